/*
 * Lists the products of one category and keeps a cart summary bar in step with the cart rows
 * stored in Room. onCreate builds ProductViewModel from the cat_id extra, titles the screen with
 * cat_name and loads the stored cart through getAllProducts. onProductList, the ProductCallback
 * entry point, fills the RecyclerView. getAllProducts and insertProduct run DAO calls in
 * AsyncTasks and handle their results on the main thread. updateDatecart copies the stored rows
 * into productListLocalCommanList, which the cart icon hands to ProductActivityCartListing.
 */
package com.caldanex.milka.ui.product

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.caldanex.milka.R
import com.caldanex.milka.ui.base.BaseActivity
import com.caldanex.milka.ui.product.Interface.ProductCallback
import com.caldanex.milka.ui.product.model.ProductDataModelNew
import com.caldanex.milka.ui.product.viewmodel.ProductViewModel
import com.caldanex.milka.ui.product.viewmodel.ProductViewModelFactory
import com.caldanex.milka.utils.AppDatabaseRoomMilka
import com.caldanex.milka.utils.showToast

class ProductActivityNew : BaseActivity(), ProductCallback {
    private lateinit var productAdapterNew: ProductAdapterNew
    lateinit var viewModel: ProductViewModel
    var productListLocal=ArrayList<ProductDataModelNew>()
    /**
     * Snapshot of the stored cart rows. updateDatecart rebuilds it, and it is sent as the
     * "arrayList" extra.
     */
    var productListLocalCommanList=ArrayList<ProductDataModelNew>()
    var activity=false

    override fun onResume() {
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_new)
        // The cart bar stays hidden until updateDatecart finds at least one stored row.
        findViewById<LinearLayout>(R.id.linearLayoutMainCart).visibility=View.GONE
        viewModel = ViewModelProviders.of(
            this,
            ProductViewModelFactory(this, intent.getStringExtra("cat_id"))
        )[ProductViewModel::class.java]


    findViewById<TextView>(R.id.txt_title).text = intent.getStringExtra("cat_name")
        // Weight 2.0 is the value used while the cart bar is hidden. updateDatecart switches it to
        // 1.8 when the bar shows and back to 2.0 when the bar hides.
        findViewById<RecyclerView>(R.id.recyclerView).layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, 0, 2.0F
        )
        // Loads the rows already stored so the cart bar reflects them as soon as the screen opens.
        getAllProducts()
    }

    override fun onError(message: String) {

    }

    override fun onBackPressed() {
    }

    fun onClick(view:View)
    {
        when(view.id)
        {
            R.id.imgCartDesign->dataMoveotheASctivty()
            R.id.btn_back->finish()
        }
    }

    private fun dataMoveotheASctivty() {
         // Reuses the activity's intent property. Because finish() follows, this screen is closed
         // rather than left under the cart listing.
         intent=Intent(this,ProductActivityCartListing::class.java)
        // Holds only what the last updateDatecart call copied, so it is empty if the stored rows
        // have not loaded yet.
        intent.putExtra("arrayList",productListLocalCommanList)
        startActivity(intent)
        finish()
    }

    override fun onProductList(productList: List<ProductDataModelNew>) {
        // An empty list swaps the RecyclerView for the not-found text.
        if (productList.size>0)
        {
            findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
            findViewById<TextView>(R.id.txtItemNotFound).visibility = View.GONE
            // Each call builds a new adapter that replaces the previous one.
            this.productAdapterNew =
                ProductAdapterNew(productList)
            findViewById<RecyclerView>(R.id.recyclerView).adapter = productAdapterNew
            Log.e(
                "Activity", "ProductDataModelNew" + ProductDataModelNew.CREATOR.toString()
            )
        }
        else{
            findViewById<RecyclerView>(R.id.recyclerView).visibility=View.GONE
            findViewById<TextView>(R.id.txtItemNotFound).visibility=View.VISIBLE
        }
    }


    /**
     * Sums the integer totalAmount of every stored row into the price label and shows the row
     * count. For example, rows with "40" and "25" show "2 Item(S)" and " 65". A null or
     * non-numeric totalAmount throws.
     */
    fun updateDatecart(productListLocal: ArrayList<ProductDataModelNew>) {
        if(productListLocal.size>0)
        {
            var totalModel=0
            // Clearing first keeps repeated calls from stacking duplicate rows.
            productListLocalCommanList.clear()
            for(i in 0 until productListLocal.size)
            {
                productListLocalCommanList.add(productListLocal.get(i))
                totalModel=totalModel+productListLocal.get(i).totalAmount!!.toInt()
            }
            // The item count is the number of stored rows, not the sum of their totalCount values.
            if(productListLocalCommanList!=null  &&  productListLocalCommanList.size>0) {
                if(productListLocalCommanList.size==1) {
                    findViewById<TextView>(R.id.txtTotalItems).text =
                        "${productListLocalCommanList.size} Item(S)"
                findViewById<LinearLayout>(R.id.linearLayoutMainCart).visibility=View.VISIBLE
                findViewById<TextView>(R.id.txtTotalPrice).text = " ${totalModel}"
                findViewById<RecyclerView>(R.id.recyclerView).layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.8F
                )
            }
                else{
                    findViewById<LinearLayout>(R.id.linearLayoutMainCart).visibility=View.VISIBLE
                    findViewById<TextView>(R.id.txtTotalItems).text = "${productListLocalCommanList.size} Item(S)"
                    findViewById<TextView>(R.id.txtTotalPrice).text = " ${totalModel}"
                    findViewById<RecyclerView>(R.id.recyclerView).layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.8F
                    )
                }
            }
            else{
                findViewById<LinearLayout>(R.id.linearLayoutMainCart).visibility=View.GONE
                findViewById<RecyclerView>(R.id.recyclerView).layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 0, 2.0F
                )
            }

        }
        else{
            // With no stored rows, the bar hides and the list gets back its full 2.0 weight.
            findViewById<RecyclerView>(R.id.recyclerView).layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 2.0F
            )
            findViewById<LinearLayout>(R.id.linearLayoutMainCart).visibility=View.GONE
        }

    }


    /**
     * Adds product to the Room cart off the main thread and reports the outcome with a toast.
     */
    fun insertProduct(product: ProductDataModelNew) {

        class InsertProduct : AsyncTask<Unit, Unit, Long>() {
            // Merges with an existing cart entry if the stock allows it, otherwise returns 0
            override fun doInBackground(vararg p0: Unit?): Long? {
                // Looks up an existing cart row with the same id to decide between a merge and a
                // plain insert.
                val editedProduct : ProductDataModelNew? = AppDatabaseRoomMilka.database?.productDao()?.getProductById(product.id)
                if (editedProduct != null) {
                    // Merges only if the combined count fits instock. With instock "5" and a
                    // stored count of 3, adding 2 gives 5 and is allowed, while adding 3 gives 6
                    // and returns 0. A null instock throws.
                    if(((product.totalCount ?: 0)+(editedProduct.totalCount ?: 0))<= product.instock!!.toInt() ) {

                        // The passed product itself is changed to carry the merged amount and
                        // count before it is written under the same id.
                        product.totalAmount=((product.totalAmount?.toInt() ?: 0) +editedProduct.totalAmount?.toInt()!!).toString()
                        product.totalCount=(product.totalCount ?: 0)+(editedProduct.totalCount ?: 0)

                        return AppDatabaseRoomMilka.database?.productDao()
                            ?.insertProduct(product)}
                    else
                    {
                        return 0L
                    }
                } else {
                    return AppDatabaseRoomMilka.database?.productDao()?.insertProduct(product)
                }
            }

            override fun onPostExecute(result: Long?) {
               // A positive row id counts as added. The 0 from the stock check shows "Out of
               // stock". A null result, as when database is null, throws here.
               if(result!!>0)
               {
                   Log.e("tag","inserted")
                   showToast("Item Added In Cart")
               }
               else
               {
                   Log.e("tag","not inserted")
                   showToast("Out of stock")
               }
            }
        }

        InsertProduct().execute()
    }

    fun getAllProducts() {

        class GetAllProducts : AsyncTask<Unit, Unit, List<ProductDataModelNew>?>() {
            override fun doInBackground(vararg p0: Unit?): List<ProductDataModelNew>?  {
                return AppDatabaseRoomMilka.database?.productDao()?.getAllProducts()
            }

            override fun onPostExecute(result: List<ProductDataModelNew>?) {
                Log.e("tag",result?.toString())
                // A null result leaves the cart bar as it was.
                result?.let {
                    // The cast requires the DAO to return an ArrayList.
                    updateDatecart(it as ArrayList<ProductDataModelNew>)
                }
            }
        }

        GetAllProducts().execute()
    }
}
