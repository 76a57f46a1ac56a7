/*
 * Shows a cart of products passed in through the intent, totals it, fetches delivery dates with
 * time slots from the server, and places the order after date, time and wallet checks.
 * productListLocalCommanList is the one list shared by the adapter, the totals, the order payload,
 * the out-of-stock marking and the Room delete that follows a successful order. The date and time
 * pickers write dateString and timeString, which the order button then reads. The time picker
 * needs the date/time response to have arrived, and choosing a new date clears the chosen time.
 * The order request runs on an Rx io thread and its result comes back on the main thread, where a
 * success or out-of-stock dialog is shown.
 */
package com.caldanex.milka.ui.product

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.caldanex.milka.R
import com.caldanex.milka.ui.addmoney.AddMoneyActivity
import com.caldanex.milka.ui.base.BaseActivity
import com.caldanex.milka.ui.home_customer.HomeCustomerActivity
import com.caldanex.milka.ui.product.model.DateAndTimeModel
import com.caldanex.milka.ui.product.model.PostDataCart
import com.caldanex.milka.ui.product.model.ProductDataModelNew
import com.caldanex.milka.ui.product.model.ProductNewModel
import com.caldanex.milka.utils.AppDatabaseRoomMilka
import com.caldanex.milka.utils.showToast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_product_cart_list.*

class ProductActivityCartListing : BaseActivity() {
    // Built once over the same list instance, so in-place edits to that list only appear after
    // notifyDataSetChanged.
    private lateinit var productAdapterListing: ProductAdapterListing
    // Integer sum of every item's totalAmount, recomputed by updateDatecart; it is sent with the
    // order and kept as strWalletinfoLocal.
    var totalAmt = 0
    lateinit var dialog: Dialog

    // Replaced in onCreate by the "arrayList" extra before anything else reads it.
    var productListLocalCommanList: ArrayList<ProductDataModelNew> = arrayListOf()
    // Filled by handleResponse1 and read by both picker dialogs.
    var dateTimeArrayList: ArrayList<DateAndTimeModel> = arrayListOf()
    var dateString: String? = ""
    // Starts as a single space, which isNullOrBlank treats as no time chosen, so the order button
    // asks for a time until a slot is picked; showDialogDate resets it to the same value.
    var timeString: String? = " "
    var noteString: String? = ""
    // Set to the order total just before the order request and copied into
    // HomeCustomerActivity.strWalletinfo once the order succeeds.
    var strWalletinfoLocal: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_cart_list)

        // The !! throws if the extra is missing, so callers must always pass the "arrayList"
        // extra.
        productListLocalCommanList =
            intent.getParcelableArrayListExtra<ProductDataModelNew>("arrayList")!!

        // The adapter and the totals both read the list, so they must run after it is assigned.
        adapterCalling()
        val textName: TextView = findViewById(R.id.txt_title)
        textName.text = "Cart"

        // An empty cart makes updateDatecart call finish, but the date request below still starts.
        updateDatecart()
        getDateTimeAPis()
        //======================================================================== Wallet Alert ================================================

        if (sessionManager.mSharedPreferences.getString("walletinfo", null) != null) {
            if (sessionManager.mSharedPreferences.getString("walletinfo", null)!!.toFloat() < "10".toFloat()) {
                alertLowBalance()
            }
        } else {
            alertLowBalance()
        }
    }


    //================================================================Alert Balance========================================================
    private fun alertLowBalance() {
        // Not cancelable, so the user must press a button: "Add Money" opens AddMoneyActivity and
        // finishes this screen, while "No" only closes the dialog.
        val alertDialogBuilder =
            AlertDialog.Builder(this)

        // Setting Dialog Title
        alertDialogBuilder.setTitle(R.string.dialogTitleLowBal)

        // Setting Dialog Message
        alertDialogBuilder.setMessage(R.string.dialogMessageLowBal)

        val icon = android.R.drawable.ic_dialog_alert
        alertDialogBuilder.setIcon(icon)

        alertDialogBuilder.setPositiveButton("Add Money") { dialog, which ->
            HomeCustomerActivity.strWalletinfo = "1"
            // Replaces this activity's own intent field; the cart extra was already read in
            // onCreate, so nothing here depends on the old intent.
            this.intent = Intent(this, AddMoneyActivity::class.java)
            this.intent.putExtra("wallet", sessionManager.mSharedPreferences.getString("walletinfo", ""))
            // The customer id is read from preferences under the key held in
            // sessionManager.userId, not under a fixed key.
            this.intent.putExtra(
                "custId", sessionManager.mSharedPreferences
                    .getString(sessionManager.userId, "")
            )
            startActivityForResult(this.intent, 2)
            finish()
        }

        alertDialogBuilder.setNegativeButton("No") { dialog, which ->

        }
        // Create Alert Dialog
        val alertDialog = alertDialogBuilder.create()
        alertDialog.setCancelable(false)
        // show alert dialog
        alertDialog.show()
    }

    //================================================================Get Date Time API's========================================================
    private fun getDateTimeAPis() {
        // The progress indicator is hidden again in handleResponse1 or in handleErrorSubscribe.
        showProgress()

        // The request runs on the io scheduler and its results are delivered on the main thread,
        // because the handlers touch views.
        val observable = requestInterface.getPlaceOrderDate()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(
            this::handleResponse1,
            this::handleErrorSubscribe
        )
    }


    // Sums each item's totalAmount as an Int, so a null amount (through !!) or a non-integer
    // string throws. For example, amounts "30" and "45" give totalAmt 75 and show "2 ITEM(S)" and
    // "75". Both branches produce the same output, and an empty list closes the screen.
    fun updateDatecart() {

        if (productListLocalCommanList.size > 0) {

            linearLayoutCartListView.visibility = View.VISIBLE
            totalAmt = 0
            for ((index, _) in productListLocalCommanList.withIndex()) {
                totalAmt += (productListLocalCommanList[index].totalAmount)!!.toInt()
            }
            if (productListLocalCommanList.size == 1) {
                txtTotalItemsCartList.text = "" + productListLocalCommanList.size + " ITEM(S)"
                linearLayoutCartListView.visibility = View.VISIBLE
                txtTotalPriceCartList.text = "" + totalAmt
            } else {
                linearLayoutCartListView.visibility = View.VISIBLE
                txtTotalItemsCartList.text = "" + productListLocalCommanList.size + " ITEM(S)"
                txtTotalPriceCartList.text = "" + totalAmt
            }
        } else {
            finish()
        }

    }

    fun adapterCalling() {
        // The adapter keeps the list reference, so later instock changes to these items are
        // visible to it.
        productAdapterListing = ProductAdapterListing(productListLocalCommanList)
        recyclerViewListCart.adapter = productAdapterListing
    }

    // Dispatches by view id to the pickers, the back action and the order flow.
    fun onClick(view: View) {
        when (view.id) {
            R.id.txtDate -> {
                showDialogDate()
            }

            R.id.txtTime -> {
                // A date is required first because showDialogTime takes its slots from the entry
                // that matches dateString.
                if (txtDate.text != null) {
                    if (txtDate.text.length != 0) {
                        showDialogTime()
                    } else {
                        showToast("Choose Your Delivery Date")
                    }
                } else {
                    showToast("Choose Your Delivery Date")
                }
            }

            R.id.imageView_back_product -> {
                backtoHome()
            }
            // Checks run in order: date, then time, then balance. The balance is compared with the
            // displayed total text, not with totalAmt. With a wallet of "50.0" and a total of
            // "75", 50 < 75 shows the low-balance alert, while a wallet of "80" opens the
            // confirmation.
            R.id.btnOrderButton -> {
                if (dateString == "") {
                    showToast("Choose Your Delivery Date")
                } else if (timeString.isNullOrBlank()) {
                    showToast("Choose Your Delivery Time")
                } else {
                    if (sessionManager.mSharedPreferences.getString("walletinfo", null) != null) {
                        if (sessionManager.mSharedPreferences.getString("walletinfo", null)!!.toFloat() < txtTotalPriceCartList.text.toString()
                                .toFloat()
                        ) {
                            alertLowBalance()
                        } else {
                            showAlertProcess()
                        }
                    } else {
                        alertLowBalance()
                    }

                }
            }
        }
    }

    private fun backtoHome() {
        HomeCustomerActivity.strWalletinfo = "1"
        finish()
    }

    private fun showAlertProcess() {
        // This local dialog shadows the lateinit field of the same name, which is left unset here.
        val dialog = AlertDialog.Builder(this).create()
        dialog.setIcon(R.mipmap.app_icon)
        dialog.setTitle("Order Place")
        dialog.setMessage("Would you like to place order?")
        dialog.setCancelable(false)

        dialog.setButton(
            AlertDialog.BUTTON_POSITIVE, "Yes"
        ) { _, _ ->
            dataMoveotheASctivty(productListLocalCommanList, totalAmt)
        }
        dialog.setButton(
            AlertDialog.BUTTON_NEGATIVE, "No"
        ) { _, _ ->
            dialog.dismiss()
        }
        dialog.show()
    }

    // Maps each cart item to PostDataCart(cat_id, prod_id, totalCount) in list order and
    // serializes the result with Gson into a JSON array holding one object per item. The string
    // form of that array is what productApi sends as the cart payload.
    private fun dataMoveotheASctivty(
        productListLocalCommanList: ArrayList<ProductDataModelNew>,
        totalAmt: Int
    ) {
        val postCartList = ArrayList<PostDataCart>()
        for ((index, _) in productListLocalCommanList.withIndex()) {
            postCartList.add(
                PostDataCart(
                    (productListLocalCommanList.get(index).cat_id),
                    (productListLocalCommanList.get(index).prod_id),
                    (productListLocalCommanList.get(index).totalCount)
                )
            )
        }

        var gson = Gson()
        val json1: JsonElement = gson.toJsonTree(postCartList)
        Log.e("Respdemodemodemoonse ", "" + json1)
        productApi(productListLocalCommanList, totalAmt, json1.toString())
    }

    private fun productApi(
        productListLocalCommanList: ArrayList<ProductDataModelNew>,
        totalAmt: Int,
        postCartListSub: String
    ) {
//**************************************************Now Add Order**********************************************************************************************************************

        showProgress()

        // A blank or whitespace-only note is sent as "No Notes", so the request always carries a
        // non-empty note.
        if (edtNotes.text.toString().trim().toString() == "") {
            noteString = "No Notes"
        } else {
            noteString = edtNotes.text.toString().trim()

        }
        strWalletinfoLocal = totalAmt.toString()

        // Both strings are non-null after the button checks, so the request is built. If either
        // were null, observable would be null and nothing would subscribe.
        val observable = dateString?.let {
            timeString?.let { it1 ->
                requestInterface.orderPlaced(
                    productListLocalCommanList.size.toString(),
                    totalAmt, "" + sessionManager.mSharedPreferences.getString(
                        sessionManager.userId,
                        ""
                    ), postCartListSub, it, it1, noteString!!
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }
        observable?.subscribe(
            this::handleResponse,
            this::handleErrorSubscribe
        )

    }

    // Status 1 means the order was placed. Any other status shows the out-of-stock dialog and
    // walks the returned data by index: each entry whose instock converts to 0 sets instock to 0
    // on the cart item at the same index. This relies on the response data being in cart order and
    // no longer than the cart, and a null instock throws through !!.
    private fun handleResponse(statusModel: ProductNewModel) {
        hideProgress()
        Log.e("Response ", Gson().toJson(statusModel))
        if (statusModel.status == 1) {

            // Custom Dialog Order Placed
            showDialog()
        } else {
            //Order Fail
            showDialogOUTOfStock()
            if (statusModel.data.size > 0) {
                var position = ArrayList<Int>()
                for ((index, demo) in statusModel.data.withIndex()) {
                    val dd = demo.instock
                    if (dd?.let { it.toInt() == 0 }!!) {
                        productListLocalCommanList[index].instock = 0.0F
                        productAdapterListing.notifyDataSetChanged()
                        position.add(index)
                    }
                }
            }
        }
    }

    // Appends the entries rather than replacing them, so the picker order follows the server's
    // order.
    private fun handleResponse1(dateandtimemodel: ArrayList<DateAndTimeModel>) {
        hideProgress()
        Log.e("Response ", Gson().toJson(dateandtimemodel))
        for (demo in dateandtimemodel) {
            dateTimeArrayList.add(demo)
        }
    }

    // The success dialog cannot be cancelled. "Got it" starts the background delete of every cart
    // item from Room, passes the paid total to HomeCustomerActivity, and closes the screen.
    private fun showDialog() {
        var dialogProcess = Dialog(this)
        dialogProcess.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogProcess.setCancelable(false)
        dialogProcess.setContentView(R.layout.order_successfully_pleased)
        var btnGotItButton = dialogProcess!!.findViewById(R.id.btnGotItButton) as Button
        btnGotItButton.setOnClickListener {
            //=====================================Delete List All ========================================================
            this.deleteProductAll(productListLocalCommanList)
            HomeCustomerActivity.strWalletinfo = strWalletinfoLocal
            finish()
            dialogProcess.dismiss()
        }
        dialogProcess.show()
    }

    // Refreshing the adapter when this dialog is dismissed makes the instock changes from
    // handleResponse visible.
    private fun showDialogOUTOfStock() {
        var dialogProcess = Dialog(this)
        dialogProcess.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogProcess.setCancelable(false)
        dialogProcess.setContentView(R.layout.order_fail_pleased)
        var btnGotItButton = dialogProcess!!.findViewById(R.id.btnGotItButton) as Button
        btnGotItButton.setOnClickListener {
            productAdapterListing.notifyDataSetChanged()
            dialogProcess.dismiss()
        }
        dialogProcess.show()
    }

    // Shared error path for both requests: it hides the progress indicator and shows the error's
    // localized message.
    private fun handleErrorSubscribe(error: Throwable) {
        hideProgress()
        error.printStackTrace()
        showToast(this, error.localizedMessage)
    }

    /**
     * ASync Task to delete record from database
     */

    fun deleteProduct(product: ProductDataModelNew) {

        // The Room delete runs off the main thread. The result is the count of deleted rows, and a
        // null database yields null, which is logged as "not deleted".
        object : AsyncTask<Unit, Unit, Int?>() {
            override fun doInBackground(vararg p0: Unit?): Int? {

                return AppDatabaseRoomMilka.database
                    ?.productDao()?.deleteProduct(product)
            }

            override fun onPostExecute(result: Int?) {
                if ((result ?: 0) <= 0) {
                    Log.e("tag", "not deleted")
                } else {
                    Log.e("tag", "deleted")
                }

            }
        }.execute()

    }

    //===================================================Delete All List======================================
    fun deleteProductAll(product: List<ProductDataModelNew>) {

        // Same as deleteProduct but for the whole list; it runs after a successful order.
        object : AsyncTask<Unit, Unit, Int?>() {
            override fun doInBackground(vararg p0: Unit?): Int? {

                return AppDatabaseRoomMilka.database
                    ?.productDao()?.deleteProductAll(product)
            }

            override fun onPostExecute(result: Int?) {
                if ((result ?: 0) <= 0) {
                    Log.e("tag", "not deleted")
                } else {
                    Log.e("tag", "deleted")
                }
            }
        }.execute()

    }

    /**
     * ASync Task to insert record to database
     */
    fun insertProductAdd(product: ProductDataModelNew) {

        // Runs on a background thread and looks the product up by id first. When a row exists,
        // totalAmount is normalized to an integer string (null becomes "0", "12" stays "12", and
        // "12.5" throws) and a null totalCount becomes 0. The product is then inserted, with the
        // result being the row id, or null when there is no database.
        object : AsyncTask<Unit, Unit, Long?>() {
            override fun doInBackground(vararg p0: Unit?): Long? {
                var getProductById: ProductDataModelNew? = AppDatabaseRoomMilka.database?.productDao()
                    ?.getProductById(product.id)
                if (getProductById != null) {
                    product.totalAmount =
                        (product.totalAmount?.toInt() ?: 0).toString()
                    product.totalCount = (product.totalCount ?: 0)
                }
                return AppDatabaseRoomMilka.database?.productDao()
                    ?.insertProduct(product)
            }

            override fun onPostExecute(result: Long?) {
                if ((result ?: -1L) <= 0L) {
                    Log.e("tag", "not inserted")
                    showToast("Item Added In Cart")
                } else {
                    Log.e("tag", "inserted")
                }
            }
        }.execute()

    }

    fun insertProductLess(product: ProductDataModelNew) {

        // Same body as insertProductAdd: the same lookup, the same normalization and the same
        // insert.
        object : AsyncTask<Unit, Unit, Long?>() {
            override fun doInBackground(vararg p0: Unit?): Long? {
                var getProductById: ProductDataModelNew? = AppDatabaseRoomMilka.database?.productDao()
                    ?.getProductById(product.id)
                if (getProductById != null) {
                    product.totalAmount =
                        (product.totalAmount?.toInt() ?: 0).toString()
                    product.totalCount = (product.totalCount ?: 0)
                }
                return AppDatabaseRoomMilka.database?.productDao()
                    ?.insertProduct(product)
            }

            override fun onPostExecute(result: Long?) {
                if ((result ?: -1L) <= 0L) {
                    Log.e("tag", "not inserted")
                    showToast("Item Added In Cart")
                } else {
                    Log.e("tag", "inserted")
                }
            }
        }.execute()

    }

    fun showDialogDate() {
        // Clears the chosen time because the available slots depend on the date.
        timeString = " "
        txtTime.text = timeString
        // Every entry's date, in the server's order.
        val array = dateTimeArrayList.map { demo -> demo.date.toString() }.toTypedArray()
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Select date.")
        builder.setItems(array) { dialog, which ->
            val selected = array[which]
            // Both branches store the selected text as the date; the background colour changes
            // only when the text parses as a colour.
            try {
                root_layout.setBackgroundColor(Color.parseColor(selected))
                txtDate.text = selected
                dateString = selected.toString()
            } catch (e: IllegalArgumentException) {
                txtDate.text = selected
                dateString = selected
            }
        }
        val dialog = builder.create()
        dialog.show()
    }

    fun showDialogTime() {
        // Time slots come from the chosen date's entry (the first entry while none matches), so
        // this needs at least one entry from the date/time request; an empty list throws here.
        var myDateTime = (dateTimeArrayList.find { it.date.toString() == dateString } ?: dateTimeArrayList.get(0))!!.time
        // Stays null when the matching entry has no time list.
        var arritems: Array<String>? = null
        if (myDateTime != null) {
            arritems = Array(myDateTime.size) { index -> myDateTime.get(index) }
        }
        val builder = AlertDialog.Builder(this)
        // The slot dialog's title shows the chosen date.
        builder.setTitle(dateString)
        builder.setItems(arritems) { dialog, which ->
            val selected = arritems?.get(which)
            // As in the date picker, the slot text is stored either way, and the background
            // changes only if it parses as a colour.
            try {
                root_layout.setBackgroundColor(Color.parseColor(selected))
                txtTime.text = selected
                timeString = selected
            } catch (e: IllegalArgumentException) {
                txtTime.text = selected
                timeString = selected
            }
        }
        val dialog = builder.create()
        dialog.show()
    }

    // The back key is ignored, so the screen is left only through the back image view, the
    // low-balance "Add Money" path or the success dialog.
    override fun onBackPressed() {
    }
}
