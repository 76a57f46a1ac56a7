/*
 * Groups a checksum string with an order id, email and phone number.
 */
package com.caldanex.milka.ui.addmoney.model

class CheckSumModel (
        var checksum: String,
        var orderId : String,
        var email : String,
        var phone_num : String) {
}
