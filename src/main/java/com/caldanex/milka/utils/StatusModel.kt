package com.caldanex.milka.utils

/**
 * The backend's common answer: status 1 on success, msg to show, and the fields some calls add.
 */
data class StatusModel(
    var status: Int,
    var msg: String,
    var content: String?,
    var amount: String?,
    var from_date: String?,
    var todate: String?,
    var scheduled_id: String?,
    var active: String?,
    var notification_status: String?
)
