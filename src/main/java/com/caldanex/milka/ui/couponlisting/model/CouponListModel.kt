/*
 * Holds a coupon list reply: a status code and its coupon rows.
 */
package com.caldanex.milka.ui.couponlisting.model

data class CouponListModel(
    var status: Int,
    var data: List<CouponListingDataModel>
)
