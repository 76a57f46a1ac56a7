/*
 * Assembles the app's object graph and sends each screen to the code that fills its fields.
 * Calling builder().application(app).build() creates the component, and initialize() wires lazily
 * created, cached providers for the application context, the session manager and a network chain:
 * base URL, Gson, HTTP cache, OkHttp client, Retrofit and request interface. inject(AppController)
 * then gives the application three dispatching injectors, one over a six-entry fragment map, one
 * over a 37-entry activity map and one over an empty service map. When one of them injects an
 * instance, it takes the map entry for that instance's class, gets a fresh subcomponent builder,
 * seeds and builds it, and the resulting subcomponent writes the shared session manager and
 * request interface into the instance. Those two providers cache their first value, so every
 * screen injected by one component receives the same two objects.
 */
package com.caldanex.milka.di.component;

import android.app.Activity;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.caldanex.milka.AppController;
import com.caldanex.milka.AppController_MembersInjector;
import com.caldanex.milka.data.local.SessionManager;
import com.caldanex.milka.data.remote.RequestInterface;
import com.caldanex.milka.di.builder.ActivityBuilder_AboutusActivity;
import com.caldanex.milka.di.builder.ActivityBuilder_AddMoneyActivity;
import com.caldanex.milka.di.builder.ActivityBuilder_AdminproductdemandActivirty;
import com.caldanex.milka.di.builder.ActivityBuilder_AllProductItemSubListingActivity;
import com.caldanex.milka.di.builder.ActivityBuilder_AllProductList;
import com.caldanex.milka.di.builder.ActivityBuilder_CancellationActivity;
import com.caldanex.milka.di.builder.ActivityBuilder_ChangePasswordActivity;
import com.caldanex.milka.di.builder.ActivityBuilder_ContactUsActivity;
import com.caldanex.milka.di.builder.ActivityBuilder_Couponactivity;
import com.caldanex.milka.di.builder.ActivityBuilder_Couponlistingactivity;
import com.caldanex.milka.di.builder.ActivityBuilder_CreditFragment;
import com.caldanex.milka.di.builder.ActivityBuilder_CustomerDetailActivity;
import com.caldanex.milka.di.builder.ActivityBuilder_CustomersActivity;
import com.caldanex.milka.di.builder.ActivityBuilder_DebitFragment;
import com.caldanex.milka.di.builder.ActivityBuilder_DeliverMilkActivity;
import com.caldanex.milka.di.builder.ActivityBuilder_ExpFragment;
import com.caldanex.milka.di.builder.ActivityBuilder_FeedbackActivity;
import com.caldanex.milka.di.builder.ActivityBuilder_FilterActivity;
import com.caldanex.milka.di.builder.ActivityBuilder_ForgotPasswordActivity;
import com.caldanex.milka.di.builder.ActivityBuilder_FullImageActivity;
import com.caldanex.milka.di.builder.ActivityBuilder_GalleryActivity;
import com.caldanex.milka.di.builder.ActivityBuilder_HomeActivity;
import com.caldanex.milka.di.builder.ActivityBuilder_HomeAdminActivity;
import com.caldanex.milka.di.builder.ActivityBuilder_HomeDeliveryBoyActivity;
import com.caldanex.milka.di.builder.ActivityBuilder_IssuesFragment;
import com.caldanex.milka.di.builder.ActivityBuilder_LoginActivity;
import com.caldanex.milka.di.builder.ActivityBuilder_NewFragment;
import com.caldanex.milka.di.builder.ActivityBuilder_NotificationsActivity;
import com.caldanex.milka.di.builder.ActivityBuilder_OrderDetailActivity;
import com.caldanex.milka.di.builder.ActivityBuilder_OrdersActivity;
import com.caldanex.milka.di.builder.ActivityBuilder_PrivacyPolicyActivity;
import com.caldanex.milka.di.builder.ActivityBuilder_ProductActivity;
import com.caldanex.milka.di.builder.ActivityBuilder_ProductActivityCartListing;
import com.caldanex.milka.di.builder.ActivityBuilder_ProductActivityNew;
import com.caldanex.milka.di.builder.ActivityBuilder_ProfileActivity;
import com.caldanex.milka.di.builder.ActivityBuilder_RefundActivity;
import com.caldanex.milka.di.builder.ActivityBuilder_SettingsActivity;
import com.caldanex.milka.di.builder.ActivityBuilder_SignupActivity;
import com.caldanex.milka.di.builder.ActivityBuilder_SplashActivity;
import com.caldanex.milka.di.builder.ActivityBuilder_TermsConditionsActivity;
import com.caldanex.milka.di.builder.ActivityBuilder_TestReportActivity;
import com.caldanex.milka.di.builder.ActivityBuilder_TransactionsActivity;
import com.caldanex.milka.di.builder.ActivityBuilder_TransactionsFragment;
import com.caldanex.milka.di.module.AppModule;
import com.caldanex.milka.di.module.AppModule_ProvideApplicationFactory;
import com.caldanex.milka.di.module.AppModule_ProvideSessionManagerModuleFactory;
import com.caldanex.milka.di.module.NetworkModule;
import com.caldanex.milka.di.module.NetworkModule_ProvideBaseUrlFactory;
import com.caldanex.milka.di.module.NetworkModule_ProvideGsonFactory;
import com.caldanex.milka.di.module.NetworkModule_ProvideOkHttpCacheFactory;
import com.caldanex.milka.di.module.NetworkModule_ProvideOkHttpClientFactory;
import com.caldanex.milka.di.module.NetworkModule_ProvideRequestInterfaceFactory;
import com.caldanex.milka.di.module.NetworkModule_ProvideRetrofitFactory;
import com.caldanex.milka.ui.aboutus.AboutusActivity;
import com.caldanex.milka.ui.addmoney.AddMoneyActivity;
import com.caldanex.milka.ui.adminproductdemand.AdminproductdemandActivirty;
import com.caldanex.milka.ui.allproduct.AllProductItemSubListingActivity;
import com.caldanex.milka.ui.allproduct.AllProductList;
import com.caldanex.milka.ui.base.BaseActivity_MembersInjector;
import com.caldanex.milka.ui.base.BaseFragment_MembersInjector;
import com.caldanex.milka.ui.cancellation.CancellationActivity;
import com.caldanex.milka.ui.change_password.ChangePasswordActivity;
import com.caldanex.milka.ui.contact_us.ContactUsActivity;
import com.caldanex.milka.ui.coupon.CouponActivity;
import com.caldanex.milka.ui.couponlisting.CouponListingActivity;
import com.caldanex.milka.ui.couponlisting.fragment.ExpFragment;
import com.caldanex.milka.ui.couponlisting.fragment.IssuesFragment;
import com.caldanex.milka.ui.couponlisting.fragment.NewFragment;
import com.caldanex.milka.ui.customer_detail.CustomerDetailActivity;
import com.caldanex.milka.ui.customers.CustomersActivity;
import com.caldanex.milka.ui.deliver_milk.DeliverMilkActivity;
import com.caldanex.milka.ui.feedback.FeedbackActivity;
import com.caldanex.milka.ui.filter.FilterActivity;
import com.caldanex.milka.ui.forgotpassword.ForgotPasswordActivity;
import com.caldanex.milka.ui.fullimage.FullImageActivity;
import com.caldanex.milka.ui.gallery.GalleryActivity;
import com.caldanex.milka.ui.home_admin.HomeAdminActivity;
import com.caldanex.milka.ui.home_customer.HomeCustomerActivity;
import com.caldanex.milka.ui.home_delivery_boy.HomeDeliveryBoyActivity;
import com.caldanex.milka.ui.login.LoginActivity;
import com.caldanex.milka.ui.notifications.NotificationsActivity;
import com.caldanex.milka.ui.order_detalis.OrderDetailActivity;
import com.caldanex.milka.ui.orders.OrdersActivity;
import com.caldanex.milka.ui.privacy_policy.PrivacyPolicyActivity;
import com.caldanex.milka.ui.product.ProductActivity;
import com.caldanex.milka.ui.product.ProductActivityCartListing;
import com.caldanex.milka.ui.product.ProductActivityNew;
import com.caldanex.milka.ui.profile.ProfileActivity;
import com.caldanex.milka.ui.refund.RefundActivity;
import com.caldanex.milka.ui.settings.SettingsActivity;
import com.caldanex.milka.ui.signup.SignupActivity;
import com.caldanex.milka.ui.splash.SplashActivity;
import com.caldanex.milka.ui.terms_conditions.TermsConditionsActivity;
import com.caldanex.milka.ui.test_report.TestReportActivity;
import com.caldanex.milka.ui.transactions.TransactionsActivity;
import com.caldanex.milka.ui.transactions.fragments.credit.CreditFragment;
import com.caldanex.milka.ui.transactions.fragments.debit.DebitFragment;
import com.caldanex.milka.ui.transactions.fragments.transactions.TransactionsFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The two map builders use raw Provider casts to turn each Provider of a subcomponent Builder into
 * a Provider of an AndroidInjector.Factory, which Java generics will not do implicitly, so
 * unchecked warnings are suppressed for the whole class. Every nested builder and subcomponent is
 * an inner class, so each reads this component's provider fields directly at the moment it
 * injects.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {

    /**
     * Backs the AboutusActivity.class key of the activity map. Each get() returns a new
     * AboutusActivitySubcomponentBuilder, so no seed carries over from one injection to the next.
     */
    private Provider<ActivityBuilder_AboutusActivity.AboutusActivitySubcomponent.Builder> aboutusActivitySubcomponentBuilderProvider;

    /**
     * Backs the AddMoneyActivity.class key of the activity map and yields a new builder on every
     * get().
     */
    private Provider<ActivityBuilder_AddMoneyActivity.AddMoneyActivitySubcomponent.Builder> addMoneyActivitySubcomponentBuilderProvider;

    /**
     * Backs the AdminproductdemandActivirty.class key. The spelling is used as declared and has to
     * match the builder type and the map key exactly.
     */
    private Provider<ActivityBuilder_AdminproductdemandActivirty.AdminproductdemandActivirtySubcomponent.Builder> adminproductdemandActivirtySubcomponentBuilderProvider;

    /**
     * Backs the AllProductItemSubListingActivity.class key of the activity map.
     */
    private Provider<ActivityBuilder_AllProductItemSubListingActivity.AllProductItemSubListingActivitySubcomponent.Builder> allProductItemSubListingActivitySubcomponentBuilderProvider;

    /**
     * Backs the AllProductList.class key. That class is registered in the activity map, not the
     * fragment map.
     */
    private Provider<ActivityBuilder_AllProductList.AllProductListSubcomponent.Builder> allProductListSubcomponentBuilderProvider;

    /**
     * Backs the CancellationActivity.class key, the last entry put into the activity map.
     */
    private Provider<ActivityBuilder_CancellationActivity.CancellationActivitySubcomponent.Builder> cancellationActivitySubcomponentBuilderProvider;

    /**
     * Backs the ChangePasswordActivity.class key of the activity map.
     */
    private Provider<ActivityBuilder_ChangePasswordActivity.ChangePasswordActivitySubcomponent.Builder> changePasswordActivitySubcomponentBuilderProvider;

    /**
     * Backs the ContactUsActivity.class key of the activity map.
     */
    private Provider<ActivityBuilder_ContactUsActivity.ContactUsActivitySubcomponent.Builder> contactUsActivitySubcomponentBuilderProvider;

    /**
     * Backs the CouponActivity.class key. Its builder type is nested in
     * ActivityBuilder_Couponactivity, whose casing differs from the activity's.
     */
    private Provider<ActivityBuilder_Couponactivity.CouponActivitySubcomponent.Builder> couponActivitySubcomponentBuilderProvider;

    /**
     * Backs the CouponListingActivity.class key, through the builder type nested in
     * ActivityBuilder_Couponlistingactivity.
     */
    private Provider<ActivityBuilder_Couponlistingactivity.CouponListingActivitySubcomponent.Builder> couponListingActivitySubcomponentBuilderProvider;

    /**
     * One of the six fragment-map providers, keyed by CreditFragment.class.
     */
    private Provider<ActivityBuilder_CreditFragment.CreditFragmentSubcomponent.Builder> creditFragmentSubcomponentBuilderProvider;

    /**
     * Backs the CustomerDetailActivity.class key of the activity map.
     */
    private Provider<ActivityBuilder_CustomerDetailActivity.CustomerDetailActivitySubcomponent.Builder> customerDetailActivitySubcomponentBuilderProvider;

    /**
     * Backs the CustomersActivity.class key of the activity map.
     */
    private Provider<ActivityBuilder_CustomersActivity.CustomersActivitySubcomponent.Builder> customersActivitySubcomponentBuilderProvider;

    /**
     * Fragment-map provider keyed by DebitFragment.class.
     */
    private Provider<ActivityBuilder_DebitFragment.DebitFragmentSubcomponent.Builder> debitFragmentSubcomponentBuilderProvider;

    /**
     * Backs the DeliverMilkActivity.class key of the activity map.
     */
    private Provider<ActivityBuilder_DeliverMilkActivity.DeliverMilkActivitySubcomponent.Builder> deliverMilkActivitySubcomponentBuilderProvider;

    /**
     * Fragment-map provider keyed by ExpFragment.class.
     */
    private Provider<ActivityBuilder_ExpFragment.ExpFragmentSubcomponent.Builder> expFragmentSubcomponentBuilderProvider;

    /**
     * Backs the FeedbackActivity.class key of the activity map.
     */
    private Provider<ActivityBuilder_FeedbackActivity.FeedbackActivitySubcomponent.Builder> feedbackActivitySubcomponentBuilderProvider;

    /**
     * Backs the FilterActivity.class key of the activity map.
     */
    private Provider<ActivityBuilder_FilterActivity.FilterActivitySubcomponent.Builder> filterActivitySubcomponentBuilderProvider;

    /**
     * Backs the ForgotPasswordActivity.class key of the activity map.
     */
    private Provider<ActivityBuilder_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Builder> forgotPasswordActivitySubcomponentBuilderProvider;

    /**
     * Backs the FullImageActivity.class key of the activity map.
     */
    private Provider<ActivityBuilder_FullImageActivity.FullImageActivitySubcomponent.Builder> fullImageActivitySubcomponentBuilderProvider;

    /**
     * Backs the GalleryActivity.class key of the activity map.
     */
    private Provider<ActivityBuilder_GalleryActivity.GalleryActivitySubcomponent.Builder> galleryActivitySubcomponentBuilderProvider;

    /**
     * Backs the HomeAdminActivity.class key of the activity map.
     */
    private Provider<ActivityBuilder_HomeAdminActivity.HomeAdminActivitySubcomponent.Builder> homeAdminActivitySubcomponentBuilderProvider;

    /**
     * Backs the HomeCustomerActivity.class key even though its type is nested in
     * ActivityBuilder_HomeActivity. The map key, not this field's name, decides which activity
     * class it serves.
     */
    private Provider<ActivityBuilder_HomeActivity.HomeCustomerActivitySubcomponent.Builder> homeCustomerActivitySubcomponentBuilderProvider;

    /**
     * Backs the HomeDeliveryBoyActivity.class key of the activity map.
     */
    private Provider<ActivityBuilder_HomeDeliveryBoyActivity.HomeDeliveryBoyActivitySubcomponent.Builder> homeDeliveryBoyActivitySubcomponentBuilderProvider;

    /**
     * Fragment-map provider keyed by IssuesFragment.class.
     */
    private Provider<ActivityBuilder_IssuesFragment.IssuesFragmentSubcomponent.Builder> issuesFragmentSubcomponentBuilderProvider;

    /**
     * Backs the LoginActivity.class key of the activity map.
     */
    private Provider<ActivityBuilder_LoginActivity.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

    /**
     * Fragment-map provider keyed by NewFragment.class.
     */
    private Provider<ActivityBuilder_NewFragment.NewFragmentSubcomponent.Builder> newFragmentSubcomponentBuilderProvider;

    /**
     * Backs the NotificationsActivity.class key of the activity map.
     */
    private Provider<ActivityBuilder_NotificationsActivity.NotificationsActivitySubcomponent.Builder> notificationsActivitySubcomponentBuilderProvider;

    /**
     * Backs the OrderDetailActivity.class key, a class that lives in the order_detalis package.
     */
    private Provider<ActivityBuilder_OrderDetailActivity.OrderDetailActivitySubcomponent.Builder> orderDetailActivitySubcomponentBuilderProvider;

    /**
     * Backs the OrdersActivity.class key of the activity map.
     */
    private Provider<ActivityBuilder_OrdersActivity.OrdersActivitySubcomponent.Builder> ordersActivitySubcomponentBuilderProvider;

    /**
     * Backs the PrivacyPolicyActivity.class key of the activity map.
     */
    private Provider<ActivityBuilder_PrivacyPolicyActivity.PrivacyPolicyActivitySubcomponent.Builder> privacyPolicyActivitySubcomponentBuilderProvider;

    /**
     * Backs the ProductActivityCartListing.class key, one of three product screens with separate
     * entries.
     */
    private Provider<ActivityBuilder_ProductActivityCartListing.ProductActivityCartListingSubcomponent.Builder> productActivityCartListingSubcomponentBuilderProvider;

    /**
     * Backs the ProductActivityNew.class key of the activity map.
     */
    private Provider<ActivityBuilder_ProductActivityNew.ProductActivityNewSubcomponent.Builder> productActivityNewSubcomponentBuilderProvider;

    /**
     * Backs the ProductActivity.class key of the activity map.
     */
    private Provider<ActivityBuilder_ProductActivity.ProductActivitySubcomponent.Builder> productActivitySubcomponentBuilderProvider;

    /**
     * Backs the ProfileActivity.class key of the activity map.
     */
    private Provider<ActivityBuilder_ProfileActivity.ProfileActivitySubcomponent.Builder> profileActivitySubcomponentBuilderProvider;

    /**
     * Backs the RefundActivity.class key of the activity map.
     */
    private Provider<ActivityBuilder_RefundActivity.RefundActivitySubcomponent.Builder> refundActivitySubcomponentBuilderProvider;

    /**
     * Backs the SettingsActivity.class key of the activity map.
     */
    private Provider<ActivityBuilder_SettingsActivity.SettingsActivitySubcomponent.Builder> settingsActivitySubcomponentBuilderProvider;

    /**
     * Backs the SignupActivity.class key of the activity map.
     */
    private Provider<ActivityBuilder_SignupActivity.SignupActivitySubcomponent.Builder> signupActivitySubcomponentBuilderProvider;

    /**
     * Backs the SplashActivity.class key, the first entry put into the activity map.
     */
    private Provider<ActivityBuilder_SplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

    /**
     * Backs the TermsConditionsActivity.class key of the activity map.
     */
    private Provider<ActivityBuilder_TermsConditionsActivity.TermsConditionsActivitySubcomponent.Builder> termsConditionsActivitySubcomponentBuilderProvider;

    /**
     * Backs the TestReportActivity.class key of the activity map.
     */
    private Provider<ActivityBuilder_TestReportActivity.TestReportActivitySubcomponent.Builder> testReportActivitySubcomponentBuilderProvider;

    /**
     * Backs the TransactionsActivity.class key of the activity map. It is separate from the
     * fragment provider declared next.
     */
    private Provider<ActivityBuilder_TransactionsActivity.TransactionsActivitySubcomponent.Builder> transactionsActivitySubcomponentBuilderProvider;

    /**
     * Fragment-map provider keyed by TransactionsFragment.class, the first entry put into the
     * fragment map.
     */
    private Provider<ActivityBuilder_TransactionsFragment.TransactionsFragmentSubcomponent.Builder> transactionsFragmentSubcomponentBuilderProvider;

    /**
     * Holds the AppController given to Builder.application(). InstanceFactory hands back that same
     * object on every get(), and it is the root of the Context provider.
     */
    private Provider<AppController> applicationProvider;

    /**
     * Cached SessionManager that AppModule builds from the Context provider. Every activity and
     * fragment injection reads this field, so all of them share one SessionManager per component.
     */
    private Provider<SessionManager> provideSessionManagerModuleProvider;

    /**
     * Cached Context that AppModule derives from applicationProvider. Both the session manager and
     * the HTTP cache are built from it.
     */
    private Provider<Context> provideApplicationProvider;

    /**
     * Cached base URL string from NetworkModule. It has no other dependency and is first read when
     * Retrofit is built.
     */
    private Provider<String> provideBaseUrlProvider;

    /**
     * Cached Gson from NetworkModule. The Retrofit factory is its only consumer here.
     */
    private Provider<Gson> provideGsonProvider;

    /**
     * Cached OkHttp Cache, built by NetworkModule from the application Context.
     */
    private Provider<Cache> provideOkHttpCacheProvider;

    /**
     * Cached OkHttpClient, built by NetworkModule from the Cache provider.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Cached Retrofit, built from the base URL, Gson and client providers.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * Cached RequestInterface created from Retrofit, the second object written into every screen.
     * Its first get() pulls in the whole network chain behind it.
     */
    private Provider<RequestInterface> provideRequestInterfaceProvider;

    /**
     * Only Builder.build() can reach this constructor, and it has already rejected a missing
     * application. initialize() must finish before any inject call, because the subcomponents read
     * the fields it sets.
     */
    private DaggerAppComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Each call returns a new, empty Builder. Components built from separate builders share no
     * cached objects, so two components would hold two session managers and two network stacks.
     */
    public static AppComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new map on every call that links each of the six fragment classes to the provider
     * of its subcomponent builder. The dispatching fragment injector looks instances up by these
     * class keys.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
    getMapOfClassOfAndProviderOfFactoryOf() {
        // The 6 given to newMapBuilder is the expected entry count and equals the number of put()
        // calls that follow. Each raw cast works because a subcomponent Builder is also an
        // AndroidInjector.Factory for its class.
        return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(6)
                .put(TransactionsFragment.class, (Provider) transactionsFragmentSubcomponentBuilderProvider)
                .put(DebitFragment.class, (Provider) debitFragmentSubcomponentBuilderProvider)
                .put(CreditFragment.class, (Provider) creditFragmentSubcomponentBuilderProvider)
                .put(NewFragment.class, (Provider) newFragmentSubcomponentBuilderProvider)
                .put(IssuesFragment.class, (Provider) issuesFragmentSubcomponentBuilderProvider)
                .put(ExpFragment.class, (Provider) expFragmentSubcomponentBuilderProvider)
                .build();
    }

    /**
     * Wraps the fragment map in a DispatchingAndroidInjector. injectAppController calls it, so a
     * new map and a new injector are made for each inject(AppController) call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory
                .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Gives the dispatching service injector an empty map. It holds no factory for any Service
     * class, yet the application still receives a non-null injector object.
     */
    private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
        return DispatchingAndroidInjector_Factory
                .newDispatchingAndroidInjector(
                        Collections.<Class<? extends Service>,
                                Provider<AndroidInjector.Factory<? extends Service>>>emptyMap());
    }

    /**
     * Same shape as the fragment map, for the 37 activity classes. Each key is the activity class
     * itself, so two classes that share a builder-type prefix, such as the three product screens,
     * stay separate.
     */
    private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
    getMapOfClassOfAndProviderOfFactoryOf2() {
        // The 37 passed to newMapBuilder equals the number of put() calls below, from
        // SplashActivity through CancellationActivity.
        return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(37)
                .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
                .put(AdminproductdemandActivirty.class, (Provider) adminproductdemandActivirtySubcomponentBuilderProvider)
                .put(AllProductList.class, (Provider) allProductListSubcomponentBuilderProvider)
                .put(AllProductItemSubListingActivity.class, (Provider) allProductItemSubListingActivitySubcomponentBuilderProvider)
                .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
                .put(SignupActivity.class, (Provider) signupActivitySubcomponentBuilderProvider)
                .put(HomeCustomerActivity.class, (Provider) homeCustomerActivitySubcomponentBuilderProvider)
                .put(AddMoneyActivity.class, (Provider) addMoneyActivitySubcomponentBuilderProvider)
                .put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivitySubcomponentBuilderProvider)
                .put(ProfileActivity.class, (Provider) profileActivitySubcomponentBuilderProvider)
                .put(OrdersActivity.class, (Provider) ordersActivitySubcomponentBuilderProvider)
                .put(OrderDetailActivity.class, (Provider) orderDetailActivitySubcomponentBuilderProvider)
                .put(CustomersActivity.class, (Provider) customersActivitySubcomponentBuilderProvider)
                .put(TransactionsActivity.class, (Provider) transactionsActivitySubcomponentBuilderProvider)
                .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider)
                .put(PrivacyPolicyActivity.class, (Provider) privacyPolicyActivitySubcomponentBuilderProvider)
                .put(TermsConditionsActivity.class, (Provider) termsConditionsActivitySubcomponentBuilderProvider)
                .put(ChangePasswordActivity.class, (Provider) changePasswordActivitySubcomponentBuilderProvider)
                .put(FeedbackActivity.class, (Provider) feedbackActivitySubcomponentBuilderProvider)
                .put(HomeAdminActivity.class, (Provider) homeAdminActivitySubcomponentBuilderProvider)
                .put(HomeDeliveryBoyActivity.class, (Provider) homeDeliveryBoyActivitySubcomponentBuilderProvider)
                .put(DeliverMilkActivity.class, (Provider) deliverMilkActivitySubcomponentBuilderProvider)
                .put(ProductActivity.class, (Provider) productActivitySubcomponentBuilderProvider)
                .put(CouponActivity.class, (Provider) couponActivitySubcomponentBuilderProvider)
                .put(CouponListingActivity.class, (Provider) couponListingActivitySubcomponentBuilderProvider)
                .put(ProductActivityNew.class, (Provider) productActivityNewSubcomponentBuilderProvider)
                .put(ProductActivityCartListing.class, (Provider) productActivityCartListingSubcomponentBuilderProvider)
                .put(FilterActivity.class, (Provider) filterActivitySubcomponentBuilderProvider)
                .put(NotificationsActivity.class, (Provider) notificationsActivitySubcomponentBuilderProvider)
                .put(RefundActivity.class, (Provider) refundActivitySubcomponentBuilderProvider)
                .put(GalleryActivity.class, (Provider) galleryActivitySubcomponentBuilderProvider)
                .put(FullImageActivity.class, (Provider) fullImageActivitySubcomponentBuilderProvider)
                .put(TestReportActivity.class, (Provider) testReportActivitySubcomponentBuilderProvider)
                .put(CustomerDetailActivity.class, (Provider) customerDetailActivitySubcomponentBuilderProvider)
                .put(ContactUsActivity.class, (Provider) contactUsActivitySubcomponentBuilderProvider)
                .put(AboutusActivity.class, (Provider) aboutusActivitySubcomponentBuilderProvider)
                .put(CancellationActivity.class, (Provider) cancellationActivitySubcomponentBuilderProvider)
                .build();
    }

    /**
     * Activity counterpart of the fragment injector. It is rebuilt from a new 37-entry map on each
     * call.
     */
    private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
        return DispatchingAndroidInjector_Factory
                .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf2());
    }

    /**
     * Assigns every provider field in an order where each factory receives providers that are
     * already set. The factories take the current field values as arguments, so creating the
     * session-manager factory before provideApplicationProvider is assigned would pass it a null
     * provider. The 43 anonymous builder providers capture nothing and do not depend on this
     * ordering.
     */
    private void initialize(final Builder builder) {
        // The six fragment builder providers come first, in the same order as the fragment map.
        // Each anonymous Provider creates an inner builder, which the enclosing component instance
        // makes possible.
        this.transactionsFragmentSubcomponentBuilderProvider =
                new Provider<ActivityBuilder_TransactionsFragment.TransactionsFragmentSubcomponent
                        .Builder>() {
                    @Override
                    public ActivityBuilder_TransactionsFragment.TransactionsFragmentSubcomponent
                    .Builder get() {
                        // A fresh builder per call means every TransactionsFragment injection
                        // starts from an unseeded builder.
                        return new TransactionsFragmentSubcomponentBuilder();
                    }
                };
        // Provider behind the DebitFragment.class key. Its get() also returns a new builder each
        // time.
        this.debitFragmentSubcomponentBuilderProvider =
                new Provider<ActivityBuilder_DebitFragment.DebitFragmentSubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_DebitFragment.DebitFragmentSubcomponent
                    .Builder get() {
                        return new DebitFragmentSubcomponentBuilder();
                    }
                };
        // Provider behind the CreditFragment.class key.
        this.creditFragmentSubcomponentBuilderProvider =
                new Provider<ActivityBuilder_CreditFragment.CreditFragmentSubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_CreditFragment.CreditFragmentSubcomponent
                    .Builder get() {
                        return new CreditFragmentSubcomponentBuilder();
                    }
                };
        // Provider behind the NewFragment.class key.
        this.newFragmentSubcomponentBuilderProvider =
                new Provider<ActivityBuilder_NewFragment.NewFragmentSubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_NewFragment.NewFragmentSubcomponent.Builder get() {
                        return new NewFragmentSubcomponentBuilder();
                    }
                };
        // Provider behind the IssuesFragment.class key.
        this.issuesFragmentSubcomponentBuilderProvider =
                new Provider<ActivityBuilder_IssuesFragment.IssuesFragmentSubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_IssuesFragment.IssuesFragmentSubcomponent
                    .Builder get() {
                        return new IssuesFragmentSubcomponentBuilder();
                    }
                };
        // Provider behind the ExpFragment.class key, the last of the six fragment providers.
        this.expFragmentSubcomponentBuilderProvider =
                new Provider<ActivityBuilder_ExpFragment.ExpFragmentSubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_ExpFragment.ExpFragmentSubcomponent.Builder get() {
                        return new ExpFragmentSubcomponentBuilder();
                    }
                };
        // The 37 activity builder providers follow, in the same order as the activity map,
        // starting with SplashActivity.
        this.splashActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_SplashActivity.SplashActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_SplashActivity.SplashActivitySubcomponent
                    .Builder get() {
                        return new SplashActivitySubcomponentBuilder();
                    }
                };
        // Provider for AdminproductdemandActivirty, returning a builder whose type name matches
        // the class spelling.
        this.adminproductdemandActivirtySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_AdminproductdemandActivirty
                        .AdminproductdemandActivirtySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_AdminproductdemandActivirty
                    .AdminproductdemandActivirtySubcomponent.Builder get() {
                        return new AdminproductdemandActivirtySubcomponentBuilder();
                    }
                };
        // Provider for AllProductList, an activity-map entry.
        this.allProductListSubcomponentBuilderProvider =
                new Provider<ActivityBuilder_AllProductList.AllProductListSubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_AllProductList.AllProductListSubcomponent.Builder get() {
                        return new AllProductListSubcomponentBuilder();
                    }
                };
        // Provider for AllProductItemSubListingActivity.
        this.allProductItemSubListingActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_AllProductItemSubListingActivity
                        .AllProductItemSubListingActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_AllProductItemSubListingActivity
                    .AllProductItemSubListingActivitySubcomponent.Builder get() {
                        return new AllProductItemSubListingActivitySubcomponentBuilder();
                    }
                };
        // Provider for LoginActivity.
        this.loginActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_LoginActivity.LoginActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_LoginActivity.LoginActivitySubcomponent.Builder get() {
                        return new LoginActivitySubcomponentBuilder();
                    }
                };
        // Provider for SignupActivity.
        this.signupActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_SignupActivity.SignupActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_SignupActivity.SignupActivitySubcomponent.Builder get() {
                        return new SignupActivitySubcomponentBuilder();
                    }
                };
        // Provider for HomeCustomerActivity, typed through ActivityBuilder_HomeActivity.
        this.homeCustomerActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_HomeActivity.HomeCustomerActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_HomeActivity.HomeCustomerActivitySubcomponent.Builder get() {
                        return new HomeCustomerActivitySubcomponentBuilder();
                    }
                };
        // Provider for AddMoneyActivity.
        this.addMoneyActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_AddMoneyActivity.AddMoneyActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_AddMoneyActivity.AddMoneyActivitySubcomponent.Builder get() {
                        return new AddMoneyActivitySubcomponentBuilder();
                    }
                };
        // Provider for ForgotPasswordActivity.
        this.forgotPasswordActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_ForgotPasswordActivity
                        .ForgotPasswordActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Builder get() {
                        return new ForgotPasswordActivitySubcomponentBuilder();
                    }
                };
        // Provider for ProfileActivity.
        this.profileActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_ProfileActivity.ProfileActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_ProfileActivity.ProfileActivitySubcomponent.Builder
                    get() {
                        return new ProfileActivitySubcomponentBuilder();
                    }
                };
        // Provider for OrdersActivity.
        this.ordersActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_OrdersActivity.OrdersActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_OrdersActivity.OrdersActivitySubcomponent.Builder get() {
                        return new OrdersActivitySubcomponentBuilder();
                    }
                };
        // Provider for OrderDetailActivity.
        this.orderDetailActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_OrderDetailActivity
                        .OrderDetailActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_OrderDetailActivity.OrderDetailActivitySubcomponent
                    .Builder get() {
                        return new OrderDetailActivitySubcomponentBuilder();
                    }
                };
        // Provider for CustomersActivity.
        this.customersActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_CustomersActivity.CustomersActivitySubcomponent
                        .Builder>() {
                    @Override
                    public ActivityBuilder_CustomersActivity.CustomersActivitySubcomponent
                    .Builder get() {
                        return new CustomersActivitySubcomponentBuilder();
                    }
                };
        // Provider for TransactionsActivity, distinct from the TransactionsFragment provider set
        // earlier.
        this.transactionsActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_TransactionsActivity
                        .TransactionsActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_TransactionsActivity.TransactionsActivitySubcomponent
                    .Builder get() {
                        return new TransactionsActivitySubcomponentBuilder();
                    }
                };
        // Provider for SettingsActivity.
        this.settingsActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_SettingsActivity.SettingsActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_SettingsActivity.SettingsActivitySubcomponent
                    .Builder get() {
                        return new SettingsActivitySubcomponentBuilder();
                    }
                };
        // Provider for PrivacyPolicyActivity.
        this.privacyPolicyActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_PrivacyPolicyActivity
                        .PrivacyPolicyActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_PrivacyPolicyActivity.PrivacyPolicyActivitySubcomponent
                    .Builder get() {
                        return new PrivacyPolicyActivitySubcomponentBuilder();
                    }
                };
        // Provider for TermsConditionsActivity.
        this.termsConditionsActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_TermsConditionsActivity
                        .TermsConditionsActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_TermsConditionsActivity
                    .TermsConditionsActivitySubcomponent.Builder get() {
                        return new TermsConditionsActivitySubcomponentBuilder();
                    }
                };
        // Provider for ChangePasswordActivity.
        this.changePasswordActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_ChangePasswordActivity
                        .ChangePasswordActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_ChangePasswordActivity.ChangePasswordActivitySubcomponent.Builder get() {
                        return new ChangePasswordActivitySubcomponentBuilder();
                    }
                };
        // Provider for FeedbackActivity.
        this.feedbackActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_FeedbackActivity.FeedbackActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_FeedbackActivity.FeedbackActivitySubcomponent
                    .Builder get() {
                        return new FeedbackActivitySubcomponentBuilder();
                    }
                };
        // Provider for HomeAdminActivity.
        this.homeAdminActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_HomeAdminActivity.HomeAdminActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_HomeAdminActivity.HomeAdminActivitySubcomponent
                    .Builder get() {
                        return new HomeAdminActivitySubcomponentBuilder();
                    }
                };
        // Provider for HomeDeliveryBoyActivity.
        this.homeDeliveryBoyActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_HomeDeliveryBoyActivity
                        .HomeDeliveryBoyActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_HomeDeliveryBoyActivity
                    .HomeDeliveryBoyActivitySubcomponent.Builder get() {
                        return new HomeDeliveryBoyActivitySubcomponentBuilder();
                    }
                };
        // Provider for DeliverMilkActivity.
        this.deliverMilkActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_DeliverMilkActivity
                        .DeliverMilkActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_DeliverMilkActivity.DeliverMilkActivitySubcomponent
                    .Builder get() {
                        return new DeliverMilkActivitySubcomponentBuilder();
                    }
                };
        // Provider for ProductActivity, the first of the three product screens.
        this.productActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_ProductActivity.ProductActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_ProductActivity.ProductActivitySubcomponent
                    .Builder get() {
                        return new ProductActivitySubcomponentBuilder();
                    }
                };
        // Provider for CouponActivity, typed through ActivityBuilder_Couponactivity.
        this.couponActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_Couponactivity.CouponActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_Couponactivity.CouponActivitySubcomponent.Builder get() {
                        return new CouponActivitySubcomponentBuilder();
                    }
                };
        // Provider for CouponListingActivity, typed through ActivityBuilder_Couponlistingactivity.
        this.couponListingActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_Couponlistingactivity
                        .CouponListingActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_Couponlistingactivity
                    .CouponListingActivitySubcomponent.Builder get() {
                        return new CouponListingActivitySubcomponentBuilder();
                    }
                };
        // Provider for ProductActivityNew.
        this.productActivityNewSubcomponentBuilderProvider =
                new Provider<ActivityBuilder_ProductActivityNew
                        .ProductActivityNewSubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_ProductActivityNew.ProductActivityNewSubcomponent.Builder get() {
                        return new ProductActivityNewSubcomponentBuilder();
                    }
                };
        // Provider for ProductActivityCartListing.
        this.productActivityCartListingSubcomponentBuilderProvider =
                new Provider<ActivityBuilder_ProductActivityCartListing
                        .ProductActivityCartListingSubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_ProductActivityCartListing
                    .ProductActivityCartListingSubcomponent.Builder get() {
                        return new ProductActivityCartListingSubcomponentBuilder();
                    }
                };
        // Provider for FilterActivity.
        this.filterActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_FilterActivity.FilterActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_FilterActivity.FilterActivitySubcomponent
                    .Builder get() {
                        return new FilterActivitySubcomponentBuilder();
                    }
                };
        // Provider for NotificationsActivity.
        this.notificationsActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_NotificationsActivity
                        .NotificationsActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_NotificationsActivity.NotificationsActivitySubcomponent.Builder get() {
                        return new NotificationsActivitySubcomponentBuilder();
                    }
                };
        // Provider for RefundActivity.
        this.refundActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_RefundActivity.RefundActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_RefundActivity.RefundActivitySubcomponent
                    .Builder get() {
                        return new RefundActivitySubcomponentBuilder();
                    }
                };
        // Provider for GalleryActivity.
        this.galleryActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_GalleryActivity.GalleryActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_GalleryActivity.GalleryActivitySubcomponent
                    .Builder get() {
                        return new GalleryActivitySubcomponentBuilder();
                    }
                };
        // Provider for FullImageActivity.
        this.fullImageActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_FullImageActivity
                        .FullImageActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_FullImageActivity.FullImageActivitySubcomponent
                    .Builder get() {
                        return new FullImageActivitySubcomponentBuilder();
                    }
                };
        // Provider for TestReportActivity.
        this.testReportActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_TestReportActivity
                        .TestReportActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_TestReportActivity.TestReportActivitySubcomponent
                    .Builder get() {
                        return new TestReportActivitySubcomponentBuilder();
                    }
                };
        // Provider for CustomerDetailActivity.
        this.customerDetailActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_CustomerDetailActivity
                        .CustomerDetailActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_CustomerDetailActivity
                    .CustomerDetailActivitySubcomponent.Builder get() {
                        return new CustomerDetailActivitySubcomponentBuilder();
                    }
                };
        // Provider for ContactUsActivity.
        this.contactUsActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_ContactUsActivity.ContactUsActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_ContactUsActivity.ContactUsActivitySubcomponent
                    .Builder get() {
                        return new ContactUsActivitySubcomponentBuilder();
                    }
                };
        // Provider for AboutusActivity.
        this.aboutusActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_AboutusActivity.AboutusActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_AboutusActivity.AboutusActivitySubcomponent
                    .Builder get() {
                        return new AboutusActivitySubcomponentBuilder();
                    }
                };
        // Provider for CancellationActivity, the last builder provider before the shared
        // dependencies are wired.
        this.cancellationActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_CancellationActivity
                        .CancellationActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_CancellationActivity.CancellationActivitySubcomponent
                    .Builder get() {
                        return new CancellationActivitySubcomponentBuilder();
                    }
                };
        // Wraps the application taken from the builder. It must be assigned before
        // provideApplicationProvider, whose factory receives it next.
        this.applicationProvider = InstanceFactory.create(builder.application);
        // DoubleCheck wraps the factory so the first get() asks AppModule once under a lock and
        // every later get() returns that same Context.
        this.provideApplicationProvider =
                DoubleCheck.provider(
                        AppModule_ProvideApplicationFactory.create(
                                builder.appModule, applicationProvider));
        // The session manager takes the Context provider, so it has to come after it. Because it
        // is cached, one SessionManager serves every screen of this component.
        this.provideSessionManagerModuleProvider =
                DoubleCheck.provider(
                        AppModule_ProvideSessionManagerModuleFactory.create(
                                builder.appModule, provideApplicationProvider));
        // The base URL depends only on the module, so its position among the network providers is
        // free.
        this.provideBaseUrlProvider =
                DoubleCheck.provider(NetworkModule_ProvideBaseUrlFactory.create(builder.networkModule));
        // Gson also depends only on the module.
        this.provideGsonProvider =
                DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(builder.networkModule));
        // The HTTP cache needs the application Context, so it follows the Context provider.
        this.provideOkHttpCacheProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideOkHttpCacheFactory.create(
                                builder.networkModule, provideApplicationProvider));
        // The client needs the Cache provider and is therefore assigned after it.
        this.provideOkHttpClientProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideOkHttpClientFactory.create(
                                builder.networkModule, provideOkHttpCacheProvider));
        // Retrofit takes three providers, all assigned above. On the first request-interface
        // get(), the calls run Retrofit, then base URL, Gson and client, then Cache, then Context,
        // then the application. Each runs once and is cached after that.
        this.provideRetrofitProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideRetrofitFactory.create(
                                builder.networkModule,
                                provideBaseUrlProvider,
                                provideGsonProvider,
                                provideOkHttpClientProvider));
        // Assigned last because it depends on the Retrofit provider. Nothing on the network chain
        // is created until an injection first calls get() on this provider.
        this.provideRequestInterfaceProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideRequestInterfaceFactory.create(
                                builder.networkModule, provideRetrofitProvider));
    }

    /**
     * Entry point for the application object. The only thing it fills is the application's three
     * dispatching injectors.
     */
    @Override
    public void inject(AppController application) {
        injectAppController(application);
    }

    /**
     * Sets the fragment, service and activity injectors on the instance in that order and returns
     * the same instance. Every call makes new dispatching injectors and maps, but they all point
     * at this component's single set of builder providers.
     */
    private AppController injectAppController(AppController instance) {
        AppController_MembersInjector.injectFragmentInjector(
                instance, getDispatchingAndroidInjectorOfFragment());
        AppController_MembersInjector.injectServiceInjector(
                instance, getDispatchingAndroidInjectorOfService());
        AppController_MembersInjector.injectActivityInjector(
                instance, getDispatchingAndroidInjectorOfActivity());
        return instance;
    }

    /**
     * Gathers the application and supplies default modules before it constructs the component.
     */
    private static final class Builder implements AppComponent.Builder {
        /**
         * Assigned only inside build(), which creates a default AppModule while this is still
         * null.
         */
        private AppModule appModule;

        /**
         * Assigned only inside build(), which creates a default NetworkModule while this is still
         * null.
         */
        private NetworkModule networkModule;

        /**
         * The one value the caller provides, through application(). Until it is set, build()
         * throws.
         */
        private AppController application;

        /**
         * Only application() can be set on this builder, so both modules come from their
         * no-argument constructors here. The null checks run before the application check, so the
         * modules are filled in even when build() then throws.
         */
        @Override
        public AppComponent build() {
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            // The application is the one required input. Calling build() without application()
            // fails here with "com.caldanex.milka.AppController must be set".
            if (application == null) {
                throw new IllegalStateException(AppController.class.getCanonicalName() + " must be set");
            }
            // The builder hands itself to the constructor, and initialize() reads appModule,
            // networkModule and application straight from its fields.
            return new DaggerAppComponent(this);
        }

        /**
         * Rejects null at once with the NullPointerException from Preconditions.checkNotNull
         * rather than waiting for build(). It returns the builder for chaining, and calling it
         * again replaces the earlier application.
         */
        @Override
        public Builder application(AppController application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }
    }

    /**
     * Builder for the TransactionsFragment subcomponent, found through the fragment map. The
     * fragment must be seeded before build(). A null seed fails at once. A missing seed fails at
     * build() with "com.caldanex.milka.ui.transactions.fragments.transactions.TransactionsFragment
     * must be set".
     */
    private final class TransactionsFragmentSubcomponentBuilder
            extends ActivityBuilder_TransactionsFragment.TransactionsFragmentSubcomponent.Builder {
        /**
         * Set only through seedInstance(). The dispatching injector calls that before build(), and
         * the subcomponent itself never reads this field.
         */
        private TransactionsFragment seedInstance;

        @Override
        public ActivityBuilder_TransactionsFragment.TransactionsFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(TransactionsFragment.class.getCanonicalName() + " must be set");
            }
            // The builder is passed to the subcomponent, which keeps nothing from it. Injection
            // acts on the instance given later to inject().
            return new TransactionsFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(TransactionsFragment instance) {
            // A second call replaces the earlier seed. Only whether a seed exists matters to
            // build().
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the DebitFragment subcomponent. Same seed-then-build contract. Without a seed,
     * build() throws "com.caldanex.milka.ui.transactions.fragments.debit.DebitFragment must be
     * set".
     */
    private final class DebitFragmentSubcomponentBuilder
            extends ActivityBuilder_DebitFragment.DebitFragmentSubcomponent.Builder {
        /**
         * Serves only as the seed check for build(). The DebitFragment that gets injected arrives
         * again through inject().
         */
        private DebitFragment seedInstance;

        @Override
        public ActivityBuilder_DebitFragment.DebitFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(DebitFragment.class.getCanonicalName() + " must be set");
            }
            // The new DebitFragment subcomponent holds no state, so building one per injection
            // costs nothing beyond the object itself.
            return new DebitFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(DebitFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the CreditFragment subcomponent. A missing seed fails with
     * "com.caldanex.milka.ui.transactions.fragments.credit.CreditFragment must be set". A null
     * seed is rejected by seedInstance().
     */
    private final class CreditFragmentSubcomponentBuilder
            extends ActivityBuilder_CreditFragment.CreditFragmentSubcomponent.Builder {
        /**
         * Holds the CreditFragment seed, but only for the non-null test in build().
         */
        private CreditFragment seedInstance;

        @Override
        public ActivityBuilder_CreditFragment.CreditFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(CreditFragment.class.getCanonicalName() + " must be set");
            }
            // A new subcomponent per build(). The shared objects it injects still come from the
            // outer component's cached providers.
            return new CreditFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CreditFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the NewFragment subcomponent, keyed by NewFragment.class. An unseeded build()
     * throws "com.caldanex.milka.ui.couponlisting.fragment.NewFragment must be set".
     */
    private final class NewFragmentSubcomponentBuilder
            extends ActivityBuilder_NewFragment.NewFragmentSubcomponent.Builder {
        /**
         * Seed slot for NewFragment, filled by seedInstance() and checked by build().
         */
        private NewFragment seedInstance;

        @Override
        public ActivityBuilder_NewFragment.NewFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(NewFragment.class.getCanonicalName() + " must be set");
            }
            // Returns a stateless subcomponent bound to this outer component.
            return new NewFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(NewFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the IssuesFragment subcomponent. The seed must be non-null. An unseeded build()
     * throws "com.caldanex.milka.ui.couponlisting.fragment.IssuesFragment must be set".
     */
    private final class IssuesFragmentSubcomponentBuilder
            extends ActivityBuilder_IssuesFragment.IssuesFragmentSubcomponent.Builder {
        /**
         * Seed slot for IssuesFragment.
         */
        private IssuesFragment seedInstance;

        @Override
        public ActivityBuilder_IssuesFragment.IssuesFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(IssuesFragment.class.getCanonicalName() + " must be set");
            }
            // Builds the IssuesFragment subcomponent once the seed check has passed.
            return new IssuesFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(IssuesFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the ExpFragment subcomponent. An unseeded build() throws
     * "com.caldanex.milka.ui.couponlisting.fragment.ExpFragment must be set".
     */
    private final class ExpFragmentSubcomponentBuilder
            extends ActivityBuilder_ExpFragment.ExpFragmentSubcomponent.Builder {
        /**
         * Seed slot for ExpFragment, the last of the fragment builders.
         */
        private ExpFragment seedInstance;

        @Override
        public ActivityBuilder_ExpFragment.ExpFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(ExpFragment.class.getCanonicalName() + " must be set");
            }
            // Builds the ExpFragment subcomponent. Like the other five fragment subcomponents, it
            // injects through the fragment-side members injector.
            return new ExpFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ExpFragment instance) {
            // Replaces any earlier seed, and null is rejected before the assignment.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the SplashActivity subcomponent, the first entry of the activity map. The
     * activity must be seeded before build(). A missing seed fails with
     * "com.caldanex.milka.ui.splash.SplashActivity must be set".
     */
    private final class SplashActivitySubcomponentBuilder
            extends ActivityBuilder_SplashActivity.SplashActivitySubcomponent.Builder {
        /**
         * Seed slot for SplashActivity, the first activity builder.
         */
        private SplashActivity seedInstance;

        @Override
        public ActivityBuilder_SplashActivity.SplashActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
            }
            // The SplashActivity subcomponent keeps no reference to this builder's seed.
            return new SplashActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SplashActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the AdminproductdemandActivirty subcomponent. The class name is used exactly as
     * declared, and the map key must match it. An unseeded build() throws
     * "com.caldanex.milka.ui.adminproductdemand.AdminproductdemandActivirty must be set".
     */
    private final class AdminproductdemandActivirtySubcomponentBuilder
            extends ActivityBuilder_AdminproductdemandActivirty.AdminproductdemandActivirtySubcomponent
            .Builder {
        /**
         * Seed slot typed to AdminproductdemandActivirty, exactly as the class is declared.
         */
        private AdminproductdemandActivirty seedInstance;

        @Override
        public ActivityBuilder_AdminproductdemandActivirty.AdminproductdemandActivirtySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(AdminproductdemandActivirty.class.getCanonicalName() + " must be set");
            }
            // Builds the matching subcomponent, whose inject() takes the same spelled type.
            return new AdminproductdemandActivirtySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AdminproductdemandActivirty instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the AllProductList subcomponent, registered as an activity. An unseeded build()
     * throws "com.caldanex.milka.ui.allproduct.AllProductList must be set".
     */
    private final class AllProductListSubcomponentBuilder
            extends ActivityBuilder_AllProductList.AllProductListSubcomponent.Builder {
        /**
         * Seed slot for AllProductList. The class is seeded through this activity-side builder.
         */
        private AllProductList seedInstance;

        @Override
        public ActivityBuilder_AllProductList.AllProductListSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(AllProductList.class.getCanonicalName() + " must be set");
            }
            // Builds the AllProductList subcomponent after the seed check.
            return new AllProductListSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AllProductList instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the AllProductItemSubListingActivity subcomponent. Same contract: a non-null
     * seed, then build(). Otherwise the error names
     * "com.caldanex.milka.ui.allproduct.AllProductItemSubListingActivity".
     */
    private final class AllProductItemSubListingActivitySubcomponentBuilder
            extends ActivityBuilder_AllProductItemSubListingActivity
            .AllProductItemSubListingActivitySubcomponent.Builder {
        /**
         * Seed slot for AllProductItemSubListingActivity.
         */
        private AllProductItemSubListingActivity seedInstance;

        @Override
        public ActivityBuilder_AllProductItemSubListingActivity.AllProductItemSubListingActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(AllProductItemSubListingActivity.class.getCanonicalName() + " must be set");
            }
            // Builds the AllProductItemSubListingActivity subcomponent.
            return new AllProductItemSubListingActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AllProductItemSubListingActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the LoginActivity subcomponent. An unseeded build() throws
     * "com.caldanex.milka.ui.login.LoginActivity must be set".
     */
    private final class LoginActivitySubcomponentBuilder
            extends ActivityBuilder_LoginActivity.LoginActivitySubcomponent.Builder {
        /**
         * Seed slot for LoginActivity.
         */
        private LoginActivity seedInstance;

        @Override
        public ActivityBuilder_LoginActivity.LoginActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
            }
            // Builds the LoginActivity subcomponent. It holds nothing, so repeated logins each get
            // their own empty subcomponent.
            return new LoginActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(LoginActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the SignupActivity subcomponent. An unseeded build() throws
     * "com.caldanex.milka.ui.signup.SignupActivity must be set".
     */
    private final class SignupActivitySubcomponentBuilder
            extends ActivityBuilder_SignupActivity.SignupActivitySubcomponent.Builder {
        /**
         * Seed slot for SignupActivity.
         */
        private SignupActivity seedInstance;

        @Override
        public ActivityBuilder_SignupActivity.SignupActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(SignupActivity.class.getCanonicalName() + " must be set");
            }
            // Builds the SignupActivity subcomponent.
            return new SignupActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SignupActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the HomeCustomerActivity subcomponent, declared under
     * ActivityBuilder_HomeActivity. An unseeded build() throws
     * "com.caldanex.milka.ui.home_customer.HomeCustomerActivity must be set".
     */
    private final class HomeCustomerActivitySubcomponentBuilder
            extends ActivityBuilder_HomeActivity.HomeCustomerActivitySubcomponent.Builder {
        /**
         * Seed slot for HomeCustomerActivity. Its builder type is nested in
         * ActivityBuilder_HomeActivity.
         */
        private HomeCustomerActivity seedInstance;

        @Override
        public ActivityBuilder_HomeActivity.HomeCustomerActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(HomeCustomerActivity.class.getCanonicalName() + " must be set");
            }
            // Builds the HomeCustomerActivity subcomponent.
            return new HomeCustomerActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(HomeCustomerActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the AddMoneyActivity subcomponent. An unseeded build() throws
     * "com.caldanex.milka.ui.addmoney.AddMoneyActivity must be set".
     */
    private final class AddMoneyActivitySubcomponentBuilder
            extends ActivityBuilder_AddMoneyActivity.AddMoneyActivitySubcomponent.Builder {
        /**
         * Seed slot for AddMoneyActivity.
         */
        private AddMoneyActivity seedInstance;

        @Override
        public ActivityBuilder_AddMoneyActivity.AddMoneyActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(AddMoneyActivity.class.getCanonicalName() + " must be set");
            }
            // Builds the AddMoneyActivity subcomponent.
            return new AddMoneyActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AddMoneyActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the ForgotPasswordActivity subcomponent. An unseeded build() throws
     * "com.caldanex.milka.ui.forgotpassword.ForgotPasswordActivity must be set".
     */
    private final class ForgotPasswordActivitySubcomponentBuilder
            extends ActivityBuilder_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Builder {
        /**
         * Seed slot for ForgotPasswordActivity.
         */
        private ForgotPasswordActivity seedInstance;

        @Override
        public ActivityBuilder_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(ForgotPasswordActivity.class.getCanonicalName() + " must be set");
            }
            // Builds the ForgotPasswordActivity subcomponent.
            return new ForgotPasswordActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ForgotPasswordActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the ProfileActivity subcomponent. An unseeded build() throws
     * "com.caldanex.milka.ui.profile.ProfileActivity must be set".
     */
    private final class ProfileActivitySubcomponentBuilder
            extends ActivityBuilder_ProfileActivity.ProfileActivitySubcomponent.Builder {
        /**
         * Seed slot for ProfileActivity.
         */
        private ProfileActivity seedInstance;

        @Override
        public ActivityBuilder_ProfileActivity.ProfileActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(ProfileActivity.class.getCanonicalName() + " must be set");
            }
            // Builds the ProfileActivity subcomponent.
            return new ProfileActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ProfileActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the OrdersActivity subcomponent. An unseeded build() throws
     * "com.caldanex.milka.ui.orders.OrdersActivity must be set".
     */
    private final class OrdersActivitySubcomponentBuilder
            extends ActivityBuilder_OrdersActivity.OrdersActivitySubcomponent.Builder {
        /**
         * Seed slot for OrdersActivity.
         */
        private OrdersActivity seedInstance;

        @Override
        public ActivityBuilder_OrdersActivity.OrdersActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(OrdersActivity.class.getCanonicalName() + " must be set");
            }
            // Builds the OrdersActivity subcomponent.
            return new OrdersActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(OrdersActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the OrderDetailActivity subcomponent. Its package is order_detalis as declared,
     * so the error reads "com.caldanex.milka.ui.order_detalis.OrderDetailActivity must be set".
     */
    private final class OrderDetailActivitySubcomponentBuilder
            extends ActivityBuilder_OrderDetailActivity.OrderDetailActivitySubcomponent.Builder {
        /**
         * Seed slot for OrderDetailActivity.
         */
        private OrderDetailActivity seedInstance;

        @Override
        public ActivityBuilder_OrderDetailActivity.OrderDetailActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(OrderDetailActivity.class.getCanonicalName() + " must be set");
            }
            // Builds the OrderDetailActivity subcomponent.
            return new OrderDetailActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(OrderDetailActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the CustomersActivity subcomponent. An unseeded build() throws
     * "com.caldanex.milka.ui.customers.CustomersActivity must be set".
     */
    private final class CustomersActivitySubcomponentBuilder
            extends ActivityBuilder_CustomersActivity.CustomersActivitySubcomponent.Builder {
        /**
         * Seed slot for CustomersActivity.
         */
        private CustomersActivity seedInstance;

        @Override
        public ActivityBuilder_CustomersActivity.CustomersActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(CustomersActivity.class.getCanonicalName() + " must be set");
            }
            // Builds the CustomersActivity subcomponent.
            return new CustomersActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CustomersActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the TransactionsActivity subcomponent. It is separate from the
     * TransactionsFragment one, and each has its own map entry. An unseeded build() throws
     * "com.caldanex.milka.ui.transactions.TransactionsActivity must be set".
     */
    private final class TransactionsActivitySubcomponentBuilder
            extends ActivityBuilder_TransactionsActivity.TransactionsActivitySubcomponent.Builder {
        /**
         * Seed slot for TransactionsActivity, separate from the TransactionsFragment builder's own
         * slot.
         */
        private TransactionsActivity seedInstance;

        @Override
        public ActivityBuilder_TransactionsActivity.TransactionsActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(TransactionsActivity.class.getCanonicalName() + " must be set");
            }
            // Builds the TransactionsActivity subcomponent, which injects through the
            // activity-side members injector.
            return new TransactionsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(TransactionsActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the SettingsActivity subcomponent. An unseeded build() throws
     * "com.caldanex.milka.ui.settings.SettingsActivity must be set".
     */
    private final class SettingsActivitySubcomponentBuilder
            extends ActivityBuilder_SettingsActivity.SettingsActivitySubcomponent.Builder {
        /**
         * Seed slot for SettingsActivity.
         */
        private SettingsActivity seedInstance;

        @Override
        public ActivityBuilder_SettingsActivity.SettingsActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(SettingsActivity.class.getCanonicalName() + " must be set");
            }
            // Builds the SettingsActivity subcomponent.
            return new SettingsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SettingsActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the PrivacyPolicyActivity subcomponent. An unseeded build() throws
     * "com.caldanex.milka.ui.privacy_policy.PrivacyPolicyActivity must be set".
     */
    private final class PrivacyPolicyActivitySubcomponentBuilder
            extends ActivityBuilder_PrivacyPolicyActivity.PrivacyPolicyActivitySubcomponent.Builder {
        /**
         * Seed slot for PrivacyPolicyActivity.
         */
        private PrivacyPolicyActivity seedInstance;

        @Override
        public ActivityBuilder_PrivacyPolicyActivity.PrivacyPolicyActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(PrivacyPolicyActivity.class.getCanonicalName() + " must be set");
            }
            // Builds the PrivacyPolicyActivity subcomponent.
            return new PrivacyPolicyActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PrivacyPolicyActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the TermsConditionsActivity subcomponent. An unseeded build() throws
     * "com.caldanex.milka.ui.terms_conditions.TermsConditionsActivity must be set".
     */
    private final class TermsConditionsActivitySubcomponentBuilder
            extends ActivityBuilder_TermsConditionsActivity.TermsConditionsActivitySubcomponent.Builder {
        /**
         * Seed slot for TermsConditionsActivity.
         */
        private TermsConditionsActivity seedInstance;

        @Override
        public ActivityBuilder_TermsConditionsActivity.TermsConditionsActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(TermsConditionsActivity.class.getCanonicalName() + " must be set");
            }
            // Builds the TermsConditionsActivity subcomponent.
            return new TermsConditionsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(TermsConditionsActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the ChangePasswordActivity subcomponent. An unseeded build() throws
     * "com.caldanex.milka.ui.change_password.ChangePasswordActivity must be set".
     */
    private final class ChangePasswordActivitySubcomponentBuilder
            extends ActivityBuilder_ChangePasswordActivity.ChangePasswordActivitySubcomponent.Builder {
        /**
         * Seed slot for ChangePasswordActivity.
         */
        private ChangePasswordActivity seedInstance;

        @Override
        public ActivityBuilder_ChangePasswordActivity.ChangePasswordActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(ChangePasswordActivity.class.getCanonicalName() + " must be set");
            }
            // Builds the ChangePasswordActivity subcomponent.
            return new ChangePasswordActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ChangePasswordActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the FeedbackActivity subcomponent. An unseeded build() throws
     * "com.caldanex.milka.ui.feedback.FeedbackActivity must be set".
     */
    private final class FeedbackActivitySubcomponentBuilder
            extends ActivityBuilder_FeedbackActivity.FeedbackActivitySubcomponent.Builder {
        /**
         * Seed slot for FeedbackActivity.
         */
        private FeedbackActivity seedInstance;

        @Override
        public ActivityBuilder_FeedbackActivity.FeedbackActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(FeedbackActivity.class.getCanonicalName() + " must be set");
            }
            // Builds the FeedbackActivity subcomponent.
            return new FeedbackActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(FeedbackActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the HomeAdminActivity subcomponent. An unseeded build() throws
     * "com.caldanex.milka.ui.home_admin.HomeAdminActivity must be set".
     */
    private final class HomeAdminActivitySubcomponentBuilder
            extends ActivityBuilder_HomeAdminActivity.HomeAdminActivitySubcomponent.Builder {
        /**
         * Seed slot for HomeAdminActivity.
         */
        private HomeAdminActivity seedInstance;

        @Override
        public ActivityBuilder_HomeAdminActivity.HomeAdminActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(HomeAdminActivity.class.getCanonicalName() + " must be set");
            }
            // Builds the HomeAdminActivity subcomponent.
            return new HomeAdminActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(HomeAdminActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the HomeDeliveryBoyActivity subcomponent. An unseeded build() throws
     * "com.caldanex.milka.ui.home_delivery_boy.HomeDeliveryBoyActivity must be set".
     */
    private final class HomeDeliveryBoyActivitySubcomponentBuilder
            extends ActivityBuilder_HomeDeliveryBoyActivity.HomeDeliveryBoyActivitySubcomponent.Builder {
        /**
         * Seed slot for HomeDeliveryBoyActivity.
         */
        private HomeDeliveryBoyActivity seedInstance;

        @Override
        public ActivityBuilder_HomeDeliveryBoyActivity.HomeDeliveryBoyActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(HomeDeliveryBoyActivity.class.getCanonicalName() + " must be set");
            }
            // Builds the HomeDeliveryBoyActivity subcomponent.
            return new HomeDeliveryBoyActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(HomeDeliveryBoyActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the DeliverMilkActivity subcomponent. An unseeded build() throws
     * "com.caldanex.milka.ui.deliver_milk.DeliverMilkActivity must be set".
     */
    private final class DeliverMilkActivitySubcomponentBuilder
            extends ActivityBuilder_DeliverMilkActivity.DeliverMilkActivitySubcomponent.Builder {
        /**
         * Seed slot for DeliverMilkActivity.
         */
        private DeliverMilkActivity seedInstance;

        @Override
        public ActivityBuilder_DeliverMilkActivity.DeliverMilkActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(DeliverMilkActivity.class.getCanonicalName() + " must be set");
            }
            // Builds the DeliverMilkActivity subcomponent.
            return new DeliverMilkActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(DeliverMilkActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the ProductActivity subcomponent. It is one of three product screens, each with
     * its own builder and map key. An unseeded build() throws
     * "com.caldanex.milka.ui.product.ProductActivity must be set".
     */
    private final class ProductActivitySubcomponentBuilder
            extends ActivityBuilder_ProductActivity.ProductActivitySubcomponent.Builder {
        /**
         * Seed slot for ProductActivity.
         */
        private ProductActivity seedInstance;

        @Override
        public ActivityBuilder_ProductActivity.ProductActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(ProductActivity.class.getCanonicalName() + " must be set");
            }
            // Builds the ProductActivity subcomponent.
            return new ProductActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ProductActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the CouponActivity subcomponent, typed through ActivityBuilder_Couponactivity.
     * An unseeded build() throws "com.caldanex.milka.ui.coupon.CouponActivity must be set".
     */
    private final class CouponActivitySubcomponentBuilder
            extends ActivityBuilder_Couponactivity.CouponActivitySubcomponent.Builder {
        /**
         * Seed slot for CouponActivity.
         */
        private CouponActivity seedInstance;

        @Override
        public ActivityBuilder_Couponactivity.CouponActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(CouponActivity.class.getCanonicalName() + " must be set");
            }
            // Builds the CouponActivity subcomponent.
            return new CouponActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CouponActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the CouponListingActivity subcomponent, typed through
     * ActivityBuilder_Couponlistingactivity. An unseeded build() throws
     * "com.caldanex.milka.ui.couponlisting.CouponListingActivity must be set".
     */
    private final class CouponListingActivitySubcomponentBuilder
            extends ActivityBuilder_Couponlistingactivity.CouponListingActivitySubcomponent.Builder {
        /**
         * Seed slot for CouponListingActivity.
         */
        private CouponListingActivity seedInstance;

        @Override
        public ActivityBuilder_Couponlistingactivity.CouponListingActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(CouponListingActivity.class.getCanonicalName() + " must be set");
            }
            // Builds the CouponListingActivity subcomponent.
            return new CouponListingActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CouponListingActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the ProductActivityNew subcomponent. An unseeded build() throws
     * "com.caldanex.milka.ui.product.ProductActivityNew must be set".
     */
    private final class ProductActivityNewSubcomponentBuilder
            extends ActivityBuilder_ProductActivityNew.ProductActivityNewSubcomponent.Builder {
        /**
         * Seed slot for ProductActivityNew.
         */
        private ProductActivityNew seedInstance;

        @Override
        public ActivityBuilder_ProductActivityNew.ProductActivityNewSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(ProductActivityNew.class.getCanonicalName() + " must be set");
            }
            // Builds the ProductActivityNew subcomponent.
            return new ProductActivityNewSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ProductActivityNew instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the ProductActivityCartListing subcomponent. An unseeded build() throws
     * "com.caldanex.milka.ui.product.ProductActivityCartListing must be set".
     */
    private final class ProductActivityCartListingSubcomponentBuilder
            extends ActivityBuilder_ProductActivityCartListing.ProductActivityCartListingSubcomponent
            .Builder {
        /**
         * Seed slot for ProductActivityCartListing.
         */
        private ProductActivityCartListing seedInstance;

        @Override
        public ActivityBuilder_ProductActivityCartListing.ProductActivityCartListingSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(ProductActivityCartListing.class.getCanonicalName() + " must be set");
            }
            // Builds the ProductActivityCartListing subcomponent.
            return new ProductActivityCartListingSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ProductActivityCartListing instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the FilterActivity subcomponent. An unseeded build() throws
     * "com.caldanex.milka.ui.filter.FilterActivity must be set".
     */
    private final class FilterActivitySubcomponentBuilder
            extends ActivityBuilder_FilterActivity.FilterActivitySubcomponent.Builder {
        /**
         * Seed slot for FilterActivity.
         */
        private FilterActivity seedInstance;

        @Override
        public ActivityBuilder_FilterActivity.FilterActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(FilterActivity.class.getCanonicalName() + " must be set");
            }
            // Builds the FilterActivity subcomponent.
            return new FilterActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(FilterActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the NotificationsActivity subcomponent. An unseeded build() throws
     * "com.caldanex.milka.ui.notifications.NotificationsActivity must be set".
     */
    private final class NotificationsActivitySubcomponentBuilder
            extends ActivityBuilder_NotificationsActivity.NotificationsActivitySubcomponent.Builder {
        /**
         * Seed slot for NotificationsActivity.
         */
        private NotificationsActivity seedInstance;

        @Override
        public ActivityBuilder_NotificationsActivity.NotificationsActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(NotificationsActivity.class.getCanonicalName() + " must be set");
            }
            // Builds the NotificationsActivity subcomponent.
            return new NotificationsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(NotificationsActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the RefundActivity subcomponent. An unseeded build() throws
     * "com.caldanex.milka.ui.refund.RefundActivity must be set".
     */
    private final class RefundActivitySubcomponentBuilder
            extends ActivityBuilder_RefundActivity.RefundActivitySubcomponent.Builder {
        /**
         * Seed slot for RefundActivity.
         */
        private RefundActivity seedInstance;

        @Override
        public ActivityBuilder_RefundActivity.RefundActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(RefundActivity.class.getCanonicalName() + " must be set");
            }
            // Builds the RefundActivity subcomponent.
            return new RefundActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(RefundActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the GalleryActivity subcomponent. An unseeded build() throws
     * "com.caldanex.milka.ui.gallery.GalleryActivity must be set".
     */
    private final class GalleryActivitySubcomponentBuilder
            extends ActivityBuilder_GalleryActivity.GalleryActivitySubcomponent.Builder {
        /**
         * Seed slot for GalleryActivity.
         */
        private GalleryActivity seedInstance;

        @Override
        public ActivityBuilder_GalleryActivity.GalleryActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(GalleryActivity.class.getCanonicalName() + " must be set");
            }
            // Builds the GalleryActivity subcomponent.
            return new GalleryActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(GalleryActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the FullImageActivity subcomponent. An unseeded build() throws
     * "com.caldanex.milka.ui.fullimage.FullImageActivity must be set".
     */
    private final class FullImageActivitySubcomponentBuilder
            extends ActivityBuilder_FullImageActivity.FullImageActivitySubcomponent.Builder {
        /**
         * Seed slot for FullImageActivity.
         */
        private FullImageActivity seedInstance;

        @Override
        public ActivityBuilder_FullImageActivity.FullImageActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(FullImageActivity.class.getCanonicalName() + " must be set");
            }
            // Builds the FullImageActivity subcomponent.
            return new FullImageActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(FullImageActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the TestReportActivity subcomponent. An unseeded build() throws
     * "com.caldanex.milka.ui.test_report.TestReportActivity must be set".
     */
    private final class TestReportActivitySubcomponentBuilder
            extends ActivityBuilder_TestReportActivity.TestReportActivitySubcomponent.Builder {
        /**
         * Seed slot for TestReportActivity.
         */
        private TestReportActivity seedInstance;

        @Override
        public ActivityBuilder_TestReportActivity.TestReportActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(TestReportActivity.class.getCanonicalName() + " must be set");
            }
            // Builds the TestReportActivity subcomponent.
            return new TestReportActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(TestReportActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the CustomerDetailActivity subcomponent. An unseeded build() throws
     * "com.caldanex.milka.ui.customer_detail.CustomerDetailActivity must be set".
     */
    private final class CustomerDetailActivitySubcomponentBuilder
            extends ActivityBuilder_CustomerDetailActivity.CustomerDetailActivitySubcomponent.Builder {
        /**
         * Seed slot for CustomerDetailActivity.
         */
        private CustomerDetailActivity seedInstance;

        @Override
        public ActivityBuilder_CustomerDetailActivity.CustomerDetailActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(CustomerDetailActivity.class.getCanonicalName() + " must be set");
            }
            // Builds the CustomerDetailActivity subcomponent.
            return new CustomerDetailActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CustomerDetailActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the ContactUsActivity subcomponent. An unseeded build() throws
     * "com.caldanex.milka.ui.contact_us.ContactUsActivity must be set".
     */
    private final class ContactUsActivitySubcomponentBuilder
            extends ActivityBuilder_ContactUsActivity.ContactUsActivitySubcomponent.Builder {
        /**
         * Seed slot for ContactUsActivity.
         */
        private ContactUsActivity seedInstance;

        @Override
        public ActivityBuilder_ContactUsActivity.ContactUsActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(ContactUsActivity.class.getCanonicalName() + " must be set");
            }
            // Builds the ContactUsActivity subcomponent.
            return new ContactUsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ContactUsActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the AboutusActivity subcomponent. An unseeded build() throws
     * "com.caldanex.milka.ui.aboutus.AboutusActivity must be set".
     */
    private final class AboutusActivitySubcomponentBuilder
            extends ActivityBuilder_AboutusActivity.AboutusActivitySubcomponent.Builder {
        /**
         * Seed slot for AboutusActivity.
         */
        private AboutusActivity seedInstance;

        @Override
        public ActivityBuilder_AboutusActivity.AboutusActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(AboutusActivity.class.getCanonicalName() + " must be set");
            }
            // Builds the AboutusActivity subcomponent.
            return new AboutusActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AboutusActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the CancellationActivity subcomponent, the last entry of the activity map. An
     * unseeded build() throws "com.caldanex.milka.ui.cancellation.CancellationActivity must be
     * set".
     */
    private final class CancellationActivitySubcomponentBuilder
            extends ActivityBuilder_CancellationActivity.CancellationActivitySubcomponent.Builder {
        /**
         * Seed slot for CancellationActivity, the last activity builder.
         */
        private CancellationActivity seedInstance;

        @Override
        public ActivityBuilder_CancellationActivity.CancellationActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(CancellationActivity.class.getCanonicalName() + " must be set");
            }
            // Builds the CancellationActivity subcomponent.
            return new CancellationActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CancellationActivity instance) {
            // As in every builder here, a null instance fails at once and a later call overwrites
            // the earlier seed.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent that fills a TransactionsFragment. It has no fields of its own and takes both
     * injected values from the outer component's cached providers at the moment inject() runs.
     */
    private final class TransactionsFragmentSubcomponentImpl
            implements ActivityBuilder_TransactionsFragment.TransactionsFragmentSubcomponent {
        /**
         * The builder argument only ties construction to a seeded builder. Nothing is copied from
         * it.
         */
        private TransactionsFragmentSubcomponentImpl(
                TransactionsFragmentSubcomponentBuilder builder) {
        }

        /**
         * Writes the session manager and then the request interface through
         * BaseFragment_MembersInjector, and returns the same instance it was given.
         */
        private TransactionsFragment injectTransactionsFragment(TransactionsFragment instance) {
            // get() on the cached provider creates the SessionManager on first use and returns the
            // shared one afterwards.
            BaseFragment_MembersInjector.injectSessionManager(
                    instance, provideSessionManagerModuleProvider.get());
            // If this is the first injection in the component, this get() builds Retrofit and
            // everything it depends on before returning.
            BaseFragment_MembersInjector.injectRequestInterface(
                    instance, provideRequestInterfaceProvider.get());
            return instance;
        }

        /**
         * Called by the dispatching fragment injector after this subcomponent is built from a
         * seeded builder.
         */
        @Override
        public void inject(TransactionsFragment fragment) {
            injectTransactionsFragment(fragment);
        }
    }

    /**
     * Subcomponent for DebitFragment. Its injection matches the other fragment subcomponents and
     * goes through the fragment-side members injector.
     */
    private final class DebitFragmentSubcomponentImpl
            implements ActivityBuilder_DebitFragment.DebitFragmentSubcomponent {
        /**
         * Stateless, so the builder is not read.
         */
        private DebitFragmentSubcomponentImpl(DebitFragmentSubcomponentBuilder builder) {
        }

        /**
         * Session manager first, request interface second, the same order used for every screen
         * here.
         */
        private DebitFragment injectDebitFragment(DebitFragment instance) {
            BaseFragment_MembersInjector.injectSessionManager(
                    instance, provideSessionManagerModuleProvider.get());
            BaseFragment_MembersInjector.injectRequestInterface(
                    instance, provideRequestInterfaceProvider.get());
            return instance;
        }

        /**
         * Entry point that the fragment map reaches through the DebitFragment.class key.
         */
        @Override
        public void inject(DebitFragment fragment) {
            injectDebitFragment(fragment);
        }
    }

    /**
     * Subcomponent for CreditFragment, reached through the CreditFragment.class key of the
     * fragment map.
     */
    private final class CreditFragmentSubcomponentImpl
            implements ActivityBuilder_CreditFragment.CreditFragmentSubcomponent {
        private CreditFragmentSubcomponentImpl(CreditFragmentSubcomponentBuilder builder) {
        }

        /**
         * Fills the two fields through BaseFragment_MembersInjector using the component's shared
         * objects.
         */
        private CreditFragment injectCreditFragment(CreditFragment instance) {
            BaseFragment_MembersInjector.injectSessionManager(
                    instance, provideSessionManagerModuleProvider.get());
            BaseFragment_MembersInjector.injectRequestInterface(
                    instance, provideRequestInterfaceProvider.get());
            return instance;
        }

        /**
         * Delegates to the helper and drops the returned instance, which is the same object.
         */
        @Override
        public void inject(CreditFragment fragment) {
            injectCreditFragment(fragment);
        }
    }

    /**
     * Subcomponent for NewFragment in the coupon-listing package.
     */
    private final class NewFragmentSubcomponentImpl
            implements ActivityBuilder_NewFragment.NewFragmentSubcomponent {
        private NewFragmentSubcomponentImpl(NewFragmentSubcomponentBuilder builder) {
        }

        /**
         * Injects the shared session manager and request interface into the NewFragment.
         */
        private NewFragment injectNewFragment(NewFragment instance) {
            BaseFragment_MembersInjector.injectSessionManager(
                    instance, provideSessionManagerModuleProvider.get());
            BaseFragment_MembersInjector.injectRequestInterface(
                    instance, provideRequestInterfaceProvider.get());
            return instance;
        }

        /**
         * Reached through the NewFragment.class key of the fragment map.
         */
        @Override
        public void inject(NewFragment fragment) {
            injectNewFragment(fragment);
        }
    }

    /**
     * Subcomponent for IssuesFragment.
     */
    private final class IssuesFragmentSubcomponentImpl
            implements ActivityBuilder_IssuesFragment.IssuesFragmentSubcomponent {
        private IssuesFragmentSubcomponentImpl(IssuesFragmentSubcomponentBuilder builder) {
        }

        /**
         * Both values come from cached providers, so this fragment sees the same objects as every
         * other screen.
         */
        private IssuesFragment injectIssuesFragment(IssuesFragment instance) {
            BaseFragment_MembersInjector.injectSessionManager(
                    instance, provideSessionManagerModuleProvider.get());
            BaseFragment_MembersInjector.injectRequestInterface(
                    instance, provideRequestInterfaceProvider.get());
            return instance;
        }

        /**
         * Reached through the IssuesFragment.class key.
         */
        @Override
        public void inject(IssuesFragment fragment) {
            injectIssuesFragment(fragment);
        }
    }

    /**
     * Subcomponent for ExpFragment, the last of the six fragment subcomponents.
     */
    private final class ExpFragmentSubcomponentImpl
            implements ActivityBuilder_ExpFragment.ExpFragmentSubcomponent {
        private ExpFragmentSubcomponentImpl(ExpFragmentSubcomponentBuilder builder) {
        }

        /**
         * Injects the two shared objects through the fragment-side members injector.
         */
        private ExpFragment injectExpFragment(ExpFragment instance) {
            BaseFragment_MembersInjector.injectSessionManager(
                    instance, provideSessionManagerModuleProvider.get());
            BaseFragment_MembersInjector.injectRequestInterface(
                    instance, provideRequestInterfaceProvider.get());
            return instance;
        }

        /**
         * Reached through the ExpFragment.class key.
         */
        @Override
        public void inject(ExpFragment fragment) {
            injectExpFragment(fragment);
        }
    }

    /**
     * Subcomponent for SplashActivity. The activity subcomponents from here on use
     * BaseActivity_MembersInjector instead of the fragment-side one.
     */
    private final class SplashActivitySubcomponentImpl
            implements ActivityBuilder_SplashActivity.SplashActivitySubcomponent {
        /**
         * Holds nothing. The outer component's fields supply every value.
         */
        private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
        }

        /**
         * Writes the shared SessionManager and then the RequestInterface into the activity, and
         * returns it.
         */
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            BaseActivity_MembersInjector.injectSessionManager(
                    instance, provideSessionManagerModuleProvider.get());
            // When the first screen injected is an activity, this is where the network chain from
            // the Context through Retrofit gets created.
            BaseActivity_MembersInjector.injectRequestInterface(
                    instance, provideRequestInterfaceProvider.get());
            return instance;
        }

        /**
         * Called by the dispatching activity injector for an instance keyed by
         * SplashActivity.class.
         */
        @Override
        public void inject(SplashActivity activity) {
            injectSplashActivity(activity);
        }
    }

    /**
     * Subcomponent for AdminproductdemandActivirty, with the type name spelled as declared.
     */
    private final class AdminproductdemandActivirtySubcomponentImpl
            implements ActivityBuilder_AdminproductdemandActivirty.AdminproductdemandActivirtySubcomponent {
        private AdminproductdemandActivirtySubcomponentImpl(
                AdminproductdemandActivirtySubcomponentBuilder builder) {
        }

        /**
         * Same two activity-side injections as every other activity subcomponent.
         */
        private AdminproductdemandActivirty injectAdminproductdemandActivirty(
                AdminproductdemandActivirty instance) {
            BaseActivity_MembersInjector.injectSessionManager(
                    instance, provideSessionManagerModuleProvider.get());
            BaseActivity_MembersInjector.injectRequestInterface(
                    instance, provideRequestInterfaceProvider.get());
            return instance;
        }

        /**
         * Reached through the AdminproductdemandActivirty.class key.
         */
        @Override
        public void inject(AdminproductdemandActivirty activity) {
            injectAdminproductdemandActivirty(activity);
        }
    }

    /**
     * Subcomponent for AllProductList, which is injected through the activity map.
     */
    private final class AllProductListSubcomponentImpl
            implements ActivityBuilder_AllProductList.AllProductListSubcomponent {
        private AllProductListSubcomponentImpl(AllProductListSubcomponentBuilder builder) {
        }

        /**
         * Injects the shared session manager and request interface.
         */
        private AllProductList injectAllProductList(AllProductList instance) {
            BaseActivity_MembersInjector.injectSessionManager(
                    instance, provideSessionManagerModuleProvider.get());
            BaseActivity_MembersInjector.injectRequestInterface(
                    instance, provideRequestInterfaceProvider.get());
            return instance;
        }

        /**
         * Reached through the AllProductList.class key.
         */
        @Override
        public void inject(AllProductList activity) {
            injectAllProductList(activity);
        }
    }

    /**
     * Subcomponent for AllProductItemSubListingActivity.
     */
    private final class AllProductItemSubListingActivitySubcomponentImpl
            implements ActivityBuilder_AllProductItemSubListingActivity
                    .AllProductItemSubListingActivitySubcomponent {
        private AllProductItemSubListingActivitySubcomponentImpl(
                AllProductItemSubListingActivitySubcomponentBuilder builder) {
        }

        /**
         * Injects the two shared objects through the activity-side members injector.
         */
        private AllProductItemSubListingActivity injectAllProductItemSubListingActivity(
                AllProductItemSubListingActivity instance) {
            BaseActivity_MembersInjector.injectSessionManager(
                    instance, provideSessionManagerModuleProvider.get());
            BaseActivity_MembersInjector.injectRequestInterface(
                    instance, provideRequestInterfaceProvider.get());
            return instance;
        }

        /**
         * Reached through the AllProductItemSubListingActivity.class key.
         */
        @Override
        public void inject(AllProductItemSubListingActivity activity) {
            injectAllProductItemSubListingActivity(activity);
        }
    }

    /**
     * Subcomponent for LoginActivity.
     */
    private final class LoginActivitySubcomponentImpl
            implements ActivityBuilder_LoginActivity.LoginActivitySubcomponent {
        private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
        }

        /**
         * Gives the activity the same SessionManager instance that every other screen of this
         * component holds.
         */
        private LoginActivity injectLoginActivity(LoginActivity instance) {
            BaseActivity_MembersInjector.injectSessionManager(
                    instance, provideSessionManagerModuleProvider.get());
            BaseActivity_MembersInjector.injectRequestInterface(
                    instance, provideRequestInterfaceProvider.get());
            return instance;
        }

        /**
         * Reached through the LoginActivity.class key.
         */
        @Override
        public void inject(LoginActivity activity) {
            injectLoginActivity(activity);
        }
    }

    /**
     * Subcomponent for SignupActivity.
     */
    private final class SignupActivitySubcomponentImpl
            implements ActivityBuilder_SignupActivity.SignupActivitySubcomponent {
        private SignupActivitySubcomponentImpl(SignupActivitySubcomponentBuilder builder) {
        }

        /**
         * Injects the shared session manager and request interface.
         */
        private SignupActivity injectSignupActivity(SignupActivity instance) {
            BaseActivity_MembersInjector.injectSessionManager(
                    instance, provideSessionManagerModuleProvider.get());
            BaseActivity_MembersInjector.injectRequestInterface(
                    instance, provideRequestInterfaceProvider.get());
            return instance;
        }

        /**
         * Reached through the SignupActivity.class key.
         */
        @Override
        public void inject(SignupActivity activity) {
            injectSignupActivity(activity);
        }
    }

    /**
     * Subcomponent for HomeCustomerActivity. It implements the subcomponent type nested in
     * ActivityBuilder_HomeActivity.
     */
    private final class HomeCustomerActivitySubcomponentImpl
            implements ActivityBuilder_HomeActivity.HomeCustomerActivitySubcomponent {
        private HomeCustomerActivitySubcomponentImpl(HomeCustomerActivitySubcomponentBuilder builder) {
        }

        /**
         * Injects the shared session manager and request interface.
         */
        private HomeCustomerActivity injectHomeCustomerActivity(HomeCustomerActivity instance) {
            BaseActivity_MembersInjector.injectSessionManager(
                    instance, provideSessionManagerModuleProvider.get());
            BaseActivity_MembersInjector.injectRequestInterface(
                    instance, provideRequestInterfaceProvider.get());
            return instance;
        }

        /**
         * Reached through the HomeCustomerActivity.class key.
         */
        @Override
        public void inject(HomeCustomerActivity activity) {
            injectHomeCustomerActivity(activity);
        }
    }

    /**
     * Subcomponent for AddMoneyActivity.
     */
    private final class AddMoneyActivitySubcomponentImpl
            implements ActivityBuilder_AddMoneyActivity.AddMoneyActivitySubcomponent {
        private AddMoneyActivitySubcomponentImpl(AddMoneyActivitySubcomponentBuilder builder) {
        }

        /**
         * Injects the shared session manager and request interface.
         */
        private AddMoneyActivity injectAddMoneyActivity(AddMoneyActivity instance) {
            BaseActivity_MembersInjector.injectSessionManager(
                    instance, provideSessionManagerModuleProvider.get());
            BaseActivity_MembersInjector.injectRequestInterface(
                    instance, provideRequestInterfaceProvider.get());
            return instance;
        }

        /**
         * Reached through the AddMoneyActivity.class key.
         */
        @Override
        public void inject(AddMoneyActivity activity) {
            injectAddMoneyActivity(activity);
        }
    }

    /**
     * Subcomponent for ForgotPasswordActivity.
     */
    private final class ForgotPasswordActivitySubcomponentImpl
            implements ActivityBuilder_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent {
        private ForgotPasswordActivitySubcomponentImpl(
                ForgotPasswordActivitySubcomponentBuilder builder) {
        }

        /**
         * Injects the shared session manager and request interface.
         */
        private ForgotPasswordActivity injectForgotPasswordActivity(
                ForgotPasswordActivity instance) {
            BaseActivity_MembersInjector.injectSessionManager(
                    instance, provideSessionManagerModuleProvider.get());
            BaseActivity_MembersInjector.injectRequestInterface(
                    instance, provideRequestInterfaceProvider.get());
            return instance;
        }

        /**
         * Reached through the ForgotPasswordActivity.class key.
         */
        @Override
        public void inject(ForgotPasswordActivity activity) {
            injectForgotPasswordActivity(activity);
        }
    }

    /**
     * Subcomponent for ProfileActivity.
     */
    private final class ProfileActivitySubcomponentImpl
            implements ActivityBuilder_ProfileActivity.ProfileActivitySubcomponent {
        private ProfileActivitySubcomponentImpl(ProfileActivitySubcomponentBuilder builder) {
        }

        /**
         * Injects the shared session manager and request interface.
         */
        private ProfileActivity injectProfileActivity(ProfileActivity instance) {
            BaseActivity_MembersInjector.injectSessionManager(
                    instance, provideSessionManagerModuleProvider.get());
            BaseActivity_MembersInjector.injectRequestInterface(
                    instance, provideRequestInterfaceProvider.get());
            return instance;
        }

        /**
         * Reached through the ProfileActivity.class key.
         */
        @Override
        public void inject(ProfileActivity activity) {
            injectProfileActivity(activity);
        }
    }

    /**
     * Subcomponent for OrdersActivity.
     */
    private final class OrdersActivitySubcomponentImpl
            implements ActivityBuilder_OrdersActivity.OrdersActivitySubcomponent {
        private OrdersActivitySubcomponentImpl(OrdersActivitySubcomponentBuilder builder) {
        }

        /**
         * Injects the shared session manager and request interface.
         */
        private OrdersActivity injectOrdersActivity(OrdersActivity instance) {
            BaseActivity_MembersInjector.injectSessionManager(
                    instance, provideSessionManagerModuleProvider.get());
            BaseActivity_MembersInjector.injectRequestInterface(
                    instance, provideRequestInterfaceProvider.get());
            return instance;
        }

        /**
         * Reached through the OrdersActivity.class key.
         */
        @Override
        public void inject(OrdersActivity activity) {
            injectOrdersActivity(activity);
        }
    }

    /**
     * Subcomponent for OrderDetailActivity from the order_detalis package.
     */
    private final class OrderDetailActivitySubcomponentImpl
            implements ActivityBuilder_OrderDetailActivity.OrderDetailActivitySubcomponent {
        private OrderDetailActivitySubcomponentImpl(OrderDetailActivitySubcomponentBuilder builder) {
        }

        /**
         * Injects the shared session manager and request interface.
         */
        private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
            BaseActivity_MembersInjector.injectSessionManager(
                    instance, provideSessionManagerModuleProvider.get());
            BaseActivity_MembersInjector.injectRequestInterface(
                    instance, provideRequestInterfaceProvider.get());
            return instance;
        }

        /**
         * Reached through the OrderDetailActivity.class key.
         */
        @Override
        public void inject(OrderDetailActivity activity) {
            injectOrderDetailActivity(activity);
        }
    }

    /**
     * Subcomponent for CustomersActivity.
     */
    private final class CustomersActivitySubcomponentImpl
            implements ActivityBuilder_CustomersActivity.CustomersActivitySubcomponent {
        private CustomersActivitySubcomponentImpl(CustomersActivitySubcomponentBuilder builder) {
        }

        /**
         * Injects the shared session manager and request interface.
         */
        private CustomersActivity injectCustomersActivity(CustomersActivity instance) {
            BaseActivity_MembersInjector.injectSessionManager(
                    instance, provideSessionManagerModuleProvider.get());
            BaseActivity_MembersInjector.injectRequestInterface(
                    instance, provideRequestInterfaceProvider.get());
            return instance;
        }

        /**
         * Reached through the CustomersActivity.class key.
         */
        @Override
        public void inject(CustomersActivity activity) {
            injectCustomersActivity(activity);
        }
    }

    /**
     * Subcomponent for TransactionsActivity. It injects the same two objects as the
     * TransactionsFragment subcomponent, but through the activity-side members injector.
     */
    private final class TransactionsActivitySubcomponentImpl
            implements ActivityBuilder_TransactionsActivity.TransactionsActivitySubcomponent {
        private TransactionsActivitySubcomponentImpl(
                TransactionsActivitySubcomponentBuilder builder) {
        }

        /**
         * Injects the shared session manager and request interface.
         */
        private TransactionsActivity injectTransactionsActivity(TransactionsActivity instance) {
            BaseActivity_MembersInjector.injectSessionManager(
                    instance, provideSessionManagerModuleProvider.get());
            BaseActivity_MembersInjector.injectRequestInterface(
                    instance, provideRequestInterfaceProvider.get());
            return instance;
        }

        /**
         * Reached through the TransactionsActivity.class key.
         */
        @Override
        public void inject(TransactionsActivity activity) {
            injectTransactionsActivity(activity);
        }
    }

    /**
     * Subcomponent for SettingsActivity.
     */
    private final class SettingsActivitySubcomponentImpl
            implements ActivityBuilder_SettingsActivity.SettingsActivitySubcomponent {
        private SettingsActivitySubcomponentImpl(SettingsActivitySubcomponentBuilder builder) {
        }

        /**
         * Injects the shared session manager and request interface.
         */
        private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
            BaseActivity_MembersInjector.injectSessionManager(
                    instance, provideSessionManagerModuleProvider.get());
            BaseActivity_MembersInjector.injectRequestInterface(
                    instance, provideRequestInterfaceProvider.get());
            return instance;
        }

        /**
         * Reached through the SettingsActivity.class key.
         */
        @Override
        public void inject(SettingsActivity activity) {
            injectSettingsActivity(activity);
        }
    }

    /**
     * Subcomponent for PrivacyPolicyActivity.
     */
    private final class PrivacyPolicyActivitySubcomponentImpl
            implements ActivityBuilder_PrivacyPolicyActivity.PrivacyPolicyActivitySubcomponent {
        private PrivacyPolicyActivitySubcomponentImpl(
                PrivacyPolicyActivitySubcomponentBuilder builder) {
        }

        /**
         * Injects the shared session manager and request interface.
         */
        private PrivacyPolicyActivity injectPrivacyPolicyActivity(PrivacyPolicyActivity instance) {
            BaseActivity_MembersInjector.injectSessionManager(
                    instance, provideSessionManagerModuleProvider.get());
            BaseActivity_MembersInjector.injectRequestInterface(
                    instance, provideRequestInterfaceProvider.get());
            return instance;
        }

        /**
         * Reached through the PrivacyPolicyActivity.class key.
         */
        @Override
        public void inject(PrivacyPolicyActivity activity) {
            injectPrivacyPolicyActivity(activity);
        }
    }

    /**
     * Subcomponent for TermsConditionsActivity.
     */
    private final class TermsConditionsActivitySubcomponentImpl
            implements ActivityBuilder_TermsConditionsActivity.TermsConditionsActivitySubcomponent {
        private TermsConditionsActivitySubcomponentImpl(
                TermsConditionsActivitySubcomponentBuilder builder) {
        }

        /**
         * Injects the shared session manager and request interface.
         */
        private TermsConditionsActivity injectTermsConditionsActivity(
                TermsConditionsActivity instance) {
            BaseActivity_MembersInjector.injectSessionManager(
                    instance, provideSessionManagerModuleProvider.get());
            BaseActivity_MembersInjector.injectRequestInterface(
                    instance, provideRequestInterfaceProvider.get());
            return instance;
        }

        /**
         * Reached through the TermsConditionsActivity.class key.
         */
        @Override
        public void inject(TermsConditionsActivity activity) {
            injectTermsConditionsActivity(activity);
        }
    }

    /**
     * Subcomponent for ChangePasswordActivity.
     */
    private final class ChangePasswordActivitySubcomponentImpl
            implements ActivityBuilder_ChangePasswordActivity.ChangePasswordActivitySubcomponent {
        private ChangePasswordActivitySubcomponentImpl(
                ChangePasswordActivitySubcomponentBuilder builder) {
        }

        /**
         * Injects the shared session manager and request interface.
         */
        private ChangePasswordActivity injectChangePasswordActivity(
                ChangePasswordActivity instance) {
            BaseActivity_MembersInjector.injectSessionManager(
                    instance, provideSessionManagerModuleProvider.get());
            BaseActivity_MembersInjector.injectRequestInterface(
                    instance, provideRequestInterfaceProvider.get());
            return instance;
        }

        /**
         * Reached through the ChangePasswordActivity.class key.
         */
        @Override
        public void inject(ChangePasswordActivity activity) {
            injectChangePasswordActivity(activity);
        }
    }

    /**
     * Subcomponent for FeedbackActivity.
     */
    private final class FeedbackActivitySubcomponentImpl
            implements ActivityBuilder_FeedbackActivity.FeedbackActivitySubcomponent {
        private FeedbackActivitySubcomponentImpl(FeedbackActivitySubcomponentBuilder builder) {
        }

        /**
         * Injects the shared session manager and request interface.
         */
        private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
            BaseActivity_MembersInjector.injectSessionManager(
                    instance, provideSessionManagerModuleProvider.get());
            BaseActivity_MembersInjector.injectRequestInterface(
                    instance, provideRequestInterfaceProvider.get());
            return instance;
        }

        /**
         * Reached through the FeedbackActivity.class key.
         */
        @Override
        public void inject(FeedbackActivity activity) {
            injectFeedbackActivity(activity);
        }
    }

    /**
     * Subcomponent for HomeAdminActivity.
     */
    private final class HomeAdminActivitySubcomponentImpl
            implements ActivityBuilder_HomeAdminActivity.HomeAdminActivitySubcomponent {
        private HomeAdminActivitySubcomponentImpl(HomeAdminActivitySubcomponentBuilder builder) {
        }

        /**
         * Injects the shared session manager and request interface.
         */
        private HomeAdminActivity injectHomeAdminActivity(HomeAdminActivity instance) {
            BaseActivity_MembersInjector.injectSessionManager(
                    instance, provideSessionManagerModuleProvider.get());
            BaseActivity_MembersInjector.injectRequestInterface(
                    instance, provideRequestInterfaceProvider.get());
            return instance;
        }

        /**
         * Reached through the HomeAdminActivity.class key.
         */
        @Override
        public void inject(HomeAdminActivity activity) {
            injectHomeAdminActivity(activity);
        }
    }

    /**
     * Subcomponent for HomeDeliveryBoyActivity.
     */
    private final class HomeDeliveryBoyActivitySubcomponentImpl
            implements ActivityBuilder_HomeDeliveryBoyActivity.HomeDeliveryBoyActivitySubcomponent {
        private HomeDeliveryBoyActivitySubcomponentImpl(
                HomeDeliveryBoyActivitySubcomponentBuilder builder) {
        }

        /**
         * Injects the shared session manager and request interface.
         */
        private HomeDeliveryBoyActivity injectHomeDeliveryBoyActivity(
                HomeDeliveryBoyActivity instance) {
            BaseActivity_MembersInjector.injectSessionManager(
                    instance, provideSessionManagerModuleProvider.get());
            BaseActivity_MembersInjector.injectRequestInterface(
                    instance, provideRequestInterfaceProvider.get());
            return instance;
        }

        /**
         * Reached through the HomeDeliveryBoyActivity.class key.
         */
        @Override
        public void inject(HomeDeliveryBoyActivity activity) {
            injectHomeDeliveryBoyActivity(activity);
        }
    }

    /**
     * Subcomponent for DeliverMilkActivity.
     */
    private final class DeliverMilkActivitySubcomponentImpl
            implements ActivityBuilder_DeliverMilkActivity.DeliverMilkActivitySubcomponent {
        private DeliverMilkActivitySubcomponentImpl(
                DeliverMilkActivitySubcomponentBuilder builder) {
        }

        /**
         * Injects the shared session manager and request interface.
         */
        private DeliverMilkActivity injectDeliverMilkActivity(DeliverMilkActivity instance) {
            BaseActivity_MembersInjector.injectSessionManager(
                    instance, provideSessionManagerModuleProvider.get());
            BaseActivity_MembersInjector.injectRequestInterface(
                    instance, provideRequestInterfaceProvider.get());
            return instance;
        }

        /**
         * Reached through the DeliverMilkActivity.class key.
         */
        @Override
        public void inject(DeliverMilkActivity activity) {
            injectDeliverMilkActivity(activity);
        }
    }

    /**
     * Subcomponent for ProductActivity.
     */
    private final class ProductActivitySubcomponentImpl
            implements ActivityBuilder_ProductActivity.ProductActivitySubcomponent {
        private ProductActivitySubcomponentImpl(ProductActivitySubcomponentBuilder builder) {
        }

        /**
         * Injects the shared session manager and request interface.
         */
        private ProductActivity injectProductActivity(ProductActivity instance) {
            BaseActivity_MembersInjector.injectSessionManager(
                    instance, provideSessionManagerModuleProvider.get());
            BaseActivity_MembersInjector.injectRequestInterface(
                    instance, provideRequestInterfaceProvider.get());
            return instance;
        }

        /**
         * Reached through the ProductActivity.class key.
         */
        @Override
        public void inject(ProductActivity activity) {
            injectProductActivity(activity);
        }
    }

    /**
     * Subcomponent for CouponActivity. It implements the type nested in
     * ActivityBuilder_Couponactivity.
     */
    private final class CouponActivitySubcomponentImpl
            implements ActivityBuilder_Couponactivity.CouponActivitySubcomponent {
        private CouponActivitySubcomponentImpl(CouponActivitySubcomponentBuilder builder) {
        }

        /**
         * Injects the shared session manager and request interface.
         */
        private CouponActivity injectCouponActivity(CouponActivity instance) {
            BaseActivity_MembersInjector.injectSessionManager(
                    instance, provideSessionManagerModuleProvider.get());
            BaseActivity_MembersInjector.injectRequestInterface(
                    instance, provideRequestInterfaceProvider.get());
            return instance;
        }

        /**
         * Reached through the CouponActivity.class key.
         */
        @Override
        public void inject(CouponActivity activity) {
            injectCouponActivity(activity);
        }
    }

    /**
     * Subcomponent for CouponListingActivity, the activity whose package also holds the New,
     * Issues and Exp fragments.
     */
    private final class CouponListingActivitySubcomponentImpl
            implements ActivityBuilder_Couponlistingactivity.CouponListingActivitySubcomponent {
        private CouponListingActivitySubcomponentImpl(
                CouponListingActivitySubcomponentBuilder builder) {
        }

        /**
         * Injects the shared session manager and request interface into the activity. The
         * fragments are injected separately through the fragment map.
         */
        private CouponListingActivity injectCouponListingActivity(CouponListingActivity instance) {
            BaseActivity_MembersInjector.injectSessionManager(
                    instance, provideSessionManagerModuleProvider.get());
            BaseActivity_MembersInjector.injectRequestInterface(
                    instance, provideRequestInterfaceProvider.get());
            return instance;
        }

        /**
         * Reached through the CouponListingActivity.class key.
         */
        @Override
        public void inject(CouponListingActivity activity) {
            injectCouponListingActivity(activity);
        }
    }

    /**
     * Subcomponent for ProductActivityNew.
     */
    private final class ProductActivityNewSubcomponentImpl
            implements ActivityBuilder_ProductActivityNew.ProductActivityNewSubcomponent {
        private ProductActivityNewSubcomponentImpl(
                ProductActivityNewSubcomponentBuilder builder) {
        }

        /**
         * Injects the shared session manager and request interface.
         */
        private ProductActivityNew injectProductActivityNew(ProductActivityNew instance) {
            BaseActivity_MembersInjector.injectSessionManager(
                    instance, provideSessionManagerModuleProvider.get());
            BaseActivity_MembersInjector.injectRequestInterface(
                    instance, provideRequestInterfaceProvider.get());
            return instance;
        }

        /**
         * Reached through the ProductActivityNew.class key.
         */
        @Override
        public void inject(ProductActivityNew activity) {
            injectProductActivityNew(activity);
        }
    }

    /**
     * Subcomponent for ProductActivityCartListing.
     */
    private final class ProductActivityCartListingSubcomponentImpl
            implements ActivityBuilder_ProductActivityCartListing
                    .ProductActivityCartListingSubcomponent {
        private ProductActivityCartListingSubcomponentImpl(
                ProductActivityCartListingSubcomponentBuilder builder) {
        }

        /**
         * Injects the shared session manager and request interface.
         */
        private ProductActivityCartListing injectProductActivityCartListing(
                ProductActivityCartListing instance) {
            BaseActivity_MembersInjector.injectSessionManager(
                    instance, provideSessionManagerModuleProvider.get());
            BaseActivity_MembersInjector.injectRequestInterface(
                    instance, provideRequestInterfaceProvider.get());
            return instance;
        }

        /**
         * Reached through the ProductActivityCartListing.class key.
         */
        @Override
        public void inject(ProductActivityCartListing activity) {
            injectProductActivityCartListing(activity);
        }
    }

    /**
     * Subcomponent for FilterActivity.
     */
    private final class FilterActivitySubcomponentImpl
            implements ActivityBuilder_FilterActivity.FilterActivitySubcomponent {
        private FilterActivitySubcomponentImpl(FilterActivitySubcomponentBuilder builder) {
        }

        /**
         * Injects the shared session manager and request interface.
         */
        private FilterActivity injectFilterActivity(FilterActivity instance) {
            BaseActivity_MembersInjector.injectSessionManager(
                    instance, provideSessionManagerModuleProvider.get());
            BaseActivity_MembersInjector.injectRequestInterface(
                    instance, provideRequestInterfaceProvider.get());
            return instance;
        }

        /**
         * Reached through the FilterActivity.class key.
         */
        @Override
        public void inject(FilterActivity activity) {
            injectFilterActivity(activity);
        }
    }

    /**
     * Subcomponent for NotificationsActivity.
     */
    private final class NotificationsActivitySubcomponentImpl
            implements ActivityBuilder_NotificationsActivity.NotificationsActivitySubcomponent {
        private NotificationsActivitySubcomponentImpl(
                NotificationsActivitySubcomponentBuilder builder) {
        }

        /**
         * Injects the shared session manager and request interface.
         */
        private NotificationsActivity injectNotificationsActivity(NotificationsActivity instance) {
            BaseActivity_MembersInjector.injectSessionManager(
                    instance, provideSessionManagerModuleProvider.get());
            BaseActivity_MembersInjector.injectRequestInterface(
                    instance, provideRequestInterfaceProvider.get());
            return instance;
        }

        /**
         * Reached through the NotificationsActivity.class key.
         */
        @Override
        public void inject(NotificationsActivity activity) {
            injectNotificationsActivity(activity);
        }
    }

    /**
     * Subcomponent for RefundActivity.
     */
    private final class RefundActivitySubcomponentImpl
            implements ActivityBuilder_RefundActivity.RefundActivitySubcomponent {
        private RefundActivitySubcomponentImpl(RefundActivitySubcomponentBuilder builder) {
        }

        /**
         * Injects the shared session manager and request interface.
         */
        private RefundActivity injectRefundActivity(RefundActivity instance) {
            BaseActivity_MembersInjector.injectSessionManager(
                    instance, provideSessionManagerModuleProvider.get());
            BaseActivity_MembersInjector.injectRequestInterface(
                    instance, provideRequestInterfaceProvider.get());
            return instance;
        }

        /**
         * Reached through the RefundActivity.class key.
         */
        @Override
        public void inject(RefundActivity activity) {
            injectRefundActivity(activity);
        }
    }

    /**
     * Subcomponent for GalleryActivity.
     */
    private final class GalleryActivitySubcomponentImpl
            implements ActivityBuilder_GalleryActivity.GalleryActivitySubcomponent {
        private GalleryActivitySubcomponentImpl(GalleryActivitySubcomponentBuilder builder) {
        }

        /**
         * Injects the shared session manager and request interface.
         */
        private GalleryActivity injectGalleryActivity(GalleryActivity instance) {
            BaseActivity_MembersInjector.injectSessionManager(
                    instance, provideSessionManagerModuleProvider.get());
            BaseActivity_MembersInjector.injectRequestInterface(
                    instance, provideRequestInterfaceProvider.get());
            return instance;
        }

        /**
         * Reached through the GalleryActivity.class key.
         */
        @Override
        public void inject(GalleryActivity activity) {
            injectGalleryActivity(activity);
        }
    }

    /**
     * Subcomponent for FullImageActivity.
     */
    private final class FullImageActivitySubcomponentImpl
            implements ActivityBuilder_FullImageActivity.FullImageActivitySubcomponent {
        private FullImageActivitySubcomponentImpl(FullImageActivitySubcomponentBuilder builder) {
        }

        /**
         * Injects the shared session manager and request interface.
         */
        private FullImageActivity injectFullImageActivity(FullImageActivity instance) {
            BaseActivity_MembersInjector.injectSessionManager(
                    instance, provideSessionManagerModuleProvider.get());
            BaseActivity_MembersInjector.injectRequestInterface(
                    instance, provideRequestInterfaceProvider.get());
            return instance;
        }

        /**
         * Reached through the FullImageActivity.class key.
         */
        @Override
        public void inject(FullImageActivity activity) {
            injectFullImageActivity(activity);
        }
    }

    /**
     * Subcomponent for TestReportActivity.
     */
    private final class TestReportActivitySubcomponentImpl
            implements ActivityBuilder_TestReportActivity.TestReportActivitySubcomponent {
        private TestReportActivitySubcomponentImpl(TestReportActivitySubcomponentBuilder builder) {
        }

        /**
         * Injects the shared session manager and request interface.
         */
        private TestReportActivity injectTestReportActivity(TestReportActivity instance) {
            BaseActivity_MembersInjector.injectSessionManager(
                    instance, provideSessionManagerModuleProvider.get());
            BaseActivity_MembersInjector.injectRequestInterface(
                    instance, provideRequestInterfaceProvider.get());
            return instance;
        }

        /**
         * Reached through the TestReportActivity.class key.
         */
        @Override
        public void inject(TestReportActivity activity) {
            injectTestReportActivity(activity);
        }
    }

    /**
     * Subcomponent for CustomerDetailActivity.
     */
    private final class CustomerDetailActivitySubcomponentImpl
            implements ActivityBuilder_CustomerDetailActivity.CustomerDetailActivitySubcomponent {
        private CustomerDetailActivitySubcomponentImpl(
                CustomerDetailActivitySubcomponentBuilder builder) {
        }

        /**
         * Injects the shared session manager and request interface.
         */
        private CustomerDetailActivity injectCustomerDetailActivity(CustomerDetailActivity instance) {
            BaseActivity_MembersInjector.injectSessionManager(
                    instance, provideSessionManagerModuleProvider.get());
            BaseActivity_MembersInjector.injectRequestInterface(
                    instance, provideRequestInterfaceProvider.get());
            return instance;
        }

        /**
         * Reached through the CustomerDetailActivity.class key.
         */
        @Override
        public void inject(CustomerDetailActivity activity) {
            injectCustomerDetailActivity(activity);
        }
    }

    /**
     * Subcomponent for ContactUsActivity.
     */
    private final class ContactUsActivitySubcomponentImpl
            implements ActivityBuilder_ContactUsActivity.ContactUsActivitySubcomponent {
        private ContactUsActivitySubcomponentImpl(ContactUsActivitySubcomponentBuilder builder) {
        }

        /**
         * Injects the shared session manager and request interface.
         */
        private ContactUsActivity injectContactUsActivity(ContactUsActivity instance) {
            BaseActivity_MembersInjector.injectSessionManager(
                    instance, provideSessionManagerModuleProvider.get());
            BaseActivity_MembersInjector.injectRequestInterface(
                    instance, provideRequestInterfaceProvider.get());
            return instance;
        }

        /**
         * Reached through the ContactUsActivity.class key.
         */
        @Override
        public void inject(ContactUsActivity activity) {
            injectContactUsActivity(activity);
        }
    }

    /**
     * Subcomponent for AboutusActivity.
     */
    private final class AboutusActivitySubcomponentImpl
            implements ActivityBuilder_AboutusActivity.AboutusActivitySubcomponent {
        private AboutusActivitySubcomponentImpl(AboutusActivitySubcomponentBuilder builder) {
        }

        /**
         * Injects the shared session manager and request interface.
         */
        private AboutusActivity injectAboutusActivity(AboutusActivity instance) {
            BaseActivity_MembersInjector.injectSessionManager(
                    instance, provideSessionManagerModuleProvider.get());
            BaseActivity_MembersInjector.injectRequestInterface(
                    instance, provideRequestInterfaceProvider.get());
            return instance;
        }

        /**
         * Reached through the AboutusActivity.class key.
         */
        @Override
        public void inject(AboutusActivity activity) {
            injectAboutusActivity(activity);
        }
    }

    /**
     * Subcomponent for CancellationActivity, the last of the 37 activity subcomponents.
     */
    private final class CancellationActivitySubcomponentImpl
            implements ActivityBuilder_CancellationActivity.CancellationActivitySubcomponent {
        private CancellationActivitySubcomponentImpl(
                CancellationActivitySubcomponentBuilder builder) {
        }

        /**
         * Injects the shared session manager and then the request interface, the same two steps in
         * the same order as every other subcomponent here.
         */
        private CancellationActivity injectCancellationActivity(CancellationActivity instance) {
            BaseActivity_MembersInjector.injectSessionManager(
                    instance, provideSessionManagerModuleProvider.get());
            BaseActivity_MembersInjector.injectRequestInterface(
                    instance, provideRequestInterfaceProvider.get());
            return instance;
        }

        /**
         * Reached through the CancellationActivity.class key, the final entry of the activity map.
         */
        @Override
        public void inject(CancellationActivity activity) {
            injectCancellationActivity(activity);
        }
    }
}
