/*
 * Shows each cart product as a RecyclerView row where the user can change its quantity or delete
 * it. onCreateViewHolder inflates a data-bound row, and onBindViewHolder passes the product at
 * that index to bindItem, which sets the stock label and wires the minus, plus and delete
 * controls. Each control edits the shared ProductDataModelNew in place and calls notifyChange so
 * bound views refresh. It then calls back into ProductActivityCartListing when the row's context
 * is that activity. Deleting goes through a confirmation dialog first.
 */
package com.caldanex.milka.ui.product

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.caldanex.milka.R
import com.caldanex.milka.databinding.AdapterProductCartListBinding
import com.caldanex.milka.ui.product.model.ProductDataModelNew
import com.caldanex.milka.utils.showToast

class ProductAdapterListing(var productListNew: List<ProductDataModelNew>) :
    RecyclerView.Adapter<ProductAdapterListing.ViewHolder>() {
    class ViewHolder(var binding: AdapterProductCartListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItem(productModelNew: ProductDataModelNew, position: Int) {

            binding.modelNew = productModelNew

            // The stock label has three bands: above 10 is "InStock", 1 to 10 is "Limited Stock",
            // and 0 or below is "Out of Stock"; for example, instock 7 gives "Limited Stock".
            if (productModelNew.instock!! > 10) {
                itemView.findViewById<TextView>(R.id.txtCheckStock).text = "InStock"
            } else if (productModelNew.instock!! > 0 && productModelNew.instock!! <= 10) {
                itemView.findViewById<TextView>(R.id.txtCheckStock).text = "Limited Stock"
                itemView.findViewById<TextView>(R.id.txtCheckStock)
                    .setTextColor(Color.parseColor("#a3505a"))

            } else {
                itemView.findViewById<TextView>(R.id.txtCheckStock).text = "Out of Stock"
                itemView.findViewById<TextView>(R.id.txtCheckStock)
                    .setTextColor(Color.RED)
            }

            binding.imgMinus.setOnClickListener {

                if (productModelNew.totalCount != null) {
                    // Minus only decrements while the count is above 1, so it never takes a line
                    // below 1 here. For example, count 3 at price 20 becomes 2, and totalAmount
                    // becomes the text of 2 × 20. At count 1 the row only refreshes and the cart
                    // is updated, without insertProductLess.
                    if (productModelNew.totalCount!! > 1) {
                        productModelNew.totalCount =
                            (productModelNew.totalCount)?.minus(1)
                        productModelNew.totalAmount =
                            ((productModelNew.totalCount)?.times(productModelNew.price!!)).toString()
                        productModelNew.notifyChange()
                        (itemView.context as? ProductActivityCartListing)?.updateDatecart()
                        (itemView.context as? ProductActivityCartListing)
                            ?.insertProductLess(productModelNew)
                    } else {

                        productModelNew.notifyChange()
                        (itemView.context as? ProductActivityCartListing)?.updateDatecart()
                    }
                }

            }

            binding.imgPlus.setOnClickListener {
                // A missing count is treated as 0, so the first tap sets it to 1.
                if (productModelNew.totalCount == null)
                    productModelNew.totalCount = 0
                // Increments only while stock exceeds the current count; for example, instock 5
                // with count 5 shows the toast instead.
                if (productModelNew.instock!! > productModelNew.totalCount!!) {

                    productModelNew.totalCount = (productModelNew.totalCount)?.plus(1)
                    productModelNew.totalAmount =
                        ((productModelNew.totalCount)?.times(productModelNew.price!!)).toString()
                    productModelNew.notifyChange()
                    (itemView.context as? ProductActivityCartListing)?.insertProductAdd(
                        productModelNew
                    )
                    (itemView.context as? ProductActivityCartListing)?.updateDatecart()

                } else {
                    itemView.context.showToast("Out of Stock")
                }
            }

            itemView.findViewById<Button>(R.id.btnDelete).setOnClickListener {
                aleartDelete(itemView.context, productModelNew)
            }

        }

        /**
         * Builds a dialog that cannot be dismissed by back or outside taps, so the user must
         * answer Yes or No. Yes asks the activity to delete the product, removes it from
         * productListLocalCommanList, updates the cart and calls adapterCalling, then notifies the
         * model.
         */
        fun aleartDelete(context: Context, productModelNew: ProductDataModelNew) {
            val alert = AlertDialog.Builder(context).create()
            alert.setIcon(R.mipmap.app_icon)
            alert.setTitle("Delete")
            alert.setMessage("Do you want to delete the item?")
            alert.setCancelable(false)
            alert.setButton(DialogInterface.BUTTON_POSITIVE, "Yes") { _, _ ->
                (context as? ProductActivityCartListing)?.deleteProduct(productModelNew)
                (context as? ProductActivityCartListing)?.productListLocalCommanList!!.remove(
                    productModelNew
                )
                (context as? ProductActivityCartListing)?.updateDatecart()
                (context as? ProductActivityCartListing)?.adapterCalling()
                productModelNew.notifyChange()
            }

            alert.setButton(DialogInterface.BUTTON_NEGATIVE, "No") { _, _ ->
                alert.dismiss()
            }

            alert.show()
        }



    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding: AdapterProductCartListBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.adapter_product_cart_list,
                parent,
                false
            )
        return ViewHolder(binding)
    }


    override fun getItemCount(): Int {
        // The count follows productListNew; the view only learns of a replaced list through a
        // RecyclerView notify call.
        return productListNew.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The product is looked up by adapter position at bind time, so listeners capture that
        // row's model object.
        holder.bindItem(productListNew[position], position)
    }


}
