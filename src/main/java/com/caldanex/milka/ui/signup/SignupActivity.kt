/*
 * Runs the sign-up form through a data-bound SignupViewModel built with this activity as its
 * callback. The crop picker supplies a profile photo, kept in imageUri for onImageUri, and
 * onResume fills in the address from the companion fields. onSignup shows the server's message and
 * closes the screen.
 */
package com.caldanex.milka.ui.signup

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.theartofdev.edmodo.cropper.CropImage
import com.caldanex.milka.R
import com.caldanex.milka.databinding.ActivitySignupBinding
import com.caldanex.milka.ui.base.BaseActivity
import com.caldanex.milka.ui.login.model.LoginModel
import com.caldanex.milka.ui.signup.Interface.SignupCallback
import com.caldanex.milka.ui.signup.viewmodel.SignupViewModel
import com.caldanex.milka.ui.signup.viewmodel.SignupViewModelFactory
import com.caldanex.milka.utils.BindingAdapters
import com.caldanex.milka.utils.showToast

/**
 * Hosts SignupViewModel. The address picked on AddressMapActivity ("activityType" "1") comes back
 * through the companion fields and is put into the address field when this screen resumes.
 */
class SignupActivity : BaseActivity(), SignupCallback {

    private lateinit var binding: ActivitySignupBinding
    private var imageUri: Uri = Uri.EMPTY

    /**
     * Static so AddressMapActivity can store the chosen address and coordinates while this screen
     * is paused; contextActivity holds the most recently created instance.
     */
    companion object {
        lateinit var contextActivity: Context
        var fullAddress: String? = null
        var fullLat: Double? = null
        var fullLong: Double? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contextActivity = this

        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup)
        binding.signupModel = ViewModelProviders.of(this, SignupViewModelFactory(this))
            .get(SignupViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        if (fullAddress != null) {
            binding.edtAddress.setText(fullAddress)
        }
    }

    override fun onImagePicker() {
        CropImage.activity()
            .start(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the result code and CropImage's request code must match; a cancelled or unrelated
        // result changes nothing.
        if (resultCode == RESULT_OK && requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            imageUri = result.uri
            BindingAdapters.imageUrl(binding.imgUser, imageUri)
        }
    }

    /**
     * Uri.EMPTY until a crop succeeds.
     */
    override fun onImageUri(): Uri {
        return imageUri
    }

    /**
     * The account is created; the user goes back to the login screen to log in.
     */
    override fun onSignup(loginModel: LoginModel?) {
        // A null model or message skips the toast, but the screen finishes either way.
        loginModel?.msg?.let { showToast(this, it) }
        finish()
    }
}
