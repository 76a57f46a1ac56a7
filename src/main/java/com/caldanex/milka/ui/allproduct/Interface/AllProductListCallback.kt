/*
 * Callback contract for this screen: the implementer supplies a RequestInterface and receives the
 * category list, error messages and progress signals.
 */
package com.caldanex.milka.ui.allproduct.Interface

import com.caldanex.milka.data.remote.RequestInterface
import com.caldanex.milka.ui.allproduct.model.AllProductListDataModel

interface AllProductListCallback {
    var requestInterface: RequestInterface
    fun onError(message: String)
    fun onAllProductList(allproductlist: List<AllProductListDataModel>)
    fun showProgress()
    fun hideProgress()
}
