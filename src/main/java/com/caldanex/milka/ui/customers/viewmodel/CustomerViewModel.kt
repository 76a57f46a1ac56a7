/*
 * Loads the customer list as soon as the view model is built and lets the screen change one
 * customer's status, both through the callback's request interface. Each request runs on the io
 * scheduler and its result is delivered on the Android main thread, so callback methods are called
 * from the UI thread. The list load shows progress and hides it on both success and failure, while
 * the status change shows no progress. A status other than 1, or an error from either request,
 * reaches the callback's onError.
 */
package com.caldanex.milka.ui.customers.viewmodel

import android.util.Log

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.caldanex.milka.ui.customers.Interface.CustomerCallback
import com.caldanex.milka.ui.customers.model.CustomerModel
import com.caldanex.milka.utils.StatusModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CustomerViewModel(
    var customerCallback: CustomerCallback,
    var user_Type: String,
    var userId: String
) : ViewModel() {

    init {
        // Runs during construction, so the callback must already be able to show progress and take
        // results when the factory creates this model.
        customerListApi()
    }

    fun customerListApi() {
      customerCallback.showProgress()
        customerCallback.requestInterface.listcustomer(
            user_Type,
            userId
        )
            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribe(
                { result -> handleResponse(result) },
                { error -> handleError(error) }
            )
    }

    private fun handleResponse(customerModel: CustomerModel){
        customerCallback.hideProgress()
        Log.e("Customers Response ",Gson().toJson(customerModel))
        // Only status 1 counts as success; any other value is reported with a fixed message
        // instead of the server's text.
        if(customerModel.status ==1){
            customerCallback.onCustomerList(customerModel.data)
        }else{
            customerCallback.onError("Customer not found")
        }
    }

    private fun handleError(error: Throwable) {
        error.printStackTrace()
        customerCallback.hideProgress()
        // Falls back to toString when the throwable has no message, so onError never receives
        // null.
        customerCallback.onError(error.message ?: error.toString())
    }

    fun changeStatusApi(customer_Id: String, status: String) {
        customerCallback.requestInterface.change_customer_status(customer_Id,
            status
        )
            .subscribeOn(
                Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread())
            .subscribe(
                { result -> handleResponseStatus(result) },
                { error -> handleErrorStatus(error) }
            )
    }


    private fun handleResponseStatus(statusModel: StatusModel){
        Log.e("Response ",Gson().toJson(statusModel))
        if(statusModel.status ==1){
           // A successful change is only printed; the callback is not told and the list is not
           // reloaded.
           println("Status Changed ${statusModel.msg}")
        }else{
            customerCallback.onError(statusModel.msg)
        }
    }

    /**
     * Transport errors reach the callback, as a refused change does.
     */
    private fun handleErrorStatus(error: Throwable) {
        error.printStackTrace()
        customerCallback.onError(error.message ?: error.toString())
    }

}
