/*
 * Shows a list of CategoryModel items in a RecyclerView. Each row is inflated from a data-binding
 * layout and filled by handing its item to the binding's model variable.
 */
package com.caldanex.milka.ui.home_customer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.caldanex.milka.R
import com.caldanex.milka.databinding.AdapterCategoryBinding
import com.caldanex.milka.ui.home_customer.model.CategoryModel

class CategoryAdapter(var productList:List<CategoryModel>): RecyclerView.Adapter<CategoryAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder
    {

        // The last argument must stay false because RecyclerView attaches each row to the parent
        // itself.
        val binding: AdapterCategoryBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.adapter_category,
                parent,
                false
            )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    override fun onBindViewHolder(myViewHolder: MyViewHolder, position: Int) {
        // Rows are recycled, so the model is reassigned on every bind; replacing productList shows
        // nothing new until a notify call.
        myViewHolder.binding.model = productList[position]
    }

    inner class MyViewHolder(var binding: AdapterCategoryBinding): RecyclerView.ViewHolder(binding.root) {
    }
}
