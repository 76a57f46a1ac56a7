/*
 * Delivery user profile data; every field is nullable and mutable, so missing values stay null.
 */
package com.caldanex.milka.ui.login.model

data class DeliveryBoyModel(
	var id: Int?,
	var first_name: String?,
	var last_name: String?,
	var phone: String?,
	var address: String?,
	var profile_pic: String?,
	var user_type: String?,
	var user_status: String?
)
