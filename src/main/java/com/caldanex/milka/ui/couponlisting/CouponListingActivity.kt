/*
 * Shows a coupon screen with three tabs and fills it from one network request. onCreate sets the
 * layout and title, builds the pager and tabs, gets the view model, and then starts the request.
 * The request runs on the io scheduler and delivers its result on the main thread. When the status
 * is 1, handleResponse splits the response data by couponType into three lists and posts each one
 * to the view model. On any failure the progress indicator is hidden and a toast is shown. The
 * subscription lives in disposables, which onDestroy clears.
 */
package com.caldanex.milka.ui.couponlisting

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.caldanex.milka.ui.base.BaseActivity
import com.caldanex.milka.ui.base.BaseFragment
import com.caldanex.milka.ui.couponlisting.adapter.CouponListPagerAdapter
import com.caldanex.milka.ui.couponlisting.fragment.ExpFragment
import com.caldanex.milka.ui.couponlisting.fragment.IssuesFragment
import com.caldanex.milka.ui.couponlisting.fragment.NewFragment
import com.caldanex.milka.ui.couponlisting.model.CouponListModel
import com.caldanex.milka.ui.couponlisting.model.CouponListingDataModel
import com.caldanex.milka.ui.couponlisting.viewmodel.CouponListViewModel
import com.caldanex.milka.utils.showToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class CouponListingActivity : BaseActivity() {
    /**
     * Holds the coupon request's subscription so that onDestroy can clear it.
     */
    private val disposables = CompositeDisposable()
    private lateinit var viewModel: CouponListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.caldanex.milka.R.layout.activity_list_coupon)
        val title = findViewById<TextView>(com.caldanex.milka.R.id.txt_title)
        title.text = "Coupon Listings"
        createTabs()
        // This must be assigned before couponListApi starts, because handleResponse posts to the
        // view model when the response arrives.
        viewModel = ViewModelProviders.of(this).get(CouponListViewModel::class.java)
        couponListApi()

    }



    private fun createTabs() {
        // The fragments and titles are paired by index in the pager adapter: position 0 is "New",
        // 1 is "issued" and 2 is "Expired". Both arrays must keep the same order.
        val fragmentlist = arrayOf<BaseFragment>(NewFragment(),IssuesFragment(), ExpFragment())
        val fragmentTitlelist = arrayOf("New","issued", "Expired")
        val adapter = CouponListPagerAdapter(supportFragmentManager, fragmentlist, fragmentTitlelist)
        findViewById<ViewPager>(com.caldanex.milka.R.id.viewPager).adapter = adapter
        findViewById<TabLayout>(com.caldanex.milka.R.id.tab_layout).setupWithViewPager(
            findViewById<ViewPager>(com.caldanex.milka.R.id.viewPager)
        );

        findViewById<TabLayout>(com.caldanex.milka.R.id.tab_layout).setOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab) {

                }

                // Moves the pager to the tapped tab's position. For example, tapping the third tab
                // sets currentItem to 2, which is the Expired page.
                override fun onTabSelected(selectedTab: TabLayout.Tab) {
                    findViewById<ViewPager>(com.caldanex.milka.R.id.viewPager).currentItem =
                        selectedTab.position
                }

            }
        );
    }

    fun onClick(view: View){
        // Only the back icon is handled here; any other view id does nothing.
        when(view.id){
            com.caldanex.milka.R.id.iv_back->{onBackPressed()}
        }

    }
    private fun couponListApi() {

        // Each outcome pairs this with hideProgress: handleResponse calls it on success and
        // handleError calls it on error.
        showProgress()

        val observable = requestInterface.listallcoupon()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        disposables.add(observable.subscribe({ response -> handleResponse(response) }, { error ->
            handleError(error)
        }))
    }

    // A request still running when the screen closes is dropped with it.
    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }


    private fun handleResponse(couponListModel: CouponListModel) {

        hideProgress()
        // Logs the whole response, serialized to JSON, at error level.
        Log.e("coupon Response ",Gson().toJson(couponListModel))
        // Any status other than 1 shows a toast and posts none of the three lists.
        if (couponListModel.status==1)
        {

            //for New Task
            val newtaskList = ArrayList<CouponListingDataModel>()
            val newlist = ArrayList<CouponListingDataModel>()
            newtaskList.addAll(couponListModel.data)
            for (i in newtaskList){
                if (i.couponType.equals("new")){
                    newlist.add(i)
                }

            }
            // postValue hands the list to the main thread asynchronously. The !! throws if newList
            // is null.
            viewModel.newList!!.postValue(newlist)

            //for issue  Task
            val issuestaskList = ArrayList<CouponListingDataModel>()
            val issueslist = ArrayList<CouponListingDataModel>()
            issuestaskList.addAll(couponListModel.data)
            for (i in issuestaskList){
                if (i.couponType.equals("issued")){
                    issueslist.add(i)
                }

            }
            viewModel.issuesList!!.postValue(issueslist)



            //for expired  Task
            val expiredtaskList = ArrayList<CouponListingDataModel>()
            val expiredlist = ArrayList<CouponListingDataModel>()
            expiredtaskList.addAll(couponListModel.data)
            for (i in expiredtaskList){
                if (i.couponType.equals("expired")){
                    expiredlist.add(i)
                }

            }
            viewModel.expiredList!!.postValue(expiredlist)

        }else{
            showToast(this," not found")
        }
    }

    private fun handleError(error: Throwable) {

        // Prints the stack trace, then shows the error's message as a toast.
        error.printStackTrace()
        hideProgress()
        showToast(this, error.message)
    }


}
