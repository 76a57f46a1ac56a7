/*
 * Shows a list of product models in a RecyclerView, with each row inflated and filled through data
 * binding. Each row starts in one of two modes, chosen by the subscription flag: a quantity
 * counter for new subscriptions, or a daily-quantity display for existing ones. The plus and minus
 * buttons change the quantity in 0.5 steps, recompute total_price, and refresh the bound views
 * through notifyChange. The subscribe button's label holds the row's state: a tap on "Edit
 * Subscription" opens the counter, and any other tap sends the quantity, the product id and the
 * edit flag to the hosting ProductActivity.
 */
package com.caldanex.milka.ui.product

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.caldanex.milka.R
import com.caldanex.milka.databinding.AdapterProductBinding
import com.caldanex.milka.ui.product.model.ProductModel

/**
 * getItemCount and onBindViewHolder read productList directly, so assigning a new list only shows
 * after the adapter is notified.
 */
class ProductAdapter(var productList: List<ProductModel>) :
    RecyclerView.Adapter<ProductAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = DataBindingUtil.inflate<AdapterProductBinding>(
            inflater,
            R.layout.adapter_product,
            parent, false
        )

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bindItem(productList[position], position)
    }

    /**
     * Some views are read through the binding and others through findViewById on every bind.
     */
    class ViewHolder(var binding: AdapterProductBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("ResourceAsColor")
        fun bindItem(productModel: ProductModel, position: Int) {

            val context = itemView.context

            // Recomputed on every bind because rows are recycled. For example, a price of 40.0 and
            // a quantity of 1.5 give 60.0. A null quantity counts as 0.0, but a null prod_price
            // throws at the !!.
            productModel.total_price =
                (productModel.prod_price?.times((productModel.subscribed_quantity?.toDouble() ?: 0.0))!!)

            binding.model = productModel

            // The safe cast means this tap does nothing if the row's context isn't a
            // ProductActivity.
            binding.txtCancleOrder.setOnClickListener {
                (context as? ProductActivity)?.dialogSchedule()  // opens the schedule dialog
            }

            binding.imgMinus.setOnClickListener {

                // Only quantities above 1 are reduced, so 1.5 becomes 1.0 and 1.0 stays at 1.0. A
                // null quantity throws here.
                if (productModel.subscribed_quantity!! > 1f) {
                    productModel.subscribed_quantity = productModel.subscribed_quantity!!.minus(0.5f)
                    productModel.total_price =
                        (productModel.prod_price?.times((productModel.subscribed_quantity!!.toDouble())))!!
                    // Refreshes this row's bound fields without rebinding the adapter.
                    productModel.notifyChange()
                }
            }

            binding.imgPlus.setOnClickListener {

                // There is no upper limit, so each tap adds 0.5.
                productModel.subscribed_quantity = productModel.subscribed_quantity!!.plus(0.5f)
                productModel.total_price =
                    (productModel.prod_price?.times((productModel.subscribed_quantity!!.toDouble())))!!
                productModel.notifyChange()
            }

            // "F" means the product has no subscription yet
            if (productModel.subscription == "F") {

                // A product with no subscription shows the counter at once. The cancel button is
                // hidden, and the weights are 1.3 for the spacer and 2.0 for the button.
                itemView.findViewById<TextView>(R.id.txtDailyQty).visibility = View.GONE
                itemView.findViewById<LinearLayout>(R.id.linnerLayoutCount).visibility =
                    View.VISIBLE
                binding.txtSubscribe.text = "Add Subscription"
                // edit false is passed to subscribeApi, which marks the request as a new
                // subscription.
                productModel.edit = false

                itemView.findViewById<TextView>(R.id.txtempty).layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    1.3f
                )

                binding.txtCancleOrder.visibility = View.GONE
                binding.txtSubscribe.layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    2.0f
                )

            } else {

                // An existing subscription shows only its daily quantity until the user taps "Edit
                // Subscription".
                itemView.findViewById<TextView>(R.id.txtDailyQty).visibility = View.VISIBLE
                itemView.findViewById<LinearLayout>(R.id.linnerLayoutCount).visibility = View.GONE

                binding.txtSubscribe.text = "Edit Subscription"
                productModel.edit = true

                binding.txtCancleOrder.visibility = View.VISIBLE
                binding.txtSubscribe.layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    1.0f
                )

                itemView.findViewById<TextView>(R.id.txtempty).layoutParams =
                    LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        0.7f
                    )
            }

            binding.txtSubscribe.setOnClickListener {

                // Only "Edit Subscription" switches into edit mode. Both "Add Subscription" and
                // "Save Changes" fall through to the API call, so a new product is saved on its
                // first tap.
                if (binding.txtSubscribe.text == "Edit Subscription") {

                    itemView.findViewById<TextView>(R.id.txtDailyQty).visibility = View.GONE
                    itemView.findViewById<LinearLayout>(R.id.linnerLayoutCount).visibility =
                        View.VISIBLE

                    binding.txtCancleOrder.visibility = View.GONE
                    binding.txtSubscribe.text = "Save Changes"
                    binding.txtSubscribe.layoutParams = LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        2.0f
                    )

                    // Uses the same layout as a new product, with the spacer weight slightly
                    // reduced to 1.22.
                    itemView.findViewById<TextView>(R.id.txtempty).layoutParams =
                        LinearLayout.LayoutParams(
                            0,
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            1.22f
                        )
                }
                else {

                    (context as ProductActivity).subscribeApi(
                        productModel.subscribed_quantity,
                        productModel.prod_id,
                        productModel.edit
                    )
                }
            }
        }
    }
}
