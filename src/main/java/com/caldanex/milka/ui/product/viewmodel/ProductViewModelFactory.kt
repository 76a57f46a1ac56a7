/*
 * Supplies the ViewModel provider with ProductViewModel instances built from a fixed callback and
 * category id; create ignores the requested class and always returns a ProductViewModel cast to T.
 */
package com.caldanex.milka.ui.product.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.caldanex.milka.ui.product.Interface.ProductCallback

class ProductViewModelFactory(
    var productCallback: ProductCallback,
    catid: String,
) : ViewModelProvider.NewInstanceFactory() {
    lateinit var userId: String
    lateinit var catid: String

    init {
        this.catid = catid
    }


    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ProductViewModel(productCallback,catid) as T
    }
}
