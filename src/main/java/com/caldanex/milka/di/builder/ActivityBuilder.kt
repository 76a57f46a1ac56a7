/*
 * Registers each listed activity and fragment class with Dagger's Android injection support. For
 * every abstract method annotated @ContributesAndroidInjector, Dagger generates a subcomponent and
 * binds its injector factory into a map keyed by the method's return type. The module is installed
 * in AppComponent, so all of these subcomponents are children of the application component and can
 * see its singleton bindings, including those from AppModule and NetworkModule. No method here is
 * ever called, because the code exists only for Dagger's annotation processing. Adding a new
 * injectable screen means adding one more method of this shape with the new class as its return
 * type.
 */
package com.caldanex.milka.di.builder

import com.caldanex.milka.ui.aboutus.AboutusActivity
import com.caldanex.milka.ui.addmoney.AddMoneyActivity
import com.caldanex.milka.ui.adminproductdemand.AdminproductdemandActivirty
import com.caldanex.milka.ui.allproduct.AllProductItemSubListingActivity
import com.caldanex.milka.ui.allproduct.AllProductList
import com.caldanex.milka.ui.cancellation.CancellationActivity
import com.caldanex.milka.ui.change_password.ChangePasswordActivity
import com.caldanex.milka.ui.contact_us.ContactUsActivity
import com.caldanex.milka.ui.coupon.CouponActivity
import com.caldanex.milka.ui.couponlisting.CouponListingActivity
import com.caldanex.milka.ui.couponlisting.fragment.ExpFragment
import com.caldanex.milka.ui.couponlisting.fragment.IssuesFragment
import com.caldanex.milka.ui.couponlisting.fragment.NewFragment
import com.caldanex.milka.ui.customer_detail.CustomerDetailActivity
import com.caldanex.milka.ui.customers.CustomersActivity
import com.caldanex.milka.ui.deliver_milk.DeliverMilkActivity
import com.caldanex.milka.ui.feedback.FeedbackActivity
import com.caldanex.milka.ui.filter.FilterActivity
import com.caldanex.milka.ui.forgotpassword.ForgotPasswordActivity
import com.caldanex.milka.ui.fullimage.FullImageActivity
import com.caldanex.milka.ui.gallery.GalleryActivity
import com.caldanex.milka.ui.home_admin.HomeAdminActivity
import com.caldanex.milka.ui.home_customer.HomeCustomerActivity
import com.caldanex.milka.ui.home_delivery_boy.HomeDeliveryBoyActivity
import com.caldanex.milka.ui.login.LoginActivity
import com.caldanex.milka.ui.notifications.NotificationsActivity
import com.caldanex.milka.ui.order_detalis.OrderDetailActivity
import com.caldanex.milka.ui.orders.OrdersActivity
import com.caldanex.milka.ui.privacy_policy.PrivacyPolicyActivity
import com.caldanex.milka.ui.product.ProductActivity
import com.caldanex.milka.ui.product.ProductActivityCartListing
import com.caldanex.milka.ui.product.ProductActivityNew
import com.caldanex.milka.ui.profile.ProfileActivity
import com.caldanex.milka.ui.refund.RefundActivity
import com.caldanex.milka.ui.settings.SettingsActivity
import com.caldanex.milka.ui.signup.SignupActivity
import com.caldanex.milka.ui.splash.SplashActivity
import com.caldanex.milka.ui.terms_conditions.TermsConditionsActivity
import com.caldanex.milka.ui.test_report.TestReportActivity
import com.caldanex.milka.ui.transactions.TransactionsActivity
import com.caldanex.milka.ui.transactions.fragments.credit.CreditFragment
import com.caldanex.milka.ui.transactions.fragments.debit.DebitFragment
import com.caldanex.milka.ui.transactions.fragments.transactions.TransactionsFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Abstract because Dagger reads only the method signatures; the class is never instantiated.
 */
@Module
abstract class ActivityBuilder {
    /**
     * No modules are passed to the annotation, so this generated subcomponent adds no bindings of
     * its own and injects SplashActivity only from what the parent component provides; the same
     * holds for every method below.
     */
    @ContributesAndroidInjector
    abstract fun SplashActivity(): SplashActivity

    @ContributesAndroidInjector
    abstract fun LoginActivity(): LoginActivity

    @ContributesAndroidInjector
    abstract fun SignupActivity(): SignupActivity

    @ContributesAndroidInjector
    abstract fun ForgotPasswordActivity(): ForgotPasswordActivity

    /**
     * Only the return type decides which class the injector is bound for, while the method name
     * merely feeds the generated subcomponent's class name, so its casing has no effect on
     * behaviour.
     */
    @ContributesAndroidInjector
    abstract fun couponlistingactivity(): CouponListingActivity

    @ContributesAndroidInjector
    abstract fun couponactivity(): CouponActivity

    /**
     * Fragments are registered in this same module rather than in a module attached to an
     * activity's subcomponent, so their injectors are children of AppComponent and cannot reach
     * bindings scoped to a host activity.
     */
    @ContributesAndroidInjector
    abstract fun NewFragment(): NewFragment

    @ContributesAndroidInjector
    abstract fun IssuesFragment(): IssuesFragment

    @ContributesAndroidInjector
    abstract fun ExpFragment(): ExpFragment

    /**
     * The method name differs from its return type, yet the injector is keyed by
     * HomeCustomerActivity.
     */
    @ContributesAndroidInjector
    abstract fun HomeActivity(): HomeCustomerActivity

    /**
     * Two methods returning the same type would put duplicate keys into the injector map and fail
     * at compile time, so each class appears only once.
     */
    @ContributesAndroidInjector
    abstract fun TransactionsActivity(): TransactionsActivity

    @ContributesAndroidInjector
    abstract fun CreditFragment(): CreditFragment

    @ContributesAndroidInjector
    abstract fun DebitFragment(): DebitFragment

    @ContributesAndroidInjector
    abstract fun TransactionsFragment(): TransactionsFragment


    /**
     * The generated subcomponents carry no scope annotation, so each injection of an activity or
     * fragment gets its own subcomponent instance, and any unscoped dependency is created fresh
     * for it.
     */
    @ContributesAndroidInjector
    abstract fun HomeDeliveryBoyActivity(): HomeDeliveryBoyActivity

    @ContributesAndroidInjector
    abstract fun OrdersActivity(): OrdersActivity

    @ContributesAndroidInjector
    abstract fun OrderDetailActivity(): OrderDetailActivity

    @ContributesAndroidInjector
    abstract fun AddMoneyActivity(): AddMoneyActivity

    @ContributesAndroidInjector
    abstract fun ProductActivity(): ProductActivity

    @ContributesAndroidInjector
    abstract fun ProductActivityNew(): ProductActivityNew

    @ContributesAndroidInjector
    abstract fun ProductActivityCartListing(): ProductActivityCartListing

    @ContributesAndroidInjector
    abstract fun AllProductItemSubListingActivity(): AllProductItemSubListingActivity


    @ContributesAndroidInjector
    abstract fun HomeAdminActivity(): HomeAdminActivity

    @ContributesAndroidInjector
    abstract fun CustomersActivity(): CustomersActivity

    @ContributesAndroidInjector
    abstract fun DeliverMilkActivity(): DeliverMilkActivity

    @ContributesAndroidInjector
    abstract fun AdminproductdemandActivirty(): AdminproductdemandActivirty

    @ContributesAndroidInjector
    abstract fun CustomerDetailActivity(): CustomerDetailActivity

    @ContributesAndroidInjector
    abstract fun AllProductList(): AllProductList

    @ContributesAndroidInjector
    abstract fun NotificationsActivity(): NotificationsActivity

    @ContributesAndroidInjector
    abstract fun ProfileActivity(): ProfileActivity

    @ContributesAndroidInjector
    abstract fun AboutusActivity(): AboutusActivity

    @ContributesAndroidInjector
    abstract fun ContactUsActivity(): ContactUsActivity

    @ContributesAndroidInjector
    abstract fun PrivacyPolicyActivity(): PrivacyPolicyActivity

    @ContributesAndroidInjector
    abstract fun CancellationActivity(): CancellationActivity

    @ContributesAndroidInjector
    abstract fun SettingsActivity(): SettingsActivity

    @ContributesAndroidInjector
    abstract fun ChangePasswordActivity(): ChangePasswordActivity

    @ContributesAndroidInjector
    abstract fun TermsConditionsActivity(): TermsConditionsActivity

    @ContributesAndroidInjector
    abstract fun FilterActivity(): FilterActivity

    @ContributesAndroidInjector
    abstract fun GalleryActivity(): GalleryActivity

    @ContributesAndroidInjector
    abstract fun FullImageActivity(): FullImageActivity

    @ContributesAndroidInjector
    abstract fun FeedbackActivity(): FeedbackActivity

    @ContributesAndroidInjector
    abstract fun TestReportActivity(): TestReportActivity

    /**
     * The order of these methods has no effect on injection, so a new screen can be added anywhere
     * in the class.
     */
    @ContributesAndroidInjector
    abstract fun RefundActivity(): RefundActivity
}
