/*
 * Holds one order's details as a mutable data class, with delivery and customer strings plus lists
 * of sub_title strings and OrderDetalisItemModel entries.
 */
package com.caldanex.milka.ui.order_detalis.model

/**
 * Every field is nullable except deliveryboy_pic, sub_title and data, which must be given when the
 * class is built.
 */
data class OrderDetalisModel(
    var order_id: String?,
    var deliveryboy_name:String?,
    var deliveryboy_num:String?,
    var deliveryboy_pic:String,

    var profile_pic:String?,
    var quantity:String?,
    var totalAmount:String?,
    var DOO:String?,
    var DOE:String?,
    var notes:String?,
    var currentItemStatus:String?,
    var type:String?,
    var sub_title:ArrayList<String>,
    var data: ArrayList<OrderDetalisItemModel>,
    var customer_name: String?,
    var customer_phonenum: String?,
    var order_number: String?,
    var deliveryboy_id: String?,

)
