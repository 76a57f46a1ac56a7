/*
 * Loads the products of one category as soon as the view model is built and reports the outcome
 * through a ProductCallback. Progress is shown first, the request runs on the io scheduler, and
 * the result reaches one of two handlers on the main thread, each hiding progress before reporting
 * data or an error. The subscription is held in a CompositeDisposable that onCleared empties.
 */
package com.caldanex.milka.ui.product.viewmodel

import android.util.Log

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.caldanex.milka.ui.product.Interface.ProductCallback
import com.caldanex.milka.ui.product.model.ProductNewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ProductViewModel(
    var productCallback: ProductCallback,
    var catid: String,
) : ViewModel() {
    private val disposables = CompositeDisposable()

    init {
        productListApi()
    }

    private fun productListApi() {
        productCallback.showProgress()
        val observable = productCallback.requestInterface.getProductsByCategory(catid)
        disposables.add(observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::handleResponse, this::handleError))
    }

    // The requests still running when the screen closes for good are dropped with it.
    override fun onCleared() {
        disposables.clear()
    }

    private fun handleResponse(productNewModel: ProductNewModel) {
        productCallback.hideProgress()
        Log.e("Item Response ", Gson().toJson(productNewModel))
        // Only a status of 1 counts as success; any other value is reported as the fixed message.
        if (productNewModel.status == 1) {
            productCallback.onProductList(productNewModel.data)
        } else {
            productCallback.onError("Item not found")

        }
    }

    private fun handleError(error: Throwable) {
        error.printStackTrace()
        productCallback.hideProgress()
        // A throwable without a message is reported by its string form.
        productCallback.onError(error.message ?: error.toString())

    }

}
