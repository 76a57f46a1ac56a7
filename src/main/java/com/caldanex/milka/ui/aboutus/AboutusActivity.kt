/*
 * Shows an About Us screen whose body text comes from the server. onCreate sets the title and
 * starts the request, and the results are delivered on the main thread. Success fills the content
 * view from HTML, while a non-success status or an error shows a toast. The progress indicator is
 * hidden on every outcome.
 */
package com.caldanex.milka.ui.aboutus

import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.caldanex.milka.R
import com.caldanex.milka.ui.base.BaseActivity
import com.caldanex.milka.utils.StatusModel
import com.caldanex.milka.utils.showToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AboutusActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_aboutus)

        val txt_title : TextView =findViewById(R.id.txt_title)
        txt_title.text="About Us"

        about_usApi()

    }

    /**
     * Only a click on relativeLayout does anything, and it acts like the back button.
     */
    fun onClick(view: View){
        when(view.id)
        {
            R.id.relativeLayout -> onBackPressed()

        }
    }

    fun about_usApi() {
        showProgress()
        val responseObservable = requestInterface.about_us()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        // The request runs on the IO scheduler and the callbacks run on the main thread, which
        // lets the handlers touch views.
        responseObservable.subscribe({ this.handleResponse(it) },
                { this.handleError(it) })
    }

    private fun handleResponse(response: StatusModel) {
        hideProgress()
        Log.e("Response ",Gson().toJson(response))
        // Status 1 means success, and the content field is treated as HTML. Any other status shows
        // the response's msg instead.
        if (response.status == 1) {

            val txt_content : TextView =findViewById(R.id.txt_content)
            txt_content.text= Html.fromHtml(response.content)

        } else {
            showToast(this, response.msg)
        }
    }

    /**
     * The progress indicator is hidden here too, so a failed request does not leave it spinning.
     */
    private fun handleError(error: Throwable) {
        error.printStackTrace()
        hideProgress()
        showToast(this, error.message)
    }
}
