/*
 * Tops up a customer's wallet through the Paytm payment gateway. The typed amount and the customer
 * id are sent to a checksum endpoint. The returned checksum and order id build a PaytmOrder for
 * the gateway. When the gateway callback reports RESPCODE "01", the transaction fields are filled
 * in and posted to the add-money endpoint. That endpoint's status decides whether the activity
 * finishes with RESULT_OK.
 */
package com.caldanex.milka.ui.addmoney

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.paytm.pgsdk.PaytmOrder
import com.paytm.pgsdk.PaytmPGService
import com.paytm.pgsdk.PaytmPaymentTransactionCallback
import com.caldanex.milka.R
import com.caldanex.milka.ui.addmoney.model.CheckSumModel
import com.caldanex.milka.ui.base.BaseActivity
import com.caldanex.milka.ui.coupon.CouponActivity
import com.caldanex.milka.utils.CALLBACK_URL
import com.caldanex.milka.utils.StatusModel
import com.caldanex.milka.utils.channelId
import com.caldanex.milka.utils.industryTypeId
import com.caldanex.milka.utils.merchantMidPaytm
import com.caldanex.milka.utils.showToast
import com.caldanex.milka.utils.website
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_add_money.*

class AddMoneyActivity : BaseActivity() {
	// Set by gernateCheckSum and reused as TXN_AMOUNT in the order and again in addMoneyApi, so it
	// holds the amount at the time of the checksum request, not any later edit.
	lateinit var amount: String
	// These transaction fields are assigned only in the "01" branch of onTransactionResponse,
	// which then calls addMoneyApi. Reading any of them before that branch runs throws
	// UninitializedPropertyAccessException.
	lateinit var TXNID: String
	lateinit var BANKTXNID: String
	lateinit var ORDERID: String
	lateinit var TXNAMOUNT: String
	lateinit var TXNDATE: String
	lateinit var BANKNAME: String
	lateinit var custId: String

	var paytmPGService = PaytmPGService.getProductionService()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_add_money)
		txt_title.text = "Add Money"

		// A missing or blank "wallet" extra shows 0 as the balance.
		if (intent.getStringExtra("wallet").isNullOrBlank()) {
			txt_wallet.text = "0"
		} else {
			txt_wallet.text = intent.getStringExtra("wallet")
		}

		checkReadSMSPermission()

		// Both server requests need this id, and the !! throws during onCreate if the "custId"
		// extra is absent.
		custId = intent.getStringExtra("custId")!!

		edt_amount.addTextChangedListener( object : TextWatcher {
			override fun afterTextChanged(s: Editable?) {}
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
			// The check runs only when the field holds exactly one character. Typing "0" or "." as
			// that character clears the field, so the amount can't start with either; "10" passes
			// because the first keystroke was "1".
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
				if (s!!.length == 1) {
					if (s.toString().substring(0, 1) == "0" || s.toString().substring(0, 1) == ".") {
						edt_amount.text.clear()
					}
				}
			}
		})
	}

	fun onClick(view: View) {
		when (view.id) {
			R.id.imgBack -> {
				onBackPressed()
			}
			R.id.txt_coupon -> {
				couponScreen()
			}
			// The card and Paytm options both run the same Paytm flow.
			R.id.txt_card -> {
				paymentOptions()
			}
			R.id.txt_paytm -> {
				paymentOptions()
			}
		}
	}

	fun couponScreen() {
		couponScreenOpen()
	}

	fun couponScreenOpen() {
		// This overwrites the activity's own intent property, and finishing right after means this
		// screen returns no result from the coupon screen.
		intent = Intent(this, CouponActivity::class.java)
		startActivity(intent)
		finish()
	}

	fun paymentOptions() {
		// Only emptiness is checked; the text is sent to the server as typed.
		if (edt_amount.text.isEmpty()) {
			showToast(this, "Please enter amount.")
		} else {
			gernateCheckSum(edt_amount.text.toString())
		}
	}

	fun gernateCheckSum(money: String) {
		this.amount = money
		showProgress()
		// The request runs on the io scheduler and delivers on the main thread, so the handlers
		// can update views and show the gateway screen.
		requestInterface.checksum_paytm(custId, this.amount)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						{ handleResponse(it) },
						{ handleError(it) }
				)
	}

	// This overload and the StatusModel one are picked by the response type each subscribe
	// callback receives.
	private fun handleResponse(checkSumModel: CheckSumModel) {
		hideProgress()
		Log.e("Checksum Response ", Gson().toJson(checkSumModel))
		addMoneyFromPaytm(checkSumModel.checksum, checkSumModel.orderId)
	}

	private fun handleError(error: Throwable) {
		error.printStackTrace()
		hideProgress()
		showToast(this, error.message)
	}

	private fun addMoneyFromPaytm(paytmChecksum: String, orderId: String) {
		val paramMap = HashMap<String, String?>()
		paramMap["MID"] = merchantMidPaytm
		paramMap["ORDER_ID"] = orderId
		paramMap["CUST_ID"] = custId
		paramMap["CHANNEL_ID"] = channelId
		paramMap["TXN_AMOUNT"] = amount
		paramMap["WEBSITE"] = website
		paramMap["INDUSTRY_TYPE_ID"] = industryTypeId
		paramMap["CALLBACK_URL"] = "$CALLBACK_URL$orderId"
		paramMap["CHECKSUMHASH"] = paytmChecksum

		// The map is built with nullable values, then cast to the non-null map type PaytmOrder
		// takes.
		val order = PaytmOrder(paramMap as Map<String, String>?)
		paytmPGService.initialize(order, null)
		paytmPGService.startPaymentTransaction(
				this,
				true,
				true,
				object : PaytmPaymentTransactionCallback {
					override fun someUIErrorOccurred(inErrorMessage: String) {
						// Display the error message as toast
						showToast(this@AddMoneyActivity, inErrorMessage)
					}

					override fun onTransactionResponse(inResponse: Bundle) {
						Log.d("LOG", "Payment Transaction is successful $inResponse")
						// Any RESPCODE other than "01" finishes the activity and toasts RESPMSG,
						// which the !! requires to be present.
						var STATUS = inResponse.getString("RESPCODE")
						var RESPMSG = inResponse.getString("RESPMSG")
						if (STATUS == "01") {
							TXNDATE = inResponse.getString("TXNDATE")!!
							// For UPI payments the PAYMENTMODE value is stored as the bank name;
							// otherwise BANKNAME must be in the bundle or the !! throws.
							if (inResponse.get("PAYMENTMODE").toString().equals("UPI")) {
								BANKNAME = inResponse.get("PAYMENTMODE").toString()
							} else {
								BANKNAME = inResponse.getString("BANKNAME")!!
							}
							BANKTXNID = inResponse.getString("BANKTXNID")!!
							ORDERID = inResponse.getString("ORDERID")!!
							TXNAMOUNT = inResponse.getString("TXNAMOUNT")!!
							TXNID = inResponse.getString("TXNID")!!
							addMoneyApi()
						} else {
							finish()
							showToast(this@AddMoneyActivity, RESPMSG!!)
						}
					}

					override fun networkNotAvailable() {
						finish()
						// On network failure
						showToast(this@AddMoneyActivity, "Please check internet connection")
					}

					override fun clientAuthenticationFailed(inErrorMessage: String) {
						finish()
						showToast(this@AddMoneyActivity, inErrorMessage)
					}

					override fun onErrorLoadingWebPage(iniErrorCode: Int, inErrorMessage: String, inFailingUrl: String) {
						finish()
						showToast(this@AddMoneyActivity, inErrorMessage)
					}

					override fun onBackPressedCancelTransaction() {
						finish()
						showToast(this@AddMoneyActivity, "Back pressed. Transaction cancelled")
					}

					override fun onTransactionCancel(inErrorMessage: String, inResponse: Bundle) {
						Log.d("LOG", "Payment Transaction Failed $inErrorMessage")
						finish()
						showToast(this@AddMoneyActivity, "Payment Transaction Failed")
					}

					fun onTransactionSuccess(inResponse: Bundle) {
						Log.d("LOG", "Payment Transaction is successful $inResponse")
					}

					fun onTransactionFailure(inErrorMessage: String, inResponse: Bundle) {
						Log.d("LOG", "Payment Transaction Failed $inErrorMessage")
						showToast(this@AddMoneyActivity, "Payment Transaction Failed ")
					}
				})
	}

	private fun checkReadSMSPermission() {
		// Only READ_SMS is checked, but when it is missing, READ_SMS and RECEIVE_SMS are requested
		// together with request code 101.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this,
				arrayOf(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS),
				101)
		}
	}

	private fun addMoneyApi() {
		var shopKeeper = ""
		// A stored user_type of "1" sends "admin" as the shopKeeper argument; any other value, or
		// none at all, sends an empty string.
		if (sessionManager.mSharedPreferences.getString(sessionManager.user_type, "") == "1") {
			shopKeeper = "admin"
		}

		showProgress()
		requestInterface.addMoneyApi(shopKeeper,custId, amount, BANKNAME, ORDERID, TXNID, BANKTXNID, TXNDATE)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						{ handleResponse(it) },
						{ handleErrorAddMoney(it) }
				)
	}

	private fun handleResponse(statusModel: StatusModel) {
		hideProgress()
		Log.e("Wallet Response ", Gson().toJson(statusModel))
		// The status string is parsed to an Int, so a non-numeric value throws here. A value of 1
		// sets RESULT_OK and closes the screen; any other value leaves it open and shows the
		// server message.
		if (statusModel.status!!.toInt() == 1) {
			setResult(Activity.RESULT_OK)
			finish()
			showToast(this, statusModel.msg)
		} else {
			showToast(this, statusModel.msg)
		}
	}

	// Handles errors from the wallet-credit call the same way handleError handles checksum errors.
	private fun handleErrorAddMoney(error: Throwable) {
		error.printStackTrace()
		hideProgress()
		showToast(this, error.message)
	}
}
