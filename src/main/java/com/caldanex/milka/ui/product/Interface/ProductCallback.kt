/*
 * Declares the hooks a caller uses to report progress, an error message or a loaded list of
 * ProductDataModelNew items, and requires each implementer to hold a settable RequestInterface.
 */
package com.caldanex.milka.ui.product.Interface

import com.caldanex.milka.data.remote.RequestInterface
import com.caldanex.milka.ui.product.model.ProductDataModelNew

interface ProductCallback {

    fun showProgress()

    fun hideProgress()

    fun onError(message: String)

    fun onProductList(productList: List<ProductDataModelNew>)

    var requestInterface: RequestInterface
}
