/*
 * Shows a list of order detail items as RecyclerView rows built from a data-binding layout.
 * onCreateViewHolder inflates one row per holder, and onBindViewHolder hands the item at each
 * position to bindItem. The adapter keeps the list it was given rather than a copy, so rows follow
 * that list's current contents.
 */
package com.caldanex.milka.ui.order_detalis

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.caldanex.milka.R
import com.caldanex.milka.databinding.OrderItemDetalisListAdapterBinding
import com.caldanex.milka.ui.order_detalis.model.OrderDetalisItemModel

import java.util.ArrayList

class OrderItemAdapterListing(var ordersList1: ArrayList<OrderDetalisItemModel>) :
    RecyclerView.Adapter<OrderItemAdapterListing.ViewHolder>() {
    class ViewHolder(var binding: OrderItemDetalisListAdapterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Sets the binding variable, then also writes each field into its TextView directly; a
         * null price, count or total shows as the text "null" because of toString.
         */
        fun bindItem(orderdetalisitemmodel: OrderDetalisItemModel) {
            binding.modelNewOrderList = orderdetalisitemmodel
            val txtItemName =
                itemView.findViewById<TextView>(R.id.txtItemName)
            txtItemName.text = orderdetalisitemmodel.prod_name
            val itemDec =
                itemView.findViewById<TextView>(R.id.itemDec)
            itemDec.text = orderdetalisitemmodel.prod_desc
            val txtItemBasePrice =
                itemView.findViewById<TextView>(R.id.txtItemBasePrice)
            txtItemBasePrice.text = orderdetalisitemmodel.price.toString()
            val txtItemCount =
                itemView.findViewById<TextView>(R.id.txtItemCount)
            txtItemCount.text = orderdetalisitemmodel.item_count.toString()
            val txtItemTotal =
                itemView.findViewById<TextView>(R.id.txtItemTotal)
            txtItemTotal.text = orderdetalisitemmodel.total_price.toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Passing false inflates the row without attaching it, leaving attachment to the
        // RecyclerView.
        val binding = DataBindingUtil.inflate<OrderItemDetalisListAdapterBinding>(inflater,
            R.layout.order_item_detalis_list_adapter, parent, false)

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Reads the size on every call, so additions to the shared list count once notified.
        return ordersList1.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(ordersList1[position])
    }
}
