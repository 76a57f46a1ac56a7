package com.caldanex.milka.ui.couponlisting.model

/**
 * couponType is "new", "issued" or "expired"; it picks the tab the coupon is listed in.
 */
data class CouponListingDataModel(
    var coupon_code: String?,
    var amount: String?,
    var sold_date: String?,
    var couponType: String
)
