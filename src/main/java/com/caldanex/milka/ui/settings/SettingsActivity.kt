/*
 * Shows the settings screen, loads the user's push notification flag from the server and sends
 * changes back when the switch toggles. onCreate starts the fetch, whose result reaches
 * handleResponse on the main thread and sets the switch. Toggling the switch calls
 * change_notification_statusApi, which stores the flag in sessionManager first and then posts it.
 * Both requests read the user id from sessionManager and run on the io scheduler. onClick routes
 * the back button and the menu rows.
 */
package com.caldanex.milka.ui.settings

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.Gson
import com.caldanex.milka.R
import com.caldanex.milka.ui.base.BaseActivity
import com.caldanex.milka.ui.change_password.ChangePasswordActivity
import com.caldanex.milka.ui.feedback.FeedbackActivity
import com.caldanex.milka.utils.inviteFriends
import com.caldanex.milka.utils.show
import com.caldanex.milka.utils.showToast
import com.caldanex.milka.utils.StatusModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SettingsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        val txtTitle: TextView = findViewById(R.id.txt_title)
        txtTitle.text = "Settings"
        getNotificationStatusApi()
        val userType: String? = sessionManager.get<String>(sessionManager.user_type, "")

        // push notification settings are only shown for user type "3"
        if (userType.equals("3")) {
            val layout_pushNotification: ConstraintLayout = findViewById(R.id.layout_pushNotification)
            layout_pushNotification.show()
        }
        val switchCompat_notification: SwitchCompat = findViewById(R.id.switchCompat_notification)
        // The listener ignores its arguments; change_notification_statusApi reads isChecked from
        // the switch itself.
        switchCompat_notification.setOnCheckedChangeListener { _, _ ->
            change_notification_statusApi()
        }

    }

    /**
     * Any view id not listed here falls through the when and does nothing.
     */
    fun onClick(view: View) {

        when (view.id) {
            R.id.img_back -> {
                onBackPressed()
            }
            R.id.layout_change_password -> {
                startActivity(Intent(this, ChangePasswordActivity::class.java))
            }
            R.id.layout_feedback -> {
                startActivity(Intent(this, FeedbackActivity::class.java))
            }
            R.id.layout_invite_friends -> {
                inviteFriends()
            }
        }

    }

    private fun getNotificationStatusApi() {

        val userId: String? = sessionManager.get<String>(sessionManager.userId, "")

        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // handleResponse can touch views.
        val observable: Observable<StatusModel> =
            requestInterface.get_notification_status(userId!!).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({
            handleResponse(it)
        }, {
            handleError(it)
        })

    }


    private fun handleResponse(statusModel: StatusModel) {
        Log.e("Response ", Gson().toJson(statusModel))
        if (statusModel.status == 1) {

            val switchCompat_notification: SwitchCompat = findViewById(R.id.switchCompat_notification)
            // Only the exact string "T" checks the switch; any other value or null unchecks it. A
            // change here fires the switch listener, so the loaded value is posted back through
            // change_notification_statusApi.
            switchCompat_notification.isChecked = statusModel.notification_status.equals("T")

        } else showToast(this, statusModel.msg)
    }

    /**
     * Errors are only printed, so a failed fetch leaves the switch in its layout's starting state.
     */
    private fun handleError(error: Throwable) {
        error.printStackTrace()
    }

    private fun change_notification_statusApi() {
        val switchCompat_notification: SwitchCompat = findViewById(R.id.switchCompat_notification)
        // Starts as "F" and becomes "T" only when the switch is on; the session flag is written
        // before the request, so it stays set even if the request fails.
        var notificationStatus: String = "F"

        val status = switchCompat_notification.isChecked
        if (status) {
            sessionManager.setValue(sessionManager.isNotificationOn, true)
            notificationStatus = "T"
        } else {
            sessionManager.setValue(sessionManager.isNotificationOn, false)
        }
        val userId: String? = sessionManager.get<String>(sessionManager.userId, "")


        val observable =
            requestInterface.change_notification_status(userId!!, notificationStatus).subscribeOn(
                Schedulers.io()
            ).observeOn(
                AndroidSchedulers.mainThread()
            )
        observable.subscribe(
            {
                handleResponseChangeStatus(it)
            },
            {
                handleErrorChangeStatus(it)
            })
    }


    private fun handleResponseChangeStatus(statusModel: StatusModel) {
        Log.e("Response ", Gson().toJson(statusModel))
        // Only status 0 shows the server message; success and any other status stay silent apart
        // from the log.
        if (statusModel.status == 0) {
            showToast(this, statusModel.msg)
        }
    }

    private fun handleErrorChangeStatus(error: Throwable) {
        error.printStackTrace()
    }

}
