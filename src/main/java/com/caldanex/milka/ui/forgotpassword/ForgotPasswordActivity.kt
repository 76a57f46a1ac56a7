/*
 * Collects an email address, checks it on the device, and sends a password-reset request through
 * requestInterface, closing the screen when the server reports success. onClick validates the
 * field before forgotPasswordApi is called. The request runs on the IO scheduler and its result is
 * delivered on the main thread to handleResponse or handleError. Both handlers call hideProgress
 * to balance the showProgress made before subscribing.
 */
package com.caldanex.milka.ui.forgotpassword

import android.os.Bundle
import android.util.Log
import android.util.Patterns
import android.view.View

import com.google.gson.Gson
import com.caldanex.milka.R
import com.caldanex.milka.ui.base.BaseActivity
import com.caldanex.milka.utils.showToast
import com.caldanex.milka.utils.StatusModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_forgot_password.*

class ForgotPasswordActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_password)
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.txt_send -> {
                // An empty field stops here, so the email pattern below only ever checks non-empty
                // text.
                if (edt_email.text.isNullOrEmpty())
                    showToast(this, "Please enter email")
                else if (!Patterns.EMAIL_ADDRESS.matcher(edt_email.text.toString()).matches()) {
                    showToast(this, "Please enter valid email")
                } else {
                    forgotPasswordApi()
                }
            }
        }
    }

    private fun forgotPasswordApi() {
        showProgress()
        val apiResponse: Observable<StatusModel> =
            requestInterface.forgotPasswordApi(edt_email.text.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        apiResponse.subscribe(this::handleResponse, this::handleError)
    }

    private fun handleResponse(statusModel: StatusModel) {
        hideProgress()
        Log.e("Response ", Gson().toJson(statusModel))
        // Only status 1 closes the screen; any other value shows the server's message and leaves
        // the form open for another try.
        if (statusModel.status == 1) {
            showToast(this, statusModel.msg)
            finish()
        } else {
            showToast(this, statusModel.msg)
        }
    }

    private fun handleError(error: Throwable) {
        hideProgress()
        error.printStackTrace()
        showToast(this, error.message)
    }
}
