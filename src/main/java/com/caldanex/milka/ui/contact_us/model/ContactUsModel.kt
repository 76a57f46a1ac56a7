/*
 * Contact details that the view model fetches and the screen's layout binds.
 */
package com.caldanex.milka.ui.contact_us.model

data class ContactUsModel(
    var email: String,
    var phone_num: String,
    var profile_pic: String,
    var address: String
)
