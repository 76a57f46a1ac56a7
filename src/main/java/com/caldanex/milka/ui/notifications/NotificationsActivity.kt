/*
 * Loads the signed-in user's notifications from the server when the screen is created and shows
 * them in a recycler view, with a clear action that asks the server to remove them. Each request
 * runs on the IO scheduler and reports back on the main thread. Each request has its own success
 * and error handler, and all four hide the progress indicator shown before the call. The user id
 * is read from sessionManager's shared preferences, and requestInterface makes the calls.
 */
package com.caldanex.milka.ui.notifications

import android.os.Bundle
import android.util.Log
import android.view.View

import com.google.gson.Gson
import com.caldanex.milka.R
import com.caldanex.milka.ui.base.BaseActivity
import com.caldanex.milka.ui.notifications.model.NotificationModel
import com.caldanex.milka.utils.StatusModel
import com.caldanex.milka.utils.hide
import com.caldanex.milka.utils.show
import com.caldanex.milka.utils.showToast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_notifications.*

class NotificationsActivity : BaseActivity() {
    // Assigned only in handleResponse, when a load succeeds with at least one item; the success
    // path of clear_notification then empties this same adapter.
    lateinit var notificationsAdapter: NotificationsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notifications)
        txt_title.text = "Notifications"
        notificationListApi()
    }

    // Handles taps on the back image and the clear text; any other view id is ignored.
    fun onClick(view: View) {
        when(view.id){
            R.id.imgBack -> onBackPressed()
            R.id.txt_clear -> clear_notification()
        }
    }

    private fun notificationListApi() {
        showProgress()
        val user_id = sessionManager.mSharedPreferences.getString(sessionManager.userId,"")!!
        requestInterface.getnotification(
            user_id
        )
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                handleResponse(it)
            }, {
                handleError(it)
            })
    }

    private fun handleResponse(notificationModel: NotificationModel) {
        hideProgress()
        Log.e("Response ", Gson().toJson(notificationModel))
        // Status 1 means success. If a successful response has an empty data list, no adapter is
        // attached and txt_clear is not shown, yet the block below still makes the recycler view
        // visible.
        if (notificationModel.status == 1) {
            if(notificationModel.data.size > 0){
                notificationsAdapter = NotificationsAdapter(notificationModel.data)
                recyclerView.adapter = notificationsAdapter
                txt_clear.show()
            }
        } else {
            showToast(this, notificationModel.msg)
        }
        /*hide empty*/
        if (notificationModel.status == 1) {
            recyclerView.visibility = View.VISIBLE
            txtItemNotFound.visibility = View.GONE
        } else {
            recyclerView.visibility = View.GONE
            txtItemNotFound.visibility = View.VISIBLE
        }
        /*end hide empty*/
    }

    // A failure is shown, not retried
    private fun handleError(error: Throwable) {
        error.printStackTrace()
        hideProgress()
        showToast(this, error.message)
    }

    private fun clear_notification() {
        showProgress()
        val user_id = sessionManager.mSharedPreferences.getString(sessionManager.userId,"")!!
        requestInterface.clear_notification(
            user_id
        )
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                handleResponseClearNoti(it)
            }, {
                handleErrorClearNoti(it)
            })
    }

    private fun handleResponseClearNoti(statusModel: StatusModel) {
        hideProgress()
        Log.e("Response ", Gson().toJson(statusModel))
        if (statusModel.status == 1) {
            // Hiding txt_clear after a successful clear stops a second clear until a later load
            // shows it again.
            txt_clear.hide()
            // Empties the adapter's list in place, then notifies the adapter so the rows disappear
            // without creating a new adapter.
            notificationsAdapter.list.clear()
            notificationsAdapter.notifyDataSetChanged()
            showToast(this, statusModel.msg)
        } else {
            showToast(this, statusModel.msg)
        }
    }

    private fun handleErrorClearNoti(error: Throwable) {
        error.printStackTrace()
        hideProgress()
        // Shows localizedMessage here, while handleError shows message.
        showToast(this,error.localizedMessage)
    }

}
