/*
 * Keeps the signed-in user's session in SharedPreferences under fixed string keys. setValue and
 * getValue map a value's Kotlin type onto the matching typed preference call, and the other
 * methods go through them. saveLoginData fills the session from a LoginModel, and logoutUser wipes
 * it but can keep remembered sign-in details.
 */
package com.caldanex.milka.data.local

import android.content.SharedPreferences
import com.caldanex.milka.ui.login.model.LoginModel

class SessionManager(var mSharedPreferences: SharedPreferences) {
    /**
     * Each field holds a preference key, not a stored value; read values through getValue or get.
     */
    val userId = "userId"
    val name = "name"
    val isRemember = "isRemember"
    val email = "email"
    val password = "password"
    val profile_pic = "profile_pic"
    val user_type = "user_type"
    val isNotificationOn = "isNotificationOn"
    val deliverBoyName = "deliverBoyName"
    val deliverBoyNumber = "deliverBoyNumber"
    val fullAddress = "fullAddress"
    val fullAddressLat = "fullAddressLat"
    val fullAddressLong = "fullAddressLong"

    fun setValue(key: String, value: Any?) {
        // A null value matches the String? branch, so it goes to putString(key, null), which
        // SharedPreferences treats as removing the key; any type outside these five throws.
        when (value) {
            is String? -> edit { it.putString(key, value) }
            is Int -> edit { it.putInt(key, value) }
            is Boolean -> edit { it.putBoolean(key, value) }
            is Float -> edit { it.putFloat(key, value) }
            is Long -> edit { it.putLong(key, value) }
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

    inline fun edit(operation: (SharedPreferences.Editor) -> Unit) {
        // apply() saves asynchronously, and each setValue call opens and applies its own editor.
        val editor = mSharedPreferences.edit()
        operation(editor)
        editor.apply()
    }

    inline fun <reified T : Any> getValue(key: String, defaultValue: T? = null): T? {
        return when (T::class) {
            String::class -> mSharedPreferences.getString(key, defaultValue as? String)
            // With no default given, a missing Int, Float or Long reads as -1 and a missing
            // Boolean as false; only String can come back null.
            Int::class -> mSharedPreferences.getInt(key, defaultValue as? Int ?: -1)
            Boolean::class -> mSharedPreferences.getBoolean(key, defaultValue as? Boolean ?: false)
            Float::class -> mSharedPreferences.getFloat(key, defaultValue as? Float ?: -1f)
            Long::class -> mSharedPreferences.getLong(key, defaultValue as? Long ?: -1)
            else -> throw UnsupportedOperationException("Not yet implemented")
        } as T?
    }

    inline operator fun <reified T : Any> get(key: String, defaultValue: T? = null): T? = getValue(key, defaultValue)

    fun logoutUser() {
        // Remembered credentials and the notification setting survive the logout
        var oldIsRemember: Boolean? = null
        var oldEmail: String? = null
        var oldPassword: String? = null
        var oldIsNoti: Boolean? = null
        // The four values are copied only when isRemember is true; otherwise they stay null.
        if (getValue(isRemember, false) == true) {
            oldIsRemember = getValue(isRemember, false)!!
            oldEmail = getValue(email, "")!!
            oldPassword = getValue(password, "")!!
            oldIsNoti = getValue(isNotificationOn, false)!!
        }
        // commit() clears synchronously before the writes below; when the values are still null,
        // those setValue calls remove their keys, so nothing is kept.
        mSharedPreferences.edit().clear().commit()
        setValue(isRemember, oldIsRemember)
        setValue(email, oldEmail)
        setValue(password, oldPassword)
        setValue(isNotificationOn, oldIsNoti)
    }

    fun saveLoginData(loginModel: LoginModel) {
        setValue(name, loginModel.first_name + " " + loginModel.last_name)
        // Only user type "3" stores the delivery person's name and phone.
        if (loginModel.user_type == "3") {
            setValue(deliverBoyName, "${loginModel.DeliveryBoy?.first_name} ${loginModel.DeliveryBoy?.last_name}")
            setValue(deliverBoyNumber, loginModel.DeliveryBoy?.phone)
        }

        setValue(profile_pic, loginModel.profile_pic)
        setValue(userId, loginModel.user_id)
        setValue(user_type, loginModel.user_type)
        // Any notification_status other than "T", including null, stores false.
        if (loginModel.notification_status == "T")
            setValue(isNotificationOn, true)
        else
            setValue(isNotificationOn, false)
    }

    fun saveAddressInfo(fullAddress: String, lat: Double, longitude: Double) {
    }
}
