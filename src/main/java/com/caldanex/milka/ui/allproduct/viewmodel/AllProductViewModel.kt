/*
 * Fetches every category with its products as soon as it is constructed and reports through the
 * callback: progress shows first, the request runs on the IO scheduler, and the outcome arrives on
 * the main thread, where progress is hidden and a list or message is delivered.
 */
package com.caldanex.milka.ui.allproduct.viewmodel

import android.util.Log

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.caldanex.milka.ui.allproduct.Interface.AllProductListCallback
import com.caldanex.milka.ui.allproduct.model.AllProductModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AllProductViewModel(var allProductListCallback: AllProductListCallback) : ViewModel() {

    init {
        allProductApi()
    }

    private fun allProductApi() {
        allProductListCallback.showProgress()
        allProductListCallback.requestInterface.getallcategoryandproducts()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result -> handleResponse(result) }, { error -> handleError(error) })
    }

    private fun handleResponse(allProductModel: AllProductModel) {
        allProductListCallback.hideProgress()
        Log.e("All Product Response ", Gson().toJson(allProductModel))
        // Any other status, 0 for example, yields "Product not found" and no list.
        if (allProductModel.status == 1) {
            allProductListCallback.onAllProductList(allProductModel.data)
        } else {
            allProductListCallback.onError("Product not found")
        }
    }

    /**
     * A failed request only prints its stack trace and hides progress; onError is not called.
     */
    private fun handleError(error: Throwable) {
        error.printStackTrace()
        allProductListCallback.hideProgress()
    }
}
