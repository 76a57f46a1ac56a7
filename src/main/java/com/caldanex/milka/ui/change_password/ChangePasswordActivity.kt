/*
 * Checks the old, new and confirm password fields in a fixed order. Once every rule passes, it
 * sends the stored user id with the old and new passwords to the server. Validation stops at the
 * first rule that fails, so each tap on save shows at most one message. Status 1 shows the server
 * message and closes the screen. Any other status, or a request error, shows a toast and leaves
 * the fields filled for another try.
 */
package com.caldanex.milka.ui.change_password

import android.os.Bundle
import android.util.Log
import android.view.View
import com.google.gson.Gson
import com.caldanex.milka.R
import com.caldanex.milka.ui.base.BaseActivity
import com.caldanex.milka.utils.StatusModel
import com.caldanex.milka.utils.showToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_change_password.*

class ChangePasswordActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)
        txt_title.text = "Change Password"
    }

    fun onClick(view: View){
        when(view.id){
            R.id.img_back->{
                onBackPressed()
            }
            R.id.txt_save->{
                validation()
            }
        }
    }

    // The order of the rules decides which message appears. For example, a new and confirm
    // password of "abc" fails the length check (3 < 6) before the match check is reached.
    private fun validation() {
        if(edt_oldPassword.text.isBlank()){
            showToast(this, "Please enter old password")
        }else if(edt_newPassword.text.isBlank()){
            showToast(this, "Please enter new password")
        }else if(edt_newPassword.text.length<6){
            showToast(this, "The new password must be at least 6 characters")
        }else if(edt_confirmPassword.text.isBlank()){
            showToast(this, "Please enter confirm password")
        }else if(edt_newPassword.text.toString()!=edt_confirmPassword.text.toString()){
            showToast(this, "Password does't match")
        }else{

            changePasswordApi()
        }
    }

    private fun changePasswordApi() {
        showProgress()
        // If no user id is stored, the empty default is sent as the id.
        val subscription = requestInterface
            .changePasswordApi(sessionManager.mSharedPreferences.getString(sessionManager.userId,"")!!,edt_oldPassword.text.toString(),edt_newPassword.text.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ statusModel: StatusModel ->
                handleResponse(statusModel)
            }, { error: Throwable ->
                handleError(error)
            })
    }

    private fun handleResponse(statusModel: StatusModel) {
        hideProgress()
        Log.e("Response ", Gson().toJson(statusModel))

        // Both branches show the server's msg, but only status 1 closes the screen.
        if (statusModel.status == 1) {
            showToast(this,statusModel.msg)
            finish()
        } else {
            showToast(this,statusModel.msg)
        }
    }

    // Hides the progress indicator before showing the error text, so the screen is usable again.
    private fun handleError(error: Throwable) {
        hideProgress()
        error.printStackTrace()
        showToast(this,error.message)
    }
}
