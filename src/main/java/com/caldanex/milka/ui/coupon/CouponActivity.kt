/*
 * Lets a user submit a coupon code in one of two modes chosen by the stored user type. Type "1"
 * shows a date row, where the material date picker writes the chosen day into txtCalender as
 * year-MM-dd, and then sends the code and that date through updatesoldcoupon. Any other type sends
 * the user id and the code through redeemcoupon. Each request runs on the io scheduler and its
 * result comes back on the main thread. There handleResponse or handleErrorSubscribe hides the
 * progress that couponApi showed and reports the outcome.
 */
package com.caldanex.milka.ui.coupon

import android.app.DatePickerDialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.google.gson.Gson
import com.caldanex.milka.R
import com.caldanex.milka.ui.base.BaseActivity
import com.caldanex.milka.ui.home_customer.HomeCustomerActivity
import com.caldanex.milka.utils.StatusModel
import com.caldanex.milka.utils.showToast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.TimeZone

class CouponActivity : BaseActivity(), DatePickerDialog.OnDateSetListener,
    com.wdullaer.materialdatetimepicker.date.DatePickerDialog.OnDateSetListener {

    private var isFromDate = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_coupon)

        // The user type is read from shared preferences with an empty default, so only the exact
        // string "1" selects the sold-coupon layout with the date row, and every other value gets
        // the scratch-code layout.
        if (sessionManager.mSharedPreferences.getString(sessionManager.user_type, "").toString() == "1") {
            findViewById<TextView>(R.id.txt_title).text = "Sold Coupon"
            findViewById<Button>(R.id.buttonSubmit).text = "Update"
            findViewById<LinearLayout>(R.id.linerDate).visibility = View.VISIBLE
            findViewById<TextView>(R.id.titleText).text = "Enter Coupon Code"
        } else {
            findViewById<LinearLayout>(R.id.linerDate).visibility = View.GONE
            findViewById<TextView>(R.id.txt_title).text = "Recharge Coupon"
            findViewById<Button>(R.id.buttonSubmit).text = "Submit"
            findViewById<TextView>(R.id.titleText).text = "Enter Scratch Code"
        }

        findViewById<TextView>(R.id.txtCalender).setOnClickListener {
            showToDatepicker()
        }

        findViewById<Button>(R.id.buttonSubmit).setOnClickListener {

            // The type is read again at click time, so validation and the request follow the
            // stored value when Submit is pressed rather than when the screen was built.
            if (sessionManager.mSharedPreferences.getString(sessionManager.user_type, "").toString() == "1") {

                if (findViewById<EditText>(R.id.edtCouponCode).text.toString() == null || findViewById<EditText>(R.id.edtCouponCode).text.toString().length == 0) {
                    showToast(this@CouponActivity, "Please enter coupon code.")
                    return@setOnClickListener
                }

                // Only onDateSet writes this field, so an empty field means no date has been
                // picked yet.
                if (findViewById<TextView>(R.id.txtCalender).text.toString() == null || findViewById<TextView>(R.id.txtCalender).text.toString().length == 0) {
                    showToast(this@CouponActivity, "Please select coupon date.")
                    return@setOnClickListener
                }

                val edtCouponCode = findViewById<EditText>(R.id.edtCouponCode).text.toString()
                val user_type  = sessionManager.mSharedPreferences.getString(sessionManager.user_type, "").toString()
                var strDate  = ""
                strDate  = findViewById<TextView>(R.id.txtCalender).text.toString()

                couponApi(edtCouponCode,user_type,strDate)

            } else {

                if (findViewById<EditText>(R.id.edtCouponCode).text.toString() == null)
                {

                    showToast(this@CouponActivity,"Please enter scratch  code.")

                }
                else if (findViewById<EditText>(R.id.edtCouponCode).text.toString().length == 0)
                {
                    showToast(this@CouponActivity,"Please enter scratch  code.")

                }
                else{
                    val edtCouponCode  = findViewById<EditText>(R.id.edtCouponCode).text.toString()
                    val user_type  = sessionManager.mSharedPreferences.getString(sessionManager.user_type, "").toString()
                    // The literal "1" fills the date parameter, but couponApi uses it only in the
                    // updatesoldcoupon branch, which this path never reaches.
                    couponApi(edtCouponCode,user_type,"1")

                }


            }

        }

    }

    private fun showToDatepicker() {
        val calendar = Calendar.getInstance(TimeZone.getDefault())
        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH)
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)

        // An empty field opens the picker on today. Otherwise the field's year-MM-dd text is split
        // on "-", and the month is lowered by 1 because Calendar months start at 0, so a month
        // part of "03" becomes index 2.
        if (findViewById<TextView>(R.id.txtCalender).text == null || findViewById<TextView>(R.id.txtCalender).text.isBlank()) {
            calendar.set(currentYear, currentMonth, currentDay)
        } else {
            val selectedDate = findViewById<TextView>(R.id.txtCalender).text.toString().split("-")
            calendar.set(Integer.parseInt(selectedDate[0]), Integer.parseInt(selectedDate[1]) - 1, Integer.parseInt(selectedDate[2]))
        }

        val datePickerDialog = com.wdullaer.materialdatetimepicker.date.DatePickerDialog.newInstance(this, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
        // Picking is limited to years from 2019 through the current year, and the max date of
        // today blocks future days.
        datePickerDialog.setYearRange(2019, currentYear)
        val cal = Calendar.getInstance()
        cal.set(currentYear, currentMonth, currentDay)
        datePickerDialog.setMaxDate(cal)
        datePickerDialog.setVersion(com.wdullaer.materialdatetimepicker.date.DatePickerDialog.Version.VERSION_2)
        datePickerDialog.setAccentColor(resources.getColor(R.color.colorPrimary))
        datePickerDialog.show(fragmentManager, "Datepickerdialog")
    }


    /**
     * This callback is needed by the platform listener interface. The dialog created in
     * showToDatepicker is the material one, so its results arrive in the other overload.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        //No need
    }

    /**
     * The 0-based month is raised by 1, and both month and day are padded to two digits, so
     * monthOfYear 2 with day 7 gives "-03-07". This is the same layout showToDatepicker later
     * splits and parses.
     */
    override fun onDateSet(view: com.wdullaer.materialdatetimepicker.date.DatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int) {

        val month = monthOfYear + 1

        val formattedMonth = if (month < 10) {
            "0$month"
        } else {
            month.toString()
        }
        val formattedDay = if (dayOfMonth < 10) {
            "0$dayOfMonth"
        } else {
            dayOfMonth.toString()
        }

        val selectedDate = "$year-$formattedMonth-$formattedDay"

        findViewById<TextView>(R.id.txtCalender).text = selectedDate
    }

    /**
     * Only image_back is handled, and it leaves the screen through onBackPressed. Clicks from
     * other ids fall through the when and do nothing.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.image_back -> {
                onBackPressed()
            }
        }
    }


    /**
     * The branch follows the user_type argument, not the preferences. Progress is shown before
     * either request, and both subscribe callbacks hide it again.
     */
    fun couponApi(edtCouponCode: String, user_type: String, strDate: String ) {

        showProgress()

        // The id is read with an empty default and goes only into the redeemcoupon request.
        val userId = sessionManager.mSharedPreferences.getString(sessionManager.userId, "")
        if (user_type == "1")
        {
            requestInterface.updatesoldcoupon(edtCouponCode,strDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ this.handleResponse(it) }, { this.handleErrorSubscribe(it) })

        } else{

            requestInterface.redeemcoupon(userId ,edtCouponCode )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ this.handleResponse(it) }, { this.handleErrorSubscribe(it) })
        }

    }
    /**
     * On status 1, the server message is shown and the activity closes. For users whose type is
     * not "1", the static strWalletinfo on HomeCustomerActivity is set to "1" first. Any other
     * status shows the message and keeps the screen open so the code can be edited.
     */
    private fun handleResponse(mStatusModel: StatusModel) {

        hideProgress()
        Log.e("Response ", Gson().toJson(mStatusModel))

        if (mStatusModel.status == 1) {

            if (sessionManager.mSharedPreferences.getString(sessionManager.user_type, "").toString() != "1") {
                HomeCustomerActivity.strWalletinfo =  "1"
            }

            showToast(this@CouponActivity, mStatusModel.msg)

            finish()
        } else {
            showToast(this@CouponActivity, mStatusModel.msg)
        }
    }

    /**
     * A failed request hides the progress, prints the stack trace and shows the throwable's
     * localized message. The activity stays open.
     */
    private fun handleErrorSubscribe(throwable: Throwable) {

        hideProgress()
        throwable.printStackTrace()
        showToast(this@CouponActivity, throwable.localizedMessage)
    }

}
