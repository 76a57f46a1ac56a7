/*
 * Holds one order row as returned by the order-list request; every field is nullable and mutable.
 */
package com.caldanex.milka.ui.orders.model

data class OrdersModel(
    var order_id:String?,
    var name:String?,
    var profile_pic:String?,
    var quantity:String?,
    var price:String?,
    var order_date:String?,
    var type:String?,
    var sub_title:ArrayList<String>?,
    var customer_id:String?,
    var first_name:String?,
    var last_name:String?,
    var delivery_status:String?,
    var order_number:String?
)
