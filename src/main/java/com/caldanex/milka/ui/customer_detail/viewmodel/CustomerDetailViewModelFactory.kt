/*
 * Builds a CustomerDetailViewModel with the given callback and user id, whatever class is
 * requested; the cast is unchecked, so it should only be asked for CustomerDetailViewModel.
 */
package com.caldanex.milka.ui.customer_detail.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.caldanex.milka.ui.customer_detail.Interface.CustomerDetailCallback

class CustomerDetailViewModelFactory(var customerDetailCallback: CustomerDetailCallback, private val userId: String) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return CustomerDetailViewModel(customerDetailCallback, userId) as T
    }
}
