/*
 * A pager adapter that serves a fixed array of fragments, with titles matched by index. The page
 * count comes from fragmentList alone, so fragmentTitleList must be at least as long, or
 * getPageTitle throws for later positions.
 */
package com.caldanex.milka.ui.couponlisting.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.caldanex.milka.ui.base.BaseFragment

class CouponListPagerAdapter(
    fm: FragmentManager,
    var fragmentList: Array<BaseFragment>,
    var fragmentTitleList: Array<String>
) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
           return fragmentTitleList!![position]
    }

}
