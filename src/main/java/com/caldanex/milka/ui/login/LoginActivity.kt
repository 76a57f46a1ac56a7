/*
 * Shows the login screen and hands the email and password saved in the session to the view model,
 * which answers through LoginCallback. onLogin keeps or clears the remembered credentials
 * according to the checkbox, saves the login data, then opens a home screen chosen by user type
 * and closes itself. Sign-up starts for a result so that this screen can finish when it returns.
 * Forgot-password opens with a scene transition where supported, and errors appear as toasts.
 */
package com.caldanex.milka.ui.login

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.caldanex.milka.R
import com.caldanex.milka.databinding.ActivityLoginBinding
import com.caldanex.milka.ui.base.BaseActivity
import com.caldanex.milka.ui.forgotpassword.ForgotPasswordActivity
import com.caldanex.milka.ui.home_admin.HomeAdminActivity
import com.caldanex.milka.ui.home_customer.HomeCustomerActivity
import com.caldanex.milka.ui.home_delivery_boy.HomeDeliveryBoyActivity
import com.caldanex.milka.ui.login.Interface.LoginCallback
import com.caldanex.milka.ui.login.model.LoginModel
import com.caldanex.milka.ui.login.viewmodel.LoginViewModel
import com.caldanex.milka.ui.login.viewmodel.LoginViewModelFactory
import com.caldanex.milka.ui.signup.SignupActivity
import com.caldanex.milka.utils.showToast
import kotlinx.android.synthetic.main.activity_login.*

class LoginActivity : BaseActivity(), LoginCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both values default to empty when nothing was remembered, and !! throws if getValue
        // still returns null.
        var email: String = sessionManager.getValue(sessionManager.email, "")!!
        var password: String = sessionManager.getValue(sessionManager.password, "")!!
//Login Data Bind
        val loginBinding: ActivityLoginBinding =
            DataBindingUtil.setContentView<ActivityLoginBinding>(
                this,
                R.layout.activity_login
            )
        loginBinding.loginModel = ViewModelProviders.of(
            this,
            LoginViewModelFactory(this, email, password)
        ).get(LoginViewModel::class.java).also {
            // A view model kept from before the screen was recreated still calls the old
            // activity: it is handed this one.
            it.loginCallback = this
        }

        val color = "<font color='" + resources.getColor(R.color.colorPrimaryDark) + "'>Sign Up</font>"
        val signUp = "Don't have an account new user $color."
        txt_signup.text = Html.fromHtml(signUp)

        //setting check box
        val remember: Boolean = sessionManager.getValue(sessionManager.isRemember, false)!!
        // Only the checkbox is restored here, because the saved credentials already went to the
        // view model factory above.
        if (remember == true) {
            chk_remember.isChecked = true
        }
    }


    override fun onSignup() {
        // Request code 1 is the value onActivityResult checks for.
        intent = Intent(this, SignupActivity::class.java)
        startActivityForResult(intent, 1)
    }

    override fun onLogin(loginModel: LoginModel, email: String, password: String) {
        // Credentials stay stored only while remember is ticked, and unticking blanks both for the
        // next launch.
        if (chk_remember.isChecked) {
            sessionManager.setValue(sessionManager.isRemember, true)
            sessionManager.setValue(sessionManager.email, email)
            sessionManager.setValue(sessionManager.password, password)
        } else {
            sessionManager.setValue(sessionManager.isRemember, false)
            sessionManager.setValue(sessionManager.email, "")
            sessionManager.setValue(sessionManager.password, "")

        }
        sessionManager.saveLoginData(loginModel)
        // For example, "3" opens the customer home and "2" the delivery home, while any other
        // value, including an unexpected one, opens admin. Each branch finishes so that Back skips
        // login.
        when (loginModel.user_type) {
            "3" -> {
                intent = Intent(this, HomeCustomerActivity::class.java)
                startActivity(intent)
                finish()
            }
            "2" -> {
                intent = Intent(this, HomeDeliveryBoyActivity::class.java)
                startActivity(intent)
                finish()
            }
            else -> {
                intent = Intent(this, HomeAdminActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
    }

    override fun onForgotPassword() {
        intent = Intent(this, ForgotPasswordActivity::class.java)
        // Scene transition options need API 21, so older devices get a plain start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startActivity(
                intent,
                ActivityOptions.makeSceneTransitionAnimation(this).toBundle()
            )
        } else {
            startActivity(intent)
        }
    }

    override fun onError(message: String) {
        showToast(this, message)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The two conditions are compared for equality. It finishes when an OK result comes from
        // request 1, and also when neither holds, such as a cancelled result for another code.
        if ((resultCode == Activity.RESULT_OK) == (requestCode == 1)) {
            finish()
        }
    }

}
