/*
 * Mutable holder for a notification's type code and customer details; every field has a default.
 */
package com.caldanex.milka.notification

data class Notifiy(
        var notification_type: Int = 0,
        var customer_name: String = "",
        var customer_id: Int = 0,
        var customer_image: String = ""


)
