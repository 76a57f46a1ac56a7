/*
 * Checks the customer home: the wallet and category list, the low-balance warning, each drawer
 * entry and the screen it starts, how category taps behave after wallet refreshes, and logout when
 * the server has deactivated the account. The wallet refresh is triggered by broadcasting
 * "ACTION_UPDATE_WALLET", and the tests watch for the home replacing the category adapter or
 * sending the user to login.
 */
package com.caldanex.milka.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caldanex.milka.R;
import com.caldanex.milka.ui.aboutus.AboutusActivity;
import com.caldanex.milka.ui.addmoney.AddMoneyActivity;
import com.caldanex.milka.ui.cancellation.CancellationActivity;
import com.caldanex.milka.ui.contact_us.ContactUsActivity;
import com.caldanex.milka.ui.fullimage.FullImageActivity;
import com.caldanex.milka.ui.gallery.GalleryActivity;
import com.caldanex.milka.ui.home_customer.HomeCustomerActivity;
import com.caldanex.milka.ui.login.LoginActivity;
import com.caldanex.milka.ui.notifications.NotificationsActivity;
import com.caldanex.milka.ui.orders.OrdersActivity;
import com.caldanex.milka.ui.privacy_policy.PrivacyPolicyActivity;
import com.caldanex.milka.ui.product.ProductActivity;
import com.caldanex.milka.ui.product.ProductActivityNew;
import com.caldanex.milka.ui.profile.ProfileActivity;
import com.caldanex.milka.ui.settings.SettingsActivity;
import com.caldanex.milka.ui.terms_conditions.TermsConditionsActivity;
import com.caldanex.milka.ui.test_report.TestReportActivity;
import com.caldanex.milka.ui.transactions.TransactionsActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

/** The customer's home. */
public class CustomerHomeTest extends CustomerTestBase {

    @Test
    public void homeShowsWalletAndCategoriesAndItsDrawerOpensEveryScreen() {
        HomeCustomerActivity home = home("aman@milka.test", "aman123").get();
        String screen = screenText(home);
        // This account holds 500, and its three categories begin with Milk and Dairy.
        assertTrue(screen, screen.contains("Wallet: \n500\n"));
        assertTrue(screen, screen.contains("Categories\nMilk\nDairy\n"));
        assertEquals(3, ((RecyclerView) home.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertFalse(screen.contains("Your wallet balance is low."));

        click(home, "Cart");
        // The base class empties the cart before each test, so the Cart button only shows a toast.
        waitUntil(() -> "No Item Added In Cart".equals(ShadowToast.getTextOfLatestToast()));
        home.findViewById(R.id.img_notification).performClick();
        assertEquals(NotificationsActivity.class.getName(), startedClass(nextIntent()));

        View drawer = ((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0);
        // The insertion order of the LinkedHashMap fixes the click order, and each assertion
        // message names the drawer entry that failed.
        Map<String, Class<?>> screens = new LinkedHashMap<>();
        screens.put("Profile", ProfileActivity.class);
        screens.put("Add Money", AddMoneyActivity.class);
        screens.put("Transactions", TransactionsActivity.class);
        screens.put("My Orders", OrdersActivity.class);
        screens.put("Gallery", GalleryActivity.class);
        screens.put("Test Reports", TestReportActivity.class);
        screens.put("Contact Us", ContactUsActivity.class);
        screens.put("About Us", AboutusActivity.class);
        screens.put("Terms and Conditions", TermsConditionsActivity.class);
        screens.put("Privacy Policy", PrivacyPolicyActivity.class);
        screens.put("Cancellation Policy", CancellationActivity.class);
        screens.put("Settings", SettingsActivity.class);
        for (Map.Entry<String, Class<?>> entry : screens.entrySet()) {
            clickIn(drawer, entry.getKey());
            assertEquals(entry.getKey(), entry.getValue().getName(), startedClass(nextIntent()));
        }
        clickIn(drawer, R.id.img_user);
        assertEquals(FullImageActivity.class.getName(), startedClass(nextIntent()));

        // Customer Care asks for confirmation first, and the positive button starts a dial intent.
        clickIn(drawer, "Customer Care");
        alert("Delivery boy").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(Intent.ACTION_DIAL, nextIntent().getAction());
        clickIn(drawer, "Logout");
        // The negative button on the logout alert leaves the home open.
        alert("Alert").getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertFalse(home.isFinishing());
    }

    @Test
    public void lowWalletWarnsAndItsDialogOpensAddMoney() {
        // This account's small wallet brings up both the warning line and the Low balance alert.
        HomeCustomerActivity home = home("harpreet@milka.test", "harpreet123").get();
        assertTrue(screenText(home).contains("Your wallet balance is low."));
        alert("Low balance").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent addMoney = nextIntent();
        assertEquals(AddMoneyActivity.class.getName(), startedClass(addMoney));
        // Add Money receives the wallet and customer id as string extras.
        assertEquals("5", addMoney.getStringExtra("wallet"));
        assertEquals("6", addMoney.getStringExtra("custId"));
    }

    @Test
    public void aCategoryTapOpensOneScreenAfterWalletRefreshes() {
        HomeCustomerActivity home = home("aman@milka.test", "aman123").get();
        RecyclerView categories = home.findViewById(R.id.recyclerView);
        // Each broadcast is waited on until the adapter is replaced, so the list is rebuilt twice
        // before the tap.
        for (int i = 0; i < 2; i++) {
            RecyclerView.Adapter<?> before = categories.getAdapter();
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent("ACTION_UPDATE_WALLET"));
            waitUntil(() -> categories.getAdapter() != before);
        }
        tapRow(categories, "Milk");
        Intent milk = nextIntent();
        assertEquals(ProductActivity.class.getName(), startedClass(milk));
        assertEquals("1", milk.getStringExtra("cat_id"));
        // A single tap must start exactly one screen, even after the two rebuilds.
        assertNull(shadowOf(home).getNextStartedActivity());

        tapRow(categories, "Dairy");
        Intent dairy = nextIntent();
        // Milk and Dairy open different screens: Milk is sent by cat_id, Dairy by cat_name.
        assertEquals(ProductActivityNew.class.getName(), startedClass(dairy));
        assertEquals("Dairy", dairy.getStringExtra("cat_name"));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aDeactivatedAccountIsLoggedOut() {
        HomeCustomerActivity home = home("priya@milka.test", "priya123").get();
        // The status change happens on the server; the broadcast makes the home refresh and notice
        // it, which sends the user to login and finishes the home.
        api("user/change_customer_status", "customer_id", "5", "status", "F");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("ACTION_UPDATE_WALLET"));
        assertEquals(LoginActivity.class.getName(), startedClass(nextIntent()));
        assertEquals("You have deactivated.", ShadowToast.getTextOfLatestToast());
        assertTrue(home.isFinishing());
    }
}
