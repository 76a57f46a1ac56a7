/*
 * Loads an order's details over RxJava requests as soon as it is built and hands the results to an
 * OrderDetailCallback, with one branch also loading a delivery boy list. The init block picks the
 * request from the constructor's user type. Each request runs on the IO scheduler and is observed
 * on the Android main thread. Order results go through handleResponse and the list through
 * handleResponse1, and both error handlers print the stack trace and hide the progress indicator.
 * All subscriptions share one CompositeDisposable.
 */
package com.caldanex.milka.ui.order_detalis.viewModel

import android.util.Log
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.caldanex.milka.ui.order_detalis.Interface.OrderDetailCallback
import com.caldanex.milka.ui.order_detalis.model.DeliveryBoyListModel
import com.caldanex.milka.ui.order_detalis.model.OrderDetalisModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList

/**
 * Construction itself starts the network work, so the callback must be ready to show progress and
 * take results before this is created.
 */
class OrderDetalisViewmodel(orderDetailCallback: OrderDetailCallback, orderId: String,userType : String,customerID : String) : ViewModel() {

    var orderDetailCallback=orderDetailCallback
    var orderId: String? = orderId
    var userType: String? = userType
    var customerID: String? = customerID
    private val disposables = CompositeDisposable()

    fun orderDetailApiCustomer() {
        // Both values come from the session's shared preferences, and this local userType hides
        // the property of the same name, so the request sends the stored type rather than the
        // constructor's.
        val userId = orderDetailCallback.sessionManager.mSharedPreferences.getString(orderDetailCallback.sessionManager.userId,"")!!
        val userType = orderDetailCallback.sessionManager.mSharedPreferences.getString(orderDetailCallback.sessionManager.user_type,"")!!
        orderDetailCallback.showProgress()
        disposables.add(orderDetailCallback.requestInterface.orderInfoById(userId,userType,orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::handleResponse, ::handleError))
    }

    fun orderDetailApiDelivery() {
        val userType = orderDetailCallback.sessionManager.mSharedPreferences.getString(orderDetailCallback.sessionManager.user_type,"")!!
        orderDetailCallback.showProgress()
        // Uses the customerID given at construction as the id, together with the user type stored
        // in the session.
        disposables.add(orderDetailCallback.requestInterface.orderInfoByIdDelivery(customerID,userType,orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::handleResponse, ::handleError))
    }
    fun getAllDeliveryBoyList() {
        disposables.add(orderDetailCallback.requestInterface.deliveryboylist()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::handleResponse1, ::handleError1))
    }

    // The requests still running when the screen closes for good are dropped with it.
    override fun onCleared() {
        disposables.clear()
    }

    /**
     * Leaves the progress indicator alone, because only the order detail requests show it.
     */
    private fun handleResponse1(deliveryboylistmodel : ArrayList<DeliveryBoyListModel>) {

        Log.e("Orders Response ", Gson().toJson(deliveryboylistmodel))
        orderDetailCallback.onDeliveryBoyList(deliveryboylistmodel)
    }

    private fun handleError1(error: Throwable) {
        error.printStackTrace();
        orderDetailCallback.hideProgress()
    }

    init {
        // Branches on the constructor's userType. "3" loads by the stored user id and "2" by customerID.
        // Any other value, null included, also loads the delivery boy list.
        if (userType.equals("3")){
            orderDetailApiCustomer()
        }else if (userType.equals("2")){
            orderDetailApiDelivery()
        }else{
            getAllDeliveryBoyList()
            // wait a moment after requesting the delivery boy list before loading the order details
            Thread.sleep(1000)
            orderDetailApiDelivery()
        }

    }

    private fun handleResponse(orderDetalis: ArrayList<OrderDetalisModel>) {
        // Progress is hidden before the list is forwarded, so the callback sees the indicator gone
        // when it renders the details.
        orderDetailCallback.hideProgress()
        Log.e("Orders Response ", Gson().toJson(orderDetalis))
        orderDetailCallback.onOrdersDetalis(orderDetalis)
    }

    private fun handleError(error: Throwable) {
        error.printStackTrace();
        orderDetailCallback.hideProgress()
    }

}
