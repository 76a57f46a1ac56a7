/*
 * Loads the admin contact record as soon as the view model is constructed and publishes it as
 * LiveData for the activity to bind. Progress display and the request interface come from the held
 * activity, and results arrive on the main thread.
 */
package com.caldanex.milka.ui.contact_us.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.caldanex.milka.ui.contact_us.ContactUsActivity
import com.caldanex.milka.ui.contact_us.model.ContactUsModel
import com.caldanex.milka.utils.showToast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class ContactUsViewModel(var activity: ContactUsActivity) : ViewModel() {

    var contactUsModel: MutableLiveData<ContactUsModel>? = MutableLiveData()

    init {
        getadmininfo()
    }

    fun getadmininfo() {
        activity.showProgress()
        val call = activity.requestInterface
            .getadmininfo("1")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Either callback hides the progress shown above, and both run on the main thread.
        call.subscribe(Consumer { handleResponse(it) }, Consumer { handleError(it) })
    }

    private fun handleResponse(contactUsModel: ContactUsModel) {
        activity.hideProgress()
        Log.e("Response ", Gson().toJson(contactUsModel))
        // Setting value directly needs the main thread, which observeOn above ensures.
        this.contactUsModel!!.value = contactUsModel
    }

    /**
     * Any error hides progress and is shown, not retried.
     */
    private fun handleError(error: Throwable) {
        error.printStackTrace()
        activity.hideProgress()
        showToast(error.message)
    }

}
