/*
 * A RecyclerView adapter that inflates one data-bound row per coupon. It reads couponlist by
 * reference on every count and bind call.
 */
package com.caldanex.milka.ui.couponlisting.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.caldanex.milka.R
import com.caldanex.milka.databinding.AdapterCouponBinding
import com.caldanex.milka.ui.couponlisting.model.CouponListingDataModel

class CouponListAdapter(var couponlist: List<CouponListingDataModel>?) :
    RecyclerView.Adapter<CouponListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = DataBindingUtil.inflate<AdapterCouponBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_coupon,
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // couponlist must be non-null whenever the RecyclerView asks for the count; otherwise the
        // !! throws.
        return couponlist!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // All row content comes from setting the model variable on the binding.
        holder.binding.model = couponlist!![position]
    }

    class ViewHolder(var binding: AdapterCouponBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

}
