package com.caldanex.milka.ui.adminproductdemand.viewmodel

import android.util.Log

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.caldanex.milka.ui.adminproductdemand.Interface.AdminProductDemandCallback
import com.caldanex.milka.ui.adminproductdemand.model.AdminProductDemandDataModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AdminProductDemandViewModel(var adminproductdemandcallback: AdminProductDemandCallback) : ViewModel() {

    /**
     * Runs once per ViewModel instance, so a configuration change that keeps the instance does not
     * fetch again.
     */
    init {
        adminProductDemand()
    }

    private fun adminProductDemand() {
        adminproductdemandcallback.showProgress()
        val observable =
            adminproductdemandcallback.requestInterface.getAdminProductDemand()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({ o -> handleResponse(o) }, { t -> handleError(t) })
    }

    private fun handleResponse(productNewModel: ArrayList<AdminProductDemandDataModel>) {
        adminproductdemandcallback.hideProgress()
        Log.e("Item Response ", Gson().toJson(productNewModel))
        adminproductdemandcallback.onProductList(productNewModel)
    }

    private fun handleError(error: Throwable) {
        error.printStackTrace()
        adminproductdemandcallback.hideProgress()
    }
}
