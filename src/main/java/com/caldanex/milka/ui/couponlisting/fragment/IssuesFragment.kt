/*
 * Displays issued coupons: the common coupon list layout is inflated, and after the view is built
 * its RecyclerView receives a fresh CouponListAdapter on every change of issuesList.
 */
package com.caldanex.milka.ui.couponlisting.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.caldanex.milka.R
import com.caldanex.milka.ui.base.BaseFragment
import com.caldanex.milka.ui.couponlisting.adapter.CouponListAdapter
import com.caldanex.milka.ui.couponlisting.viewmodel.CouponListViewModel

/**
 * Issued tab. Lists the issuesList that CouponListingActivity posts to its CouponListViewModel.
 */
class IssuesFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_coupon_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        // Scoping the view model to the activity gives this tab the instance the activity posts
        // to. viewLifecycleOwner ends the observation with the view, so a recreated view does not
        // stack observers.
        ViewModelProviders.of(requireActivity()).get(CouponListViewModel::class.java).issuesList
            .observe(viewLifecycleOwner, Observer { recyclerView.adapter = CouponListAdapter(it) })
    }
}
