/*
 * Holds one order line's product fields; with no defaults every field must be passed, though each
 * may be null.
 */
package com.caldanex.milka.ui.order_detalis.model

data class OrderDetalisItemModel(
    var cat_id: String?,
    var prod_id: String?,
    var instock: Int?,
    var prod_name: String?,
    var quantity: String?,
    var item_status: String?,
    var prod_image: String?,
    var price: Int?,
    var item_count: Int?,
    var total_price: Int?,
    var prod_desc: String?,
)
