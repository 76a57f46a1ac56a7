/*
 * Wraps an integer status, a message and a mutable list of NotificationDataModel entries.
 */
package com.caldanex.milka.ui.notifications.model

data class NotificationModel(
    var status: Int,
    var msg: String,
    var data: MutableList<NotificationDataModel>
)
