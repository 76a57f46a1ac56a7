/*
 * Lets the user request a refund of part of their wallet balance. onCreate binds a RefundModel
 * carrying the balance passed in the launching intent, and onClick checks the entered amount
 * against that balance before refundApi sends it with the stored user id. A response with status 1
 * broadcasts a wallet-update action and shows a success dialog whose button returns RESULT_OK to
 * the caller. Any other status, or a request error, shows a toast instead.
 */
package com.caldanex.milka.ui.refund

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.caldanex.milka.R
import com.caldanex.milka.databinding.ActivityRefundBinding
import com.caldanex.milka.ui.base.BaseActivity
import com.caldanex.milka.ui.refund.model.RefundModel
import com.caldanex.milka.utils.StatusModel
import com.caldanex.milka.utils.showToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RefundActivity : BaseActivity() {

    lateinit var refundModel: RefundModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityRefundBinding>(this, R.layout.activity_refund)
        refundModel = RefundModel()
        // The balance arrives as a string extra and is only parsed to a number when Done is
        // checked.
        refundModel.wallet = intent.getStringExtra("wallet")
        binding.model = refundModel

        val txtTitle = findViewById<TextView>(R.id.txt_title)
        txtTitle.text = "Refund Amount"
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.img_back -> {
                onBackPressed()
            }
            R.id.txt_done -> {
                if (refundModel.enterAmount == null || refundModel.enterAmount!!.isBlank()) {
                    showToast(this, "Please enter refund amount")
                } else if (refundModel.enterAmount!!.substring(0, 1) == "0" || refundModel.enterAmount.toString().substring(0, 1) == ".") {
                    showToast(this, "Please enter correct amount.")
                } else if (refundModel.enterAmount!!.toDouble() > refundModel.wallet!!.toDouble()) {
                    showToast(this, "You can not enter greater amount of your wallet balance")
                } else {
                    refundApi()
                }
            }
        }
    }

    /**
     * Refund api
     */
    private fun refundApi() {
        showProgress()
        // The stored user id is read from preferences under the session's user id key
        val userId = sessionManager.mSharedPreferences.getString(sessionManager.userId, "")!!
        val observable = requestInterface.refund(userId, refundModel.enterAmount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({ handleResponse(it) }, { handleError(it) })
    }

    /**
     * Refund response
     * @param statusModel
     */
    private fun handleResponse(statusModel: StatusModel) {
        hideProgress()
        Log.e("Response ", Gson().toJson(statusModel))
        if (statusModel.status == 1) {
            // The broadcast goes out before the dialog, so listeners can refresh the balance while
            // the dialog is showing.
            updateWallet()
            showPopup()
        } else {
            showToast(this, statusModel.msg)
        }
    }

    /**
     * Refund error
     * @param error
     */
    private fun handleError(error: Throwable) {
        error.printStackTrace()
        // Hiding progress here, as in handleResponse, ends the spinner on failure too.
        hideProgress()
        showToast(this, error.localizedMessage)
    }

    /**
     * On success Pop up
     */
    private fun showPopup() {
        val alertDialog = AlertDialog.Builder(this).create()
        alertDialog.setIcon(R.mipmap.app_icon)
        alertDialog.setTitle("Success")
        alertDialog.setMessage("Your amount will be refund in your bank account and it will take time between 1 to 14 days.")
        // Because the dialog cannot be cancelled, Ok is the only way out, and it reports RESULT_OK
        // and closes this screen.
        alertDialog.setCancelable(false)
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Ok") { _, _ ->
            alertDialog.dismiss()
            setResult(RESULT_OK)
            finish()
        }
        alertDialog.show()
    }

    /**
     * Update wallet
     */
    private fun updateWallet() {
        // This flag lets the broadcast also reach receivers in stopped applications.
        val intent = Intent().addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
        intent.action = "ACTION_UPDATE_WALLET"
        sendBroadcast(intent)
    }
}
