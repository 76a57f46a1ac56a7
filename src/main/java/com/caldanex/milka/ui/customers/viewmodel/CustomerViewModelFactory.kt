/*
 * Supplies CustomerViewModel to a ViewModelProvider, passing on the callback, user type and user
 * id it was built with.
 */
package com.caldanex.milka.ui.customers.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.caldanex.milka.ui.customers.Interface.CustomerCallback

class CustomerViewModelFactory(
    var customerCallback: CustomerCallback,
    user_Type: String,
    userId: String
) : ViewModelProvider.NewInstanceFactory() {
    lateinit var user_Type: String
    lateinit var userId: String

    /**
     * Copies the constructor values into the lateinit fields, so both are set before create can
     * run.
     */
    init {
        this.user_Type = user_Type
        this.userId = userId
    }

    /**
     * modelClass is not checked; every request returns a new CustomerViewModel cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CustomerViewModel(
            customerCallback,
            user_Type,
            userId
        ) as T
    }
}
