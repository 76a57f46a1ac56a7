/*
 * Builds AllProductViewModel around the callback it holds, for any class requested.
 */
package com.caldanex.milka.ui.allproduct.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.caldanex.milka.ui.allproduct.Interface.AllProductListCallback

class AllProductModelFactory(var allProductListCallback: AllProductListCallback) :
    ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // modelClass is unread and the cast unchecked, so callers must ask for
        // AllProductViewModel.
        return AllProductViewModel(allProductListCallback) as T
    }
}
