/*
 * Profile response data: status and msg plus user fields; only wallet, state, city and zipcode
 * accept null.
 */
package com.caldanex.milka.ui.profile.model

data class ProfileModel(
    var status: Int,
    var msg: String,
    var first_name: String,
    var last_name: String,
    var email: String,
    var phone_num: String,
    var address: String,
    var profile_pic: String,
    var wallet: String?,

   var state: String?,
    var city: String?,
    var zipcode: String?
)
