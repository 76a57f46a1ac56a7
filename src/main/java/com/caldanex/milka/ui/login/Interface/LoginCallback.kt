/*
 * Declares the login screen's contract: opening signup or password recovery, logging in with a
 * LoginModel plus email and password, toggling progress, and reporting errors.
 */
package com.caldanex.milka.ui.login.Interface

import com.caldanex.milka.data.remote.RequestInterface
import com.caldanex.milka.ui.login.model.LoginModel

interface LoginCallback {

    var requestInterface: RequestInterface

    fun onSignup()

    fun onForgotPassword()

    fun onLogin(loginModel: LoginModel,email: String, password: String)


    fun showProgress()

    fun hideProgress()

    fun onError(message: String)

}
