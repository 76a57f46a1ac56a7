/*
 * Builds OrderDetalisViewmodel instances for ViewModelProvider from the callback, order id, user
 * type and customer id given at construction.
 */
package com.caldanex.milka.ui.order_detalis.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.caldanex.milka.ui.order_detalis.Interface.OrderDetailCallback

class OrdersDetalisViewModelFactory(
    var orderDetailCallback: OrderDetailCallback,
    var orderId: String,
    var userType: String,
    var customerID: String


) : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Ignores modelClass and always returns the detail view model built from the stored
        // values.
        return OrderDetalisViewmodel(
            orderDetailCallback, orderId, userType, customerID) as T
    }


}
