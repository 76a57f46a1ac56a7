/*
 * Holds three observable transaction lists for screens to watch; nothing here fills or filters
 * them, so callers post each value.
 */
package com.caldanex.milka.ui.transactions.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.caldanex.milka.ui.transactions.model.TransactionDataModel

class TransactionViewModel : ViewModel() {
    /**
     * Declared var, so replacing the LiveData object would leave observers of the old one without
     * updates.
     */
    var transactionList: MutableLiveData<List<TransactionDataModel>> = MutableLiveData()
    var creditList: MutableLiveData<List<TransactionDataModel>> = MutableLiveData()
    var debitList: MutableLiveData<List<TransactionDataModel>> = MutableLiveData()
}
