/*
 * Pairs one date string with a list of time strings, and either may be null.
 */
package com.caldanex.milka.ui.product.model

data class DateAndTimeModel(
    var date: String?,
    var time: ArrayList<String>?
)
