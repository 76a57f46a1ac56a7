/*
 * Holds a status code and message with dashboard figures; all counts are strings except the two
 * numeric totals.
 */
package com.caldanex.milka.ui.home_admin.model

data class DashBoardModel(
    var status: Int,
    var msg: String,
    var ordered: String,
    var tamount: String,
    var delivered: String,
    var received: String,
    var monthlydelivered: String,
    var monthlyreceived: String,
    var total_amount: Float,
    var total_count: Int
)
