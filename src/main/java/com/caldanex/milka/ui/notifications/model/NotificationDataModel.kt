/*
 * Holds one notification record; every value, including quantity and amount, is kept as a String.
 */
package com.caldanex.milka.ui.notifications.model

/**
 * As a data class, equality compares all ten fields.
 */
data class NotificationDataModel(
    var id: String,
    var customer_id: String,
    var deliveryboy_id: String,
    var deliveryboy_name: String,
    var deliveryboy_image: String,
    var milk_quantity: String,
    var milk_amount: String,
    var milk_order_id: String,
    var submit_at: String,
    var type: String
)
