/*
 * Checks how the app's messaging service turns a data message into a system notification.
 * deliver() hands the service a map holding a title and a JSON payload, and push() returns the one
 * notification that the message added. The notification's content intent must target the splash
 * screen with a notificationType extra. Building the splash screen from that intent must lead
 * through the user's home to the screen the type names. Nothing must be posted when the user's
 * stored status is off, the title is unknown, or the payload is missing or unreadable.
 */
package com.caldanex.milka.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.caldanex.milka.AppTestBase;
import com.caldanex.milka.notification.FirebasePushMessagingService;
import com.caldanex.milka.ui.customers.CustomersActivity;
import com.caldanex.milka.ui.home_admin.HomeAdminActivity;
import com.caldanex.milka.ui.home_customer.HomeCustomerActivity;
import com.caldanex.milka.ui.home_delivery_boy.HomeDeliveryBoyActivity;
import com.caldanex.milka.ui.order_detalis.OrderDetailActivity;
import com.caldanex.milka.ui.splash.SplashActivity;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A push message raises a system notification (when on) whose tap routes through Splash. */
public class PushTest extends AppTestBase {
    /**
     * The payload sent under the "notification" key. Its customer, delivery, amount and order
     * fields fill the notification text and the order_id extra checked below.
     */
    private static final String PAYLOAD = "{\"notification_type\":\"3\",\"customer_name\":\"Aman Sharma\",\"customer_id\":\"4\","
            + "\"customer_image\":\"\",\"deliveryboy_name\":\"Ravi Kumar\",\"deliveryboy_id\":\"2\",\"deliveryboy_image\":\"\","
            + "\"milk_quantity\":\"2\",\"milk_amount\":\"120\",\"order_id\":\"17\",\"order_number\":\"MK17\",\"total_amount\":\"240\"}";

    @Test
    public void eachTitlePostsItsNotification() {
        login("admin@milka.test", "admin123", HomeAdminActivity.class);
        // Each row holds a title, the exact expected text, and the notificationType the tap intent
        // must carry. "New Registration " keeps its trailing space. Both subscription titles map
        // to the same type.
        String[][] cases = {
            {"New Subscription", "Aman Sharma Milk Quantity:2", "newSubscription"},
            {"Subscription updated", "Aman Sharma Milk Quantity:2", "newSubscription"},
            {"Your order has been assigned to delivery boy!", "Delivery Boy Name:Ravi Kumar, Order Id: #MK17, Total Amount: Rs.240",
                "Your order has been assigned to delivery boy!"},
            {"An ordered has been placed successfully!", "An ordered has been placed successfully by Aman Sharma, Total Amount: Rs.240",
                "An ordered has been placed successfully!"},
            {"Milk delivered successfully", "Delivery Boy Name:Ravi KumarMilk Quantity:2 Liters, Milk Amount:120",
                "Milk delivered successfully"},
            {"Product delivered successfully!", "Product delivered successfully By Aman Sharma, Total Amount: Rs.240",
                "Product delivered successfully!"},
            {"Your status has been updated!", "Aman Sharma", "Your account has been activated"},
            {"New Registration ", "Aman Sharma", "AdminNewCustomer"},
            {"New order assigned!", "Customer Name:Aman SharmaOrder Id: #MK17, Total Amount: Rs.240",
                "New order assigned!"},
        };
        for (int i = 0; i < cases.length; i++) {
            Notification shown = push(cases[i][0]);
            // Each message adds a notification, so after case i there are i + 1. The assertion
            // fails if a later notification replaces an earlier one.
            assertEquals(cases[i][0], i + 1, notifications().size());
            // The expected texts are matched exactly, including places with no separator, such as
            // the name followed directly by "Milk Quantity:".
            assertEquals(cases[i][1], shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
            assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
            assertEquals(cases[i][2], tap.getStringExtra("notificationType"));
        }
    }

    @Test
    public void nothingShowsWhenNotificationsAreOffOrTheTitleIsUnknown() {
        // Turning the status off for user 6 before login lets the login pick up the "off" setting.
        assertTrue(api("change_notification_status", "user_id", "6", "notification_status", "F").contains("\"status\":1"));
        login("harpreet@milka.test", "harpreet123", HomeCustomerActivity.class);
        deliver("Milk delivered successfully");
        assertEquals(0, notifications().size());

        assertTrue(api("change_notification_status", "user_id", "6", "notification_status", "T").contains("\"status\":1"));
        login("harpreet@milka.test", "harpreet123", HomeCustomerActivity.class);
        // "Milk delivered" is not a known title, so nothing is posted even with notifications on.
        deliver("Milk delivered");
        assertEquals(0, notifications().size());
        deliver("Milk delivered successfully");
        assertEquals(1, notifications().size());

        // The first message has no "notification" key. The second one's payload is cut-off JSON.
        // Both must leave the count at 1.
        Map<String, String> data = new HashMap<>();
        data.put("title", "Milk delivered successfully");
        FirebasePushMessagingService service = Robolectric.buildService(FirebasePushMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(data));
        data.put("notification", "{\"notification_type\":");
        service.onMessageReceived(new RemoteMessage(data));
        assertEquals("a message without a readable payload posts nothing", 1, notifications().size());
    }

    @Test
    public void tapRoutesThroughSplashToTheScreenTheMessageNames() {
        login("admin@milka.test", "admin123", HomeAdminActivity.class);
        Notification registration = push("New Registration ");
        Notification order = push("An ordered has been placed successfully!");
        tap(registration, HomeAdminActivity.class);
        // The older notification still routes to its own screen after a newer one is posted, so
        // each content intent keeps its own extras.
        assertEquals("the older one's own screen", CustomersActivity.class.getName(), nextIntent().getComponent().getClassName());
        tap(order, HomeAdminActivity.class);
        assertOrderDetail(nextIntent());

        login("aman@milka.test", "aman123", HomeCustomerActivity.class);
        tap(push("Your order has been assigned to delivery boy!"), HomeCustomerActivity.class);
        assertOrderDetail(nextIntent());

        login("ravi@milka.test", "ravi123", HomeDeliveryBoyActivity.class);
        tap(push("New order assigned!"), HomeDeliveryBoyActivity.class);
        assertOrderDetail(nextIntent());
    }

    /**
     * Every order-type message must open the order detail screen for order 17 from the payload.
     */
    private static void assertOrderDetail(Intent intent) {
        assertEquals(OrderDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("17", intent.getStringExtra("order_id"));
    }

    /** Taps the notification: Splash starts with its intent and routes to the given home. */
    private static void tap(Notification notification, Class<? extends android.app.Activity> home) {
        // setup() runs the splash screen on the notification's saved intent; next(home) then
        // expects the user's home screen to follow.
        Robolectric.buildActivity(SplashActivity.class, shadowOf(notification.contentIntent).getSavedIntent()).setup();
        next(home);
    }

    /** Delivers the message and returns the notification it raised. */
    private static Notification push(String title) {
        List<Notification> before = notifications();
        deliver(title);
        List<Notification> after = notifications();
        // Subtracting the earlier list leaves only the notification this message added; exactly
        // one must remain.
        after.removeAll(before);
        assertEquals(title, 1, after.size());
        return after.get(0);
    }

    /** The host hands a data message to the app's messaging service. */
    private static void deliver(String title) {
        Map<String, String> data = new HashMap<>();
        data.put("title", title);
        data.put("notification", PAYLOAD);
        // Each delivery builds and creates a fresh service instance, as the host would, before
        // handing it the message.
        FirebasePushMessagingService service = Robolectric.buildService(FirebasePushMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(data));
    }

    private static List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The copy is a mutable ArrayList, so push() can call removeAll on it.
        return new java.util.ArrayList<>(shadowOf(manager).getAllNotifications());
    }
}
