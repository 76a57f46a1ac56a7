/*
 * Lets the user choose a from and to date, a name and a delivery type, and hands them back to the
 * launching screen as a result. onCreate prefills the fields from the incoming extras and loads
 * the spinner with three fixed delivery types. Taps on a date field set isFromDate and open a
 * picker, and onDateSet writes the chosen day as zero-padded year-month-day text into the field
 * that flag names, after checking the order with compareDate. Apply returns RESULT_OK with the
 * fromDate, toDate, name and deliveryType extras, while clear returns RESULT_OK with an intent
 * that has no extras.
 */
package com.caldanex.milka.ui.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.caldanex.milka.R
import com.caldanex.milka.ui.base.BaseActivity
import com.caldanex.milka.utils.compareDate
import com.caldanex.milka.utils.show
import com.caldanex.milka.utils.showToast
import kotlinx.android.synthetic.main.activity_filter.*
import java.util.Calendar
import java.util.TimeZone

class FilterActivity : BaseActivity(), DatePickerDialog.OnDateSetListener,
    AdapterView.OnItemSelectedListener {
    /**
     * Tells onDateSet which text view to fill; it is set just before each picker opens.
     */
    private var isFromDate = true
    var deliveryTypeList: ArrayList<String> = ArrayList()
    /**
     * Starts as "new", the label at spinner position 0, and is replaced by onItemSelected with the
     * chosen label.
     */
    var deliveryType: String? = "new"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filter)
        val txtClear: TextView = findViewById(R.id.txt_clear)
        txtClear.show()
        val txtTitle: TextView = findViewById(R.id.txt_title)
        txtTitle.text = "Filters"

        // Uses the same three keys that apply puts into its result.
        val fromDate = intent.getStringExtra("fromDate")
        val todate = intent.getStringExtra("toDate")
        val name = intent.getStringExtra("name")

        val txtFromDate: TextView = findViewById(R.id.txt_fromdate)
        txtFromDate.text = fromDate
        val txtToDate: TextView = findViewById(R.id.txt_todate)
        txtToDate.text = todate
        val edtName: EditText = findViewById(R.id.edt_name)
        edtName.setText(name)


        deliveryTypeList.add("new")
        deliveryTypeList.add("inprogress")
        deliveryTypeList.add("delivered")

        val adapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, deliveryTypeList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // Spinner Dropdown type
        val spinnerType: Spinner = findViewById(R.id.spinnerType)
        spinnerType.adapter = adapter
        // Position 0 is selected without animation so the spinner agrees with the initial
        // deliveryType value.
        spinnerType.setSelection(0, false)
        spinnerType.onItemSelectedListener = this
        spinnerType.prompt = "Select"
        spinnerType.gravity = Gravity.CENTER

    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.img_back -> {
                onBackPressed()
            }
            R.id.txt_apply -> {
                // The activity's intent is replaced by a new result intent. The date extras carry
                // whatever the text views hold: text written by onDateSet, the values passed in,
                // or an empty string.
                intent = Intent()
                intent.putExtra("fromDate", txt_fromdate.text.toString())
                intent.putExtra("toDate", txt_todate.text.toString())
                intent.putExtra("name", edt_name.text.toString())
                intent.putExtra("deliveryType", deliveryType)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            // Although this path returns RESULT_OK, its intent has no extras, so the caller finds
            // none of the four keys. The deliveryType value set here is not sent.
            R.id.txt_clear -> {
                txt_fromdate.text = ""
                txt_todate.text = ""
                edt_name.text.clear()
                deliveryTypeList.add("new")
                deliveryTypeList.add("inprogress")
                deliveryTypeList.add("delivered")
                val adapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, deliveryTypeList)
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                deliveryType = ""
                intent = Intent()
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            R.id.txt_fromdate -> {
                isFromDate = true
                showFromDatepicker()
            }
            R.id.txt_todate -> {
                // The to picker needs a from date, because onDateSet compares the new to date
                // against it.
                if (txt_fromdate.text.isNullOrBlank()) {
                    showToast(this@FilterActivity, "Please select from date first.")
                } else {
                    isFromDate = false
                    showToDatepicker()
                }

            }


        }
    }

    /**
     * Opens on the current from date, or on today when the field is blank.
     */
    private fun showFromDatepicker() {
        val date: Calendar = Calendar.getInstance(TimeZone.getDefault())
        val year: Int = date.get(Calendar.YEAR)
        val month: Int = date.get(Calendar.MONTH)
        val day: Int = date.get(Calendar.DAY_OF_MONTH)
        if (txt_fromdate.text.isNullOrBlank()) {
            date.set(year, month, day)
        } else {
            val strDate = txt_fromdate.text.toString().split("-")
            // Splits the stored text on "-" into year, month and day. The month is reduced by one
            // because Calendar months start at 0, so "07" becomes 6.
            date.set(strDate[0].toInt(), strDate[1].toInt() - 1, strDate[2].toInt())
        }

        val datePickerDialog = com.wdullaer.materialdatetimepicker.date.DatePickerDialog.newInstance(
            this@FilterActivity,
            date.get(Calendar.YEAR),
            date.get(Calendar.MONTH),
            date.get(Calendar.DAY_OF_MONTH)
        )
        // Years run from 2019 to the current year, and maxDate is today, so days in the future
        // cannot be picked.
        datePickerDialog.setYearRange(2019, year)
        val maxDate = Calendar.getInstance()
        maxDate.set(year, month, day)
        datePickerDialog.maxDate = maxDate
        datePickerDialog.version = com.wdullaer.materialdatetimepicker.date.DatePickerDialog.Version.VERSION_2
        datePickerDialog.accentColor = resources.getColor(R.color.colorPrimary)
        datePickerDialog.show(fragmentManager, "Datepickerdialog")
    }

    /**
     * Works like showFromDatepicker but starts from the to date. No minimum date is set here; the
     * order of the two dates is checked only in onDateSet.
     */
    private fun showToDatepicker() {
        val date: Calendar = Calendar.getInstance(TimeZone.getDefault())
        val year: Int = date.get(Calendar.YEAR)
        val month: Int = date.get(Calendar.MONTH)
        val day: Int = date.get(Calendar.DAY_OF_MONTH)
        if (txt_todate.text.isNullOrBlank()) {
            date.set(year, month, day)
        } else {
            val strDate = txt_todate.text.toString().split("-")
            date.set(strDate[0].toInt(), strDate[1].toInt() - 1, strDate[2].toInt())
        }

        val datePickerDialog = com.wdullaer.materialdatetimepicker.date.DatePickerDialog.newInstance(
            this@FilterActivity,
            date.get(Calendar.YEAR),
            date.get(Calendar.MONTH),
            date.get(Calendar.DAY_OF_MONTH)
        )

        datePickerDialog.setYearRange(2019, year)
        val maxDate = Calendar.getInstance()
        maxDate.set(year, month, day)
        datePickerDialog.maxDate = maxDate
        datePickerDialog.version = com.wdullaer.materialdatetimepicker.date.DatePickerDialog.Version.VERSION_2
        datePickerDialog.accentColor = resources.getColor(R.color.colorPrimary)
        datePickerDialog.show(fragmentManager, "Datepickerdialog")
    }

    override fun onDateSet(
        view: com.wdullaer.materialdatetimepicker.date.DatePickerDialog,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int
    ) {
        // The picker reports months starting at 0, so one is added and both month and day are
        // zero-padded; monthOfYear 8 with dayOfMonth 3 gives the suffix "-09-03".
        var month = monthOfYear + 1
        val str = StringBuilder()
            .append(year.toString())
            .append("-")
            .append(if (month < 10) "0$month" else month.toString())
            .append("-")
            .append(if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth.toString())

        // A new from date is compared only when a to date exists. If it falls after the to date, a
        // toast is shown and the field keeps its old value; an equal date is accepted.
        if (isFromDate) {
            if (txt_todate.text.isNotEmpty()) {
                if (compareDate(str.toString(), txt_todate.text.toString()) > 0) {
                    showToast(this@FilterActivity, "From date should be lower than To date")
                } else if (compareDate(str.toString(), txt_todate.text.toString()) <= 0) {

                    txt_fromdate.text = str.toString()
                }
            } else {
                txt_fromdate.text = str.toString()
            }
        } else {
            // The from field is not blank here because the to tap checks it first. A to date on
            // the same day passes, since compareDate returns at most 0.
            if (compareDate(txt_fromdate.text.toString(), str.toString()) > 0) {
                showToast(this@FilterActivity, "To date should be greater than From date")
            } else if (compareDate(txt_fromdate.text.toString(), str.toString()) <= 0) {

                txt_todate.text = str.toString()
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        showToast("Nothing selected")
    }

    /**
     * The else branch stores the label at the selected position as deliveryType, so position 2
     * gives "delivered".
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val spinId = view?.id
        when (spinId) {
            1 -> {
                showToast("Spinner 2 Position:" + position + " and language: " + deliveryTypeList.get(position))
            }
            else -> {
                deliveryType = deliveryTypeList.get(position)
            }
        }

    }
}
