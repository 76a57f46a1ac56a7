/*
 * Declares what the order detail screen must provide (a request interface and session manager) and
 * the callbacks it receives for progress, errors, order details and delivery boy lists.
 */
package com.caldanex.milka.ui.order_detalis.Interface

import com.caldanex.milka.data.local.SessionManager
import com.caldanex.milka.data.remote.RequestInterface
import com.caldanex.milka.ui.order_detalis.model.DeliveryBoyListModel
import com.caldanex.milka.ui.order_detalis.model.OrderDetalisModel

import java.util.ArrayList

interface OrderDetailCallback {

    var requestInterface: RequestInterface
    var sessionManager: SessionManager

    fun showProgress()

    fun hideProgress()

    fun onError(message: String)
    fun onOrdersDetalis(ordersDetalis: ArrayList<OrderDetalisModel>)
    fun onDeliveryBoyList(deliveryboylistmodel: ArrayList<DeliveryBoyListModel>)
}
