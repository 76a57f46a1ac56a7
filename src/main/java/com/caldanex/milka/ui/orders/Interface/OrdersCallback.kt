/*
 * Contract a screen implements to give the orders view model its session and request objects and
 * to receive progress, list and error callbacks.
 */
package com.caldanex.milka.ui.orders.Interface

import com.caldanex.milka.data.local.SessionManager
import com.caldanex.milka.data.remote.RequestInterface
import com.caldanex.milka.ui.orders.model.OrdersModel

interface OrdersCallback {
    var sessionManager: SessionManager
    var requestInterface: RequestInterface
    fun hideProgress()
    fun showProgress()
    fun onOrdersList(ordersList: List<OrdersModel>)
    fun onError(message: String)
}
