/*
 * Fetches the admin product demand list as soon as the view model is created and hands the list to
 * the screen through the callback. The request is subscribed on the IO scheduler, and its result
 * is observed on the main thread, so every callback method runs there. The subscription is kept in
 * a disposable container that is cleared along with the view model.
 */
package com.caldanex.milka.ui.adminproductdemand.viewmodel

import android.util.Log

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.caldanex.milka.ui.adminproductdemand.Interface.AdminProductDemandCallback
import com.caldanex.milka.ui.adminproductdemand.model.AdminProductDemandDataModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class AdminProductDemandViewModel(var adminproductdemandcallback: AdminProductDemandCallback) : ViewModel() {
    private val disposables = CompositeDisposable()

    /**
     * Runs once per ViewModel instance; an activity recreated around a kept instance asks for the
     * list again itself.
     */
    init {
        adminProductDemand()
    }

    fun adminProductDemand() {
        // Progress is shown before subscribing, and handleResponse and handleError both hide it,
        // so each call pairs one show with one hide.
        adminproductdemandcallback.showProgress()
        val observable =
            adminproductdemandcallback.requestInterface.getAdminProductDemand()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // The subscription is stored so that onCleared can dispose it.
        disposables.add(observable.subscribe({ result -> handleResponse(result) }, { error -> handleError(error) }))
    }

    // The requests still running when the screen closes for good are dropped with it.
    override fun onCleared() {
        disposables.clear()
    }

    private fun handleResponse(productNewModel: ArrayList<AdminProductDemandDataModel>) {
        adminproductdemandcallback.hideProgress()
        // The whole list is serialised to JSON and logged at error level on every response.
        Log.e("Item Response ", Gson().toJson(productNewModel))
        adminproductdemandcallback.onProductList(productNewModel)
    }

    private fun handleError(error: Throwable) {
        // A failure only hides progress without calling onError, so the screen keeps whatever list
        // it showed before.
        error.printStackTrace()
        adminproductdemandcallback.hideProgress()
    }
}
