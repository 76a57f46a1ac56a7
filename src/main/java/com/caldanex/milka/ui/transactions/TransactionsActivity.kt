/*
 * Shows the user's transaction history in three tabs and, for one user type, a wallet balance. On
 * create it builds the pager, gets the activity-scoped view model and calls the history API. The
 * response sets the balance and posts the full, credit and debit lists to the view model. The view
 * model must be set before the request, because the response handler writes to it. Returning from
 * the refund screen with RESULT_OK reloads the history.
 */
package com.caldanex.milka.ui.transactions

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.caldanex.milka.R
import com.caldanex.milka.ui.base.BaseActivity
import com.caldanex.milka.ui.base.BaseFragment
import com.caldanex.milka.ui.refund.RefundActivity
import com.caldanex.milka.ui.transactions.adapter.TransactionPagerAdapter
import com.caldanex.milka.ui.transactions.fragments.credit.CreditFragment
import com.caldanex.milka.ui.transactions.fragments.debit.DebitFragment
import com.caldanex.milka.ui.transactions.fragments.transactions.TransactionsFragment
import com.caldanex.milka.ui.transactions.model.TransactionDataModel
import com.caldanex.milka.ui.transactions.model.TransactionModel
import com.caldanex.milka.ui.transactions.viewmodel.TransactionViewModel
import com.caldanex.milka.utils.hide
import com.caldanex.milka.utils.show
import com.caldanex.milka.utils.showToast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_transactions.*

class TransactionsActivity : BaseActivity() {
    private lateinit var viewModel: TransactionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transactions)
        // A stored user type of "3" shows the wallet layout and hides the refund text. A missing
        // key reads as "" and takes the else branch.
        if (sessionManager.mSharedPreferences.getString(
                sessionManager.user_type,
                ""
            ) == "3"
        ) {
            show(layout_wallet)
            hide(txt_refund)
            txt_title.text = "Wallet"
        } else {
            txt_title.text = "Transactions"
        }
        createTabs()
        viewModel = ViewModelProviders.of(this).get(TransactionViewModel::class.java)
        transactionsApi()
    }

    private fun createTabs() {
        // Fragments and titles pair by index: 0 is Transactions, 1 is Debit and 2 is Credit, so
        // the two arrays must stay the same length and order.
        val adapter = TransactionPagerAdapter(
            supportFragmentManager,
            arrayOf<BaseFragment>(
                TransactionsFragment(),
                DebitFragment(),
                CreditFragment()
            ), arrayOf("Transactions", "Debit", "Credit")
        )
        viewPager.adapter = adapter
        tab_layout.setupWithViewPager(viewPager)

        // An extra "type" of "2" opens the Debit tab at index 1. Any other value, or none, leaves
        // the pager on index 0.
        if (intent.getStringExtra("type") == "2") {
            viewPager.currentItem = 1

        }


        // Selecting a tab moves the pager to the page at the same index.
        tab_layout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.currentItem = tab.position
            }
        })
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.txt_refund -> {
                // This reassigns the activity's own intent property, so later reads of intent
                // extras see the refund intent. Request code 4 is the one onActivityResult checks.
                intent = Intent(this, RefundActivity::class.java)
                intent.putExtra("wallet", txt_wallet.text)
                startActivityForResult(intent, 4)
            }
            R.id.img_back -> {
                onBackPressed()
            }
        }
    }

    private fun transactionsApi() {
        showProgress()
        // The request runs on the IO scheduler, and both handlers run on the main thread so they
        // can touch views.
        requestInterface.transactionsHistoryApi(
            sessionManager.mSharedPreferences.getString(
                sessionManager.userId,
                ""
            )!!
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::handleResponse, this::handleError)
    }

    private fun handleResponse(transactionModel: TransactionModel) {
        hideProgress()
        Log.e("Transaction Response ", Gson().toJson(transactionModel))
        // Only status 1 fills the screen; any other status shows a toast and leaves the lists
        // unchanged.
        if (transactionModel.status == 1) {
            txt_wallet.text = transactionModel.wallet
            viewModel.transactionList.postValue(transactionModel.data)

            // Each list starts as a full copy and removes only the other type. Entries with types
            // cr, dr and xx give credit [cr, xx] and debit [dr, xx], so unknown types appear in
            // both lists.
            val credit = mutableListOf<TransactionDataModel>()
            credit.addAll(transactionModel.data)
            credit.run {
                val iterator = this.listIterator()
                while (iterator.hasNext()) {
                    if (iterator.next().transaction_type == "dr") {
                        iterator.remove()
                    }
                }
            }
            // postValue hands the value to the main thread, so observers see it asynchronously.
            viewModel.creditList!!.postValue(credit)

            val debit = mutableListOf<TransactionDataModel>()
            debit.addAll(transactionModel.data)
            debit.run {
                val iterator = this.listIterator()
                while (iterator.hasNext()) {
                    if (iterator.next().transaction_type == "cr") {
                        iterator.remove()
                    }
                }
            }
            viewModel.debitList!!.postValue(debit)

        } else {
            showToast("Transaction not found")
        }
    }

    // A failure is shown, not retried
    private fun handleError(error: Throwable) {
        error.printStackTrace()
        // The progress indicator is hidden on failure too, so it does not stay on screen.
        hideProgress()
        showToast(this, error.message)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed refund leaves the current lists as they are.
        if (requestCode == 4) {
            if (resultCode == Activity.RESULT_OK) {
                transactionsApi()
            }
        }
    }
}
