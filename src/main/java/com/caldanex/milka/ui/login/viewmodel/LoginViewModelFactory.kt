/*
 * Creates LoginViewModel instances from a callback and credentials that the factory holds.
 */
package com.caldanex.milka.ui.login.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.caldanex.milka.ui.login.Interface.LoginCallback

class LoginViewModelFactory(var loginCallback: LoginCallback, email: String?, password: String?) : ViewModelProvider.NewInstanceFactory() {

    /**
     * A null email or password throws here, when the factory is built, before any view model is
     * created.
     */
    var email: String = email!!
    var password: String = password!!

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return LoginViewModel(loginCallback, email, password) as T
    }
}
