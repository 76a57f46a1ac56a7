/*
 * Drives the admin home screen, with a dashboard of milk and product totals fetched from the
 * server and a navigation drawer that opens the other admin screens. onCreate registers an
 * UpdateProfileReceiver for "ACTION_PROFILE_UPDATE", which calls back into updateSliderImage and
 * updateSliderName to refresh the drawer header from session preferences; onDestroy unregisters
 * it. When launched with a "notificationType" extra, it starts the matching customer or order
 * screen on top of itself. Logout runs as confirmation dialog, then logoutApi, then
 * handleResponseLogout, which clears the session and restarts at login. Both network calls show
 * progress first, run on the io scheduler, deliver on the main thread, and hide progress in every
 * result or error handler.
 */
package com.caldanex.milka.ui.home_admin

import android.app.AlertDialog
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout

import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.caldanex.milka.R
import com.caldanex.milka.databinding.ActivityHomeAdminBinding
import com.caldanex.milka.ui.aboutus.AboutusActivity
import com.caldanex.milka.ui.adminproductdemand.AdminproductdemandActivirty
import com.caldanex.milka.ui.allproduct.AllProductList
import com.caldanex.milka.ui.base.BaseActivity
import com.caldanex.milka.ui.cancellation.CancellationActivity
import com.caldanex.milka.ui.coupon.CouponActivity
import com.caldanex.milka.ui.couponlisting.CouponListingActivity
import com.caldanex.milka.ui.customers.CustomersActivity
import com.caldanex.milka.ui.gallery.GalleryActivity
import com.caldanex.milka.ui.home_admin.model.DashBoardModel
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

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Implements UpdateProfile so the receiver created in onCreate can push profile changes into the
 * drawer header while this screen is alive.
 */
class HomeAdminActivity : BaseActivity(), UpdateProfileReceiver.UpdateProfile {
    /**
     * Created and registered in onCreate and unregistered in onDestroy; the two calls must stay
     * paired or the unregister call throws.
     */
    private lateinit var updateProfileReceiver: UpdateProfileReceiver
    lateinit var user_Type: String
    /**
     * These three are assigned only when the launching intent carries "notificationType"; reading
     * them on any other launch throws UninitializedPropertyAccessException.
     */
    lateinit var notificationType: String
    lateinit var order_id: String
    lateinit var customer_id: String
    lateinit var userId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityHomeAdminBinding>(
            this,
            R.layout.activity_home_admin
        )
        // The receiver gets this activity as its callback target, so header refreshes happen here.
        updateProfileReceiver = UpdateProfileReceiver(this)
        val filter = IntentFilter()
        filter.addAction("ACTION_PROFILE_UPDATE")
        // Registration lasts for the whole activity lifetime, not just while it is visible.
        registerReceiver(updateProfileReceiver, filter)

        // The menu icon starts hidden in the shared layout, so this screen shows it; its click
        // opens the drawer through onClick.
        val img_menu = findViewById<ImageView>(R.id.img_menu)
        img_menu.show()
        // Fills the header picture and name from preferences before any profile-update broadcast
        // arrives.
        updateSliderImage()
        updateSliderName()

        // The drawer header at index 0 is shared with other screens; here the add-money,
        // contact-us and delivery-boy rows are hidden and the wallet label reads "Transactions".
        val headerView: View =
            (findViewById<View>(R.id.nav_view) as NavigationView).getHeaderView(0)
        val layout_addMoney: LinearLayout = headerView.findViewById(R.id.layout_addMoney)
        layout_addMoney.hide()

        val headerView1: View =
            (findViewById<View>(R.id.nav_view) as NavigationView).getHeaderView(0)
        val txt_wallet: TextView = headerView1.findViewById(R.id.txt_wallet)
        txt_wallet.setText("Transactions")

        val headerView2: View =
            (findViewById<View>(R.id.nav_view) as NavigationView).getHeaderView(0)
        val layout_contactus: LinearLayout = headerView2.findViewById(R.id.layout_contactus)
        layout_contactus.hide()

        val headerView3: View =
            (findViewById<View>(R.id.nav_view) as NavigationView).getHeaderView(0)
        val layout_delivery_boy: LinearLayout = headerView3.findViewById(R.id.layout_delivery_boy)
        layout_delivery_boy.hide()

        // The empty-string default keeps these reads from returning null when nothing is stored.
        user_Type = sessionManager.mSharedPreferences.getString(sessionManager.user_type, "")!!
        userId = sessionManager.mSharedPreferences.getString(sessionManager.userId, "")!!

        // The dashboard request starts before any notification routing, so it loads behind
        // whatever screen the notification opens.
        dashBoardApi()

        // Types are matched by exact text; an unknown type leaves the user on the dashboard with
        // nothing opened.
        if (intent.getStringExtra("notificationType") != null) {
            notificationType = intent.getStringExtra("notificationType")!!
            // Whenever "notificationType" is present, "order_id" and "customer_id" must be too,
            // even for types that ignore them, because these !! throw on a missing extra.
            order_id = intent.getStringExtra("order_id")!!
            customer_id = intent.getStringExtra("customer_id")!!
            if (notificationType == "AdminNewCustomer") {
                // Assigning to intent replaces the activity's own intent, so later reads of intent
                // see this navigation Intent instead of the launching one.
                intent = Intent(this, CustomersActivity::class.java)
                startActivity(intent)
                // Clearing the type after routing means a later read of the field does not see the
                // old value.
                notificationType = ""
            } else if (notificationType == "Product delivered successfully!") {
                intent = Intent(this, OrderDetailActivity::class.java)
                intent.putExtra("order_id", order_id)
                intent.putExtra("customer_id", customer_id)
                intent.putExtra(
                    "userType",
                    sessionManager.mSharedPreferences.getString(sessionManager.user_type, "")!!
                )
                // Request code 121 returns to onActivityResult, which passes it on to the base
                // class.
                startActivityForResult(intent, 121)
                notificationType = ""
            } else if (notificationType == "New Subscription") {
                notificationType = ""
            } else if (notificationType == "Subscription updated") {
                notificationType = ""
            } else if (notificationType == "An ordered has been placed successfully!") {
                intent = Intent(this, OrderDetailActivity::class.java)
                intent.putExtra("order_id", order_id)
                intent.putExtra("customer_id", customer_id)
                intent.putExtra(
                    "userType",
                    sessionManager.mSharedPreferences.getString(sessionManager.user_type, "")!!
                )
                startActivityForResult(intent, 121)
                notificationType = ""
            }
        }
    }

    /**
     * Called at startup and again from the receiver after a profile update; with no stored
     * picture, an empty URL goes to the image binder.
     */
    override fun updateSliderImage() {
        val imgaeUrl =
            sessionManager.mSharedPreferences.getString(sessionManager.profile_pic, "")
        val headerView: View =
            (findViewById<View>(R.id.nav_view) as NavigationView).getHeaderView(0)
        val img_user: CircleImageView = headerView.findViewById(R.id.img_user)
        BindingAdapters.imageUrl(img_user, imgaeUrl)
    }

    /**
     * The empty default means the !! below never sees null from a missing key, so a missing name
     * shows as empty text.
     */
    override fun updateSliderName() {
        val name = sessionManager.mSharedPreferences.getString(sessionManager.name, "")
        val headerView: View =
            (findViewById<View>(R.id.nav_view) as NavigationView).getHeaderView(0)
        val txt_name: TextView = headerView.findViewById(R.id.txt_name)
        txt_name.text = name!!.capitalize()
    }

    /**
     * Dispatches clicks by view id. Drawer rows close the drawer after starting their screen; the
     * dashboard shortcuts txt_viewOrders and txt_customers leave it untouched. Ids not listed here
     * are ignored.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.img_menu -> {
                findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START)
            }
            R.id.img_user -> {
                val imgaeUrl =
                    sessionManager.mSharedPreferences.getString(sessionManager.profile_pic, "")
                // Shows the stored picture URL full size under the title "Profile photo".
                showFullimage("Profile photo", imgaeUrl!!)
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
            }
            R.id.layout_all_orders -> {
                intent = Intent(this, OrdersActivity::class.java)
                // Both order entries pass an empty "customer_id_order_list" extra.
                intent.putExtra("customer_id_order_list", "")
                startActivity(intent)
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
            }
            R.id.txt_viewOrders -> {
                intent = Intent(this, OrdersActivity::class.java)
                intent.putExtra("customer_id_order_list", "")
                startActivity(intent)
            }
            R.id.layout_profile -> {
                intent = Intent(this, ProfileActivity::class.java)
                startActivity(intent)
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
            }
            R.id.layout_cancellation -> {
                intent = Intent(this, CancellationActivity::class.java)
                startActivity(intent)
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
            }
            R.id.layout_testReport -> {
                intent = Intent(this, TestReportActivity::class.java)
                startActivity(intent)
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
            }
            R.id.layout_settings -> {
                intent = Intent(this, SettingsActivity::class.java)
                startActivity(intent)
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
            }
            R.id.layout_privacy_policy -> {
                intent = Intent(this, PrivacyPolicyActivity::class.java)
                startActivity(intent)
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
            }
            R.id.layout_terms_conditions -> {
                intent = Intent(this, TermsConditionsActivity::class.java)
                startActivity(intent)
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
            }
            R.id.layout_aboutus -> {
                intent = Intent(this, AboutusActivity::class.java)
                startActivity(intent)
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
            }

            R.id.layout_logout -> {
                // Only opens the confirmation dialog; the drawer closes right away, whatever the
                // user answers.
                logout()
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
            }
            R.id.txt_customers -> {
                intent = Intent(this, CustomersActivity::class.java)
                startActivity(intent)
            }
            R.id.layout_gallery -> {
                intent = Intent(this, GalleryActivity::class.java)
                startActivity(intent)
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
            }
            R.id.layout_customers -> {
                intent = Intent(this, CustomersActivity::class.java)
                startActivity(intent)
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
            }

            R.id.layout_allProduct -> {
                intent = Intent(this, AllProductList::class.java)
                startActivity(intent)
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
            }
            R.id.layout_wallet -> {
                intent = Intent(this, TransactionsActivity::class.java)
                startActivity(intent)
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
            }
            R.id.layout_coupons -> {
                intent = Intent(this, CouponActivity::class.java)
                startActivity(intent)
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
            }
            R.id.layout_couponAllList -> {
                intent = Intent(this, CouponListingActivity::class.java)
                startActivity(intent)
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
            }
        }
    }

    /**
     * The dialog cannot be cancelled by back or an outside tap, so the user must choose. Yes
     * starts logoutApi; No just dismisses and keeps the session.
     */
    private fun logout() {
        val alertDialog = AlertDialog.Builder(this).create()
        alertDialog.setIcon(R.mipmap.app_icon)
        alertDialog.setTitle(getString(R.string.alert))

        alertDialog.setMessage(getString(R.string.do_you_want_Logout))

        alertDialog.setCancelable(false)
        alertDialog.setButton(
            android.app.AlertDialog.BUTTON_POSITIVE,
            getString(R.string.yes)
        )
        { dialogInterface, _ ->
            logoutApi()
        }
        alertDialog.setButton(
            android.app.AlertDialog.BUTTON_NEGATIVE,
            getString(R.string.no)
        )
        { dialogInterface, _ ->
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registerReceiver call in onCreate.
        unregisterReceiver(updateProfileReceiver)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Reads userId from preferences again instead of using the field set in onCreate. The
     * subscription is not kept, so the request runs on even if the activity is destroyed first.
     */
    private fun logoutApi() {
        showProgress()
        val observable: Observable<StatusModel>
        val userId = sessionManager.mSharedPreferences.getString(sessionManager.userId, "")
        observable = requestInterface.logoutApi(userId!!)
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    handleResponseLogout(result)
                },
                { error ->
                    handleErrorLogout(error)
                }
            )
    }

    /**
     * A status of 1 means success. The session is cleared before login starts. NEW_TASK with
     * CLEAR_TASK empties the back stack, so back cannot return to this screen. Any other status
     * keeps the user logged in and shows the server message.
     */
    private fun handleResponseLogout(result: StatusModel) {
        hideProgress()
        Log.e("Response ", Gson().toJson(result))
        if (result.status == 1) {
            sessionManager.logoutUser()
            intent = Intent(this, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        } else {
            showToast(this, result.msg)
        }
    }

    // A failed logout request is shown, not retried; the session stays.
    private fun handleErrorLogout(error: Throwable) {
        error.printStackTrace()
        hideProgress()
        showToast(this, error.message)
    }

    /**
     * Runs the dashboard request off the main thread. Its result fills the summary views in
     * handleResponseDashboard, and an error goes to handleError.
     */
    private fun dashBoardApi() {
        showProgress()
        val observable: Observable<DashBoardModel>
        observable = requestInterface.admin_dashboard()
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    handleResponseDashboard(result)
                },
                { error ->
                    handleError(error)
                }
            )
    }

    /**
     * Only a status of 1 makes layout_dashboard visible and fills it. Server strings are shown
     * with units appended, so ordered "12" shows "12 Liters". Numeric totals are converted to
     * text, so total_count 3 shows "3 Item(s)". Any other status shows the server message and
     * fills nothing.
     */
    private fun handleResponseDashboard(result: DashBoardModel) {
        hideProgress()
        Log.e("Response ", Gson().toJson(result))
        if (result.status == 1) {
            findViewById<LinearLayout>(R.id.layout_dashboard).show()
            findViewById<TextView>(R.id.txt_demandMilk).text = result.ordered + " Liters"
            findViewById<TextView>(R.id.txt_demandMilkAmount).text = result.tamount
            findViewById<TextView>(R.id.txt_deliveredMilk).text = result.delivered + " Liters"
            findViewById<TextView>(R.id.txt_receivedAmount).text = result.received
            findViewById<TextView>(R.id.txt_deliMilk_Monthly).text = result.monthlydelivered + " Liters"
            findViewById<TextView>(R.id.txt_rcedAmount_Monthly).text = result.monthlyreceived
            findViewById<TextView>(R.id.txt_demandProductAmount).text = result.total_amount.toString()
            findViewById<TextView>(R.id.txt_demandProduct).text = result.total_count.toString() + " Item(s)"
            // The click listener is set again on each successful response, replacing any earlier
            // one. Tapping the product summary opens the product demand screen.
            findViewById<LinearLayout>(R.id.linearLayoutProduct).setOnClickListener {
                intent =
                    Intent(
                        this,
                        AdminproductdemandActivirty::class.java
                    )
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }
        } else {
            showToast(this, result.msg)
        }
    }

    // A failed dashboard request is shown, not retried.
    private fun handleError(error: Throwable) {
        error.printStackTrace()
        hideProgress()
        showToast(this, error.message)
    }
}
