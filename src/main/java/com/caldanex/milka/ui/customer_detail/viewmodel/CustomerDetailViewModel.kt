/*
 * Loads one user's profile through the callback's request interface. The request runs on the io
 * scheduler and is observed on the main thread, so handleResponse and handleError run where they
 * can update the UI. Progress is shown before each request and hidden on success and on failure.
 * Only a status of 1 reaches the callback; any other status shows the response message as a toast.
 */
package com.caldanex.milka.ui.customer_detail.viewmodel

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.caldanex.milka.ui.customer_detail.Interface.CustomerDetailCallback
import com.caldanex.milka.ui.profile.model.ProfileModel
import com.caldanex.milka.utils.showToast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CustomerDetailViewModel(var customerDetailCallback: CustomerDetailCallback, var userId: String) : ViewModel() {

    init {
        // Building the view model starts the first load, so the callback must already be able to
        // show progress and supply its request interface.
        getProfileApi()
    }

    fun getProfileApi() {
        customerDetailCallback.showProgress()
        customerDetailCallback.requestInterface.getProfileApi(userId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ handleResponse(it) }, { handleError(it) })
    }

    // A failed profile request is shown, not retried
    private fun handleError(error: Throwable) {
        error.printStackTrace()
        customerDetailCallback.hideProgress()
        showToast(error.message)
    }

    private fun handleResponse(profileModel: ProfileModel) {
        customerDetailCallback.hideProgress()
        println("Profile Response ${Gson().toJson(profileModel)}")
        if (profileModel.status == 1)
            customerDetailCallback.onProfileResponse(profileModel)
        else showToast(profileModel.msg)
    }
}
