/*
 * Shows one customer's profile. The customer id and name come from the launching intent, and the
 * factory builds a view model that uses this activity as its callback for progress, the request
 * interface and the result. onProfileResponse binds the profile and reveals the hidden scroll
 * view. Add money opens another screen with the wallet and customer id, and an OK result for
 * request code 2 loads the profile again.
 */
package com.caldanex.milka.ui.customer_detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.caldanex.milka.R
import com.caldanex.milka.databinding.ActivityCustomerDetailBinding
import com.caldanex.milka.ui.addmoney.AddMoneyActivity
import com.caldanex.milka.ui.base.BaseActivity
import com.caldanex.milka.ui.customer_detail.Interface.CustomerDetailCallback
import com.caldanex.milka.ui.customer_detail.viewmodel.CustomerDetailViewModel
import com.caldanex.milka.ui.customer_detail.viewmodel.CustomerDetailViewModelFactory
import com.caldanex.milka.ui.profile.model.ProfileModel
import com.caldanex.milka.utils.capitalize
import com.caldanex.milka.utils.show

class CustomerDetailActivity : BaseActivity(), CustomerDetailCallback {

    lateinit var binding: ActivityCustomerDetailBinding
    lateinit var viewModel: CustomerDetailViewModel
    lateinit var custId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        custId = intent.getStringExtra("user_id")
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_detail)
        // The factory is used only when no view model exists yet, and its init already starts a
        // load, so on first creation the check below finds this activity as callback and does not
        // load twice.
        viewModel = ViewModelProviders.of(this, CustomerDetailViewModelFactory(this, custId)).get(CustomerDetailViewModel::class.java)
        // A view model kept from before the screen was recreated still calls the old activity:
        // it is handed this one and loads the profile again.
        if (viewModel.customerDetailCallback !== this) {
            viewModel.customerDetailCallback = this
            viewModel.getProfileApi()
        }
        // The "name" extra must be present; the non-null assertion throws if it is absent.
        findViewById<TextView>(R.id.txt_title).text = intent.getStringExtra("name")!!.capitalize()
        binding.activity = this
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.imgNavigation -> onBackPressed()
        }
    }


    override fun onProfileResponse(profileModel: ProfileModel) {
        findViewById<ScrollView>(R.id.scrollView).show()
        binding.profileModel = profileModel
    }

    fun onAddMoneyClick() {
        intent = Intent(this, AddMoneyActivity::class.java)
        // The wallet is read from the bound profile, so this needs a profile to have arrived
        // through onProfileResponse first.
        intent.putExtra("wallet", binding.profileModel!!.wallet)
        intent.putExtra("custId", custId)
        startActivityForResult(intent, 2)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 2 matches the one passed in onAddMoneyClick, so a completed add-money
        // screen refreshes the wallet shown here.
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            viewModel.getProfileApi()
        }
    }

}
