/*
 * Pairs an optional image and count with a required integer amount.
 */
package com.caldanex.milka.ui.home_admin.model

data class SubData(
    var product_image: String?,
    var total_count: Float?,
    var total_amount: Int
)
