/*
 * Renders each NotificationDataModel as an adapter_notification row using data binding. Rows are
 * inflated in onCreateViewHolder and filled in onBindViewHolder by setting the binding's model, so
 * what each row displays is defined by the layout's binding expressions. The item count is read
 * from list on every call, so code that changes list must notify the adapter afterwards.
 */
package com.caldanex.milka.ui.notifications

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.caldanex.milka.R
import com.caldanex.milka.databinding.AdapterNotificationBinding
import com.caldanex.milka.ui.notifications.model.NotificationDataModel

/**
 * list is public and mutable so its owner can change it in place, as the clear action does.
 */
class NotificationsAdapter(var list: MutableList<NotificationDataModel>) :
    RecyclerView.Adapter<NotificationsAdapter.ViewHolder>() {

    class ViewHolder(var binding: AdapterNotificationBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: AdapterNotificationBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.adapter_notification,
                parent, false
            )
        return ViewHolder(binding)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Sets no views directly; the layout's bindings read every field from model.
        holder.binding.model = list[position]
    }
}
