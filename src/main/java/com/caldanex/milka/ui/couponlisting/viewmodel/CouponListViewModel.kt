/*
 * Holds three separate LiveData lists of coupon listings (new, issues and expired) for views to
 * observe; this class never sets a value in any of them.
 */
package com.caldanex.milka.ui.couponlisting.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.caldanex.milka.ui.couponlisting.model.CouponListingDataModel

class CouponListViewModel : ViewModel() {

    var newList: MutableLiveData<List<CouponListingDataModel>> = MutableLiveData()
    var issuesList: MutableLiveData<List<CouponListingDataModel>> = MutableLiveData()
    var expiredList: MutableLiveData<List<CouponListingDataModel>> = MutableLiveData()

}
