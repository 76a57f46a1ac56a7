/*
 * Shows one order's details and changes which panels and actions appear based on the userType
 * extra: "3" only views the order, "2" can confirm delivery, and any other value can pick and
 * assign a delivery boy. onCreate reads the intent and builds the view model with this activity as
 * its OrderDetailCallback. The view model then calls back into onOrdersDetalis and
 * onDeliveryBoyList. The spinner selection feeds deliveryBoyId for the assign request, and the
 * delivery confirmation sends deliveryyouId. Both requests finish in handleResponse, which opens
 * OrdersActivity and closes this screen.
 */
package com.caldanex.milka.ui.order_detalis

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import com.google.gson.Gson
import com.squareup.picasso.Picasso
import com.caldanex.milka.R
import com.caldanex.milka.ui.base.BaseActivity
import com.caldanex.milka.ui.order_detalis.Interface.OrderDetailCallback
import com.caldanex.milka.ui.order_detalis.model.AssignDeliveryStatus
import com.caldanex.milka.ui.order_detalis.model.DeliveryBoyListModel
import com.caldanex.milka.ui.order_detalis.model.OrderDetalisModel
import com.caldanex.milka.ui.order_detalis.viewModel.OrderDetalisViewmodel
import com.caldanex.milka.ui.order_detalis.viewModel.OrdersDetalisViewModelFactory
import com.caldanex.milka.ui.orders.OrdersActivity
import com.caldanex.milka.utils.showToast

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_order_deatils_customer.*

class OrderDetailActivity : BaseActivity(),
    OrderDetailCallback,AdapterView.OnItemSelectedListener{


    // Built in onCreate through OrdersDetalisViewModelFactory, which receives this activity as the
    // callback target.
    private lateinit var viewModel: OrderDetalisViewmodel
    // Read from the intent for types 1, 2 and 3 and sent with both network requests; it stays ""
    // for any other type.
    var order_id:String?=""
    // The values "3" and "2" pick their own branches in onCreate and onOrdersDetalis; every other
    // value takes the last branch of onOrdersDetalis.
    var userType:String=""
    var customerID:String=""

    // Candidate to assign: set to the first entry by onDeliveryBoyList, then replaced by
    // onItemSelected. The assign button refuses while it is still the initial "".
    var deliveryBoyId:String?=""
    // Sent as the delivering user's id when delivery is confirmed; set only for type "2".
    var deliveryyouId:String?=""
    // Delivery boy already assigned to the order, copied from the details and used to preselect
    // the spinner.
    var deliveryboy_id:String?=""
    var delIntex:Int?=0


    // Stays null until onDeliveryBoyList gets a non-empty list; onItemSelected indexes it by
    // spinner position.
    var deliveryboylistmodel1: ArrayList<DeliveryBoyListModel>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_deatils_customer)
        var titleDetail=findViewById<TextView>(R.id.txt_title)
        titleDetail.setText("Order Details")
        userType=intent.getStringExtra("userType")

        // Type "3" reads only the order id and keeps customerID empty; type "2" also reads the
        // customer id and the logged-in user's id.
        if(userType.equals("3")){
            customerID =  ""
            order_id = intent.getStringExtra("order_id")
        }
        else if(userType.equals("2")){
            customerID = intent.getStringExtra("customer_id");
            order_id= intent.getStringExtra("order_id")
            // The logged-in delivery boy's id is stored under the user id key
            deliveryyouId = sessionManager.mSharedPreferences.getString(sessionManager.userId,"")
        }
        else if(userType.equals("1")){
            // If reading an extra throws, the exception is swallowed and any field not yet
            // assigned keeps its "" value.
            try
            {
                customerID = intent.getStringExtra("customer_id");
                order_id= intent.getStringExtra("order_id")
            }
            catch (e:Exception){

            }

        }
        // A factory is built only when order_id is non-null; otherwise null is passed as the
        // factory.
        viewModel = ViewModelProviders.of(
            this,
            order_id?.let { OrdersDetalisViewModelFactory(this, it,userType,customerID) })
            .get(OrderDetalisViewmodel::class.java)

        // Reassigns the activity's intent property, then opens the order list with an empty
        // customer_id_order_list extra and finishes. This is the same navigation as
        // handleResponse.
        img_back.setOnClickListener{
            intent = Intent(this, OrdersActivity::class.java)

                intent.putExtra("customer_id_order_list", "")

            startActivity(intent)
            finish()

        }

    }

    override fun onError(message: String) {

    }

    // Only element 0 is read, so the list must hold at least one order or indexing throws.
    override fun onOrdersDetalis(ordersDetalis: ArrayList<OrderDetalisModel>) {
       Log.e("ordersDetalis", ordersDetalis.toString())

        // Joins the sub_title entries with commas, for example ["Milk", "Curd"] becomes
        // "Milk,Curd".
        var subtotal:String=""
        for (i in ordersDetalis[0].sub_title)
        {
            if(subtotal=="")
                subtotal=i
            else
                subtotal=subtotal+","+i
        }

        txtordersDetalis.setText(subtotal)
        txtDOO.setText(ordersDetalis[0].DOO)
        txtOrderId.setText("#"+ordersDetalis[0].order_number)
        txtItemIds.setText(ordersDetalis[0].quantity+" Item(s)")
        txtTotalAmount.setText(ordersDetalis[0].totalAmount)
        // This raw status text is replaced further down by the mapped label and colour.
        txtCurrentStatus.setText(ordersDetalis[0].currentItemStatus)
        txtDOE.setText(ordersDetalis[0].DOE)
        txtNotes.setText(ordersDetalis[0].notes)

        // Type "3" hides the assign and confirm controls. The delivery boy panel, which replaces
        // the customer panel, appears only when a delivery boy name is present.
        if(userType.equals("3"))
        {
            txtButtomDeliveryBoyOrder.visibility = View.GONE
            linearLayoutOrderAssign.visibility =View.GONE
            linearLayoutDeliveryBoy.visibility = View.GONE
            if(ordersDetalis[0].deliveryboy_name.equals("")){
                lLayoutDeliveryBoyInfo.visibility = View.GONE
            }
            else{
                lLayoutDeliveryBoyInfo.visibility = View.VISIBLE
                lLayoutCustomerInfo.visibility =View.GONE
                txtdeliveryNumber.setText(ordersDetalis[0].deliveryboy_num)
                txtDeliveryBoyName.setText(ordersDetalis[0].deliveryboy_name)
                // A null picture URL falls back to the bundled profile image; the same rule
                // applies to every picture below.
                if(ordersDetalis[0].deliveryboy_pic==null){
                    Picasso.get().load(R.mipmap.profile_1).into(imgDeliveryBoy)
                }
                else
                {
                    Picasso.get().load(ordersDetalis[0].deliveryboy_pic).into(imgDeliveryBoy)
                }
            }

        }
        else if(userType.equals("2")){
            // Type "2" sees the confirm-delivery button only while the order is not yet
            // "delivered".
            if(ordersDetalis[0].currentItemStatus.equals("delivered")){
                txtButtomDeliveryBoyOrder.visibility = View.GONE
            }
            else{
                txtButtomDeliveryBoyOrder.visibility = View.VISIBLE
            }

            linearLayoutOrderAssign.visibility =View.GONE
            lLayoutDeliveryBoyInfo.visibility = View.GONE
            lLayoutCustomerInfo.visibility =View.VISIBLE
            linearLayoutDeliveryBoy.visibility = View.VISIBLE
            // The customer panel is made visible just above and hidden again here when the name is
            // null.
            if(ordersDetalis[0].customer_name==null){
                lLayoutCustomerInfo.visibility = View.GONE
            }
            else{
                lLayoutCustomerInfo.visibility =View.VISIBLE
                txtCustomerNumber.setText(ordersDetalis[0].customer_phonenum)
                txtCustomerName.setText(ordersDetalis[0].customer_name)
            }

            if(ordersDetalis[0].profile_pic==null){
                Picasso.get().load(R.mipmap.profile_1).into(imgCustomerProfile)
            }
            else
            {
                Picasso.get().load(ordersDetalis[0].profile_pic).into(imgCustomerProfile)
            }

        }
        else
        {
            // Any userType other than "3" or "2" lands here; this is the only branch that uses the
            // spinner.
            if(ordersDetalis[0].profile_pic==null){
                Picasso.get().load(R.mipmap.profile_1).into(imgCustomerProfile)
            }
            else
            {
                Picasso.get().load(ordersDetalis[0].profile_pic).into(imgCustomerProfile)
            }

            deliveryboy_id= ordersDetalis[0].deliveryboy_id
            // Assigning is offered only until the order is delivered.
            if(ordersDetalis[0].currentItemStatus.equals("delivered")){
                linearLayoutOrderAssign.visibility =View.GONE
            }
            else{
                linearLayoutOrderAssign.visibility =View.VISIBLE
            }

            linearLayoutDeliveryBoy.visibility = View.GONE


            // A "new" order has no assigned delivery boy, so the panel stays hidden and the
            // spinner keeps its default choice.
            if(ordersDetalis[0].currentItemStatus.equals("new")){
                lLayoutDeliveryBoyInfo.visibility = View.GONE
            }
            else
            {
                // Needs onDeliveryBoyList to have already stored a non-empty list, or the !!
                // throws. With no assigned id, the first entry is selected. Otherwise the entry
                // whose id matches is selected. Each selection goes through onItemSelected and so
                // updates deliveryBoyId.
                deliveryboylistmodel1!!.forEachIndexed{index1,Model->
                    if(deliveryboy_id.equals("")){
                        spinnerListDeliveryBoy.setSelection(0)

                    }
                    else
                    {
                        if(deliveryboy_id.equals(Model.dboyid))
                        {
                            spinnerListDeliveryBoy.setSelection(index1)

                        }

                    }




                }
                lLayoutDeliveryBoyInfo.visibility = View.VISIBLE
                txtdeliveryNumber.setText(ordersDetalis[0].deliveryboy_num)
                txtDeliveryBoyName.setText(ordersDetalis[0].deliveryboy_name)
                if(ordersDetalis[0].deliveryboy_pic==null){
                    Picasso.get().load(R.mipmap.profile_1).into(imgDeliveryBoy)
                }
                else
                {
                    Picasso.get().load(ordersDetalis[0].deliveryboy_pic).into(imgDeliveryBoy)
                }

            }

            // In this branch the customer panel is shown without the null-name check used for type
            // "2".
            lLayoutCustomerInfo.visibility =View.VISIBLE
            txtCustomerNumber.setText(ordersDetalis[0].customer_phonenum)
            txtCustomerName.setText(ordersDetalis[0].customer_name)


        }
        // The listeners are attached on every call, but each button can be tapped only when the
        // branch above left it visible.
        txtButtomDeliveryBoyOrder.setOnClickListener{
            showAlertProcess()
        }
        txtButtomOrderAssign.setOnClickListener{
            // An empty id means no non-empty delivery boy list has arrived yet, so no request is
            // offered.
            if(deliveryBoyId.equals("")){
                showToast("Select Delivery boy")

            }
            else{
                showAlertDeliveryAss()
            }


        }

        // Maps the raw status to a label and colour: "new", "inprogress" and "delivered" each get
        // their own text; any other value gives blank text in black.
        if(ordersDetalis[0].currentItemStatus.equals("new")){
            txtCurrentStatus.setText("New Order")
            txtCurrentStatus.setTextColor(Color.parseColor("#a3505a"))
        }
        else if(ordersDetalis[0].currentItemStatus.equals("inprogress")){
            txtCurrentStatus.setText("Inprogress")
            txtCurrentStatus.setTextColor(Color.parseColor("#CCCC00"))

        }
        else if(ordersDetalis[0].currentItemStatus.equals("delivered")){
            txtCurrentStatus.setText("Order Delivered")
            txtCurrentStatus.setTextColor(Color.parseColor("#008000"))
        }
        else {

            txtCurrentStatus.setText("")
            txtCurrentStatus.setTextColor(Color.parseColor("#000000"))

        }

        // The product list adapter is set only when the order has items; with none, the list keeps
        // whatever adapter it had.
        if(ordersDetalis[0].data.size>0) {
            recyclerViewProductList.adapter =
                ordersDetalis[0].data?.let { OrderItemAdapterListing(it) }
        }

        // ACTION_DIAL opens the dialer with the number filled in and does not place the call;
        // Uri.encode escapes characters such as spaces or "+".
        imgCall.setOnClickListener{
            val intent: Intent = Intent(Intent.ACTION_DIAL, Uri.parse(
                "tel:"+Uri.encode(ordersDetalis[0].deliveryboy_num)
            ))
            startActivity(intent)

        }

        imgCallCustomer.setOnClickListener{
            val intent: Intent = Intent(Intent.ACTION_DIAL, Uri.parse(
                "tel:"+Uri.encode(ordersDetalis[0].customer_phonenum)
            ))
            startActivity(intent)

        }


    }

    // An empty list changes nothing, so deliveryboylistmodel1 stays null and deliveryBoyId keeps
    // its earlier value.
    override fun onDeliveryBoyList(deliveryboylistmodel: ArrayList<DeliveryBoyListModel>) {
       Log.d("deliveryboylistmodel",deliveryboylistmodel.toString())
        if(deliveryboylistmodel.size>0)
        {
            deliveryboylistmodel1 = deliveryboylistmodel;
            val list: ArrayList<String> = ArrayList()
            // Defaults to the first entry so that assigning works even if the user never touches
            // the spinner.
            deliveryBoyId = deliveryboylistmodel[0].dboyid;
            for (category in deliveryboylistmodel1!!)
            {
                // Entries with a null name add no label to the spinner.
                category.dboyname?.let { list.add(it) };
            }
            val dataAdapter =
                ArrayAdapter(this, android.R.layout.simple_spinner_item, list)
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            val spinner = findViewById<Spinner>(R.id.spinnerListDeliveryBoy)
            spinner.adapter = dataAdapter;
            // The listener is attached after the adapter and the initial selection, so later
            // selection changes go through onItemSelected.
            spinner.setSelection(0, false)
            spinner.onItemSelectedListener = this
            spinner.prompt = "Select a Delivery boy"
            spinner.gravity = Gravity.CENTER
        }


    }


    // Non-cancelable confirmation; "Yes" sends the delivered request for this order.
    private fun showAlertProcess() {
        val alertDilog = AlertDialog.Builder(this).create()
        alertDilog.setIcon(R.mipmap.app_icon)
        alertDilog.setTitle("Order Place")
        alertDilog.setMessage("Have you deliver the order?")
        alertDilog.setCancelable(false)
        alertDilog.setButton(
            AlertDialog.BUTTON_POSITIVE, "Yes",
            DialogInterface.OnClickListener { dialog, which ->
                apiSubmitOrder()

            })
        alertDilog.setButton(
            AlertDialog.BUTTON_NEGATIVE, "No",
            DialogInterface.OnClickListener { dialog, which ->
                alertDilog .dismiss()
            })
        alertDilog.show()
    }


    // "Yes" sends the assign request with the current deliveryBoyId, then closes the dialog.
    private fun showAlertDeliveryAss() {
        val alertDilog = AlertDialog.Builder(this).create()
        alertDilog.setIcon(R.mipmap.app_icon)
        alertDilog.setTitle("Order Assign")
        alertDilog.setMessage("Do you want to Assign the order?")
        alertDilog.setCancelable(false)
        alertDilog.setButton(
            AlertDialog.BUTTON_POSITIVE, "Yes",
            DialogInterface.OnClickListener { dialog, which ->
                apisCallingAssgin()
                alertDilog.dismiss()

            })
        alertDilog.setButton(
            AlertDialog.BUTTON_NEGATIVE, "No",
            DialogInterface.OnClickListener { dialog, which ->

                alertDilog.dismiss()

            })
        alertDilog.show()
    }


    // Sends order_id together with the logged-in delivery boy's id from onCreate.
    private fun apiSubmitOrder() {
        showProgress()
        // Results are observed on the main thread because both handlers update the UI and start
        // activities.
        val observable: Observable<AssignDeliveryStatus> = requestInterface
            .submitOrderByDeliveryboy(order_id,deliveryyouId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(Consumer { statusModel -> handleResponse(statusModel) },
            Consumer { error -> handleErrorSubscribe(error) })
    }

    // Sends order_id with the spinner-chosen deliveryBoyId.
    private fun apisCallingAssgin() {
        showProgress()
        val observable: Observable<AssignDeliveryStatus> = requestInterface
            .assignDeliveryboy(order_id,deliveryBoyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(Consumer { statusModel -> handleResponse(statusModel) },
            Consumer { error -> handleErrorSubscribe(error) })
    }

    // Clears the progress indicator and shows the error text, leaving the user on this screen so
    // the action can be repeated.
    private fun handleErrorSubscribe(error: Throwable) {
        hideProgress()
        error.printStackTrace()
        showToast(this, error.localizedMessage)
    }
    // Every response that arrives is treated as success: the body is only logged as JSON before
    // returning to the order list.
    private fun handleResponse(statusModel: AssignDeliveryStatus) {
        hideProgress()
        Log.e(
            "Response ",
            Gson().toJson(statusModel)
        )
        intent = Intent(this, OrdersActivity::class.java)
        intent.putExtra("customer_id_order_list", "")
        startActivity(intent)
        finish()
    }



    // Only shows a toast; deliveryBoyId keeps its last value.
    override fun onNothingSelected(parent: AdapterView<*>?) {
        showToast("Nothing selected")
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Unless the selected row view has id 1, the selection stores the id of the entry at the
        // same position in deliveryboylistmodel1.
        if (view?.getId() == 1) showToast(
            "Spinner 2 Position:" + position + " and language: " + deliveryboylistmodel1?.get(position)
        ) else deliveryBoyId = deliveryboylistmodel1?.get(position)?.dboyid

    }

    // The empty body means the system back action does nothing; this screen is left only through
    // img_back or after a request succeeds.
    override fun onBackPressed() {

    }
}
