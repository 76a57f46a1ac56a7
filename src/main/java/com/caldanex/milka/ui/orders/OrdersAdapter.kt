/*
 * Fills each row of an order list from an OrdersModel, choosing between a multi-item order row and
 * a single milk row. The adapter passes its user type string to every holder it creates. bindItem
 * combines that string with the model's type to pick one of six nearly identical branches. Each
 * bind first stores the model and the hosting OrdersActivity in the data-binding object, then
 * finds views inside the row by ID and sets their text, icon, status colour and visibility.
 * Because RecyclerView reuses rows, every branch sets the visibility of the optional views itself
 * rather than relying on the layout's defaults.
 */
package com.caldanex.milka.ui.orders

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.caldanex.milka.R
import com.caldanex.milka.databinding.AdapterOrdersBinding
import com.caldanex.milka.ui.orders.model.OrdersModel

/**
 * ordersList is read on every count and bind, so assigning a new list shows up only after the
 * adapter is notified. userTypeNEw is read only when a holder is created.
 */
class OrdersAdapter(var ordersList: List<OrdersModel>, var userTypeNEw: String) : RecyclerView.Adapter<OrdersAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the inflated row to the parent itself.
        val binding: AdapterOrdersBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_orders,
            parent,
            false
        )
        // The current userTypeNEw is copied into the holder, so changing it later affects only
        // holders created afterwards, not rows already built.
        return ViewHolder(binding,userTypeNEw)
    }

    override fun getItemCount(): Int {
        // An empty list gives zero rows, so bindItem is never called.
        return ordersList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position is always below getItemCount, so the index stays inside ordersList as long as
        // the list is not replaced without a notify.
        holder.bindItem(ordersList[position])
    }
    /**
     * Holds the generated binding, and the user type fixed when the holder was made. A reused
     * holder keeps the same user type and changes only the model it is bound to.
     */
    class ViewHolder(var binding: AdapterOrdersBinding, userType: String): RecyclerView.ViewHolder(binding.root) {
     /**
      * Set once from the constructor argument in init, and never changed by the code below.
      */
     var userType:String = ""
        init {
            this.userType = userType
        }
        /**
         * Rebinds the whole row for one model. Visibility and text are always written fresh,
         * because the holder may still show values from the order it displayed before.
         */
        fun bindItem(ordersModel: OrdersModel) {
            var view = itemView
            // Giving the binding the model and the activity lets layout expressions read them. The
            // cast throws ClassCastException unless the row's context is an OrdersActivity.
            binding.model = ordersModel
            binding.activity = view.context as OrdersActivity
            // The match is exact, so "1" and "2" get their own branches and any other value,
            // including an empty string, falls to the final else.
            if (userType.equals("1")){
                // A type of "1" gets the cart-style row with order details. Every other type
                // value, null included, gets the milk row.
                if (ordersModel.type == "1"){
                    val iconsImageView: ImageView = view.findViewById<View>(R.id.productIcons) as ImageView
                    iconsImageView.setImageResource(R.drawable.ic_shopping_cart_black_24dp)
                    var string2 =  ""
                    // Joins the entries with commas and no spaces. For example, ["Bread","Eggs"]
                    // gives "Bread,Eggs". Because the test is whether string2 is still empty,
                    // leading empty entries vanish: ["","Eggs"] gives "Eggs", while ["A","","B"]
                    // gives "A,,B".
                    for (string in ordersModel.sub_title!!) {
                        string2 = if (string2.equals("")) {
                            string
                        } else {
                            "$string2,$string"
                        }
                    }
                    // These four views are shown explicitly because a milk row bound to this
                    // holder earlier may have set them to GONE.
                    val order_id = view.findViewById<View>(R.id.txtOrder_Id) as TextView
                    order_id.visibility =View.VISIBLE
                    val customer_name = view.findViewById<View>(R.id.txtTitle_Customer) as TextView
                    customer_name.visibility =View.VISIBLE
                    val order_status = view.findViewById<View>(R.id.txtOrderStatus) as TextView
                    order_status.visibility =View.VISIBLE
                    val check = view.findViewById<View>(R.id.imgKeyRigthCheck) as ImageView
                    check.visibility =View.VISIBLE

                    val txtHeading: TextView = view.findViewById<View>(R.id.txtTitle_Order) as TextView
                    txtHeading.text = string2

                    val order_idValue: TextView = view.findViewById<View>(R.id.txtOrder_Id) as TextView
                    // The order number is printed after a hash sign, so 1042 shows as "#1042".
                    order_idValue.text = "#"+ordersModel.order_number

                    val cutomer_name: TextView = view.findViewById<View>(R.id.txtTitle_Customer) as TextView
                    cutomer_name.text = ordersModel.first_name + " " + ordersModel.last_name

                    // The comparison is case-sensitive. "new", "inprogress" and "delivered" each
                    // get their own label and colour, while "Delivered", "" or any unknown value
                    // drops to the else branch below.
                    if (ordersModel.delivery_status.equals("new")){
                        val order_status_value: TextView = view.findViewById<View>(R.id.txtOrderStatus) as TextView
                        order_status_value.text = "New"
                        val order_status_color: TextView = view.findViewById<View>(R.id.txtOrderStatus) as TextView
                        order_status_color.setBackgroundColor(Color.parseColor("#a3505a"))
                    }else if (ordersModel.delivery_status.equals("inprogress")) {
                        val order_status_value: TextView = view.findViewById<View>(R.id.txtOrderStatus) as TextView
                        order_status_value.text = "Inprogress"
                        val order_status_color: TextView = view.findViewById<View>(R.id.txtOrderStatus) as TextView
                        order_status_color.setBackgroundColor(Color.parseColor("#CCCC00"))
                    }else if (ordersModel.delivery_status.equals("delivered")){
                        val order_status_value: TextView = view.findViewById<View>(R.id.txtOrderStatus) as TextView
                        order_status_value.text = "Delivered"
                        val order_status_color: TextView = view.findViewById<View>(R.id.txtOrderStatus) as TextView
                        order_status_color.setBackgroundColor(Color.parseColor("#008000"))
                    }else{
                        // The fallback shows the same label and colour as "new", so an
                        // unrecognised status looks like a new order.
                        val order_status_value: TextView = view.findViewById<View>(R.id.txtOrderStatus) as TextView
                        order_status_value.text = "New"
                        val order_status_color: TextView = view.findViewById<View>(R.id.txtOrderStatus) as TextView
                        order_status_color.setBackgroundColor(Color.parseColor("#a3505a"))
                    }

                    val txtQuantity: TextView = view.findViewById<View>(R.id.txtQuantity) as TextView
                    // A quantity of 3 shows as "3 Item(s)".
                    txtQuantity.text = ordersModel.quantity.toString()+" Item(s)"
                }else{
                    // The milk row uses a fixed heading, and so does not read sub_title,
                    // order_number or the customer names.
                    val iconsImageView: ImageView = view.findViewById<View>(R.id.productIcons) as ImageView
                    iconsImageView.setImageResource(R.mipmap.milk)
                    var txtHeading: TextView = view.findViewById<View>(R.id.txtTitle_Order) as TextView
                    txtHeading.text = "Milk"

                    val txtQuantity: TextView = view.findViewById<View>(R.id.txtQuantity) as TextView
                    // A quantity of 2 shows as "2 litre".
                    txtQuantity.text = "${ordersModel.quantity} litre"

                    val check = view.findViewById<View>(R.id.imgKeyRigthCheck) as ImageView
                    // Hides the order-only views, which may still be visible from a type "1" order
                    // that used this holder earlier.
                    check.visibility =View.GONE
                    val order_id = view.findViewById<View>(R.id.txtOrder_Id) as TextView
                    order_id.visibility =View.GONE
                    val customer_name = view.findViewById<View>(R.id.txtTitle_Customer) as TextView
                    customer_name.visibility =View.GONE
                    val order_status = view.findViewById<View>(R.id.txtOrderStatus) as TextView
                    order_status.visibility =View.GONE
                }
            }else if(userType.equals("2")){
                // For user type "2" the order row is filled exactly as for user type "1",
                // including the customer name.
                if (ordersModel.type == "1") {
                    val iconsImageView: ImageView = view.findViewById<View>(R.id.productIcons) as ImageView
                    iconsImageView.setImageResource(R.drawable.ic_shopping_cart_black_24dp)

                    var string2 =  ""
                    // Same comma join as in the user type "1" branch; ["A","B","C"] gives "A,B,C".
                    for (string in ordersModel.sub_title!!) {
                        string2 = if (string2.equals("")) {
                            string
                        } else {
                            "$string2,$string"
                        }
                    }

                    // Shown again here for the same reason: this holder may have been hidden by an
                    // earlier milk row.
                    val order_id = view.findViewById<View>(R.id.txtOrder_Id) as TextView
                    order_id.visibility =View.VISIBLE
                    val customer_name = view.findViewById<View>(R.id.txtTitle_Customer) as TextView
                    customer_name.visibility =View.VISIBLE
                    val order_status = view.findViewById<View>(R.id.txtOrderStatus) as TextView
                    order_status.visibility =View.VISIBLE
                    val check = view.findViewById<View>(R.id.imgKeyRigthCheck) as ImageView
                    check.visibility =View.VISIBLE

                    val txtHeading: TextView = view.findViewById<View>(R.id.txtTitle_Order) as TextView
                    txtHeading.text = string2

                    val order_idValue: TextView = view.findViewById<View>(R.id.txtOrder_Id) as TextView
                    order_idValue.text = "#"+ordersModel.order_number

                    val cutomer_name: TextView = view.findViewById<View>(R.id.txtTitle_Customer) as TextView
                    cutomer_name.text = ordersModel.first_name + " " + ordersModel.last_name

                    if (ordersModel.delivery_status.equals("new")){
                        val order_status_value: TextView = view.findViewById<View>(R.id.txtOrderStatus) as TextView
                        order_status_value.text = "New"
                        val order_status_color: TextView = view.findViewById<View>(R.id.txtOrderStatus) as TextView
                        order_status_color.setBackgroundColor(Color.parseColor("#a3505a"))
                    }else if (ordersModel.delivery_status.equals("inprogress")) {
                        val order_status_value: TextView = view.findViewById<View>(R.id.txtOrderStatus) as TextView
                        order_status_value.text = "Inprogress"
                        val order_status_color: TextView = view.findViewById<View>(R.id.txtOrderStatus) as TextView
                        order_status_color.setBackgroundColor(Color.parseColor("#CCCC00"))
                    }else if (ordersModel.delivery_status.equals("delivered")){
                        val order_status_value: TextView = view.findViewById<View>(R.id.txtOrderStatus) as TextView
                        order_status_value.text = "Delivered"
                        val order_status_color: TextView = view.findViewById<View>(R.id.txtOrderStatus) as TextView
                        order_status_color.setBackgroundColor(Color.parseColor("#008000"))
                    }else{
                        val order_status_value: TextView = view.findViewById<View>(R.id.txtOrderStatus) as TextView
                        order_status_value.text = "New"
                        val order_status_color: TextView = view.findViewById<View>(R.id.txtOrderStatus) as TextView
                        order_status_color.setBackgroundColor(Color.parseColor("#a3505a"))
                    }
                    // The quantity is converted with toString before the suffix, so 5 gives "5
                    // Item(s)".
                    val txtQuantity: TextView = view.findViewById<View>(R.id.txtQuantity) as TextView
                    txtQuantity.text = ordersModel.quantity.toString() +" Item(s)"
                }else{
                    // This milk row matches the user type "1" milk row: it shows the milk icon and
                    // the "Milk" heading, and hides the order-only views.
                    val iconsImageView: ImageView = view.findViewById<View>(R.id.productIcons) as ImageView
                    iconsImageView.setImageResource(R.mipmap.milk)
                    val txtHeading: TextView = view.findViewById<View>(R.id.txtTitle_Order) as TextView
                    txtHeading.text = "Milk"

                    val txtQuantity: TextView = view.findViewById<View>(R.id.txtQuantity) as TextView
                    // A quantity of 4 shows as "4 litre".
                    txtQuantity.text = ordersModel.quantity.toString()+" litre"

                    val order_id = view.findViewById<View>(R.id.txtOrder_Id) as TextView
                    // Hidden here too, so a reused holder does not keep the order number of an
                    // earlier cart row.
                    order_id.visibility =View.GONE
                    val customer_name = view.findViewById<View>(R.id.txtTitle_Customer) as TextView
                    customer_name.visibility =View.GONE
                    val order_status = view.findViewById<View>(R.id.txtOrderStatus) as TextView
                    order_status.visibility =View.GONE
                    val check = view.findViewById<View>(R.id.imgKeyRigthCheck) as ImageView
                    check.visibility =View.GONE
                }
            }else{
                // User types other than "1" and "2" reach this branch. It differs from the others
                // in three ways: it blanks the customer name, sets the status visibility a second
                // time, and uses the spelling "liter" for milk.
                if (ordersModel.type == "1") {
                    val iconsImageView: ImageView = view.findViewById<View>(R.id.productIcons) as ImageView
                    iconsImageView.setImageResource(R.drawable.ic_shopping_cart_black_24dp)
                    // As in the other branches, the row is filled for any list (an empty one gives
                    // an empty heading), and a null sub_title throws at the !!.
                    ordersModel.sub_title!!.let {

                        // Same join rule as above: an empty first entry is skipped, so ["","Milk"]
                        // gives "Milk".
                        var string2 = ""
                        for (string in ordersModel.sub_title!!) {
                            string2 = if (string2.equals("")) {
                                string
                            } else {
                                "$string2,$string"
                            }
                        }
                        val order_id = view.findViewById<View>(R.id.txtOrder_Id) as TextView
                        // Shown again here because a milk row bound earlier may have hidden these
                        // views.
                        order_id.visibility = View.VISIBLE
                        val customer_name = view.findViewById<View>(R.id.txtTitle_Customer) as TextView
                        customer_name.visibility = View.VISIBLE
                        val order_status = view.findViewById<View>(R.id.txtOrderStatus) as TextView
                        order_status.visibility = View.VISIBLE
                        val check = view.findViewById<View>(R.id.imgKeyRigthCheck) as ImageView
                        check.visibility = View.VISIBLE
                        val txtHeading: TextView = view.findViewById<View>(R.id.txtTitle_Order) as TextView
                        txtHeading.text = string2

                        val cutomer_name: TextView = view.findViewById<View>(R.id.txtTitle_Customer) as TextView
                        // The customer view stays visible but its text is cleared. This stops a
                        // name left from an earlier bind by another holder's data from showing.
                        cutomer_name.text = ""

                        val order_idValue: TextView = view.findViewById<View>(R.id.txtOrder_Id) as TextView
                        // Order number 7 shows as "#7", the same as in the other branches.
                        order_idValue.text = "#"+ordersModel.order_number

                        // Same case-sensitive status mapping as in the other branches; any value
                        // other than the three listed is shown as "New".
                        if (ordersModel.delivery_status.equals("new")) {
                            val order_status_value: TextView = view.findViewById<View>(R.id.txtOrderStatus) as TextView
                            order_status_value.text = "New"
                            val order_status_color: TextView = view.findViewById<View>(R.id.txtOrderStatus) as TextView
                            order_status_color.setBackgroundColor(Color.parseColor("#a3505a"))
                        } else if (ordersModel.delivery_status.equals("inprogress")) {
                            val order_status_value: TextView = view.findViewById<View>(R.id.txtOrderStatus) as TextView
                            order_status_value.text = "Inprogress"
                            val order_status_color: TextView = view.findViewById<View>(R.id.txtOrderStatus) as TextView
                            order_status_color.setBackgroundColor(Color.parseColor("#CCCC00"))
                        } else if (ordersModel.delivery_status.equals("delivered")) {
                            val order_status_value: TextView = view.findViewById<View>(R.id.txtOrderStatus) as TextView
                            order_status_value.text = "Delivered"
                            val order_status_color: TextView = view.findViewById<View>(R.id.txtOrderStatus) as TextView
                            order_status_color.setBackgroundColor(Color.parseColor("#008000"))
                        } else {
                            val order_status_value: TextView = view.findViewById<View>(R.id.txtOrderStatus) as TextView
                            order_status_value.text = "New"
                            val order_status_color: TextView = view.findViewById<View>(R.id.txtOrderStatus) as TextView
                            order_status_color.setBackgroundColor(Color.parseColor("#a3505a"))
                        }
                        val order_status_visible = view.findViewById<View>(R.id.txtOrderStatus) as TextView
                        // The status view was already set to VISIBLE above, so it stays visible
                        // whichever status branch ran.
                        order_status_visible.visibility = View.VISIBLE

                        val txtQuantity: TextView = view.findViewById<View>(R.id.txtQuantity) as TextView
                        // A quantity of 1 shows as "1 Item(s)".
                        txtQuantity.text = ordersModel.quantity.toString()+" Item(s)"
                    }
                }else{
                    // The milk row for this user type shows the same icon and heading as the milk
                    // rows in the other branches.
                    val iconsImageView: ImageView = view.findViewById<View>(R.id.productIcons) as ImageView
                    iconsImageView.setImageResource(R.mipmap.milk)
                    val txtHeading: TextView = view.findViewById<View>(R.id.txtTitle_Order) as TextView
                    txtHeading.text = "Milk"

                    val txtQuantity: TextView = view.findViewById<View>(R.id.txtQuantity) as TextView
                    // A quantity of 2 shows as "2 liter" here, while the other two milk branches
                    // write "litre".
                    txtQuantity.text = ordersModel.quantity.toString() +" liter"

                    val order_id = view.findViewById<View>(R.id.txtOrder_Id) as TextView
                    // Hides the order-only views that a type "1" row bound earlier may have left
                    // visible.
                    order_id.visibility =View.GONE
                    val customer_name = view.findViewById<View>(R.id.txtTitle_Customer) as TextView
                    customer_name.visibility =View.GONE
                    val order_status = view.findViewById<View>(R.id.txtOrderStatus) as TextView
                    order_status.visibility =View.GONE
                    val check = view.findViewById<View>(R.id.imgKeyRigthCheck) as ImageView
                    check.visibility =View.GONE
                }
            }
        }
    }
}
