/*
 * The admin dashboard's server figures, the screens opened from its cards and the opening of
 * screens from notification extras are checked here. Activity is created by posting delivery and
 * order requests straight to the API, and a fresh admin login then reloads the dashboard figures.
 * The demand list is recreated to check that it reloads. openFromNotification starts the splash
 * screen with notification extras, waits for the admin home and returns the activity intent
 * started next, whose target class and extras the test compares.
 */
package com.caldanex.milka.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.caldanex.milka.AppTestBase;
import com.caldanex.milka.R;
import com.caldanex.milka.ui.adminproductdemand.AdminproductdemandActivirty;
import com.caldanex.milka.ui.customers.CustomersActivity;
import com.caldanex.milka.ui.home_admin.HomeAdminActivity;
import com.caldanex.milka.ui.order_detalis.OrderDetailActivity;
import com.caldanex.milka.ui.orders.OrdersActivity;
import com.caldanex.milka.ui.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The admin dashboard, its links and the product demand; notification extras. */
public class DashboardTest extends AppTestBase {
    @Test
    public void dashboardShowsServerFiguresAndOpensItsScreens() throws Exception {
        HomeAdminActivity home = login("admin@milka.test", "admin123", HomeAdminActivity.class);
        waitUntil(() -> home.findViewById(R.id.layout_dashboard).getVisibility() == View.VISIBLE);
        // Before any orders the dashboard shows zero demanded items, and the demand screen shows
        // its not-found view.
        assertTrue(screenText(home).contains("Product demand\n0 Item(s)\n"));
        click(home, "Product demand");
        AdminproductdemandActivirty demand = next(AdminproductdemandActivirty.class);
        waitUntil(() -> demand.findViewById(R.id.txtItemNotFound).getVisibility() == View.VISIBLE);

        // Ravi delivers 1.5 liters to Aman; Aman orders two paneer (what their apps send).
        api("user/delivermilk", "user_id", "2", "customer_id", "4", "quantity", "1.5");
        // Item 3 is ordered with a count of 2, which becomes "2 Item(s)" and an amount of 160.0 on
        // the reloaded dashboard.
        api("user/placeorder", "customer_id", "4", "items", "[{\"item_id\":\"3\",\"itemCount\":2}]");
        // Logging in again creates a new home, so the dashboard is fetched afresh with the new
        // delivery and order included.
        HomeAdminActivity again = login("admin@milka.test", "admin123", HomeAdminActivity.class);
        waitUntil(() -> again.findViewById(R.id.layout_dashboard).getVisibility() == View.VISIBLE);
        // The whole block is matched as one string, so the figures must appear in this order with
        // each value on its own line.
        assertTrue(screenText(again), screenText(again).contains("Milk demand\n4.5 Liters\nDemand amount\n280\n"
                + "Milk delivered\n1.5 Liters\nAmount received\n90\nDelivered this month\n1.5 Liters\nReceived this month\n90\n"
                + "Product demand\n2 Item(s)\nProduct amount\n160.0\n"));

        click(again, "View Orders");
        next(OrdersActivity.class);
        click(again, "Customers");
        next(CustomersActivity.class);
        click(again, "Product demand");
        ActivityController<AdminproductdemandActivirty> controller = nextController(AdminproductdemandActivirty.class);
        AdminproductdemandActivirty list = controller.get();
        waitUntil(() -> screenText(list).contains("Paneer"));
        assertTrue(screenText(list).contains("Count: \n2\nAmount: Rs \n160.0\n"));
        // Recreating the activity must load the demand list again, so Paneer is awaited once more.
        AdminproductdemandActivirty turned = controller.recreate().get();
        waitUntil(() -> screenText(turned).contains("Paneer"));
    }

    @Test
    public void aFailedDashboardIsShownOnce() {
        // The dashboard request fails during login, and that failure is expected to be shown once.
        failureShownOnce("admin/admin_dashboard", () -> login("admin@milka.test", "admin123", HomeAdminActivity.class));
    }

    @Test
    public void notificationOpensItsScreen() {
        login("admin@milka.test", "admin123", HomeAdminActivity.class);
        // A new-customer notification with an empty order id opens the customer list.
        assertEquals(CustomersActivity.class.getName(), openFromNotification("AdminNewCustomer", "").getComponent().getClassName());
        // Both order messages open the order detail and pass on the order_id from the
        // notification.
        for (String type : new String[] {"An ordered has been placed successfully!", "Product delivered successfully!"}) {
            Intent opened = openFromNotification(type, "1001");
            assertEquals(OrderDetailActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals("1001", opened.getStringExtra("order_id"));
        }
    }

    /** Starts the app from a notification with these extras; returns what the admin home opens. */
    private static Intent openFromNotification(String type, String orderId) {
        // The same customer_id is sent with every notification; only the type and order id vary
        // between cases.
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("notificationType", type).putExtra("customer_id", "4").putExtra("order_id", orderId);
        Robolectric.buildActivity(SplashActivity.class, tap).setup();
        // The splash screen goes to the admin home first because an admin is logged in; the screen
        // the notification leads to is the next one started.
        next(HomeAdminActivity.class);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
