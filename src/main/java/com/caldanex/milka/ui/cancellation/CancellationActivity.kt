/*
 * Fetches the refund and cancellation policy once, when the screen is created, and shows it as
 * HTML text. The request runs on the IO scheduler and delivers its result on the main thread.
 * There, handleResponse or handleError hides the progress indicator that
 * refund_cancellation_policyApi showed before the call.
 */
package com.caldanex.milka.ui.cancellation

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
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_cancellation.*

class CancellationActivity : BaseActivity() {
    // Holds the policy request's subscription so that onDestroy can dispose of it.
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cancellation)
        txt_title.text = "Cancellation"
        refund_cancellation_policyApi()

    }

    // Only the back image is handled, and any other view id falls through without effect.
    fun onClick(view: View){
        when(view.id){
            R.id.img_back->{
                onBackPressed()
            }
        }
    }


    fun refund_cancellation_policyApi() {
        // The progress indicator shown here is hidden by whichever callback runs, success or
        // error.
        showProgress()
        disposables.add(requestInterface
            .refund_cancellation_policy()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ statusModel: StatusModel ->
                handleResponse(statusModel)
            }, { error: Throwable ->
                handleError(error)
            }))
    }

    // A request still running when the screen closes is dropped with it.
    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    private fun handleResponse(statusModel: StatusModel) {
        hideProgress()
        Log.e("Response ", Gson().toJson(statusModel))
        // A status of 1 replaces the content with the parsed HTML. Any other value shows the
        // server's msg as a toast and leaves the content text as it was.
        if (statusModel.status == 1) {
            txt_content.text = Html.fromHtml(statusModel.content)
        } else {
            showToast(this, statusModel.msg)
        }
    }

    // A failure is shown, not retried
    private fun handleError(error: Throwable) {
        error.printStackTrace()
        hideProgress()
        showToast(this, error.message)

    }

}
