/*
 * Gives the customer detail view model its host's request interface, progress display and profile
 * delivery.
 */
package com.caldanex.milka.ui.customer_detail.Interface

import com.caldanex.milka.data.remote.RequestInterface
import com.caldanex.milka.ui.profile.model.ProfileModel

interface CustomerDetailCallback {
    var requestInterface: RequestInterface
    fun showProgress()
    fun hideProgress()
    fun onProfileResponse(profileModel: ProfileModel)
}
