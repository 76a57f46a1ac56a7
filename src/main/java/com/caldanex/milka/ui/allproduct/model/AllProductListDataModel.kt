/*
 * Category record holding its id, name, image and the product items under it.
 */
package com.caldanex.milka.ui.allproduct.model

data class AllProductListDataModel(
    var cat_id: String,
    var category_name: String,
    var category_image: String,
    var items: ArrayList<AllProductItemDataModel>)
