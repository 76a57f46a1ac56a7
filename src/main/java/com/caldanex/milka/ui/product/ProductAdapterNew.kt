/*
 * Shows a product list in a RecyclerView, one row per model, with a stock label, minus and plus
 * quantity controls and an add-to-cart button. The adapter creates a data-bound holder for each
 * row and passes it the model at that position. bindItem sets the stock band and wires the three
 * click handlers. Plus reads the saved cart row off the main thread and raises the count only
 * while the saved count plus the on-screen count stays below instock. The quantity and amount live
 * on the model itself, and each change reaches the views through notifyChange.
 */
package com.caldanex.milka.ui.product

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.AsyncTask
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.caldanex.milka.R
import com.caldanex.milka.databinding.AdapterProductNewBinding
import com.caldanex.milka.ui.product.model.ProductDataModelNew
import com.caldanex.milka.utils.AppDatabaseRoomMilka
import com.caldanex.milka.utils.showToast

/**
 * The adapter keeps the given list and reads it on every count and bind, so a change to the list
 * is seen only when RecyclerView asks again.
 */
class ProductAdapterNew(var productListNew: List<ProductDataModelNew>) :
    RecyclerView.Adapter<ProductAdapterNew.ViewHolder>() {
    /**
     * binding is the inflated row, and its root becomes itemView, so the findViewById lookups
     * below search this row only.
     */
    class ViewHolder(var binding: AdapterProductNewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindItem(productModelNew: ProductDataModelNew, position: Int) {
            binding.modelNew = productModelNew
            // The amount defaults to "0" so a fresh row has a value to show before any quantity is
            // chosen.
            if (productModelNew.totalAmount == null) {
                productModelNew.totalAmount = "0"
            }
            // There are three stock bands, and instock must be non-null. Above 10 the label reads
            // "InStock". From 1 to 10 it reads "Limited Stock" in #a3505a. At 0 or below it reads
            // "Out of Stock" in red and the add controls are hidden. For example, instock 10 falls
            // in the middle band.
            if (productModelNew.instock!! > 10) {
                (itemView.findViewById<View>(R.id.txtCheckStock) as TextView).text = "InStock"
                (itemView.findViewById<View>(R.id.linnerAddbutton) as LinearLayout).visibility =
                    View.VISIBLE
                (itemView.findViewById<View>(R.id.btnAddtoCard) as Button).visibility = View.VISIBLE
            } else if (productModelNew.instock!! <= 10 && productModelNew.instock!! > 0) {
                (itemView.findViewById<View>(R.id.linnerAddbutton) as LinearLayout).visibility =
                    View.VISIBLE
                (itemView.findViewById<View>(R.id.btnAddtoCard) as Button).visibility = View.VISIBLE
                (itemView.findViewById<View>(R.id.txtCheckStock) as TextView).text =
                    "Limited Stock"
                (itemView.findViewById<View>(R.id.txtCheckStock) as TextView).setTextColor(
                    Color.parseColor(
                        "#a3505a"
                    )
                )
            } else {
                (itemView.findViewById<View>(R.id.linnerAddbutton) as LinearLayout).visibility =
                    View.GONE
                (itemView.findViewById<View>(R.id.txtCheckStock) as TextView).text = "Out of Stock"
                (itemView.findViewById<View>(R.id.btnAddtoCard) as Button).visibility = View.GONE
                (itemView.findViewById<View>(R.id.txtCheckStock) as TextView).setTextColor(Color.RED)
            }
            // With a null count this does nothing. Otherwise it lowers the count only while it is
            // above zero, so the count stops at 0. For example, a count of 3 at price 20 becomes 2
            // with amount "40".
            binding.imgMinus.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (productModelNew.totalCount != null) {
                        if (productModelNew.totalCount!! > 0) {
                            productModelNew.totalCount = if (productModelNew.totalCount != null) {
                                productModelNew.totalCount!! - 1
                            } else {
                                null
                            }
                            // The amount is the count times the price, stored as a string. price
                            // must be non-null here.
                            productModelNew.totalAmount = (productModelNew.totalCount
                                ?.times(productModelNew.price!!)).toString()
                            productModelNew.notifyChange()
                        } else {
                            // The views are refreshed even at zero, with the count left unchanged.
                            productModelNew.notifyChange()
                        }
                    }
                }
            });
            binding.imgPlus.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // A first tap starts the count at 0 so the stock checks can add to it.
                    if (productModelNew.totalCount == null) {
                        productModelNew.totalCount = 0
                    }
                    // The key is prod_id-cat_id, the same form that the add button stores as id,
                    // so the lookup finds this product's saved cart row.
                    getProductsSingle(productModelNew.prod_id + "-" + productModelNew.cat_id, productModelNew)
                }
            });
            binding.btnAddtoCard.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // A count that is still null means plus was never tapped, so nothing is added.
                    if (productModelNew.totalCount == null) {
                        showToast(itemView.context, "Select the quantity")
                    } else {
                        // The id is set before the insert so the saved row can later be found by
                        // the plus lookup.
                        productModelNew.id =
                            productModelNew.prod_id + "-" + productModelNew.cat_id
                        // This branch always has a non-null count, so only a count of 0 falls
                        // through to the toast.
                        if (productModelNew.totalCount == null || productModelNew.totalCount != 0) {
                            (itemView.context as? ProductActivityNew)?.insertProduct(productModelNew)
                            (itemView.context as? ProductActivityNew)?.getAllProducts()
                            // The reset below runs one second after the insert and reload requests
                            // are issued.
                            Thread.sleep(1000)
                            // After adding, the row goes back to zero, so another add needs fresh
                            // plus taps.
                            productModelNew.totalCount = 0
                            productModelNew.totalAmount = "0"
                            productModelNew.notifyChange()
                        } else {
                            showToast(itemView.context, "Select the quantity")
                        }
                    }
                }
            });
        }

        /**
         * Runs the cart lookup and the count update on a worker thread. When a saved row exists,
         * the saved count plus the on-screen count must stay below instock. For example, saved 4
         * plus on-screen 2 is 6, which is below instock 7, so the count becomes 3. It returns a
         * fresh read of the row, or null when there is no saved row.
         */
        private fun getAllProducts(prodId: String?, productModelNew: ProductDataModelNew) {
            @SuppressLint("StaticFieldLeak")
            val getProductData: AsyncTask<Unit, Unit, ProductDataModelNew> =
                object : AsyncTask<Unit, Unit, ProductDataModelNew>() {

                    override fun doInBackground(vararg params: Unit): ProductDataModelNew? {
                        var cartRow: ProductDataModelNew? = null
                        // A null prodId skips the lookup and is treated like a missing cart row.
                        cartRow = prodId?.let {
                            AppDatabaseRoomMilka.database?.productDao()
                                ?.getProductById(it)
                        }
                        if (cartRow != null) {
                            // Both counts must be non-null here, because count is unwrapped with
                            // !! below.
                            val count = (if (cartRow.totalCount != null) {
                                cartRow.totalCount!! + productModelNew.totalCount!!
                            } else {
                                null
                            })
                            if (productModelNew.instock!! > count!!) {
                                productModelNew.totalCount = if (productModelNew.totalCount != null) {
                                    productModelNew.totalCount!! + 1
                                } else {
                                    null
                                }
                                productModelNew.totalAmount =
                                    (productModelNew.totalCount?.times(productModelNew.price!!)).toString()
                            }
                            return if (prodId != null) {
                                AppDatabaseRoomMilka.database?.productDao()
                                    ?.getProductById(prodId)
                            } else {
                                null
                            }
                        } else {
                            // With no saved row, only the on-screen count is weighed against
                            // stock.
                            if (productModelNew.instock!! > productModelNew.totalCount!!) {
                                productModelNew.totalCount = if (productModelNew.totalCount != null) {
                                    productModelNew.totalCount!! + 1
                                } else {
                                    null
                                }
                                productModelNew.totalAmount =
                                    (productModelNew.totalCount?.times(productModelNew.price!!)).toString()
                            }
                            return null
                        }

                    }

                    // The toast depends on the stock of the re-read row. Both paths refresh the
                    // bound views.
                    override fun onPostExecute(result: ProductDataModelNew?) {
                        if (result!!.instock!! > 0) {
                            Log.e("tag", "not inserted")
                            showToast("Item Added In Cart")
                            productModelNew.notifyChange()
                        } else {
                            Log.e("tag", "inserted")
                            showToast("Out of stock")
                            productModelNew.notifyChange()
                        }
                    }
                }
            // execute starts the task. doInBackground runs off the main thread and onPostExecute
            // runs back on it.
            getProductData.execute()
        }

        /**
         * Only the database read runs in the background. The count change and notifyChange happen
         * in onPostExecute on the main thread.
         */
        fun getProductsSingle(prodId: String?, productModelNew: ProductDataModelNew) {
            @SuppressLint("StaticFieldLeak")
            val getProductData: AsyncTask<Unit, Unit, ProductDataModelNew> =
                object : AsyncTask<Unit, Unit, ProductDataModelNew>() {
                    override fun doInBackground(vararg params: Unit): ProductDataModelNew? {
                        var cartRow: ProductDataModelNew? = null
                        cartRow =
                            prodId?.let { AppDatabaseRoomMilka.database?.productDao()?.getProductById(it) }
                        return cartRow
                    }

                    override fun onPostExecute(result: ProductDataModelNew?) {
                        if (result != null) {
                            val count: Int
                            // A saved row must carry a totalCount, because the trailing !! rejects
                            // null.
                            count = if (result.totalCount != null) {
                                result.totalCount!! + productModelNew.totalCount!!
                            } else {
                                null
                            }!!
                            // An example with a saved row: saved 3 plus on-screen 1 is 4, which is
                            // below instock 5, so the count becomes 2 and the amount becomes 2
                            // times the price. With instock 4, the same tap shows "Out of Stock".
                            if (productModelNew.instock!! > count) {
                                productModelNew.totalCount = if (productModelNew.totalCount != null) {
                                    productModelNew.totalCount!! + 1
                                } else {
                                    null
                                }
                                productModelNew.totalAmount =
                                    (productModelNew.totalCount?.times(productModelNew.price!!)).toString()
                                productModelNew.notifyChange()
                            } else {
                                showToast("Out of Stock")
                            }
                        } else {

                            // An example without a saved row: instock 5 with on-screen 4 allows a
                            // step to 5. The next tap fails because 5 is not greater than 5.
                            if (productModelNew.instock!! > productModelNew.totalCount!!) {
                                productModelNew.totalCount = if (productModelNew.totalCount != null) {
                                    productModelNew.totalCount!! + 1
                                } else {
                                    null
                                }
                                productModelNew.totalAmount =
                                    (productModelNew.totalCount?.times(productModelNew.price!!)).toString()
                                productModelNew.notifyChange()

                            } else {
                                showToast("Out of Stock")
                            }
                        }
                    }
                }
            getProductData.execute()

        }
    }

    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding: AdapterProductNewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_product_new,
            parent,
            false
        )
        return ViewHolder(binding)

    }

    /**
     * The row count is the list size, so the list must not shrink between this call and the binds
     * that follow.
     */
    override fun getItemCount(): Int {
        return productListNew.size
    }

    /**
     * Each bind sets new listeners, replacing those left on a recycled row from its earlier model.
     */
    override fun onBindViewHolder(@NonNull holder: ViewHolder, position: Int) {
        // set the data in items
        holder.bindItem(productListNew[position], position)

    }

}
