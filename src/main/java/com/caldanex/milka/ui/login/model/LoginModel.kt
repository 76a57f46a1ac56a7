/*
 * Login result holding status, message, user details and an optional nested DeliveryBoyModel;
 * every field is nullable.
 */
package com.caldanex.milka.ui.login.model

data class LoginModel(
	var status: Int?,
	var msg: String?,
	var user_id: String?,
	var profile_pic: String?,
	var first_name: String?,
	var last_name: String?,
	var name: String?,
	var user_type: String?,
	var notification_status: String?,
	var subscription: Boolean?,
	var DeliveryBoy: DeliveryBoyModel?,

	)
