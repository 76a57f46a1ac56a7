/*
 * Checks login input kept as mutable state and, once it passes, sends it with a push token as a
 * login request, reporting each outcome through the callback. The text watchers copy every edit
 * into email and password. onLoginClick validates them before loginApi runs the request on an IO
 * thread and delivers results on the main thread to handleResponse or handleError. Progress is
 * shown before the request and hidden in both result paths.
 */
package com.caldanex.milka.ui.login.viewmodel

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.view.View

import androidx.lifecycle.ViewModel

import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import com.caldanex.milka.ui.login.Interface.LoginCallback
import com.caldanex.milka.ui.login.model.LoginModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The constructor values seed email and password. The callback supplies the request interface and
 * receives every UI outcome.
 */
class LoginViewModel(var loginCallback: LoginCallback, email: String, password: String) : ViewModel() {

    var email: String = email
    var password: String = password

    /**
     * get() builds a new watcher on every read, so each access returns a distinct instance, and
     * all of them write the same email field.
     */
    val emailTextWatcher: TextWatcher
        get() = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                email = charSequence.toString()
            }


            override fun afterTextChanged(editable: Editable?) {}
        }

    val passwordTextWatcher: TextWatcher
        get() = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                password = charSequence.toString()
            }


            override fun afterTextChanged(editable: Editable?) {}
        }


    /**
     * Checks run in order and only the first failure is reported. For example, a valid email with
     * password "ab" gets the length message, and a whitespace-only password counts as blank.
     */
    fun onLoginClick(view: View) {
        if (email.isBlank())
            loginCallback.onError("Please enter email")
        else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches())
            loginCallback.onError("Please enter valid email")
        else if (password.isBlank())
            loginCallback.onError("Please enter password")
        else if (password.length < 6)
            loginCallback.onError("The password must be at least 6 characters")
        else {
            loginApi()
        }
    }

    fun onSignupClick(view: View) {
        loginCallback.onSignup()
    }

    fun onForgotPasswordClick(view: View) {
        loginCallback.onForgotPassword()
    }

    /**
     * The token is read before showProgress, so a token failure reports an error without progress
     * ever being shown.
     */
    private fun loginApi() {
        try {
            // A missing push token aborts the login via the catch below, which reports it
            val token = FirebaseInstanceId.getInstance().getToken()!!
            println("token " + token)
            loginCallback.showProgress()
            loginCallback.requestInterface
                    .loginApi(email, password, "android", token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { loginResponse -> handleResponse(loginResponse) },
                            { error -> handleError(error) }
                    )


        } catch (e: Exception) {
            e.printStackTrace()
            loginCallback.onError(e.message ?: e.toString())
        }

    }

    /**
     * Success requires status to be exactly 1. Any other status with a null msg hides progress but
     * sends no callback.
     */
    private fun handleResponse(loginResponse: LoginModel) {
        loginCallback.hideProgress()
        Log.e("Login Response ", Gson().toJson(loginResponse))
        if (loginResponse.status != null && loginResponse.status == 1) {

             loginCallback.onLogin(loginResponse, email, password)



        } else {
            if (loginResponse.msg != null)
                loginCallback.onError(loginResponse.msg!!)
        }
    }

    private fun handleError(error: Throwable) {
        loginCallback.hideProgress()
        loginCallback.onError(error.message ?: error.toString())
        error.printStackTrace()
    }

}
