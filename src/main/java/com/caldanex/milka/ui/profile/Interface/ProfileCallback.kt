/*
 * Callback contract for profile work: progress and error signals, delivery of a loaded
 * ProfileModel, image picking and its Uri, a name-and-image broadcast, and a settable
 * RequestInterface.
 */
package com.caldanex.milka.ui.profile.Interface

import android.net.Uri
import com.caldanex.milka.data.remote.RequestInterface
import com.caldanex.milka.ui.profile.model.ProfileModel

interface ProfileCallback {
    fun showProgress()
    fun onError(message: String)
    fun hideProgress()
    fun onProfile(profileModel: ProfileModel)
    fun onImagePicker()
    fun onImageUri(): Uri
    fun sendBroadcast(name: String, image: String)

    var requestInterface: RequestInterface
}
