/*
 * Collects a star rating and a free-text message and sends them, with the stored user id, through
 * requestInterface.feedback. A submit tap goes to validation, which stops at a zero rating and
 * otherwise calls feedbackApi. feedbackApi runs the request on the io scheduler and delivers the
 * StatusModel or Throwable on the main thread to handleResponse or handleError. Both handlers hide
 * the progress indicator and show a toast, and the screen closes only when the server returns
 * status 1.
 */
package com.caldanex.milka.ui.feedback

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import com.google.gson.Gson
import com.caldanex.milka.R
import com.caldanex.milka.ui.base.BaseActivity
import com.caldanex.milka.utils.StatusModel
import com.caldanex.milka.utils.showToast
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FeedbackActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        val txtTitle: TextView = findViewById(R.id.txt_title)
        txtTitle.text = "Feedback"
    }

    /**
     * Dispatches taps by view id; ids other than back and submit fall through the when and do
     * nothing.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.img_back -> {
                onBackPressed()
            }
            R.id.txt_submit -> {
                validation()
            }
        }
    }

    private fun validation() {
        val rating: RatingBar = findViewById(R.id.ratingBar)
        val ratingValue = rating.rating
        // A rating of exactly 0.0f counts as no selection, so the request is only sent once some
        // part of a star is chosen, for example 0.5.
        if (ratingValue == 0.0f) {
            showToast(this@FeedbackActivity, "Please select rating first.")
        } else {
            feedbackApi()
        }
    }

    /**
     * The Disposable returned by subscribe is discarded, which is what the CheckResult lint
     * warning is about.
     */
    @SuppressLint("CheckResult")
    fun feedbackApi() {
        // The user id is stored in preferences under the key held in
        // sessionManager.userId, with "" as the fallback when nothing is stored there.
        val userId = sessionManager.mSharedPreferences.getString(sessionManager.userId, "")!!
        // The rating is read again from the view rather than passed in from validation, so it is
        // the value at the moment of submit.
        val rating: RatingBar = findViewById(R.id.ratingBar)
        val ratingValue = rating.rating
        val message: EditText = findViewById(R.id.edt_message)
        val messageStr = message.text.toString()

        val observable: Observable<StatusModel>
        observable = requestInterface.feedback(userId, ratingValue, messageStr)
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response -> handleResponse(response) }, { error -> handleError(error) })
    }

    /**
     * api hit success and response handler
     */
    private fun handleResponse(response: StatusModel) {
        hideProgress()
        Log.e("Response ", Gson().toJson(response))
        // Status 1 is the only case that finishes the activity; any other status shows the
        // server's message and leaves the form open with its input intact.
        if (response.status == 1) {
            showToast(this@FeedbackActivity, response.msg)
            finish()
        } else {
            showToast(this@FeedbackActivity, response.msg)
        }

    }

    /**
     * For api calling error
     */
    private fun handleError(error: Throwable) {
        error.printStackTrace()
        // On failure the progress indicator is hidden and the error is shown.
        hideProgress()
        showToast(this@FeedbackActivity, error.message)
    }

}
