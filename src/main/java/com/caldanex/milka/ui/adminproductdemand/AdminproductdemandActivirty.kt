/*
 * Shows all product demand records to an admin. The view model is built through a factory that
 * receives this activity; it loads the list and reports back through the
 * AdminProductDemandCallback methods. A non-empty list puts a new adapter on the recycler view,
 * while an empty list hides the recycler and shows the not-found text instead.
 */
package com.caldanex.milka.ui.adminproductdemand

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.caldanex.milka.R
import com.caldanex.milka.ui.adminproductdemand.Interface.AdminProductDemandCallback
import com.caldanex.milka.ui.adminproductdemand.model.AdminProductDeamdViewModelFactory
import com.caldanex.milka.ui.adminproductdemand.model.AdminProductDemandDataModel
import com.caldanex.milka.ui.adminproductdemand.viewmodel.AdminProductDemandViewModel
import com.caldanex.milka.ui.base.BaseActivity

class AdminproductdemandActivirty : BaseActivity(), AdminProductDemandCallback {
    lateinit var viewModel: AdminProductDemandViewModel
    private lateinit var adminproductdemandadapter: AdminProductDemandAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_admin_product_demnd)
        viewModel= ViewModelProviders.of(this, AdminProductDeamdViewModelFactory(this)).get(
            AdminProductDemandViewModel::class.java)
        // A view model kept from before the screen was recreated still calls the old activity:
        // it is handed this one and loads the list again.
        if (viewModel.adminproductdemandcallback !== this) {
            viewModel.adminproductdemandcallback = this
            viewModel.adminProductDemand()
        }
        findViewById<TextView>(R.id.txt_title).text ="All Product Demand"
    }

    /**
     * Dispatches clicks by view id; only the back view is handled, and it closes the screen.
     */
    fun onClick(view: View) {
        when(view.id){
            R.id.back ->finish()
        }

    }

    override fun onProductList(adminproductdemanddatamodel: MutableList<AdminProductDemandDataModel>) {
        if (adminproductdemanddatamodel.size>0){
            findViewById<RecyclerView>(R.id.recyclerView).visibility =View.VISIBLE
            findViewById<TextView>(R.id.txtItemNotFound).visibility =View.GONE

            // A fresh adapter is built on each call, so a repeat load replaces the whole list
            // rather than updating rows.
            adminproductdemandadapter =AdminProductDemandAdapter(adminproductdemanddatamodel)
            findViewById<RecyclerView>(R.id.recyclerView).adapter =adminproductdemandadapter
        }else{
            findViewById<RecyclerView>(R.id.recyclerView).visibility =View.GONE
            findViewById<TextView>(R.id.txtItemNotFound).visibility =View.VISIBLE
        }
    }

    override fun onError(message: String) {
    }

}
