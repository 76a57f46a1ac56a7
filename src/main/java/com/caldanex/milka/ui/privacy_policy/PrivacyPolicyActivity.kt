/*
 * Fetches the privacy policy from the server and shows it as HTML under a fixed title. onCreate
 * sets up the screen and calls privacyApi, which shows progress and runs the request on the io
 * scheduler. The result comes back on the main thread to handleResponse or handleError, and both
 * hide the progress indicator.
 */
package com.caldanex.milka.ui.privacy_policy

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

class PrivacyPolicyActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_policy)
        findViewById<TextView>(R.id.txt_title).text="Privacy Policy"
        privacyApi()
    }

    fun onClick(view: View)
    {
        when(view.id)
        {
            R.id.btn_back->onBackPressed()
        }
    }

    fun privacyApi()
    {
        showProgress()
        requestInterface.privacypolicy()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ handleResponse(it) }, { handleError(it) })
    }

    private fun handleResponse(it: StatusModel) {
        hideProgress()
        Log.e("Response ",Gson().toJson(it))
        // Only status 1 renders the content. Any other status shows the server's msg as a toast,
        // and the content view keeps its layout text.
        if (it.status == 1) {
            findViewById<TextView>(R.id.txt_content).text= Html.fromHtml(it.content)
        } else showToast(this,it.msg)
    }

    // A failure is shown, not retried
    private fun handleError(error: Throwable) {
        error.printStackTrace()
        hideProgress()
        showToast(this, error.message)
    }

}
