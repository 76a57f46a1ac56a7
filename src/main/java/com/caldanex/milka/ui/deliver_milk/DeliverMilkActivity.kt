/*
 * Shows one customer's milk order at a time from a list passed in the launching intent, lets the
 * user change the quantity in half steps, and posts the delivery to the server. onCreate reads the
 * list and starting index, then setCustomerData binds the entry at customerPosition into
 * customerDataModel, which the quantity, arrow, done and orders clicks all read or change. On a
 * successful delivery, handleResponse moves to the next customer or, after the last one, shows a
 * dialog that closes the activity. Arrow navigation also repaints the header with a random light
 * colour.
 */
package com.caldanex.milka.ui.deliver_milk

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.caldanex.milka.R
import com.caldanex.milka.databinding.ActivityDeliverMilkBinding
import com.caldanex.milka.ui.base.BaseActivity
import com.caldanex.milka.ui.customers.model.CustomerDataModel
import com.caldanex.milka.ui.orders.OrdersActivity
import com.caldanex.milka.utils.StatusModel
import com.caldanex.milka.utils.showToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.random.Random

class DeliverMilkActivity : BaseActivity() {
    /**
     * Seeded with the current time, so the colour sequence differs between launches.
     */
    val mRandom: Random = Random(System.currentTimeMillis())
    private var customerPosition = 0
    private lateinit var binding: ActivityDeliverMilkBinding
    private lateinit var customerList: List<CustomerDataModel>
    private lateinit var customerDataModel: CustomerDataModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_deliver_milk)
        binding.activity = this
        val txt_title = findViewById<TextView>(R.id.txt_title)
        txt_title.text = "Deliver Milk"
        val relColorGetting = findViewById<View>(R.id.relColorchnage) as RelativeLayout
        val colorCodeGenerated = generateRandomColor()
        relColorGetting.setBackgroundColor(colorCodeGenerated)
        // The !! throws if the intent carries no list, and setCustomerData then needs at least one
        // entry, since indexing an empty list throws.
        customerList =
            intent.getParcelableArrayListExtra("customerList")!!
        customerPosition = intent.getIntExtra("customerPosition", 0)
        setCustomerData(customerPosition)
        val hideViewButton = findViewById<Button>(R.id.buttonCheckProduct)
        hideViewButton.visibility = View.VISIBLE
    }

    /**
     * Averages each channel of white (255) with a random 0..255 value, so every channel lands in
     * 127..255; a random 100 gives (255 + 100) / 2 = 177.
     */
    fun generateRandomColor(): Int {
        val mRedColor = Color.red(Color.WHITE)
        val mGreenColor = Color.green(Color.WHITE)
        val mBlueColor = Color.blue(Color.WHITE)
        val mixedRed: Int = (mRedColor + mRandom.nextInt(256)) / 2
        val mixedGreen: Int = (mGreenColor + mRandom.nextInt(256)) / 2
        val mixedBlue: Int = (mBlueColor + mRandom.nextInt(256)) / 2
        return Color.rgb(mixedRed, mixedGreen, mixedBlue)
    }

    /**
     * Routes taps by view id; every branch except the two back actions uses customerDataModel, so
     * a customer must already be bound.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.img_back -> onBackPressed()
            R.id.txt_done -> delivermilkApi()
            R.id.img_plus -> {
                // Each tap adds 0.5 and recomputes the total as price times quantity; with price
                // "40" and quantity 1.5, the quantity becomes 2.0 and the total "80.0".
                // notifyChange refreshes the bound views.
                customerDataModel.pro_quantity = customerDataModel.pro_quantity + 0.5f
                val priceFloat = customerDataModel.pro_price.toFloat()
                customerDataModel.total_price = (priceFloat * customerDataModel.pro_quantity).toString()
                customerDataModel.notifyChange()
            }
            R.id.img_minus -> {
                // Quantity only drops while it is above 1, so from 1.5 it goes to 1.0 and then
                // stays there.
                if (customerDataModel.pro_quantity > 1) {
                    customerDataModel.pro_quantity = customerDataModel.pro_quantity - 0.5f
                    val priceFloat = customerDataModel.pro_price.toFloat()
                    customerDataModel.total_price = (priceFloat * customerDataModel.pro_quantity).toString()
                    customerDataModel.notifyChange()
                }
            }
            R.id.img_backArrow -> {
                // The bounds checks here and on the next arrow stop at the list ends rather than
                // wrapping around.
                if (customerPosition > 0) {
                    customerPosition--
                    setCustomerData(customerPosition)
                    val relChangedColor = findViewById<View>(R.id.relColorchnage) as RelativeLayout
                    val mColorCode = generateRandomColor()
                    relChangedColor.setBackgroundColor(mColorCode)
                }
            }
            R.id.img_nextArrow -> {
                if (customerPosition < customerList.size - 1) {
                    customerPosition++
                    setCustomerData(customerPosition)
                    val relChangedColor = findViewById<View>(R.id.relColorchnage) as RelativeLayout
                    val mColorCode = generateRandomColor()
                    relChangedColor.setBackgroundColor(mColorCode)
                }
            }
            R.id.txtBackButton -> {
                val myIntent = Intent(this, OrdersActivity::class.java)
                // Replaces this activity's own intent with the new one before starting the orders
                // screen for the bound customer's user_id.
                setIntent(myIntent)
                myIntent.putExtra("customer_id_order_list", customerDataModel.user_id)
                startActivity(myIntent)
            }
        }
    }

    private fun setCustomerData(position: Int) {
        // The total is recomputed from price and quantity, overwriting whatever total came with
        // the list; toFloat throws if pro_price is not numeric.
        customerDataModel = customerList[position]
        val priceFloat = customerDataModel.pro_price.toFloat()
        customerDataModel.total_price = (priceFloat * customerDataModel.pro_quantity).toString()
        binding.customer = customerDataModel
    }

    private fun delivermilkApi() {
        showProgress()
        // The logged-in user's id, stored under the userId key
        val userId = sessionManager.mSharedPreferences.getString(sessionManager.userId, "")
        val customerId = customerDataModel.user_id
        val quantity = customerDataModel.pro_quantity

        // The request runs on the IO scheduler and its result comes back on the main thread, so
        // both handlers can touch views and dialogs.
        requestInterface.delivermilk(
            userId!!,
            customerId,
            customerDataModel.total_price!!,
            quantity
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ getMsg: StatusModel -> handleResponse(getMsg) }) { t: Throwable ->
                handleError(
                    t
                )
            }

    }

    private fun handleResponse(getMsg: StatusModel) {
        hideProgress()
        // Serialised only for the log line.
        val mResponse = Gson().toJson(getMsg)
        Log.e("Response ", mResponse)

        // Status 1 means success; any other status just shows the message and stays on the current
        // customer.
        if (getMsg.status == 1) {
            showToast(this, getMsg.msg)
            showDialog()
            // Advancing here keeps the header colour, unlike the arrows. On the last customer both
            // dialogs are shown, the second one on top.
            if (customerPosition < customerList.size - 1) {
                customerPosition++
                setCustomerData(customerPosition)
            } else {
                showDialogOnlyTime()
            }
        } else showToast(this, getMsg.msg)
    }

    private fun showDialog() {
        var dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.order_successfully_submitted)
        val btnGotit = dialog.findViewById<Button>(R.id.btnGotItButton)
        btnGotit.setOnClickListener { view -> dialog.dismiss() }
        dialog.show()
    }

    /**
     * Uses the same layout as showDialog, but its button also finishes the activity; since the
     * dialog is not cancelable, that button is the only way out.
     */
    private fun showDialogOnlyTime() {
        var dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.order_successfully_submitted)
        val btnGotit = dialog.findViewById<Button>(R.id.btnGotItButton)
        btnGotit.setOnClickListener { view -> dialog.dismiss()
        finish()
        }
        dialog.show()
    }

    // A failed delivery request is shown, not retried
    private fun handleError(error: Throwable) {
        error.printStackTrace()
        // Hides the progress indicator so the screen is usable again, and the same customer stays
        // bound for another try.
        hideProgress()
        showToast(this, error.message)
    }

}
