/*
 * Displays all transactions: the transactions layout is inflated, and when the view is ready its
 * RecyclerView is given a new TransactionsAdapter whenever transactionList changes.
 */
package com.caldanex.milka.ui.transactions.fragments.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.caldanex.milka.R
import com.caldanex.milka.ui.base.BaseFragment
import com.caldanex.milka.ui.transactions.adapter.TransactionsAdapter
import com.caldanex.milka.ui.transactions.viewmodel.TransactionViewModel

/**
 * Transactions tab. Lists the transactionList that TransactionsActivity posts to its TransactionViewModel.
 */
class TransactionsFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_transactions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        // The activity-scoped view model is the one the activity fills. Tying the observer to
        // viewLifecycleOwner removes it together with the view, so each recreated view observes
        // exactly once, and each update replaces the adapter rather than editing it.
        ViewModelProviders.of(requireActivity()).get(TransactionViewModel::class.java).transactionList
            .observe(viewLifecycleOwner, Observer { recyclerView.adapter = TransactionsAdapter(it) })
    }
}
