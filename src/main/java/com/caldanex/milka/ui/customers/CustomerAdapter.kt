/*
 * Shows customers in a RecyclerView and narrows them with a text query. Rows are drawn from
 * customerList. Filtering always searches mDisplayedValues and writes its matches back into
 * customerList, so each new query runs against the same source set rather than the previous
 * result. Each row binds its customer and the hosting CustomersActivity through data binding.
 */
package com.caldanex.milka.ui.customers

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.caldanex.milka.R
import com.caldanex.milka.databinding.AdapterCustomersBinding
import com.caldanex.milka.ui.customers.model.CustomerDataModel
import com.caldanex.milka.utils.show

/**
 * mDisplayedValues is the list searched by the filter, customerList is the list currently shown,
 * and user_Type decides whether the status label is revealed.
 */
class CustomerAdapter(
    var mDisplayedValues: MutableList<CustomerDataModel>,
    var customerList: MutableList<CustomerDataModel>,
    var user_Type: String
) :
    RecyclerView.Adapter<CustomerAdapter.ViewHolder>(), Filterable {


    override fun getFilter(): Filter {
        return object : Filter() {

            override fun publishResults(constraint: CharSequence, results: FilterResults) {

                // Replacing customerList changes what getItemCount and onBindViewHolder read, so
                // the full refresh must follow.
                customerList = results.values as MutableList<CustomerDataModel>
            notifyDataSetChanged()
            }

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                val FilteredArrList: MutableList<CustomerDataModel> = java.util.ArrayList()
                if (mDisplayedValues == null) {
                    mDisplayedValues = java.util.ArrayList<CustomerDataModel>(customerList) // saves the original data in mDisplayedValues
                }


                // A null or empty query returns the whole source list, which restores every row.
                if (constraint == null || constraint.length == 0) {

                    // set the Original result to return
                    results.count = mDisplayedValues.size
                    results.values = mDisplayedValues
                } else {
                    val constraint = constraint.toString().toLowerCase()

                    for (i in mDisplayedValues.indices) {
                        val data: String = mDisplayedValues.get(i).first_name +" "+ mDisplayedValues.get(i).last_name
                        val email: String = mDisplayedValues.get(i).email
                        if (data.toLowerCase().startsWith(constraint.toString()) || email.toLowerCase().startsWith(constraint.toString())) {
                            FilteredArrList.add(mDisplayedValues.get(i))
                        }
                    }
                    // set the Filtered result to return

                    results.count = FilteredArrList.size
                    results.values = FilteredArrList

                }
                return results
            }
        }
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<AdapterCustomersBinding>(
            LayoutInflater.from(viewGroup.context),
            R.layout.adapter_customers, viewGroup, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return customerList.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bindView(customerList.get(position),position)
    }

    inner class ViewHolder(var binding: AdapterCustomersBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(customer: CustomerDataModel, position: Int) {
            binding.model = customer
            // The view's context must be a CustomersActivity, because the cast fails for any other
            // context.
            binding.activity = itemView.context as CustomersActivity
            // The status label is made visible only for user type "1".
            if (user_Type.equals("1"))
                itemView.findViewById<TextView>(R.id.txt_status).show()
        }
    }
}
