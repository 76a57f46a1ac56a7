package com.caldanex.milka.ui.base

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.caldanex.milka.data.local.SessionManager
import com.caldanex.milka.data.remote.RequestInterface
import com.caldanex.milka.ui.fullimage.FullImageActivity

import dagger.android.AndroidInjection

import javax.inject.Inject

/**
 * Base of every injected screen: the session and the API are injected before the subclass's
 * onCreate body runs; a progress dialog and the full-size photo screen are shared.
 */
abstract class BaseActivity : AppCompatActivity() {
    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var requestInterface: RequestInterface

    private var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    fun showProgress() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(this)
            progressDialog!!.setMessage("Please wait...")
            progressDialog!!.setCancelable(false)
        }
        progressDialog!!.show()
    }

    fun hideProgress() {
        progressDialog?.dismiss()
    }

    fun showFullimage(title: String?, url: String?) {
        val intent = Intent(this, FullImageActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("image", url)
        startActivity(intent)
    }
}
