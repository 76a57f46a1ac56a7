/*
 * Builds OrdersViewModel with a callback and a customer id, which the default no-argument factory
 * cannot supply; the unchecked cast returns it for whatever class is requested.
 */
package com.caldanex.milka.ui.orders.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.caldanex.milka.ui.orders.Interface.OrdersCallback

class OrdersViewModelFactory(var orderCallback: OrdersCallback,var customer_id_order_list: String) :
    ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return OrdersViewModel(orderCallback,customer_id_order_list) as T
    }
}
