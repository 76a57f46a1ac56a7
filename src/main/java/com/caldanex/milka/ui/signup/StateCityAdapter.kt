/*
 * Binds a list of DataModel names to rows of the platform's one-line list item layout, one row per
 * entry.
 */
package com.caldanex.milka.ui.signup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caldanex.milka.ui.signup.model.DataModel

/**
 * One row per state or city name in dialog_state; the dialog's own item listener handles taps.
 */
class StateCityAdapter(var dataList: List<DataModel>) : RecyclerView.Adapter<StateCityAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        return ViewHolder(view)
    }

    /**
     * Counts from dataList; after a new list is assigned, rows change only once the adapter is
     * notified.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the name is shown; the row uses no other DataModel field.
        holder.txtName.text = dataList[position].name
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtName: TextView = itemView.findViewById(android.R.id.text1)
    }
}
