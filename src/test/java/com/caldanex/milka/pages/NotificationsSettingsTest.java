/*
 * Checks the customer's notification list and the push switch in Settings against the server. The
 * notification test first creates two deliveries through the API, then opens the list from the
 * home icon, clears it, reopens it empty, and finally reopens it while its fetch fails. The
 * settings test flips the switch twice and polls the server until the stored status follows. Each
 * time it also checks the boolean that the session keeps.
 */
package com.caldanex.milka.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanex.milka.R;
import com.caldanex.milka.ui.home_admin.HomeAdminActivity;
import com.caldanex.milka.ui.home_customer.HomeCustomerActivity;
import com.caldanex.milka.ui.notifications.NotificationsActivity;
import com.caldanex.milka.ui.settings.SettingsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The customer's notifications list and clear; push on/off in Settings. */
public class NotificationsSettingsTest extends PagesTestSupport {

    @Test
    public void notificationsListShowsDeliveriesAndClears() {
        // Two deliveries, of 2 and 1.5 litres, are posted before login, so the list has two
        // entries when the screen opens.
        api("user/delivermilk", "user_id", "2", "customer_id", "4", "quantity", "2");
        api("user/delivermilk", "user_id", "2", "customer_id", "4", "quantity", "1.5");
        HomeCustomerActivity home = login("aman@milka.test", "aman123", HomeCustomerActivity.class);
        tap(home, R.id.img_notification);
        NotificationsActivity list = next(NotificationsActivity.class);
        // Waiting for the first message ensures the list has loaded before one snapshot of the
        // screen text is taken.
        waitForText(list, "You have received 2 liter milk.");
        String shown = screenText(list);
        assertTrue(shown, shown.contains("Delivery by Ravi Kumar"));
        assertTrue(shown, shown.contains("You have received 1.5 liter milk."));

        click(list, "Clear");
        waitUntil(() -> "Notifications cleared".equals(ShadowToast.getTextOfLatestToast()));
        // After clearing, the adapter is empty and the Clear control is hidden.
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(View.GONE, list.findViewById(R.id.txt_clear).getVisibility());

        // Opened again, the server has none left: its message and the empty text show.
        tap(home, R.id.img_notification);
        NotificationsActivity empty = next(NotificationsActivity.class);
        waitUntil(() -> "No notifications found".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screenText(empty).contains("No items found"));

        // Reopening the screen while getnotification fails is checked by the shared
        // failureShownOnce helper.
        failureShownOnce("getnotification", () -> {
            tap(home, R.id.img_notification);
            next(NotificationsActivity.class);
        });
    }

    @Test
    public void customerTurnsPushOffAndOnInSettings() throws InterruptedException {
        HomeCustomerActivity home = login("priya@milka.test", "priya123", HomeCustomerActivity.class);
        drawer(home, R.id.layout_settings);
        SettingsActivity settings = next(SettingsActivity.class);
        SwitchCompat push = settings.findViewById(R.id.switchCompat_notification);
        // The switch turns on only once the server's stored status has loaded.
        waitUntil(push::isChecked);
        assertTrue(screenText(settings).contains("Push notifications"));
        // Loading the server's "T" turned the switch on, which sends "T" back: let that land first.
        Thread.sleep(500);
        // Runs the main-looper tasks that are still pending after the sleep, before the switch is
        // tapped.
        ShadowLooper.idleMainLooper();

        push.performClick();
        // Polls the server until the tap has stored "F" for user 5, the user this test logs in as.
        waitUntil(() -> api("get_notification_status", "user_id", "5").contains("\"notification_status\":\"F\""));
        // The default of true means a missing key would also fail here, so the app must have
        // written false.
        assertFalse(session().getBoolean("isNotificationOn", true));

        push.performClick();
        waitUntil(() -> api("get_notification_status", "user_id", "5").contains("\"notification_status\":\"T\""));
        // Here the default is false, so only a stored true passes.
        assertTrue(session().getBoolean("isNotificationOn", false));

        // The push setting is offered to customers only.
        HomeAdminActivity admin = login("admin@milka.test", "admin123", HomeAdminActivity.class);
        drawer(admin, R.id.layout_settings);
        SettingsActivity adminSettings = next(SettingsActivity.class);
        // An admin's Settings screen must not offer the push switch at all.
        assertFalse(screenText(adminSettings).contains("Push notifications"));
    }

}
