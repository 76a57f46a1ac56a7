/*
 * Builds a SignupViewModel holding the given SignupCallback for ViewModelProvider.
 */
package com.caldanex.milka.ui.signup.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.caldanex.milka.ui.signup.Interface.SignupCallback

class SignupViewModelFactory  constructor(var signupCallback: SignupCallback) :
    ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // modelClass is ignored; each call returns a new SignupViewModel, cast unchecked to T.
        return SignupViewModel(signupCallback) as T
    }
}
