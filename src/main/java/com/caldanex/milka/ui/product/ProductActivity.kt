/*
 * Shows the products of the category whose id and name arrive as intent extras, and lets the user
 * subscribe or schedule orders for a date range. onCreate calls productApi, whose list reply fills
 * the recycler view. subscribeApi and dialogSchedule are public entry points: the first sends a
 * new or edited subscription and closes the screen on success, the second builds a dialog whose
 * date fields are filled through the shared onDateSet callback and then sent by scheduleorder. The
 * dialog field and the isFromDate flag are the state these paths share, so dialogSchedule must run
 * before any picker, onDateSet or scheduleorder touches the dialog. Dates move between fields,
 * pickers and the server as yyyy-MM-dd text.
 */
package com.caldanex.milka.ui.product

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.google.gson.Gson
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.caldanex.milka.R
import com.caldanex.milka.ui.base.BaseActivity
import com.caldanex.milka.ui.home_customer.HomeCustomerActivity
import com.caldanex.milka.ui.product.model.ProductModel
import com.caldanex.milka.utils.GridSpacingItemDecoration
import com.caldanex.milka.utils.StatusModel
import com.caldanex.milka.utils.compareDate
import com.caldanex.milka.utils.hide
import com.caldanex.milka.utils.showToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_product.*
import kotlinx.android.synthetic.main.dialog_schedule.*
import kotlinx.android.synthetic.main.dialog_schedule.view.*
import java.util.Calendar
import java.util.TimeZone

class ProductActivity : BaseActivity(), DatePickerDialog.OnDateSetListener {
    /**
     * Holds only the product-list request, so that onDestroy can drop it.
     */
    private val disposables = CompositeDisposable()

    /**
     * Assigned in dialogSchedule; the pickers, onDateSet and scheduleorder read its text fields,
     * so touching it before dialogSchedule runs throws UninitializedPropertyAccessException.
     */
    lateinit var dialog: Dialog

    /**
     * Both pickers report to the one onDateSet, so this flag tells it which field the chosen date
     * belongs to. The click listeners set it just before opening a picker.
     */
    private var isFromDate = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product)

        // If the extra is missing, getStringExtra returns null and the title is left empty.
        txt_title.text = intent.getStringExtra("cat_name")
        productApi()

    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.img_back -> {
                onBackPressed()
            }
        }
    }

    /** API CALL FOR PRODUCT INFO FROM SERVER */
    @SuppressLint("CheckResult")
    private fun productApi() {
        showProgress()
        // The default is an empty string, but the !! below still throws if the session getter
        // returns null.
        val user_id: String? = sessionManager[sessionManager.userId, ""]
        val catId = intent.getStringExtra("cat_id")
        val observable = requestInterface.getproducts(catId, user_id!!).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // The subscription is observed on the main thread, so both handlers can update views
        // directly.
        disposables.add(observable.subscribe(
            Consumer<List<ProductModel>> { this.handleResponse(it) },
            Consumer<Throwable> { this.handleError(it) }))
    }

    // A request still running when the screen closes is dropped with it.
    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    /**
     * This overload is chosen by argument type, apart from the StatusModel one.
     */
    private fun handleResponse(product_list: List<ProductModel>) {
        hideProgress()
        Log.e("Product Response ", Gson().toJson(product_list))
        // An empty list leaves the recycler as it was and only shows a toast.
        if (product_list.isNotEmpty()) {
            recyclerView.addItemDecoration(GridSpacingItemDecoration(1, 1, true))
            recyclerView.adapter =
                ProductAdapter(product_list)
        } else {
            showToast(this, "Product not available")
        }
    }

    private fun handleError(error: Throwable) {
        hideProgress()
        error.printStackTrace()
        // The message may be null and is passed on unchanged.
        showToast(this, error.message)
    }

    /** API CALL FOR PRODUCT SUBSCRIPTION FROM SERVER */
    @SuppressLint("CheckResult")
    fun subscribeApi(quantity: Float, prod_id: String, edit: Boolean) {
        showProgress()
        val user_id: String? = sessionManager[sessionManager.userId, ""]
        if (edit) {
            val observable = requestInterface.edit_subscription(user_id, quantity, prod_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            observable.subscribe(
                Consumer<StatusModel> { this.handleResponse(it) },
                Consumer<Throwable> { this.handleErrorSubscribe(it) })
        } else {
            val observable = requestInterface.subscribe(user_id, quantity, prod_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            observable.subscribe(
                Consumer<StatusModel> { this.handleResponse(it) },
                Consumer<Throwable> { this.handleErrorSubscribe(it) })
        }
    }

    /**
     * Status 1 means success: the message is shown and the activity finishes. Any other status
     * keeps the screen open and shows the server's message.
     */
    private fun handleResponse(status_model: StatusModel) {
        hideProgress()
        Log.e("Response ", Gson().toJson(status_model))
        if (status_model.status == 1) {
            showToast(this, status_model.msg)
            finish()
        } else {
            showToast(this, status_model.msg)
        }
    }

    private fun handleErrorSubscribe(error: Throwable) {
        hideProgress()
        error.printStackTrace()
        // Shows localizedMessage, while the product and schedule error handlers show message.
        showToast(this, error.localizedMessage)
    }

    /**
     * Each call builds a new dialog and replaces the field. Since it is not cancelable, only the
     * cross or a successful schedule reply closes it.
     */
    fun dialogSchedule() {
        dialog = Dialog(this, R.style.Theme_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val wlp = dialog.window!!.attributes
        wlp.windowAnimations = R.style.DialogAnimation
        dialog.setCancelable(false)
        val inflater = LayoutInflater.from(this)
        val view_dialog = inflater.inflate(R.layout.dialog_schedule, null)
        dialog.setContentView(view_dialog)
        view_dialog.img_cross.setOnClickListener {
            dialog.dismiss()
        }
        // The shared schedule layout is reused here, with the delete action hidden and the title
        // changed.
        view_dialog.txt_delete.hide()
        view_dialog.txt_title_dialog.text = "Cancel Orders"
        view_dialog.txt_fromdate.setOnClickListener {
            isFromDate = true
            showFromDatepicker()
        }
        view_dialog.txt_todate.setOnClickListener {
            // A from date is required first, so that onDateSet always has one to compare the to
            // date against.
            if (view_dialog.txt_fromdate.text.isNullOrBlank()) {
                showToast(this@ProductActivity, "Please select from date first.")
            } else {
                isFromDate = false
                showToDatepicker()
            }
        }
        // Checks the from date, then the to date, and only then sends the request.
        view_dialog.txt_submit.setOnClickListener {
            if (view_dialog.txt_fromdate.text.isNullOrBlank()) {
                showToast(this@ProductActivity, "Please select from date first.")
            } else if (view_dialog.txt_todate.text.isNullOrBlank()) {
                showToast(this@ProductActivity, "Please select to date.")
            } else scheduleorder()
        }
        dialog.show()
        dialog.setOnDismissListener {
        }
    }

    /** API CALL TO SCHEDULE ORDERS FOR THE SELECTED DATES */
    @SuppressLint("CheckResult")
    private fun scheduleorder() {
        showProgress()
        // The user id is read again at send time; a null from the session getter makes the !!
        // throw.
        val user_id: String = sessionManager[sessionManager.userId, ""]!!
        // Sent as the field text, which onDateSet writes in yyyy-MM-dd form.
        val from_date = dialog.txt_fromdate.text.toString()
        val to_date = dialog.txt_todate.text.toString()
        // Read under a literal session key, with an empty-string default.
        val scheduled_id: String = sessionManager["scheduled_id", ""]!!
        val observable = requestInterface.scheduleorder(user_id, from_date, to_date, scheduled_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(
            Consumer<StatusModel> { this.handleResponseSchedule(it) },
            Consumer<Throwable> { this.handleErrorSchedule(it) })
    }

    private fun handleResponseSchedule(status_model: StatusModel) {
        hideProgress()
        Log.e("Response ", Gson().toJson(status_model))
        if (status_model.status == 1) {
            showToast(status_model.msg)
            // Home reloads its wallet data, which carries the schedule, when it resumes.
            HomeCustomerActivity.strWalletinfo = "1"
            // The dialog closes only on status 1, so after a failure the chosen dates stay in
            // place for another try.
            dialog.dismiss()
        } else {
            showToast(status_model.msg)
        }
    }

    private fun handleErrorSchedule(error: Throwable) {
        hideProgress()
        error.printStackTrace()
        showToast(this, error.message)
    }

    /**
     * Method to show the datepicker pop up
     * also sets the min date and the year range
     */
    private fun showFromDatepicker() {
        // The picker opens on today, or on the from date already chosen.
        val calendar: Calendar = Calendar.getInstance(TimeZone.getDefault())
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        if (dialog.txt_fromdate.text.isNullOrBlank()) {
            calendar.set(year, month, day)
        } else {
            // Splits yyyy-MM-dd into three parts and subtracts one from the month, because
            // Calendar months are zero-based: "03" becomes index 2, which is March.
            val dateSelected: List<String> = dialog.txt_fromdate.text.toString().split("-")
            calendar.set(dateSelected[0].toInt(), dateSelected[1].toInt() -1, dateSelected[2].toInt())
        }
        val datePickerDialog =
            DatePickerDialog.newInstance(
                this, calendar.get(Calendar.YEAR) , calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        // Dates before today are not selectable, and the year list runs to next year.
        datePickerDialog.setYearRange(2019, year + 1)
        // The minimum date is built from the year, month and day read before the calendar was
        // moved, so it is always today.
        val calendarMin = Calendar.getInstance()
        calendarMin.set(year, month, day)
        datePickerDialog.minDate = calendarMin
        datePickerDialog.version = DatePickerDialog.Version.VERSION_2
        datePickerDialog.accentColor = resources.getColor(R.color.colorPrimary)
        datePickerDialog.show(fragmentManager, "Datepickerdialog")
    }

    /**
     * Seeds from the to-date field, but its minimum is still today, not the from date; the order
     * of the two dates is checked later in onDateSet.
     */
    private fun showToDatepicker() {
        val calendar: Calendar = Calendar.getInstance(TimeZone.getDefault())
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        if (dialog.txt_todate.text.isNullOrBlank()) {
            calendar.set(year, month, day)
        } else {
            val dateSelected: List<String> = dialog.txt_todate.text.toString().split("-")
            calendar.set(dateSelected[0].toInt(), dateSelected[1].toInt() -1, dateSelected[2].toInt())
        }
        val datePickerDialog =
            DatePickerDialog.newInstance(
                this, calendar.get(Calendar.YEAR) , calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        datePickerDialog.setYearRange(2019, year + 1)
        val calendarMin = Calendar.getInstance()
        calendarMin.set(year, month, day)
        datePickerDialog.minDate = calendarMin
        datePickerDialog.version = DatePickerDialog.Version.VERSION_2
        datePickerDialog.accentColor = resources.getColor(R.color.colorPrimary)
        datePickerDialog.show(fragmentManager, "Datepickerdialog")
    }

    override fun onDateSet(view: DatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // The picker's month is zero-based, so one is added. Month and day are zero-padded so the
        // text matches what the pickers parse back, e.g. monthOfYear 2 and day 7 give "-03-07".
        val month = monthOfYear + 1
        val day = dayOfMonth
        val date_selected = ("" + year + "-"
                + (if (month < 10) "0$month" else month.toString()) + "-"
                + if (day < 10) "0$day" else day.toString())

         // For the from field, a date after an existing to date is rejected with a toast and the
         // field keeps its old value. With no to date yet, any date is taken.
         if (isFromDate) {
             if (dialog.txt_todate.text.length > 0) {
                 if (compareDate(date_selected, dialog.txt_todate.text.toString()) > 0) { // date1 > date2
                     showToast(this, "From date should be lower than To date")
                 } else if (compareDate(date_selected, dialog.txt_todate.text.toString()) <= 0) { // date1 <= date2
                     dialog.txt_fromdate.text = date_selected
                 }
             } else {
                 dialog.txt_fromdate.text = date_selected
             }
        } else {
             // For the to field, the from date is compared against the new date; the to-date
             // listener only opens this picker once a from date exists. Equal dates are accepted.
             if (compareDate(dialog.txt_fromdate.text.toString(), date_selected) > 0) { // date1 > date2
                 showToast(this, "To date should be greater than From date")
             } else if (compareDate(dialog.txt_fromdate.text.toString(), date_selected) <= 0) { // date1 <= date2
                 dialog.txt_todate.text = date_selected
             }
         }
    }
}
