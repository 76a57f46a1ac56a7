/*
 * Runs the customer home screen. It shows the wallet balance, the product categories and a cart
 * count, and lets the customer set or clear an order-cancellation date range. On creation it binds
 * homeData to the layout, registers three broadcast receivers whose callbacks land back in this
 * activity, reads the cart from the local Room database and fetches the wallet. Each successful
 * wallet reply starts the category fetch, which rebuilds the category grid and its click listener.
 * The schedule dialog is stored in the dialog field, and the date pickers, onDateSet and
 * scheduleorder all read their text fields through it. So dialogSchedule must run before any of
 * them.
 */
package com.caldanex.milka.ui.home_customer

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.caldanex.milka.R
import com.caldanex.milka.databinding.ActivityHomeCustomerBinding
import com.caldanex.milka.ui.aboutus.AboutusActivity
import com.caldanex.milka.ui.addmoney.AddMoneyActivity
import com.caldanex.milka.ui.base.BaseActivity
import com.caldanex.milka.ui.cancellation.CancellationActivity
import com.caldanex.milka.ui.contact_us.ContactUsActivity
import com.caldanex.milka.ui.customers.CustomersActivity
import com.caldanex.milka.ui.gallery.GalleryActivity
import com.caldanex.milka.ui.home_customer.model.CategoryModel
import com.caldanex.milka.ui.home_customer.model.HomeData
import com.caldanex.milka.ui.home_customer.receiver.LogoutReceiver
import com.caldanex.milka.ui.home_customer.receiver.UpdateProfileReceiver
import com.caldanex.milka.ui.home_customer.receiver.UpdateWalletReceiver
import com.caldanex.milka.ui.login.LoginActivity
import com.caldanex.milka.ui.notifications.NotificationsActivity
import com.caldanex.milka.ui.order_detalis.OrderDetailActivity
import com.caldanex.milka.ui.orders.OrdersActivity
import com.caldanex.milka.ui.privacy_policy.PrivacyPolicyActivity
import com.caldanex.milka.ui.product.ProductActivity
import com.caldanex.milka.ui.product.ProductActivityCartListing
import com.caldanex.milka.ui.product.ProductActivityNew
import com.caldanex.milka.ui.product.model.ProductDataModelNew
import com.caldanex.milka.ui.profile.ProfileActivity
import com.caldanex.milka.ui.settings.SettingsActivity
import com.caldanex.milka.ui.terms_conditions.TermsConditionsActivity
import com.caldanex.milka.ui.test_report.TestReportActivity
import com.caldanex.milka.ui.transactions.TransactionsActivity
import com.caldanex.milka.utils.AppDatabaseRoomMilka
import com.caldanex.milka.utils.BindingAdapters
import com.caldanex.milka.utils.GridSpacingItemDecoration
import com.caldanex.milka.utils.RecyclerItemClickListener
import com.caldanex.milka.utils.StatusModel
import com.caldanex.milka.utils.capitalize
import com.caldanex.milka.utils.compareDate
import com.caldanex.milka.utils.hide
import com.caldanex.milka.utils.show
import com.caldanex.milka.utils.showToast
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_home_customer.*
import kotlinx.android.synthetic.main.content_home_customer.*
import kotlinx.android.synthetic.main.dialog_schedule.*
import kotlinx.android.synthetic.main.dialog_schedule.view.*
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone

/**
 * Acts as the callback target for the profile, wallet and logout receivers and for the date
 * picker. Every Rx reply is delivered on the main thread, so handlers touch views directly.
 */
class HomeCustomerActivity : BaseActivity(), UpdateProfileReceiver.UpdateProfile, UpdateWalletReceiver.UpdateWallet, LogoutReceiver.Logout, DatePickerDialog.OnDateSetListener {
    /**
     * Created in onCreate and unregistered in onDestroy, so onDestroy assumes onCreate got past
     * registration.
     */
    private lateinit var updateProfileReceiver: UpdateProfileReceiver
    private lateinit var updateWalletReceiver: UpdateWalletReceiver
    private lateinit var logoutReceiver: LogoutReceiver
    /**
     * Bound to the layout in onCreate. handleResponse changes its fields and calls notifyChange so
     * bound views refresh. The schedule dialog and the AddMoney intents also read it.
     */
    var homeData: HomeData = HomeData()

    /**
     * Tells onDateSet which text field the chosen date belongs to. Each field's click listener
     * sets it just before opening a picker.
     */
    private var isFromDate = true
    lateinit var order_id:String
    lateinit var customer_id:String
    lateinit var notificationType:String
    /**
     * Assigned only by dialogSchedule. Touching it earlier throws
     * UninitializedPropertyAccessException because it is lateinit.
     */
    lateinit var dialog: Dialog

    companion object {
        /**
         * Shared at class level and publicly writable. Setting it to any non-empty string makes
         * the next onResume refetch the wallet once and reset it to "".
         */
        var strWalletinfo: String? = ""

    }
    /**
     * Holds the phone number last put into a dial intent.
     */
    internal var number: String?= ""

    /**
     * Copy of the cart rows from the last database read. It is handed whole to the cart listing
     * screen.
     */
    var productListLocalCommanList: ArrayList<ProductDataModelNew> = ArrayList()
    /**
     * Kept so the previous touch listener can be removed before a new one is added on each
     * category reload.
     */
    private var categoryClickListener: RecyclerItemClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding is set up before anything else so homeData is attached before any response can
        // change it.
        val binding: ActivityHomeCustomerBinding = DataBindingUtil.setContentView(this, R.layout.activity_home_customer)

        binding.homeData = homeData

        //Profile Update
        updateProfileReceiver = UpdateProfileReceiver(this)
        // One filter per receiver, each with a single action, so each receiver only gets its own
        // broadcast.
        var filter = IntentFilter()
        filter.addAction("ACTION_PROFILE_UPDATE")
        registerReceiver(updateProfileReceiver, filter)

        //Wallet Update
        updateWalletReceiver = UpdateWalletReceiver(this)
        filter = IntentFilter()
        filter.addAction("ACTION_UPDATE_WALLET")
        registerReceiver(updateWalletReceiver, filter)

        //Logout
        logoutReceiver = LogoutReceiver(this)
        filter = IntentFilter()
        filter.addAction("ACTION_LOGOUT_CUSTOMER")
        registerReceiver(logoutReceiver, filter)

        //Start Work
        txt_title.text = "Home"
        show(img_menu)
        show(img_notification)
        show(img_cart_listing)
        hide(img_back)
        show(relLayoutCart)

        // These four drawer header entries are hidden on this screen; the other entries stay
        // reachable through onClick.
        hide(nav_view.getHeaderView(0).findViewById<LinearLayout>(R.id.layout_customers))
        hide(nav_view.getHeaderView(0).findViewById<LinearLayout>(R.id.layout_Product))
        hide(nav_view.getHeaderView(0).findViewById<LinearLayout>(R.id.layout_updateSoldCoupon))
        hide(nav_view.getHeaderView(0).findViewById<LinearLayout>(R.id.layout_ListingCoupon))

        // Added once here rather than in handleResponseCategory. That handler runs on every wallet
        // refresh, and repeated decorations would stack.
        recyclerView.addItemDecoration(GridSpacingItemDecoration(2,30,true))

        updateSliderImage()
        updateSliderName()
        // Besides loading the balance, this starts the category fetch from handleResponse.
        getWalletApi()
        // "0" refreshes only the cart badge; "1" (from the cart icon) also opens the listing or
        // shows a toast.
        getAllProducts("0")

        // Notification launch path. Only the two exact message texts below open the order detail
        // screen; any other text is ignored.
        if (intent.getStringExtra("notificationType") != null) {
            notificationType = intent.getStringExtra("notificationType")
            order_id = intent.getStringExtra("order_id")
            customer_id = intent.getStringExtra("customer_id")

            if (notificationType.equals("Product delivered successfully!")) {
                // Replaces the activity's own intent, so later reads of intent see this one, not
                // the launch intent.
                this.intent = Intent(this, OrderDetailActivity::class.java)
                intent.putExtra("order_id",order_id)
                // The customer id comes from the session, not from the customer_id extra read
                // above.
                intent.putExtra("customer_id",sessionManager.mSharedPreferences.getString(sessionManager.userId,""))
                intent.putExtra("userType",sessionManager.mSharedPreferences.getString(sessionManager.user_type,"")!!)
                // onActivityResult acts only on request code 2, so returning from this screen with
                // code 121 refreshes nothing.
                startActivityForResult(intent,121)
                notificationType = ""

            }else if (notificationType.equals("Your order has been assigned to delivery boy!")) {
                this.intent = Intent(this, OrderDetailActivity::class.java)
                intent.putExtra("order_id",order_id)
                intent.putExtra("customer_id",sessionManager.mSharedPreferences.getString(sessionManager.userId,""))
                intent.putExtra("userType",sessionManager.mSharedPreferences.getString(sessionManager.user_type,"")!!)
                startActivityForResult(intent,121)
                notificationType = ""

            }
        }
    }

    /**
     * Runs on every return to the screen, so items added on product screens show in the badge.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        Log.e("onResumeFragments", "onResumeFragments")
        getAllProducts("0")
    }

    override fun onResume() {
        super.onResume()
        Log.e("onResume", "onResume")
        // The !! holds because the companion value starts as "" and is only reset to "" here.
        if (strWalletinfo!!.isNotEmpty())
        {
            getWalletApi()
            strWalletinfo = ""
        }
    }
    override fun updateSliderImage() {
        val profilePic = sessionManager.mSharedPreferences.getString(sessionManager.profile_pic, "")
        // Loads the profile picture URL stored in the session into the drawer header image.
        BindingAdapters.imageUrl(nav_view.getHeaderView(0).findViewById<CircleImageView>(R.id.img_user), profilePic)
    }

    override fun updateSliderName() {
        val name = sessionManager.mSharedPreferences.getString(sessionManager.name, "")
        // Shows the stored name through capitalize; a missing name gives the "" default.
        nav_view.getHeaderView(0).findViewById<TextView>(R.id.txt_name).text = capitalize(name!!)
    }

    /**
     * Dispatches on view id. Most drawer entries start an activity and then close the drawer.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.img_menu -> drawer_layout.openDrawer(GravityCompat.START)
            R.id.layout_customers -> {
                intent = Intent(this, CustomersActivity::class.java)
                startActivity(intent)
                drawer_layout.closeDrawer(GravityCompat.START)
            }

           R.id.img_cart_listing-> {
                // Reloads from the database rather than using productListLocalCommanList, so the
                // listing gets the current rows.
                getAllProducts("1")
            }

            R.id.img_notification -> {
                intent = Intent(this, NotificationsActivity::class.java)
                startActivity(intent)
            }

            R.id.layout_aboutus -> {
                intent = Intent(this, AboutusActivity::class.java)
                startActivity(intent)
                drawer_layout.closeDrawer(GravityCompat.START)
            }

            R.id.layout_gallery -> {
                intent = Intent(this, GalleryActivity::class.java)
                startActivity(intent)
                drawer_layout.closeDrawer(GravityCompat.START)
            }

            R.id.layout_profile -> {
                intent = Intent(this, ProfileActivity::class.java)
                startActivity(intent)
                drawer_layout.closeDrawer(GravityCompat.START)
            }
            // Opened for result with code 2 so a successful top-up refetches the wallet in
            // onActivityResult.
            R.id.layout_wallet -> {
                intent = Intent(this, AddMoneyActivity::class.java)
                intent.putExtra("wallet", homeData.wallet)
                intent.putExtra("custId", sessionManager.mSharedPreferences.getString(sessionManager.userId, ""))
                startActivityForResult(intent, 2)
                drawer_layout.closeDrawer(GravityCompat.START)
            }
            R.id.layout_all_orders -> {
                intent = Intent(this, OrdersActivity::class.java)
                // An empty value for this extra is passed when opening the order list from here.
                intent.putExtra("customer_id_order_list", "")
                startActivity(intent)
                drawer_layout.closeDrawer(GravityCompat.START)
            }

            R.id.layout_transactions -> {
                intent = Intent(this, TransactionsActivity::class.java)
                startActivity(intent)
                drawer_layout.closeDrawer(GravityCompat.START)
            }
            R.id.layout_contact_us -> {
                intent = Intent(this, ContactUsActivity::class.java)
                startActivity(intent)
                drawer_layout.closeDrawer(GravityCompat.START)
            }
            R.id.txt_schedule -> {
                dialogSchedule()
            }

            R.id.layout_testReport -> {
                intent = Intent(this, TestReportActivity::class.java)
                startActivity(intent)
                drawer_layout.closeDrawer(GravityCompat.START)
            }
            R.id.layout_cancellation -> {
                intent = Intent(this, CancellationActivity::class.java)
                startActivity(intent)
                drawer_layout.closeDrawer(GravityCompat.START)
            }
            R.id.layout_terms_conditions -> {
                intent = Intent(this, TermsConditionsActivity::class.java)
                startActivity(intent)
                drawer_layout.closeDrawer(GravityCompat.START)
            }

            R.id.layout_settings -> {
                intent = Intent(this, SettingsActivity::class.java)
                startActivity(intent)
                drawer_layout.closeDrawer(GravityCompat.START)
            }

            R.id.layout_logout -> {
                alertLogout()
                drawer_layout.closeDrawer(GravityCompat.START)
            }

            R.id.layout_privacy_policy -> {
                intent = Intent(this, PrivacyPolicyActivity::class.java)
                startActivity(intent)
                drawer_layout.closeDrawer(GravityCompat.START)
            }
            R.id.layout_customer_care -> {
                alertDeliveryBoy()
                drawer_layout.closeDrawer(GravityCompat.START)
            }
            R.id.img_user -> {
                showFullimage("Profile photo", sessionManager.mSharedPreferences.getString(sessionManager.profile_pic, "")!!)
                drawer_layout.closeDrawer(GravityCompat.START)
            }

        }

    }

    /**
     * Runs the Room query in an AsyncTask's background thread and delivers the rows in
     * onPostExecute on the main thread. If the database or DAO is null the result is null and the
     * badge is left unchanged.
     */
    fun getAllProducts(comeFrom: String) {
        object : AsyncTask<Unit, Void, List<ProductDataModelNew>>() {
            override fun doInBackground(vararg params: Unit?): List<ProductDataModelNew>? {
                return AppDatabaseRoomMilka.database?.productDao()?.getAllProducts()
            }

            override fun onPostExecute(result: List<ProductDataModelNew>?) {
                Log.e("tag", result?.toString())
                if (result != null) {
                    updateDatecart(result as ArrayList<ProductDataModelNew>, comeFrom)
                }
            }
        }.execute()
    }

    /**
     * Refreshes the cart badge and, when comeFrom is "1", opens the cart listing. For example,
     * three rows give the badge text "3" and, with "1", start ProductActivityCartListing with the
     * list. Zero rows hide the badge, and with "1" the customer sees a toast instead.
     */
    fun updateDatecart(productListLocal: ArrayList<ProductDataModelNew>, comeFrom: String) {
        if (productListLocal.size > 0) {
            // Cleared before copying so the shared list holds only this read's rows.
            productListLocalCommanList.clear()
            for (item in productListLocal) {
                productListLocalCommanList.add(item)
            }
            if (productListLocalCommanList.size > 0) {
                txtCartCount.text = "" + productListLocalCommanList.size
                txtCartCount.visibility = View.VISIBLE
                if (comeFrom.equals("1")) {
                    this.intent = Intent(this, ProductActivityCartListing::class.java)
                    intent.putExtra("arrayList", productListLocalCommanList)
                    startActivity(intent)
                }

            } else {
                txtCartCount.text = ""
                txtCartCount.visibility = View.GONE
                if (comeFrom.equals("1")) {
                    showToast("No Item Added In Cart")
                }
            }
        } else {
            txtCartCount.text = ""
            txtCartCount.visibility = View.GONE
            if (comeFrom.equals("1")) {
                showToast("No Item Added In Cart")
            }
        }
    }

    /**
     * Asks for confirmation before logout. Only the positive button calls logoutApi, and the
     * session is cleared only after the server confirms.
     */
    private fun alertLogout() {
        val alertDialog = AlertDialog.Builder(this).create()
        alertDialog.setIcon(R.mipmap.app_icon)
        alertDialog.setTitle(getString(R.string.alert))
        alertDialog.setMessage(getString(R.string.do_you_want_Logout))
        alertDialog.setCancelable(false)
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.yes), { dialog, which ->
            logoutApi()
        })

        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.no), { _, _ ->
            alertDialog.dismiss()
        })
        alertDialog.show()

    }

    /**
     * Offers to call the delivery person whose name and number are stored in the session.
     * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call.
     */
    private fun alertDeliveryBoy() {
        val alertDialog = AlertDialog.Builder(this).create()
        alertDialog.setIcon(R.mipmap.app_icon)
        alertDialog.setTitle(getString(R.string.alert_delivery_boy))
        alertDialog.setMessage(getString(R.string.do_you_want_to_call) + " "+ sessionManager.mSharedPreferences.getString(sessionManager.deliverBoyName, "")+" ?")
        alertDialog.setCancelable(false)
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.yes), { dialog, which ->

            number = sessionManager.mSharedPreferences.getString(sessionManager.deliverBoyNumber, "")

            // Uri.encode escapes characters such as '#' that would otherwise be read as part of
            // the URI structure.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number)))
            startActivity(intent)
        })

        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.no), { _, _ ->
            alertDialog.dismiss()
        })
        alertDialog.show()
    }

    /**
     * Same dial flow as alertDeliveryBoy but with a fixed number and different button labels.
     */
    private fun alertDeliveryBoyContact() {
        val alertDialog = AlertDialog.Builder(this).create()
        alertDialog.setIcon(R.mipmap.app_icon)
        alertDialog.setTitle(getString(R.string.alert_delivery_boy))
        alertDialog.setMessage(getString(R.string.do_you_want_to_call))
        alertDialog.setCancelable(false)
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.yes_delivery_boy), { dialog, which ->
            number = "1234567890"

            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number)))
            startActivity(intent)
        })

        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.no_delivery_boy), { _, _ ->
            alertDialog.dismiss()
        })
        alertDialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters all three receivers registered in onCreate.
        unregisterReceiver(updateProfileReceiver)
        unregisterReceiver(updateWalletReceiver)
        unregisterReceiver(logoutReceiver)
    }

    /**
     * Called through UpdateWalletReceiver when an ACTION_UPDATE_WALLET broadcast arrives.
     */
    override fun refreshWallet() {
        getWalletApi()
    }

    /**
     * Clears the session locally without a server call. NEW_TASK with CLEAR_TASK empties the back
     * stack, so Back cannot return to this screen.
     */
    override fun logout() {
        sessionManager.logoutUser()
        intent = Intent(this, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * Shows the progress indicator, then runs the request on the io scheduler and delivers results
     * on the main thread. Both handlers hide the indicator again.
     */
    private fun getWalletApi() {
        showProgress()
        requestInterface.getWalletApi(sessionManager.mSharedPreferences.getString(sessionManager.userId,"")!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleResponse, this::handleError)
    }

    /**
     * Starts the category fetch before checking status, so categories load whatever status comes
     * back. A network error goes to handleError, which does not fetch them.
     */
    private fun handleResponse(statusModel: StatusModel) {
        hideProgress()
        Log.e("Wallet Response ", Gson().toJson(statusModel))
        categoryApi()
        if (statusModel.status == 1) {
            homeData.wallet = statusModel.amount
            homeData.from_date = statusModel.from_date
            homeData.todate = statusModel.todate
            homeData.scheduled_id = statusModel.scheduled_id
            // Stored in the session so other screens can read the schedule id and balance.
            sessionManager.setValue("scheduled_id", statusModel.scheduled_id)
            sessionManager.setValue("walletinfo", homeData.wallet)
            homeData.notifyChange()
            if (statusModel.amount != null) {
                // Balances below 10 count as low. For example, "9.5" shows the warning and the
                // alert, while "10" hides the warning. Non-numeric text makes toFloat throw.
                if (statusModel.amount!!.toFloat() < 10) {
                    txtLowBalance.visibility = View.VISIBLE
                    alertLowBalance()
                } else {
                    txtLowBalance.visibility = View.GONE
                }
            } else {
                // A missing amount is treated as an empty wallet: warning, alert and "0" stored.
                txtLowBalance.visibility = View.VISIBLE
                alertLowBalance()
                sessionManager.setValue("walletinfo", "0")
                sessionManager.setValue("scheduled_id", statusModel.scheduled_id)
            }
             // An account flagged "F" is logged out locally through logout().
             if (statusModel.active.equals("F")) {
                showToast(this, "You have deactivated.")
                logout()
            }
        }
    }

    private fun handleError(error: Throwable) {
        hideProgress()
        error.printStackTrace()
    }

    /**
     * Runs on every successful wallet reply, so each refresh rebuilds the adapter and listener.
     */
    private fun categoryApi() {
        showProgress()
        requestInterface.getcategory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleResponseCategory, this::handleErrorCategory)
    }

    private fun handleResponseCategory(categoryList: List<CategoryModel>) {
        hideProgress()
        Log.e("Category Response ", Gson().toJson(categoryList))
        // An empty list leaves the category section and the previous adapter as they were.
        if (categoryList.isNotEmpty()) {
            show(layout_category)
            recyclerView.adapter = CategoryAdapter(categoryList)

            // The click listener reads the list captured from this response. Positions map to that
            // list, not to later loads. The previous load's listener is removed first.
            categoryClickListener?.let { recyclerView.removeOnItemTouchListener(it) }
            categoryClickListener = RecyclerItemClickListener(this, object : RecyclerItemClickListener.OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // Only the exact name "Milk" goes to ProductActivity; every other name goes to
                    // ProductActivityNew. Both receive cat_id and cat_name.
                    when (categoryList[position].cat_name) {
                        "Milk" -> {
                            intent = Intent(this@HomeCustomerActivity, ProductActivity::class.java)
                            intent.putExtra("cat_id", categoryList[position].cat_id)
                            intent.putExtra("cat_name", categoryList[position].cat_name)
                            startActivity(intent)
                        }

                        else -> {
                            intent = Intent(this@HomeCustomerActivity, ProductActivityNew::class.java)
                            intent.putExtra("cat_id", categoryList[position].cat_id)
                            intent.putExtra("cat_name", categoryList[position].cat_name)
                            startActivity(intent)
                        }
                    }
                }
            })
            recyclerView.addOnItemTouchListener(categoryClickListener!!)
        }
    }

    private fun handleErrorCategory(error: Throwable) {
        hideProgress()
        error.printStackTrace()
        // Shows the error message as a toast.
        showToast(this, error.message)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the drawer wallet entry and the low-balance alert use request code 2, so either
        // path refetches after a successful top-up.
        if (resultCode == RESULT_OK && requestCode == 2) {
            getWalletApi()
        }
    }

    private fun logoutApi() {
        showProgress()
        requestInterface.logoutApi(sessionManager.mSharedPreferences.getString(sessionManager.userId,"")!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleResponseLogout, this::handleErrorLogout)
    }

    /**
     * Status 1 clears the session and restarts at login with the back stack cleared. Any other
     * status keeps the user here and shows the server's message.
     */
    private fun handleResponseLogout(statusModel: StatusModel) {
        hideProgress()
        Log.e("Response ", Gson().toJson(statusModel))
        if (statusModel.status == 1) {
            sessionManager.logoutUser()
            intent = Intent(this, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        } else {
            showToast(this, statusModel.msg)
        }
    }

    private fun handleErrorLogout(error: Throwable) {
        error.printStackTrace()
        hideProgress()
        showToast(this, error.message)
    }

    /**
     * Builds a new non-cancelable dialog each time and stores it in the dialog field. The date
     * fields are prefilled from homeData. A scheduled_id of "0" means no existing schedule, so
     * Delete is hidden and Submit sends "". Otherwise Submit sends the existing id. The dialog
     * closes only through the cross or a successful request.
     */
    private fun dialogSchedule() {
        dialog = Dialog(this, R.style.Theme_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window.attributes.windowAnimations = R.style.DialogAnimation
        dialog.setCancelable(false)

        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.dialog_schedule, null)
        dialog.setContentView(view)

        view.img_cross.setOnClickListener { dialog.dismiss() }
        view.txt_fromdate.text = homeData.from_date
        view.txt_todate.text = homeData.todate

        if (homeData.scheduled_id == "0") {
            hide(view.txt_delete)
            view.txt_title_dialog.text = "Cancel Orders"
        } else {
            view.txt_title_dialog.text = "Change Cancelled Orders"
        }

        view.txt_fromdate.setOnClickListener {
            isFromDate = true
            showFromDatepicker()
        }

        view.txt_todate.setOnClickListener {
            // A from-date is required first so onDateSet always has a value to compare the to-date
            // against.
            if (view.txt_fromdate.text.isNullOrBlank()) {
                showToast(this, "Please select from date first.")
            } else {
                isFromDate = false
                showToDatepicker()
            }
        }

        view.txt_submit.setOnClickListener {
            if (view.txt_fromdate.text.isNullOrBlank()) {
                showToast(this, "Please select from date first.")
            } else if (view.txt_todate.text.isNullOrBlank()) {
                showToast(this, "Please select to date.")
            } else {
                // "" asks the server for a new schedule; an id changes the existing one.
                if (homeData.scheduled_id == "0")
                    scheduleorder("")
                else scheduleorder(homeData.scheduled_id)
            }
        }

        view.txt_delete.setOnClickListener {
            deleteScheduleorder()
        }

        dialog.show()

        dialog.setOnDismissListener { }
    }

    /**
     * Opens the picker on the date already in the from field, or on today. The text is parsed as
     * yyyy-MM-dd, the form onDateSet writes. The month is lowered by one because Calendar months
     * start at 0, so "03" becomes index 2. The minimum is today, so past dates cannot be picked.
     */
    private fun showFromDatepicker() {
        val mCurrentDate = Calendar.getInstance(TimeZone.getDefault())
        val year = mCurrentDate.get(Calendar.YEAR)
        val month = mCurrentDate.get(Calendar.MONTH)
        val day = mCurrentDate.get(Calendar.DAY_OF_MONTH)
        if (dialog.txt_fromdate.text.isNullOrBlank()) {
            mCurrentDate.set(year, month, day)
        } else {
            val selectedDate = dialog.txt_fromdate.text.toString().split("-")
            mCurrentDate.set(selectedDate[0].toInt(), selectedDate[1].toInt() - 1, selectedDate[2].toInt())
        }
        val datePickerDialog = DatePickerDialog.newInstance(
                this,
                mCurrentDate.get(Calendar.YEAR), // Initial year selection
                mCurrentDate.get(Calendar.MONTH), // Initial month selection
                mCurrentDate.get(Calendar.DAY_OF_MONTH) // Initial day selection
        )
        // Years run to next year and the minimum is today, so a range can reach into January.
        datePickerDialog.setYearRange(2019, year + 1)
        // Built from today's fields, so the minimum is today at the current time of day.
        val calendarMin = Calendar.getInstance()
        calendarMin.set(year, month, day)
        datePickerDialog.setMinDate(calendarMin)
        datePickerDialog.version = DatePickerDialog.Version.VERSION_2
        datePickerDialog.accentColor = resources.getColor(R.color.colorPrimary)
        datePickerDialog.show(fragmentManager, "Datepickerdialog")
    }

    /**
     * Same as showFromDatepicker but for the to field. Its minimum is also today, not the
     * from-date, so the ordering is checked afterwards in onDateSet.
     */
    private fun showToDatepicker() {
        val mCurrentDate = Calendar.getInstance(TimeZone.getDefault())
        val year = mCurrentDate.get(Calendar.YEAR)
        val month = mCurrentDate.get(Calendar.MONTH)
        val day = mCurrentDate.get(Calendar.DAY_OF_MONTH)
        if (dialog.txt_todate.text.isNullOrBlank()) {
            mCurrentDate.set(year, month, day)
        } else {
            val selectedDate = dialog.txt_todate.text.toString().split("-")
            mCurrentDate.set(selectedDate[0].toInt(), selectedDate[1].toInt() - 1, selectedDate[2].toInt())
        }
        val datePickerDialog = DatePickerDialog.newInstance(
                this,
                mCurrentDate.get(Calendar.YEAR), // Initial year selection
                mCurrentDate.get(Calendar.MONTH), // Initial month selection
                mCurrentDate.get(Calendar.DAY_OF_MONTH) // Initial day selection
        )
        datePickerDialog.setYearRange(2019, year + 1)
        val calendarMin = Calendar.getInstance()
        calendarMin.set(year, month, day)
        datePickerDialog.setMinDate(calendarMin)
        datePickerDialog.version = DatePickerDialog.Version.VERSION_2
        datePickerDialog.accentColor = resources.getColor(R.color.colorPrimary)
        datePickerDialog.show(fragmentManager, "Datepickerdialog")
    }

    /**
     * Turns the picker's zero-based month into a padded yyyy-MM-dd string. For example,
     * monthOfYear 2 and dayOfMonth 7 give "-03-07" after the year. A positive compareDate result
     * is treated as the first date being later. Such a pick shows a toast and leaves the field as
     * it was, while equal dates are accepted.
     */
    override fun onDateSet(view: DatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val monthofyear = monthOfYear + 1
        val month = if (monthofyear < 10) "0" + monthofyear else monthofyear.toString()
        val day = if (dayOfMonth < 10) "0" + dayOfMonth else dayOfMonth.toString()
        val formattedDate = year.toString() + "-" + month + "-" + day
        if (isFromDate) {
            // A from-date picked while the to field is empty is taken without comparison.
            if (dialog.txt_todate.text.length > 0) {
                if (compareDate(formattedDate, dialog.txt_todate.text.toString()) > 0) {
                    showToast(this, "From date should be lower than To date")
                } else if (compareDate(formattedDate, dialog.txt_todate.text.toString()) <= 0) {
                    dialog.txt_fromdate.text = formattedDate
                }
            } else {
                dialog.txt_fromdate.text = formattedDate
            }
        } else {
            if (compareDate(dialog.txt_fromdate.text.toString(), formattedDate) > 0) {
                showToast(this, "To date should be greater than From date")
            } else if (compareDate(dialog.txt_fromdate.text.toString(), formattedDate) <= 0) {
                dialog.txt_todate.text = formattedDate
            }
        }
    }

    /**
     * Sends the user id, both field texts and the schedule id. Success and failure share the
     * handlers with deleteScheduleorder.
     */
    private fun scheduleorder(scheduled_id: String?) {
        showProgress()
        requestInterface.scheduleorder(sessionManager.mSharedPreferences.getString(sessionManager.userId,"")!!,
                dialog.txt_fromdate.text.toString(), dialog.txt_todate.text.toString(), scheduled_id!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleResponseSchedule, this::handleErrorSchedule)
    }

    /**
     * Deletes the schedule identified by homeData.scheduled_id, which the Delete button only shows
     * for when it is not "0".
     */
    private fun deleteScheduleorder() {
        showProgress()
        requestInterface.deleteScheduleorder(sessionManager.mSharedPreferences.getString(sessionManager.userId,"")!!,
                homeData.scheduled_id!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleResponseSchedule, this::handleErrorSchedule)
    }

    /**
     * On success the dialog closes and the wallet is refetched. That reloads from_date, todate and
     * scheduled_id into homeData for the next time the dialog opens. On failure the dialog stays
     * open with the server's message.
     */
    private fun handleResponseSchedule(statusModel: StatusModel) {
        hideProgress()
        Log.e("Response ", Gson().toJson(statusModel))
        if (statusModel.status == 1) {
            showToast(statusModel.msg)
            dialog.dismiss()
            getWalletApi()
        } else {
            showToast(statusModel.msg)
        }
    }

    private fun handleErrorSchedule(error: Throwable) {
        hideProgress()
        error.printStackTrace()
        showToast(this, error.message)
    }

    /**
     * Builds a new non-cancelable alert on each call, so every wallet reply with a low balance
     * shows it again.
     */
    private fun alertLowBalance() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.dialogTitleLowBal)
        builder.setMessage(R.string.dialogMessageLowBal)
        builder.setIcon(android.R.drawable.ic_dialog_alert)
        // Same top-up path as the drawer wallet entry, including request code 2; closing the
        // drawer does nothing if it is already closed.
        builder.setPositiveButton("Add Money") { dialog, which ->

            intent = Intent(this, AddMoneyActivity::class.java)
            intent.putExtra("wallet", homeData.wallet)
            intent.putExtra("custId", sessionManager.mSharedPreferences.getString(sessionManager.userId, ""))
            startActivityForResult(intent, 2)
            drawer_layout.closeDrawer(GravityCompat.START)
        }
        builder.setNegativeButton("No") { dialogInterface, _ ->
            dialogInterface.dismiss()
        }

        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.show()
    }

}
