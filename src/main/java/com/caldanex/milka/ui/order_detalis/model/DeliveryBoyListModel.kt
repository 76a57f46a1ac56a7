/*
 * Holds nullable id, name and phone strings, each defaulting to empty.
 */
package com.caldanex.milka.ui.order_detalis.model

data class DeliveryBoyListModel(
    var dboyid: String? = "",
    var dboyname: String? = "",
    var dboyphone_num: String? = ""
)
