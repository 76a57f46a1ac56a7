/*
 * Holds one nullable status string, defaulting to empty.
 */
package com.caldanex.milka.ui.order_detalis.model

data class AssignDeliveryStatus(
    var status: String? = ""
)
