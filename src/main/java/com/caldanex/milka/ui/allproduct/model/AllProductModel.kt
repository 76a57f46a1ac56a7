/*
 * AllProductViewModel passes data on only when status equals 1.
 */
package com.caldanex.milka.ui.allproduct.model

data class AllProductModel(
    var status: Int,
    var data: List<AllProductListDataModel>
)
