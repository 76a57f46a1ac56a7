/*
 * Runs the home screen for delivery-boy users: a Google map of customers, a side drawer of
 * navigation entries, and a confirmed logout through the server. onCreate builds the layout and
 * registers a broadcast receiver for "ACTION_PROFILE_UPDATE", which refreshes the drawer header
 * through updateSliderImage and updateSliderName. It then requests the map asynchronously and
 * builds a customer view model from the stored user type and id. Customer lists handed to
 * onCustomerList become one map marker each, so onMapReady must already have stored the map.
 * Logout runs logout, then logoutApi, then handleResponseLogout or handleErrorLogout.
 */
package com.caldanex.milka.ui.home_delivery_boy

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.caldanex.milka.R
import com.caldanex.milka.databinding.ActivityHomeDeliveryboyBinding
import com.caldanex.milka.ui.aboutus.AboutusActivity
import com.caldanex.milka.ui.base.BaseActivity
import com.caldanex.milka.ui.cancellation.CancellationActivity
import com.caldanex.milka.ui.contact_us.ContactUsActivity
import com.caldanex.milka.ui.customers.CustomersActivity
import com.caldanex.milka.ui.customers.Interface.CustomerCallback
import com.caldanex.milka.ui.customers.model.CustomerDataModel
import com.caldanex.milka.ui.customers.viewmodel.CustomerViewModel
import com.caldanex.milka.ui.customers.viewmodel.CustomerViewModelFactory
import com.caldanex.milka.ui.gallery.GalleryActivity
import com.caldanex.milka.ui.home_customer.receiver.UpdateProfileReceiver
import com.caldanex.milka.ui.login.LoginActivity
import com.caldanex.milka.ui.order_detalis.OrderDetailActivity
import com.caldanex.milka.ui.orders.OrdersActivity
import com.caldanex.milka.ui.privacy_policy.PrivacyPolicyActivity
import com.caldanex.milka.ui.profile.ProfileActivity
import com.caldanex.milka.ui.settings.SettingsActivity
import com.caldanex.milka.ui.terms_conditions.TermsConditionsActivity
import com.caldanex.milka.ui.test_report.TestReportActivity
import com.caldanex.milka.ui.transactions.TransactionsActivity
import com.caldanex.milka.utils.BindingAdapters
import com.caldanex.milka.utils.StatusModel
import com.caldanex.milka.utils.capitalize
import com.caldanex.milka.utils.hide
import com.caldanex.milka.utils.show
import com.caldanex.milka.utils.showToast
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_home_deliveryboy.*

class HomeDeliveryBoyActivity : BaseActivity(), CustomerCallback, UpdateProfileReceiver.UpdateProfile,
    OnMapReadyCallback {

    // Read from session preferences in onCreate, with an empty string when the key is missing.
    lateinit var userId: String
    lateinit var user_Type: String

    // Stays null until onMapReady runs; onCustomerList and createMarker dereference it with !!, so
    // they throw if a list arrives before the map is ready.
    private var googleMap: GoogleMap? = null
    // Registered in onCreate and unregistered in onDestroy; the two calls must stay paired,
    // because Android throws IllegalArgumentException when unregistering a receiver that is not
    // registered.
    private lateinit var updateProfileReceiver: UpdateProfileReceiver
    // These three are set only when the launching intent carries "notificationType"; reading any
    // of them on other launches throws UninitializedPropertyAccessException.
    lateinit var notificationType: String
    lateinit var order_id: String
    lateinit var customer_id: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityHomeDeliveryboyBinding>(
            this, R.layout.activity_home_deliveryboy
        )
        // The activity passes itself as the UpdateProfile callback, so profile-update broadcasts
        // reach updateSliderImage and updateSliderName.
        updateProfileReceiver = UpdateProfileReceiver(this)
        val filter = IntentFilter()
        filter.addAction("ACTION_PROFILE_UPDATE")
        registerReceiver(updateProfileReceiver, filter)
        txt_title.text = "Home"
        img_menu.show()
        img_back.hide()
        updateSliderImage()
        updateSliderName()
        // Hide drawer entries that are not meant for delivery boys
        nav_view.getHeaderView(0).findViewById<LinearLayout>(R.id.layout_addMoney).hide()
        // Sets the header label text while the matching transactions row beneath it is hidden.
        nav_view.getHeaderView(0).findViewById<TextView>(R.id.txt_wallet).text = "Transactions"
        nav_view.getHeaderView(0).findViewById<LinearLayout>(R.id.layout_transactions).hide()
        nav_view.getHeaderView(0).findViewById<LinearLayout>(R.id.layout_delivery_boy).hide()
        nav_view.getHeaderView(0).findViewById<LinearLayout>(R.id.layout_Product).hide()
        nav_view.getHeaderView(0).findViewById<LinearLayout>(R.id.layout_updateSoldCoupon).hide()
        nav_view.getHeaderView(0).findViewById<LinearLayout>(R.id.layout_ListingCoupon).hide()
        // findFragmentById returns null if the layout has no fragment with this id, and the !!
        // then throws; getMapAsync reports back later through onMapReady.
        val supportMapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        supportMapFragment!!.getMapAsync(this)
        // The "" default means a missing key yields an empty string, so the !! does not fire for
        // an absent entry.
        user_Type = sessionManager.mSharedPreferences.getString(sessionManager.user_type, "")!!
        userId = sessionManager.mSharedPreferences.getString(sessionManager.userId, "")!!
        val factory = CustomerViewModelFactory(this, user_Type, userId)
        val customerViewModel = ViewModelProviders.of(this, factory).get(CustomerViewModel::class.java)
        // Only a launch from a notification carries this extra; normal launches skip the whole
        // block.
        if (intent.getStringExtra("notificationType") != null) {
            notificationType = intent.getStringExtra("notificationType")
            order_id = intent.getStringExtra("order_id")
            customer_id = intent.getStringExtra("customer_id")
            // An exact, case-sensitive match; for example "New Order Assigned!" would not open the
            // detail screen and the home screen stays in front.
            if (notificationType.equals("New order assigned!")) {
                // Assigning intent replaces the activity's own intent through setIntent, so any
                // later read of intent sees this OrderDetailActivity intent.
                intent = Intent(this, OrderDetailActivity::class.java)
                intent.putExtra("order_id", order_id)
                intent.putExtra("customer_id", customer_id)
                intent.putExtra("userType", sessionManager.mSharedPreferences.getString(sessionManager.user_type, "")!!)
                // Request code 121 returns through onActivityResult, which only calls super.
                startActivityForResult(intent, 121)
                // Clears the stored type once the detail screen has been launched for it.
                notificationType = ""
            }
        }
    }

    // Stores the map and enables the my-location button, rotate gestures and zoom controls;
    // markers can only be added after this point.
    override fun onMapReady(gMap: GoogleMap?) {
        googleMap = gMap
        googleMap!!.uiSettings.isMyLocationButtonEnabled = true
        googleMap!!.uiSettings.isRotateGesturesEnabled = true
        googleMap!!.uiSettings.isZoomControlsEnabled = true
    }


    // Loads the stored profile picture URL into the drawer header avatar, and is also the
    // UpdateProfile callback the receiver uses after a profile change.
    override fun updateSliderImage() {
        val profilePic = sessionManager.mSharedPreferences.getString(sessionManager.profile_pic, "")
        BindingAdapters.imageUrl(nav_view.getHeaderView(0).findViewById<CircleImageView>(R.id.img_user), profilePic)
    }

    // Shows the stored name, capitalized, in the drawer header; an absent name gives an empty
    // label.
    override fun updateSliderName() {
        nav_view.getHeaderView(0).findViewById<TextView>(R.id.txt_name).text =
            sessionManager.mSharedPreferences.getString(sessionManager.name, "")!!.capitalize()
    }

    // Dispatches on the clicked view's id, and an id with no branch does nothing. Most branches
    // start another screen and then close the drawer. Each one also replaces this activity's
    // intent.
    fun onClick(view: View) {
        when (view.id) {
            R.id.img_menu -> {
                drawer_layout.openDrawer(Gravity.START)
            }
            R.id.img_user -> {
                val profilePic = sessionManager.mSharedPreferences.getString(sessionManager.profile_pic, "")
                // The "" default keeps the value from being null when the key is missing, so the
                // !! passes.
                showFullimage("Profile photo", profilePic!!)
                drawer_layout.closeDrawer(Gravity.START)
            }
            R.id.layout_aboutus -> {
                intent = Intent(this, AboutusActivity::class.java)
                startActivity(intent)
                drawer_layout.closeDrawer(Gravity.START)
            }
            R.id.layout_cancellation -> {
                intent = Intent(this, CancellationActivity::class.java)
                startActivity(intent)
                drawer_layout.closeDrawer(Gravity.START)
            }
            R.id.layout_contact_us -> {
                intent = Intent(this, ContactUsActivity::class.java)
                startActivity(intent)
                drawer_layout.closeDrawer(Gravity.START)
            }
            R.id.layout_customers -> {
                intent = Intent(this, CustomersActivity::class.java)
                startActivity(intent)
                drawer_layout.closeDrawer(Gravity.START)
            }
            R.id.layout_gallery -> {
                intent = Intent(this, GalleryActivity::class.java)
                startActivity(intent)
                drawer_layout.closeDrawer(Gravity.START)
            }
            R.id.layout_all_orders -> {
                intent = Intent(this, OrdersActivity::class.java)
                // An empty "customer_id_order_list" value is passed along with the request for the
                // all-orders screen.
                intent.putExtra("customer_id_order_list", "")
                startActivity(intent)
                drawer_layout.closeDrawer(Gravity.START)
            }
            R.id.layout_privacy_policy -> {
                intent = Intent(this, PrivacyPolicyActivity::class.java)
                startActivity(intent)
                drawer_layout.closeDrawer(Gravity.START)
            }
            R.id.layout_profile -> {
                intent = Intent(this, ProfileActivity::class.java)
                startActivity(intent)
                drawer_layout.closeDrawer(Gravity.START)
            }
            R.id.layout_settings -> {
                intent = Intent(this, SettingsActivity::class.java)
                startActivity(intent)
                drawer_layout.closeDrawer(Gravity.START)
            }
            R.id.layout_terms_conditions -> {
                intent = Intent(this, TermsConditionsActivity::class.java)
                startActivity(intent)
                drawer_layout.closeDrawer(Gravity.START)
            }
            R.id.layout_testReport -> {
                intent = Intent(this, TestReportActivity::class.java)
                startActivity(intent)
                drawer_layout.closeDrawer(Gravity.START)
            }
            R.id.layout_transactions -> {
                intent = Intent(this, TransactionsActivity::class.java)
                startActivity(intent)
                drawer_layout.closeDrawer(Gravity.START)
            }
            // logout only shows the confirmation dialog, so the drawer closes at once, before the
            // user answers.
            R.id.layout_logout -> {
                logout()
                drawer_layout.closeDrawer(Gravity.START)
            }
        }
    }

    // The dialog is not cancelable, so back presses and outside touches do not dismiss it. Yes
    // calls logoutApi and No dismisses the dialog. Session data is cleared only after the server
    // confirms.
    private fun logout() {
        val alertDialog = AlertDialog.Builder(this).create()
        alertDialog.setIcon(R.mipmap.app_icon)
        alertDialog.setTitle(getString(R.string.alert))
        alertDialog.setMessage(getString(R.string.do_you_want_Logout))
        alertDialog.setCancelable(false)
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.yes)) { dialog, which ->
            logoutApi()
        }
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.no)) { dialog, which ->
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    // Unregisters the receiver registered in onCreate so it does not outlive the activity.
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(updateProfileReceiver)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }


    // The request runs on the io scheduler with the stored user id, and results are delivered on
    // the main thread. This lets the handlers hide the progress indicator and show toasts.
    private fun logoutApi() {
        showProgress()
        requestInterface.logoutApi(sessionManager.mSharedPreferences.getString(sessionManager.userId, "")!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    handleResponseLogout(it)
                },
                {
                    handleErrorLogout(it)
                }
            )
    }

    // A status of 1 counts as success; any other status keeps the user logged in and shows the
    // server's msg.
    private fun handleResponseLogout(it: StatusModel) {
        hideProgress()
        Log.e("Response ", Gson().toJson(it))
        if (it.status == 1) {
            // Session data is cleared before LoginActivity starts, so the login screen sees no
            // logged-in user.
            sessionManager.logoutUser()
            intent = Intent(this, LoginActivity::class.java)
            // NEW_TASK together with CLEAR_TASK removes every activity in the task, so pressing
            // back from login cannot return to this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        } else {
            showToast(this, it.msg)
        }
    }

    // A network or parsing failure hides the progress indicator and shows the throwable's message;
    // the session is left untouched.
    private fun handleErrorLogout(error: Throwable) {
        error.printStackTrace()
        hideProgress()
        showToast(this, error.message)
    }

    // The CustomerCallback error path only shows the message as a toast.
    override fun onError(message: String) {
        showToast(this, message)
    }

    // Adds one marker per customer, titled "first_name last_name" and colored by redmark; earlier
    // markers are never removed.
    override fun onCustomerList(customerList: MutableList<CustomerDataModel>) {
        for (i in 0 until customerList.size) {
            createMarker(
                customerList.get(i).latitude,
                customerList.get(i).longitude,
                "${customerList.get(i).first_name} ${customerList.get(i).last_name}",
                customerList.get(i).redmark
            )
        }
        // Centers on the first customer at zoom 12; for an empty list the camera is not moved.
        if (customerList.isNotEmpty()) {
            googleMap!!.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        customerList.get(0).latitude,
                        customerList.get(0).longitude,
                    ), 12f
                )
            )
        }
    }

    // Builds one marker and returns it from addMarker; the return value is not used by
    // onCustomerList.
    private fun createMarker(
        latitude: Double,
        longitude: Double,
        title: String,
        redmark: Boolean
    ): Marker {
        // An anchor of 0.5, 0.5 centers the icon on the coordinate instead of placing its bottom
        // tip there, and the snippet is left empty.
        val markerOptions = MarkerOptions()
            .position(LatLng(latitude, longitude))
            .anchor(0.5f, 0.5f)
            .title(title.capitalize())
            .snippet("")

        // A true redmark gives a red default pin and false gives a green one; both use the same
        // options.
        if (redmark) {
            return googleMap!!.addMarker(markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))
            )

        } else {
            return googleMap!!.addMarker(markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))
            )

        }

    }
}
