/*
 * Holds one category's id, name and image as mutable strings.
 */
package com.caldanex.milka.ui.home_customer.model

data class CategoryModel(
    var cat_id: String,
    var cat_name: String,
    var cat_image: String
)
