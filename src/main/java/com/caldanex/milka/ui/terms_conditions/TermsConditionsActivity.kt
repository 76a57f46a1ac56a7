/*
 * Shows terms and conditions text fetched from the server. onCreate sets the layout and title and
 * starts the request, which runs on an IO thread and delivers its result on the main thread so the
 * views can be updated; a status of 1 renders the content as HTML, and any other status shows its
 * message as a toast.
 */
package com.caldanex.milka.ui.terms_conditions

import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import com.google.gson.Gson
import com.caldanex.milka.R
import com.caldanex.milka.ui.base.BaseActivity
import com.caldanex.milka.utils.StatusModel
import com.caldanex.milka.utils.showToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_terms_conditions.*

class TermsConditionsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before any use of txt_title or txt_content, which are looked up in this
        // layout.
        setContentView(R.layout.activity_terms_conditions)
        txt_title.text = "Terms and Conditions"
        termsconditionsApi()
    }

    fun onClick(view: View) {
        // Only the back arrow is handled; any other id does nothing.
        when (view.id) {
            R.id.iv_back -> {
                onBackPressed()
            }
        }

    }

    fun termsconditionsApi() {
        showProgress()
        requestInterface.termsconditions()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ handleResponse(it) }, { handleError(it) })
    }

    private fun handleResponse(statusModel: StatusModel) {
        // Called first so the progress closes on both status branches.
        hideProgress()
        Log.e("Response ", Gson().toJson(statusModel))
        when (statusModel.status) {
            1 -> {
                txt_content.text = Html.fromHtml(statusModel.content)
            }
            else -> {
                showToast(this, statusModel.msg)
            }
        }
    }

    // A failure hides the progress and is shown, not retried.
    private fun handleError(error: Throwable) {
        error.printStackTrace()
        hideProgress()
        showToast(this, error.message)
    }

}
