/*
 * Contract a screen implements so the demand view model can reach the request interface and report
 * progress, results and errors back to it.
 */
package com.caldanex.milka.ui.adminproductdemand.Interface

import com.caldanex.milka.data.remote.RequestInterface
import com.caldanex.milka.ui.adminproductdemand.model.AdminProductDemandDataModel

interface AdminProductDemandCallback {
    fun showProgress()
    fun hideProgress()

    fun onProductList(adminproductdemanddatamodel: MutableList<AdminProductDemandDataModel>)
    fun onError(message: String)

    var requestInterface: RequestInterface
}
