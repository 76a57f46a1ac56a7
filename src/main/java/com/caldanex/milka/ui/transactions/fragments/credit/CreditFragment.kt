/*
 * Displays credit transactions: the transactions layout is inflated, and once the view exists its
 * RecyclerView gets a new TransactionsAdapter each time creditList changes.
 */
package com.caldanex.milka.ui.transactions.fragments.credit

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
 * Credit tab. Lists the creditList that TransactionsActivity posts to its TransactionViewModel.
 */
class CreditFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_transactions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        // Taking TransactionViewModel from the activity means this tab reads the instance the
        // activity fills. The observer follows viewLifecycleOwner, so it stops with the view and a
        // recreated view observes afresh; each update replaces the adapter as a whole.
        ViewModelProviders.of(requireActivity()).get(TransactionViewModel::class.java).creditList
            .observe(viewLifecycleOwner, Observer { recyclerView.adapter = TransactionsAdapter(it) })
    }
}
