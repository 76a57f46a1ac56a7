package com.caldanex.milka.ui.contact_us

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.caldanex.milka.R
import com.caldanex.milka.databinding.ActivityContactUsBinding
import com.caldanex.milka.ui.base.BaseActivity
import com.caldanex.milka.ui.contact_us.model.ContactUsModel
import com.caldanex.milka.ui.contact_us.viewmodel.ContactUsViewModel
import com.caldanex.milka.ui.contact_us.viewmodel.ContactUsViewModelFactory

class ContactUsActivity : BaseActivity() {

    lateinit var binding: ActivityContactUsBinding
    lateinit var viewModel: ContactUsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us)
        // Exposes this activity to the layout's binding expressions.
        binding.activity = this
        viewModel =
            ViewModelProviders.of(this, ContactUsViewModelFactory(this@ContactUsActivity))
                .get(ContactUsViewModel::class.java)
        // A view model kept from before the screen was recreated still calls the old activity:
        // it is handed this one; the kept admin info reaches it through the observer below.
        viewModel.activity = this
        // Must run after binding is assigned, since the observer writes binding.model and reading
        // an unset lateinit throws.
        subscribeOn(viewModel)

        val txtTitle=findViewById<TextView>(R.id.txt_title)
        txtTitle.text="Contact Us"

        // ACTION_CALL in onCallNowClick needs CALL_PHONE, so it is asked for when the screen
        // opens; request code 1.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CALL_PHONE),
                1
            )
        }
    }

    private fun subscribeOn(viewModel: ContactUsViewModel) {
        // Observation follows this activity's lifecycle; null values are skipped, so the binding
        // keeps its last model.
        viewModel.contactUsModel!!.observe(this, Observer<ContactUsModel> {
            if (it != null) {
                binding.model = it
            }
        })
    }

    /**
     * Only the back button id is handled; any other view is ignored.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.title_back_btn -> onBackPressed()
        }
    }

    fun onEmail(emailString: String) {
        /* Create the Intent */
        val emailIntent = Intent(Intent.ACTION_SEND)

        /* Fill it with Data */
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailString))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Contact Us")
        emailIntent.putExtra(Intent.EXTRA_TEXT, "hello, Admin")

        /* Send it off to the Activity-Chooser */
        emailIntent.type = "message/rfc822"
        startActivity(Intent.createChooser(emailIntent, "Send Email using:"))
    }

    /**
     * ACTION_CALL places the call directly and needs CALL_PHONE: while it is not granted, the tap
     * asks for it again instead.
     */
    fun onCallNowClick(phoneNumber: String) {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE), 1)
            return
        }
        val phoneIntent = Intent(Intent.ACTION_CALL)
        phoneIntent.data = Uri.parse("tel:$phoneNumber")
        startActivity(phoneIntent)
    }
}
