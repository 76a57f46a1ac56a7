/*
 * Checks the installed build against the server's latest Android build, then either asks the user
 * to update or routes them to a home screen. checkVersionApi starts an Rx request on an IO thread
 * and delivers the result on the main thread to handleResponse or handleError. After a 2 second
 * delay, handleResponse routes by the stored session: login if there is no user id, otherwise
 * customer, delivery or admin home by user type. Notification extras from the launching intent
 * pass through the notification fields to the chosen home screen.
 */
package com.caldanex.milka.ui.splash

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import com.google.gson.Gson
import com.caldanex.milka.R
import com.caldanex.milka.ui.base.BaseActivity
import com.caldanex.milka.ui.home_admin.HomeAdminActivity
import com.caldanex.milka.ui.home_customer.HomeCustomerActivity
import com.caldanex.milka.ui.home_delivery_boy.HomeDeliveryBoyActivity
import com.caldanex.milka.ui.login.LoginActivity
import com.caldanex.milka.utils.showToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SplashActivity : BaseActivity() {
    /**
     * These three fields carry the notificationType, customer_id and order_id extras forward to
     * the home screen; they are reset to empty strings when the launching intent has no
     * notificationType.
     */
    var notificationType: String = ""
    var customer_id: String = ""
    var order_id: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        checkVersionApi()
    }

    private fun checkVersionApi() {
        showProgress()
        // A progress indicator stays visible until handleResponse or handleError hides it.
        requestInterface.getAppversion("android")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::handleResponse, ::handleError)
    }

    private fun handleResponse(statusModel:  Appversoinmodel) {

        hideProgress()
        // This is the build number compiled into the app; the server's build_version is compared
        // against it to decide whether to show the update dialog.
        var local_buildversion:String ="14";
        Log.e("app info Response ", Gson().toJson(statusModel))

        // Only a status of "1" leads to the dialog or to navigation.
        if (statusModel.status == "1") {
            // Compare build numbers numerically when the server sends a number
            val serverBuildVersion = statusModel.build_version.toIntOrNull()
            // With server "15", 14 < 15, so the dialog shows; with "14" it does not. A non-numeric
            // value such as "1.5" falls back to string order, where "14" sorts after "1.5", so no
            // dialog.
            val updateAvailable = if (serverBuildVersion != null) local_buildversion.toInt() < serverBuildVersion
                else local_buildversion.compareTo(statusModel.build_version) < 0
            if(updateAvailable) {
                showUpdateAlert();
            }
            else {
                // The delayed block runs on the main looper, and its finish() closes the splash
                // screen, so Back does not return to it.
                Handler().postDelayed({

                    // An empty stored user id means no one is logged in. Otherwise user_type "3"
                    // opens customer home, "2" opens delivery home, and any other value opens
                    // admin home.
                    if (sessionManager.mSharedPreferences.getString(sessionManager.userId, "")!!.length == 0) {
                        intent = Intent(this@SplashActivity, LoginActivity::class.java)
                        startActivity(intent)
                    } else if (sessionManager.mSharedPreferences.getString(sessionManager.user_type, "") == "3") {

                        // Extras are read from the launching intent before the activity's intent
                        // property is replaced below, because the replacement would drop them.
                        if (intent.getStringExtra("notificationType") != null) {
                            notificationType = intent.getStringExtra("notificationType")
                            customer_id = intent.getStringExtra("customer_id")
                            order_id = intent.getStringExtra("order_id")
                        } else {
                            notificationType = ""
                            customer_id = ""
                            order_id = ""
                        }

                        intent = Intent(this@SplashActivity, HomeCustomerActivity::class.java)
                        intent.putExtra("notificationType", notificationType)
                        intent.putExtra("customer_id", customer_id)
                        intent.putExtra("order_id", order_id)

                        startActivity(intent)
                    } else if (sessionManager.mSharedPreferences.getString(sessionManager.user_type, "") == "2") {

                        if (intent.getStringExtra("notificationType") != null) {
                            notificationType = intent.getStringExtra("notificationType")
                            customer_id = intent.getStringExtra("customer_id")
                            order_id = intent.getStringExtra("order_id")
                        } else {
                            notificationType = ""
                            customer_id = ""
                            order_id = ""
                        }
                        intent = Intent(this@SplashActivity, HomeDeliveryBoyActivity::class.java)
                        intent.putExtra("notificationType", notificationType)
                        intent.putExtra("customer_id", customer_id)
                        intent.putExtra("order_id", order_id)

                        startActivity(intent)

                    } else {

                        if (intent.getStringExtra("notificationType") != null) {
                            notificationType = intent.getStringExtra("notificationType")
                            customer_id = intent.getStringExtra("customer_id")
                            order_id = intent.getStringExtra("order_id")

                        } else {
                            notificationType = ""
                            customer_id = ""
                            order_id = ""
                        }

                        intent = Intent(this@SplashActivity, HomeAdminActivity::class.java)
                        intent.putExtra("notificationType", notificationType)
                        intent.putExtra("customer_id", customer_id)
                        intent.putExtra("order_id", order_id)

                        startActivity(intent)
                    }
                    finish()
                }, 2000)
            }
        }

    }
    /**
     * On a failed request, the progress indicator is hidden and the error message is shown as a
     * toast. The splash screen stays open and no navigation happens.
     */
    private fun handleError(error: Throwable) {
        hideProgress()
        error.printStackTrace()
        showToast(this, error.message)
    }

    private fun showUpdateAlert(){
        var alertDialog = AlertDialog.Builder(this).create();
        alertDialog.setIcon(R.mipmap.app_icon);
        alertDialog.setTitle("App Update Available");
        alertDialog.setMessage("We have fixed some issues and added some cool features in this update!")
        // The dialog cannot be cancelled, so the user must tap a button, and both buttons finish
        // this activity.
        alertDialog.setCancelable(false)
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Update",
            DialogInterface.OnClickListener { dialog, which ->
                goToPlayStore();
                alertDialog.dismiss();
                finish();
            });
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Later",
            DialogInterface.OnClickListener { dialog, which ->
                finish();
                alertDialog.dismiss();
            });
        alertDialog.show();
    }

    /**
     * Opens the app's Google Play listing with an ACTION_VIEW intent on a web link, so any app
     * that can handle that link may open it.
     */
    private fun goToPlayStore(){
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.caldanex.milka&hl=en")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.caldanex.milka&hl=en")
                )
            )
        }
    }

}
