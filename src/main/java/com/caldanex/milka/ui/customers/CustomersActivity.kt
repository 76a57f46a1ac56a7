/*
 * Shows the signed-in user's customers in a list and lets them search it, open a customer and
 * switch a customer on or off. The view model loads the list and reports back through the
 * CustomerCallback methods onCustomerList and onError. The search field filters the adapter built
 * from that list. A tapped row goes to the detail screen or the milk delivery screen, depending on
 * the stored user type. A status change updates the row on screen first, then sends the new value
 * through the view model.
 */
package com.caldanex.milka.ui.customers

import android.app.ActivityOptions
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProviders
import com.caldanex.milka.R
import com.caldanex.milka.ui.base.BaseActivity
import com.caldanex.milka.ui.customer_detail.CustomerDetailActivity
import com.caldanex.milka.ui.customers.Interface.CustomerCallback
import com.caldanex.milka.ui.customers.model.CustomerDataModel
import com.caldanex.milka.ui.customers.viewmodel.CustomerViewModel
import com.caldanex.milka.ui.customers.viewmodel.CustomerViewModelFactory
import com.caldanex.milka.ui.deliver_milk.DeliverMilkActivity
import com.caldanex.milka.utils.hide
import com.caldanex.milka.utils.show
import com.caldanex.milka.utils.showToast
import kotlinx.android.synthetic.main.activity_customers.*
import java.util.ArrayList

class CustomersActivity : BaseActivity(), CustomerCallback {

    lateinit var viewModel: CustomerViewModel
    private lateinit var customerAdapter: CustomerAdapter
    lateinit var user_Type: String
    lateinit var userId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customers)

        // The user type and id are read once from the session preferences. They are passed to the
        // view model factory and also used by the click handlers below.
        user_Type = sessionManager.mSharedPreferences.getString(sessionManager.user_type, "")!!
        userId = sessionManager.mSharedPreferences.getString(sessionManager.userId, "")!!

        viewModel = ViewModelProviders.of(
            this,
            CustomerViewModelFactory(this, user_Type, userId)
        ).get(CustomerViewModel::class.java)
        // A view model kept from before the screen was recreated still calls the old activity:
        // it is handed this one and loads the list again.
        if (viewModel.customerCallback !== this) {
            viewModel.customerCallback = this
            viewModel.customerListApi()
        }

        txt_title.text = "Customers"

        // One listener object serves both the platform and AndroidX SearchView listener types,
        // because their two methods have the same signatures.
        searchView.setOnQueryTextListener(object : android.widget.SearchView.OnQueryTextListener,
            SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // A recreated screen restores its query before the list arrives.
                if (::customerAdapter.isInitialized) customerAdapter.filter.filter(newText)
                // Returning false lets the SearchView carry on with its own handling after the
                // filter runs.
                return false

            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }
        })

    }

    override fun onSupportNavigateUp(): Boolean {
        // Navigate-up runs the same back handling, so an open search field is closed first.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.btnBack -> {
                this.onBackPressed()
            }

            // Hides the title and search icon, shows the search field in their place and expands
            // it for typing.
            R.id.img_search -> {
                searchView.show()
                txt_title.hide()
                img_search.hide()
                searchView.onActionViewExpanded()
            }
        }
    }

    override fun onBackPressed() {
        if (searchView.visibility == View.VISIBLE) {
            searchView.hide()
            txt_title.show()
            img_search.show()
            // Clearing the query without submitting it fires onQueryTextChange with an empty
            // string, which resets the filter.
            searchView.setQuery("", false)
            searchView.onActionViewCollapsed()
        } else {
            super.onBackPressed()
        }
    }


    override fun onError(message: String) {
        showToast(this, message)
    }

    /**
     * Every delivered list replaces the adapter, so rows built from an earlier list are dropped.
     */
    override fun onCustomerList(customerList: MutableList<CustomerDataModel>) {
        // An empty list hides the RecyclerView and shows the not-found text instead.
        if (customerList.size > 0) {
            recyclerView.visibility = View.VISIBLE
            txtItemNotFound.visibility = View.GONE
        } else {
            recyclerView.visibility = View.GONE
            txtItemNotFound.visibility = View.VISIBLE
        }
        // The search icon is shown once a list has arrived, even when that list is empty.
        img_search.show()
        customerAdapter = CustomerAdapter(customerList, customerList, user_Type)
        recyclerView.adapter = customerAdapter
    }

    /**
     * Looks the customer up in the adapter's displayed values, the filtered rows. Type "1" opens
     * the detail screen, type "2" opens milk delivery, and any other type does nothing.
     */
    fun onCustomerClick(customerDataModel: CustomerDataModel) {
        when {
            user_Type == "1" -> {
                val customerPosition = customerAdapter.mDisplayedValues.indexOf(customerDataModel)
                intent = Intent(this, CustomerDetailActivity::class.java)
                intent.putExtra("user_id", customerAdapter.mDisplayedValues[customerPosition].user_id)
                intent.putExtra(
                    "name",
                    customerAdapter.mDisplayedValues[customerPosition].first_name + " " + customerAdapter.mDisplayedValues[customerPosition].last_name
                )

                // The scene transition animation is only used on Lollipop and later; older
                // versions start the screen plainly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val options = ActivityOptions.makeSceneTransitionAnimation(this)
                    startActivity(intent, options.toBundle())
                } else {
                    startActivity(intent)
                }
            }

            user_Type == "2" -> {
                val userList = customerAdapter.mDisplayedValues
                val customerPosition = customerAdapter.mDisplayedValues.indexOf(customerDataModel)
                intent = Intent(this, DeliverMilkActivity::class.java)
                // The whole displayed list goes with its index, so the delivery screen gets every
                // shown customer and knows which one was tapped.
                intent.putParcelableArrayListExtra("customerList", userList as ArrayList<CustomerDataModel>)
                intent.putExtra("customerPosition", customerPosition)
                startActivity(intent)
            }
        }

    }

    /**
     * Works on the adapter's customerList, not the displayed values. An active ("T") customer
     * needs confirmation before being turned off. Any other value is set to "T" at once, the row
     * is redrawn, and then the change is sent to the view model.
     */
    fun onStatusClick(customerDataModel: CustomerDataModel) {
        val rowPosition = customerAdapter.customerList.indexOf(customerDataModel)
        val customer_id = customerAdapter.customerList[rowPosition].user_id

        if (customerAdapter.customerList[rowPosition].active == "T") {
            alert_DeActivate(customer_id, rowPosition)
        } else {
            customerAdapter.customerList[rowPosition].active = "T"
            customerAdapter.notifyItemChanged(rowPosition)
            viewModel.changeStatusApi(customer_id, "T")
        }
    }

    /**
     * The dialog cannot be cancelled, so it closes only through Yes or No. Only Yes sets the row
     * to "F", redraws it and calls changeStatusApi. No leaves the customer unchanged.
     */
    fun alert_DeActivate(customer_Id: String, rowPosition: Int) {
        val alertDialogBuilder = AlertDialog.Builder(this)
        val alertDialog = alertDialogBuilder.create()
        alertDialog.setIcon(R.mipmap.app_icon)
        alertDialog.setTitle("Are you sure?")
        alertDialog.setMessage("You want to deactivate this customer.")
        alertDialog.setCancelable(false)
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.yes), object : DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface, i: Int) {
                customerAdapter.customerList[rowPosition].active = "F"
                customerAdapter.notifyItemChanged(rowPosition)
                viewModel.changeStatusApi(customer_Id, "F")
            }
        })

        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.no), object : DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface, i: Int) {
                alertDialog.dismiss()
            }
        })
        alertDialog.show()
    }

}
