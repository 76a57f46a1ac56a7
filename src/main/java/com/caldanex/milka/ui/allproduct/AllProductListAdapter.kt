/*
 * Turns a list of AllProductListDataModel categories into RecyclerView rows. Each row inflates the
 * all_product_adapter_list data-binding layout and sets its modelNew variable to the category at
 * that position. The list comes in through the constructor and is stored in
 * allproductlistdatamodel, which both getItemCount and onBindViewHolder read.
 */
package com.caldanex.milka.ui.allproduct

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.caldanex.milka.R
import com.caldanex.milka.databinding.AllProductAdapterListBinding
import com.caldanex.milka.ui.allproduct.model.AllProductListDataModel

class AllProductListAdapter : RecyclerView.Adapter<AllProductListAdapter.ViewHolder>{
    /**
     * Starts as an empty ArrayList, and the constructor replaces it with the list it is given.
     */
    var allproductlistdatamodel : List<AllProductListDataModel> = java.util.ArrayList()

    constructor(items: List<AllProductListDataModel>) : super() {
        allproductlistdatamodel = items
    }

    class ViewHolder(var binding: AllProductAdapterListBinding):RecyclerView.ViewHolder(binding.root) {
        fun bindItem(allproductlistdatamodel: AllProductListDataModel, position: Int)
        {
            // Only the binding variable is set here, so the layout's binding expressions decide
            // which fields appear.
            binding.modelNew = allproductlistdatamodel
        }
    }

    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): ViewHolder {
        // attachToRoot is false so RecyclerView attaches the row.
        val binding = DataBindingUtil.inflate<AllProductAdapterListBinding>(LayoutInflater.from(p0.context), R.layout.all_product_adapter_list, p0, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return allproductlistdatamodel.size
    }

    override fun onBindViewHolder(p0: ViewHolder, p1: Int) {
        // p1 is the row's adapter position and indexes straight into the stored list.
        p0.bindItem(allproductlistdatamodel[p1],p1)
    }
}
