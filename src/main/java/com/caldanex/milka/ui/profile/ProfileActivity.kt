/*
 * Edits the user's profile through a data-bound ProfileViewModel whose factory gets this activity
 * as its ProfileCallback. onProfile binds the loaded data, a cropped photo is kept in imageUri for
 * onImageUri to hand back, and sendBroadcast stores the saved name and picture. Tapping the
 * address opens AddressMapActivity, and onResume copies back the address that screen left in the
 * companion object.
 */
package com.caldanex.milka.ui.profile

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.theartofdev.edmodo.cropper.CropImage
import com.caldanex.milka.R
import com.caldanex.milka.databinding.ActivityProfileBinding
import com.caldanex.milka.ui.addressmap.AddressMapActivity
import com.caldanex.milka.ui.base.BaseActivity
import com.caldanex.milka.ui.profile.Interface.ProfileCallback
import com.caldanex.milka.ui.profile.model.ProfileModel
import com.caldanex.milka.ui.profile.viewmodel.ProfileViewModel
import com.caldanex.milka.ui.profile.viewmodel.ProfileViewModelFactory
import com.caldanex.milka.utils.BindingAdapters
import com.caldanex.milka.utils.showToast

/**
 * Hosts ProfileViewModel. A saved name and picture are stored in the session and announced with
 * "ACTION_PROFILE_UPDATE", which the home screens' drawers read. The address picked on
 * AddressMapActivity ("activityType" "0") comes back through the companion fields.
 */
class ProfileActivity : BaseActivity(), ProfileCallback {

    private lateinit var binding: ActivityProfileBinding
    private var imageUri: Uri = Uri.EMPTY

    /**
     * Companion fields are static, so AddressMapActivity can fill in the address and coordinates
     * while this screen is paused; they keep their values until overwritten.
     */
    companion object {
        var userType: String? = ""
        lateinit var contextActivity: Context
        var fullAddress: String? = null
        var fullLat: Double? = null
        var fullLong: Double? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contextActivity = this
        // A missing user type is read as the empty string.
        userType = sessionManager.mSharedPreferences.getString(sessionManager.user_type, "")

        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile)
        // The stored user id goes to the factory; getString with a "" default yields "" rather
        // than null when the id is missing.
        binding.viewModel = ViewModelProviders.of(
            this,
            ProfileViewModelFactory(this, sessionManager.mSharedPreferences.getString(sessionManager.userId, "")!!)
        ).get(ProfileViewModel::class.java)

        binding.edtProfileAddress.setOnClickListener {
            val intent = Intent(this, AddressMapActivity::class.java)
            intent.putExtra("activityType", "0")
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // A null address, as before any pick, leaves the field's text as it is.
        if (fullAddress != null) {
            binding.edtProfileAddress.setText(fullAddress)
        }
    }

    override fun onProfile(profileModel: ProfileModel) {
        binding.profileModel = profileModel
    }

    override fun onError(message: String) {
        showToast(this, message)
    }

    override fun onImagePicker() {
        CropImage.activity()
            .start(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for CropImage's request code changes the photo; a cancelled
        // crop keeps the earlier imageUri.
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

    override fun sendBroadcast(name: String, image: String) {
        sessionManager.setValue(sessionManager.name, name)
        sessionManager.setValue(sessionManager.profile_pic, image)
        sendBroadcast(Intent("ACTION_PROFILE_UPDATE"))
    }
}
