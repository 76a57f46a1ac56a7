/*
 * Builds the demand view model with its callback, which the default factory cannot supply because
 * it calls only a no-argument constructor.
 */
package com.caldanex.milka.ui.adminproductdemand.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.caldanex.milka.ui.adminproductdemand.Interface.AdminProductDemandCallback
import com.caldanex.milka.ui.adminproductdemand.viewmodel.AdminProductDemandViewModel

class AdminProductDeamdViewModelFactory(var adminproductdemandcallback: AdminProductDemandCallback) :
    ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // modelClass is ignored, so this factory can serve only AdminProductDemandViewModel.
        return AdminProductDemandViewModel(adminproductdemandcallback) as T
    }
}
