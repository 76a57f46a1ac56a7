/*
 * Pairs an integer status with a list of ProductDataModelNew items.
 */
package com.caldanex.milka.ui.product.model

data class ProductNewModel(
    var status: Int,
    var data: List<ProductDataModelNew>
)
