/*
 * Shows the product categories in a list, with a "not found" message when the list is empty. The
 * screen also opens a sub-listing screen when the user taps a category that has items. The view
 * model is built by a factory that is handed this activity. The activity implements
 * AllProductListCallback, so list data and errors reach it through onAllProductList and onError. A
 * tap on a row sends that category's items to AllProductItemSubListingActivity and then closes
 * this screen.
 */
package com.caldanex.milka.ui.allproduct

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.caldanex.milka.R
import com.caldanex.milka.ui.allproduct.Interface.AllProductListCallback
import com.caldanex.milka.ui.allproduct.model.AllProductListDataModel
import com.caldanex.milka.ui.allproduct.viewmodel.AllProductModelFactory
import com.caldanex.milka.ui.allproduct.viewmodel.AllProductViewModel
import com.caldanex.milka.ui.base.BaseActivity
import com.caldanex.milka.utils.showToast
import com.caldanex.milka.utils.RecyclerItemClickListener

import kotlinx.android.synthetic.main.activity_all_product.*


class AllProductList:BaseActivity(), AllProductListCallback {

    lateinit var viewModel: AllProductViewModel
    private lateinit var allproductlistadapter: AllProductListAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_product)

        viewModel = ViewModelProviders.of(this,AllProductModelFactory(this)).get(AllProductViewModel::class.java)
        txt_title.text = "All Product"

        // The back arrow is the only way out, because onBackPressed below does nothing.
        img_back.setOnClickListener {finish()}
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {
    }

    override fun onError(message: String) {
        showToast(this,message)
    }

    // An empty list hides the RecyclerView and shows txtItemNotFound, and a non-empty list does
    // the reverse. The adapter is still built for an empty list and gives zero rows.
    override fun onAllProductList(allproductlist: List<AllProductListDataModel>) {
        if (allproductlist.size > 0) {
            recyclerView.visibility = View.VISIBLE
            txtItemNotFound.visibility = View.GONE
        } else {
            txtItemNotFound.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        }
        allproductlistadapter = AllProductListAdapter(allproductlist)
        recyclerView.adapter = allproductlistadapter

        recyclerView.addOnItemTouchListener(RecyclerItemClickListener(this,object: RecyclerItemClickListener.OnItemClickListener{
            override fun onItemClick(view: View, position: Int) {

                // position indexes the same list the adapter shows, so tapping row 2 sends
                // allproductlist[2].items. A category with an empty items list ignores the tap.
                if(allproductlist[position].items.size>0) {

                    intent = Intent(this@AllProductList, AllProductItemSubListingActivity::class.java)
                    // items goes as a Serializable extra; the receiving activity must read the
                    // same "arrayList" key.
                    intent.putExtra("arrayList", allproductlist[position].items)
                    startActivity(intent)
                    // Finishing after startActivity takes this screen off the back stack.
                    finish()
                }
            }
        }))

    }
}
