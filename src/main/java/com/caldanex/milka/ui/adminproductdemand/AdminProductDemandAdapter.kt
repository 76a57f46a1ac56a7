/*
 * Shows product-demand records in a RecyclerView: each row is inflated from a data-binding layout
 * and gets its model through the binding's modelNew variable.
 */
package com.caldanex.milka.ui.adminproductdemand

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.caldanex.milka.R
import com.caldanex.milka.databinding.AdapterAdminProductDemandBinding
import com.caldanex.milka.ui.adminproductdemand.model.AdminProductDemandDataModel

/**
 * Keeps the list it is given by reference, so the row count follows later changes to that list,
 * though nothing here notifies the view of them.
 */
class AdminProductDemandAdapter(var productListNew: MutableList<AdminProductDemandDataModel>) :
    RecyclerView.Adapter<AdminProductDemandAdapter.ViewHolder>() {

      class ViewHolder(var binding:AdapterAdminProductDemandBinding ):
    RecyclerView.ViewHolder(binding.root) {
        fun bindItem(productModelNew: AdminProductDemandDataModel,position: Int){
            binding.modelNew =productModelNew
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
      val binding:AdapterAdminProductDemandBinding = DataBindingUtil.inflate(
          LayoutInflater.from(parent.context),R.layout.adapter_admin_product_demand,parent,false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return productListNew.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      // Each bind replaces the row's model, so a recycled row shows the item at its new position.
      holder.bindItem(productListNew.get(position),position)
    }

}
