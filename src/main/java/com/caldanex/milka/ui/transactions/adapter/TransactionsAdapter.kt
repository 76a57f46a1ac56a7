/*
 * Shows TransactionDataModel rows in a RecyclerView: each row is a data-bound adapter_transactions
 * layout, and binding only sets its model variable.
 */
package com.caldanex.milka.ui.transactions.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.caldanex.milka.R
import com.caldanex.milka.databinding.AdapterTransactionsBinding
import com.caldanex.milka.ui.transactions.model.TransactionDataModel

class TransactionsAdapter(var transactionsList: List<TransactionDataModel>?) : RecyclerView.Adapter<TransactionsAdapter.ViewHolder>() {
    class ViewHolder(var binding:AdapterTransactionsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * attachToRoot is false because RecyclerView attaches row views itself.
         */
        val binding = DataBindingUtil.inflate<AdapterTransactionsBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_transactions, parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Both this and onBindViewHolder dereference the nullable list with !!, so it must be
        // non-null before the RecyclerView asks for items.
        return transactionsList!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.model = transactionsList!![position]
    }
}
