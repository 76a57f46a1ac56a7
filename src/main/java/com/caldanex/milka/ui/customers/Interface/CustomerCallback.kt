/*
 * Lets customer list code use its host's API and progress dialog, then report either the loaded
 * customers or an error message.
 */
package com.caldanex.milka.ui.customers.Interface

import com.caldanex.milka.data.remote.RequestInterface
import com.caldanex.milka.ui.customers.model.CustomerDataModel

interface CustomerCallback {
    var requestInterface: RequestInterface

    fun showProgress()

    fun hideProgress()

    fun onCustomerList(customerList: MutableList<CustomerDataModel>)

    fun onError(message: String)
}
