/*
 * Declares the contract the signup view model calls back into for progress display, image picking,
 * network requests and signup results.
 */
package com.caldanex.milka.ui.signup.Interface

import android.net.Uri
import com.caldanex.milka.data.remote.RequestInterface
import com.caldanex.milka.ui.login.model.LoginModel

interface SignupCallback {

    fun showProgress()
    fun hideProgress()
    fun onImagePicker()
    var requestInterface: RequestInterface
    fun onSignup(loginModel: LoginModel?)
    fun onImageUri(): Uri
}
