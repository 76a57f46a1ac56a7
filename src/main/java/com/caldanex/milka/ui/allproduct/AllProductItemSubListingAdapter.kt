/*
 * Binds each product item to a row that shows its stock level and lets the user pick a count to
 * add. The plus and minus buttons change the item's totalCount in place and call notifyChange so
 * data binding redraws the row. Add Stock checks the count and asks for confirmation in a dialog.
 * On Yes it hands the product id, category id and new total to the hosting activity's
 * itemupdateApi.
 */
package com.caldanex.milka.ui.allproduct

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.caldanex.milka.R
import com.caldanex.milka.databinding.AllItemSubCategoryProductActivityBinding
import com.caldanex.milka.ui.allproduct.model.AllProductItemDataModel
import com.caldanex.milka.utils.showToast

class AllProductItemSubListingAdapter(var allproductlistdatamodel: List<AllProductItemDataModel> ): RecyclerView.Adapter<AllProductItemSubListingAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<AllItemSubCategoryProductActivityBinding>(LayoutInflater.from(parent.context),
            R.layout.all_item_sub_category_product_activity, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return allproductlistdatamodel.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(allproductlistdatamodel[position],position)

    }



    class ViewHolder(var binding: AllItemSubCategoryProductActivityBinding) : RecyclerView.ViewHolder(binding.root) {


        fun bindItem(allproductitemdatamodel: AllProductItemDataModel,position: Int) {

            binding.modelNew =  allproductitemdatamodel

            // The label depends on instock, which must not be null. Above 10 reads InStock; 1 to
            // 10 reads Limited Stock in a muted red; 0 or below reads Out of Stock in red. For
            // example, 10 shows Limited Stock(10).
            if(allproductitemdatamodel.instock!! > 10){
               itemView.findViewById<TextView>(R.id.txtCheckStock).text = "InStock(${allproductitemdatamodel.instock})"
            }
            else if(allproductitemdatamodel.instock!! <= 10 && allproductitemdatamodel.instock!! > 0){
               itemView.findViewById<TextView>(R.id.txtCheckStock).text = "Limited Stock(${allproductitemdatamodel.instock})"
               itemView.findViewById<TextView>(R.id.txtCheckStock).setTextColor(Color.parseColor("#a3505a"))
            }
            else {
              itemView.findViewById<TextView>(R.id.txtCheckStock).text = "Out of Stock(${allproductitemdatamodel.instock})"
               itemView.findViewById<TextView>(R.id.txtCheckStock).setTextColor(Color.RED)
            }

            binding.imgMinus.setOnClickListener {


                // Minus does nothing while the count is null and never takes it below 0.
                if (allproductitemdatamodel.totalCount != null) {
                    if (allproductitemdatamodel.totalCount!! > 0) {
                        allproductitemdatamodel.totalCount = allproductitemdatamodel.totalCount!! - 1
                        allproductitemdatamodel.notifyChange()
                    }else{
                        allproductitemdatamodel.notifyChange()
                    }

                }

            }


            binding.imgPlus.setOnClickListener {

                // The first press on a null count only sets it to 0, so a second press is needed
                // to reach 1.
                if (allproductitemdatamodel.totalCount == null) {
                    allproductitemdatamodel.totalCount = 0
                }
                else{
                    allproductitemdatamodel.totalCount= allproductitemdatamodel.totalCount!! + 1
                    allproductitemdatamodel.notifyChange()
                }
            }


            itemView.findViewById<Button>(R.id.btnAddStock).setOnClickListener {

                // A null or zero count, or a null prod_id or cat_id, sends no request; with
                // totalCount 3 and instock 7 the dialog carries 10.
                if((allproductitemdatamodel.totalCount ?: 0) > 0 ){
                    allproductitemdatamodel.prod_id?.let{ prod_id ->
                        allproductitemdatamodel.cat_id?.let{ cat_id ->
                            // New stock level is the added count plus the current stock
                            showAlertProcess(itemView.context, prod_id, cat_id,allproductitemdatamodel.totalCount!! + allproductitemdatamodel.instock!!)

                        }


                    }
                }else{
                    showToast("Enter valid item count")
                }
            }



        }

        /**
         * Tapping outside the dialog or pressing back cannot dismiss it, so the user must choose
         * Yes or No.
         */
        private fun showAlertProcess(context: Context, prod_id: String,cat_id:String,qut : Int) {
            val alertDialog = AlertDialog.Builder(context).create()
            alertDialog.setIcon(R.mipmap.app_icon)
            alertDialog.setTitle("Update")
            alertDialog.setMessage("Do you want to update the item?")
            alertDialog.setCancelable(false)

            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Yes"){ _, _ ->
                (context as? AllProductItemSubListingActivity)?.itemupdateApi(prod_id,cat_id,qut)
                alertDialog.dismiss()
            }

            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "No") { _, _ ->
                alertDialog.dismiss()
            }

            alertDialog.show()
        }



    }

}
