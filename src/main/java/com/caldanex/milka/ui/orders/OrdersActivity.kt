/*
 * Lists a customer's orders. onCreate builds OrdersViewModel through its factory, passing the
 * customer id from the launch intent and this activity as the OrdersCallback, and list results
 * come back through onOrdersList or onError. Tapping a type "1" order opens its detail screen and
 * closes this one. The filter button sends filter values to FilterActivity, and the values that
 * come back are stored and the list reloaded.
 */
package com.caldanex.milka.ui.orders

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.caldanex.milka.R
import com.caldanex.milka.ui.base.BaseActivity
import com.caldanex.milka.ui.filter.FilterActivity
import com.caldanex.milka.ui.home_customer.HomeCustomerActivity
import com.caldanex.milka.ui.order_detalis.OrderDetailActivity
import com.caldanex.milka.ui.orders.Interface.OrdersCallback
import com.caldanex.milka.ui.orders.model.OrdersModel
import com.caldanex.milka.ui.orders.viewmodel.OrdersViewModel
import com.caldanex.milka.ui.orders.viewmodel.OrdersViewModelFactory
import com.caldanex.milka.utils.show
import com.caldanex.milka.utils.showToast
import com.caldanex.milka.utils.RecyclerItemClickListener

import kotlinx.android.synthetic.main.activity_orders.*

class OrdersActivity : BaseActivity() ,OrdersCallback{

    private lateinit var viewModel: OrdersViewModel
    lateinit var customer_id_order_list: String
    // Listener added by the latest onOrdersList call, kept so the next call can remove it;
    // otherwise each reload would stack another listener and one tap would fire several times.
    private var itemClickListener: RecyclerItemClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_orders)

        txt_title.setText("All Orders")
        // The extra is required: if the launch intent lacks it, the !! throws and the screen fails
        // to open.
        customer_id_order_list = intent.getStringExtra("customer_id_order_list")!!

        img_filter.show()

        viewModel = ViewModelProviders.of(
            this,
            OrdersViewModelFactory(
                this, customer_id_order_list
            )
        )
            .get(OrdersViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
    }


    fun onClick(view: View) {
        when (view.id) {

            R.id.img_filter -> {
                // A new intent, so the screen's own launch intent (and its notification flag) stays.
                val intent=Intent(this, FilterActivity::class.java)
                // Current filter values go out with the request; code 3 is what onActivityResult
                // checks to read the filter result back.
                intent.putExtra("fromDate",viewModel.fromDate)
                intent.putExtra("toDate",viewModel.toDate)
                intent.putExtra("name",viewModel.name)
                startActivityForResult(intent, 3)
            }

            R.id.img_back -> {
                finish()
            }


        }

    }

    override fun onError(message: String) {
        showToast(this, message)
    }

    override fun onOrdersList(ordersList: List<OrdersModel>) {
        // User type is read from session preferences, defaulting to an empty string, and passed to
        // the adapter.
        val userType = sessionManager.mSharedPreferences.getString(sessionManager.user_type, "")!!
        recyclerView.adapter = OrdersAdapter(ordersList, userType)

        if (ordersList.size > 0) {
            recyclerView.visibility = View.VISIBLE
            txtItemNotFound.visibility = View.GONE
        } else {
            recyclerView.visibility = View.GONE
            txtItemNotFound.visibility = View.VISIBLE
        }

        itemClickListener?.let { recyclerView.removeOnItemTouchListener(it) }
        recyclerView.addOnItemTouchListener(
            RecyclerItemClickListener(this,
                object :
                    RecyclerItemClickListener.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {

                        // Only orders whose type is "1" open details; taps on other rows do
                        // nothing.
                        if (ordersList.get(position).type.equals("1")) {

                            // Assigning to intent replaces the activity's launch intent, so later
                            // reads such as the notification check in onBackPressed see this
                            // detail intent instead.
                            intent = Intent(this@OrdersActivity, OrderDetailActivity::class.java)
                            intent.putExtra("order_id", ordersList.get(position).order_id)
                            intent.putExtra("customer_id", ordersList.get(position).customer_id)
                            val userType =
                                sessionManager.mSharedPreferences.getString(
                                    sessionManager.user_type,
                                    ""
                                )!!
                            intent.putExtra("userType", userType)
                            // Request code 121 is matched in onActivityResult to reload the list.
                            startActivityForResult(intent, 121)

                            finish()

                        }

                    }
                }).also { itemClickListener = it }
        )
    }

    override fun onActivityResult( requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode== Activity.RESULT_OK){
            if (requestCode==3){
                // An OK filter result must carry data or the !! throws; deliveryType is stored
                // although it is never sent out.
                viewModel . fromDate=data!!.getStringExtra("fromDate")
                viewModel . toDate=data.getStringExtra("toDate")
                viewModel . name=data.getStringExtra("name")
                viewModel.deliveryType=data.getStringExtra("deliveryType")
                System.out.println("fromDate ${viewModel.fromDate}")
                System.out.println("toDate ${viewModel.toDate}")
                System.out.println("name ${viewModel.name}")


                        viewModel.orderlistApi()

            }
        }else if (requestCode==121){
            // Code 121 reaches this branch only for non-OK results, since every RESULT_OK result
            // takes the outer branch.
            viewModel.orderlistApi()
        }

    }


    override fun onBackPressed() {
        super.onBackPressed()
        // super.onBackPressed already finishes this screen; when it was launched from a
        // notification, the customer home screen is opened as well.
        if (intent.hasExtra("isFromNotification") && intent.getBooleanExtra("isFromNotification", false)) {
            intent = Intent(this, HomeCustomerActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    private fun backcall() {
    }

}
