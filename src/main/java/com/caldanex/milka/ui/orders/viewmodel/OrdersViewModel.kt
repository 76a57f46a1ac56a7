/*
 * Fetches the order list for the signed-in user and reports it through an OrdersCallback. The
 * constructor fires the first request, so the filters start out null. Setting name, deliveryType,
 * fromDate or toDate and then calling orderlistApi again re-queries with those values. Each
 * request shows progress and runs on the io scheduler. On the main thread it either hands back the
 * list or passes an error message, and it hides progress in both paths.
 */
package com.caldanex.milka.ui.orders.viewmodel

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.caldanex.milka.ui.orders.Interface.OrdersCallback
import com.caldanex.milka.ui.orders.model.OrdersModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OrdersViewModel constructor(
    private val ordersCallback: OrdersCallback,
    customer_id_order_list: String
) : ViewModel() {
    var customer_id_order_list: String? = customer_id_order_list
    var name: String? = null
    var deliveryType: String?=null
    var fromDate: String?=null
    var toDate: String?=null
    init {
        orderlistApi()
    }
    @SuppressLint("CheckResult")
    fun orderlistApi() {
        // A missing user id or user type is sent as an empty string.
        val userId =
            ordersCallback.sessionManager.mSharedPreferences.getString(ordersCallback.sessionManager.userId, "")!!
        val userType =
            ordersCallback.sessionManager.mSharedPreferences.getString(ordersCallback.sessionManager.user_type, "")!!

        ordersCallback.showProgress()
        val observable = ordersCallback.requestInterface.orderlist(
            userId,
            userType,
            fromDate,
            toDate,
            name,
            customer_id_order_list,
            deliveryType
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(
            { ordersModelList: List<OrdersModel> -> handleResponse(ordersModelList) })
        { error: Throwable -> handleError(error) }

    }
    private fun handleResponse(ordersModelList:  List<OrdersModel>) {
        ordersCallback.hideProgress()
        Log.e(
            "Orders Response ",
            Gson().toJson(ordersModelList)
        )
        // An empty list still reaches onOrdersList before onError, so the screen receives both
        // calls.
        if (ordersModelList.size>0) {
            ordersCallback.onOrdersList(ordersModelList)
        }
        else
        {
            ordersCallback.onOrdersList(ordersModelList)
            ordersCallback.onError("Orders not found")
        }
    }
    private fun handleError(error: Throwable) {
        error.printStackTrace()
        ordersCallback.hideProgress()
        // Falls back to toString when the throwable has no message.
        ordersCallback.onError(error.message ?: error.toString())

    }
}
