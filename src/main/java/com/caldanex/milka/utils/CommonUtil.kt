package com.caldanex.milka.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast

import com.bumptech.glide.request.RequestOptions
import com.caldanex.milka.AppController
import com.caldanex.milka.di.module.NetworkModule

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/*
 * Paytm order parameters. The payment SDK here is a stand-in; these values are its settings, and
 * the callback goes to the backend, with the order id appended.
 */
const val merchantMidPaytm = "MILKA_STANDIN_MID"
const val channelId = "WAP"
const val industryTypeId = "Retail"
const val website = "WEBSTAGING"
val CALLBACK_URL: String
    get() = NetworkModule.baseUrl() + "theia/paytmCallback?ORDER_ID="

fun showToast(context: Context, message: String?) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/**
 * For callers without a Context: shown with the application context.
 */
fun showToast(message: String?) {
    Toast.makeText(AppController.getAppContext(), message, Toast.LENGTH_SHORT).show()
}

// The JVM names keep the extension forms apart from the (Context, String) and (View) forms.
@JvmName("showToastOn")
fun Context.showToast(message: String?) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun show(view: View) {
    view.visibility = View.VISIBLE
}

fun hide(view: View) {
    view.visibility = View.GONE
}

@JvmName("showView")
fun View.show() {
    visibility = View.VISIBLE
}

@JvmName("hideView")
fun View.hide() {
    visibility = View.GONE
}

/**
 * The text with its first letter in upper case; "" for null.
 */
fun capitalize(text: String?): String {
    if (text.isNullOrEmpty()) return ""
    return text.substring(0, 1).uppercase(Locale.getDefault()) + text.substring(1)
}

/**
 * Re-formats a date from inputFormat to outputFormat; "" for null, the text as given when it is
 * not in inputFormat.
 */
fun changeDateFormat(date: String?, inputFormat: String, outputFormat: String): String {
    if (date == null) return ""
    return try {
        val parsed = SimpleDateFormat(inputFormat, Locale.getDefault()).parse(date)
        SimpleDateFormat(outputFormat, Locale.getDefault()).format(parsed!!)
    } catch (e: ParseException) {
        date
    }
}

/**
 * Compares two yyyy-MM-dd dates: positive when date1 is later than date2, 0 when equal, negative
 * when earlier.
 */
fun compareDate(date1: String, date2: String): Int {
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    return format.parse(date1)!!.compareTo(format.parse(date2))
}

fun Activity.inviteFriends() {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName")
    startActivity(Intent.createChooser(intent, "Invite friends"))
}

/**
 * Glide options showing the given drawable while loading and when the load fails.
 */
fun requestOptions(placeholder: Int): RequestOptions =
    RequestOptions().placeholder(placeholder).error(placeholder)
