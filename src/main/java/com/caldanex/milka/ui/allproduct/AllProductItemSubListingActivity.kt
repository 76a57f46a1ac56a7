/*
 * Shows a list of product items handed over by the launching screen and lets the user raise an
 * item's stock through the server. The list arrives as a parcelable extra and feeds the adapter.
 * It also decides whether the list or an empty message is visible. The adapter's confirm dialog
 * calls itemupdateApi, whose success handler redraws the list, opens AllProductList and finishes
 * this screen.
 */
package com.caldanex.milka.ui.allproduct

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.caldanex.milka.R
import com.caldanex.milka.ui.allproduct.model.AllProductItemDataModel
import com.caldanex.milka.ui.base.BaseActivity
import com.caldanex.milka.ui.order_detalis.model.AssignDeliveryStatus
import com.caldanex.milka.utils.showToast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AllProductItemSubListingActivity : BaseActivity() {

    private lateinit var allproductitemsublistingadapter: AllProductItemSubListingAdapter
    var productListLocalCommanList: ArrayList<AllProductItemDataModel> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_product)

        // The !! makes a missing "arrayList" extra crash here, so the launching screen must always
        // supply it; adapterCalling must run after this assignment because the adapter is built
        // over this list.
        productListLocalCommanList = intent.getParcelableArrayListExtra<AllProductItemDataModel>("arrayList")!!
        adapterCalling()


        val txtTitle = findViewById<TextView>(R.id.txt_title)
        txtTitle.text = "Product List"

        val img_back = findViewById<ImageView>(R.id.img_back)
        // The toolbar back button starts a new AllProductList rather than popping the back stack,
        // then finishes this screen.
        img_back.setOnClickListener {
            intent = Intent(this,AllProductList::class.java)
            this.startActivity(intent)
            this.finish()
        }


        // An empty list hides the RecyclerView and shows the not-found text instead.
        if (productListLocalCommanList.size > 0) {
            val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
            recyclerView.visibility = View.VISIBLE
            val txtItemNotFound = findViewById<TextView>(R.id.txtItemNotFound)
            txtItemNotFound.visibility = View.GONE
        } else {
            val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
            recyclerView.visibility = View.GONE
            val txtItemNotFound = findViewById<TextView>(R.id.txtItemNotFound)
            txtItemNotFound.visibility = View.VISIBLE
        }



    }

     fun adapterCalling(){
         allproductitemsublistingadapter = AllProductItemSubListingAdapter(productListLocalCommanList)
         val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
         recyclerView.adapter = allproductitemsublistingadapter

    }


    /**
     * Called from the adapter's dialog with the new total stock; the request runs on the IO
     * scheduler and its result or error comes back on the main thread, and each path hides the
     * progress shown here.
     */
    fun itemupdateApi(prod_id:String,cat_id:String, qut : Int) {
        showProgress()
        requestInterface
            .updateproductquantity(prod_id, cat_id, qut)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::handleResponse, this::handleErrorSubscribe)
    }

    private fun handleErrorSubscribe(error: Throwable) {
        hideProgress()
        error.printStackTrace()
        showToast(error.localizedMessage)
    }

    /**
     * The rows edit the items' counts in place, so the adapter is rebuilt over the same list
     * before the screen hands back to AllProductList.
     */
    private fun handleResponse(statusModel: AssignDeliveryStatus) {
        hideProgress()
        Log.e("Response ", Gson().toJson(statusModel))
        allproductitemsublistingadapter.notifyDataSetChanged()

        allproductitemsublistingadapter = AllProductItemSubListingAdapter(productListLocalCommanList)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = allproductitemsublistingadapter


        intent = Intent(this,AllProductList::class.java)
        this.startActivity(intent)
        this.finish()
    }


    /**
     * Omits super, so the system back key does nothing; the screen is left only through the
     * toolbar back button or a successful update.
     */
    override fun onBackPressed() {

    }

}
