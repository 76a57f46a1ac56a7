/*
 * Feeds a fragment pager from two parallel arrays given at construction, so the page at position i
 * shows fragmentList[i] titled fragmentTitleList[i].
 */
package com.caldanex.milka.ui.transactions.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.caldanex.milka.ui.base.BaseFragment

class TransactionPagerAdapter : FragmentPagerAdapter {
    var fragmentList: Array<BaseFragment>
    var fragmentTitleList: Array<String>

    constructor(fm: FragmentManager, fragmentList: Array<BaseFragment>, fragmentTitleList: Array<String>) : super(fm) {
        this.fragmentList = fragmentList
        this.fragmentTitleList = fragmentTitleList
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    /**
     * The page count comes from fragmentList alone, so a shorter title array throws an index error
     * here.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return fragmentTitleList[position]
    }

}
