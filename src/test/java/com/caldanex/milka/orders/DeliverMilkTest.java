/*
 * Runs the delivery boy's milk delivery screen for two customers, whose orders are placed and
 * assigned to delivery boy 2 once for the class. The screen steps between customers and changes
 * the milk quantity, with the total following. Delivering advances to the next customer, and the
 * screen closes once the last one is served; balances are checked through the API.
 */
package com.caldanex.milka.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.caldanex.milka.R;
import com.caldanex.milka.ui.customers.CustomersActivity;
import com.caldanex.milka.ui.deliver_milk.DeliverMilkActivity;
import com.caldanex.milka.ui.home_delivery_boy.HomeDeliveryBoyActivity;
import com.caldanex.milka.ui.orders.OrdersActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Deliver milk: stepping between customers, the quantity and total, the delivery, and the customer's orders. */
public class DeliverMilkTest extends OrdersTestSupport {

    @BeforeClass
    public static void ordersForRavi() {
        placeOrder("4", "2", "", 3, 1);
        placeOrder("5", "2", "", 6, 1);
        // Every order the admin's list returns is assigned to delivery boy 2, so both customers
        // are on his list.
        for (JsonElement order : JsonParser.parseString(api("user/orderlist", "user_id", "1", "utype", "1")).getAsJsonArray()) {
            api("user/assign_deliveryboy", "order_id", order.getAsJsonObject().get("order_id").getAsString(), "delivery_boy_id", "2");
        }
    }

    @Test
    public void stepsChangesTheQuantityAndDeliversUntilTheLastCustomer() {
        DeliverMilkActivity deliver = open("Aman Sharma");
        assertShows(deliver, "Aman Sharma", "1.5 liter", "90.0");
        deliver.findViewById(R.id.img_nextArrow).performClick();
        // Next moves to the second customer; pressed on the last one, it stays there.
        assertShows(deliver, "Priya Verma", "1.0 liter", "70.0");
        deliver.findViewById(R.id.img_nextArrow).performClick();
        assertShows(deliver, "Priya Verma", "1.0 liter", "70.0");
        deliver.findViewById(R.id.img_backArrow).performClick();
        assertShows(deliver, "Aman Sharma", "1.5 liter", "90.0");
        deliver.findViewById(R.id.img_plus).performClick();
        // The total stays at 60 per liter: 1.5 gives 90.0 and 2.0 gives 120.0.
        assertShows(deliver, "Aman Sharma", "2.0 liter", "120.0");
        for (int i = 0; i < 3; i++) deliver.findViewById(R.id.img_minus).performClick();
        // Three presses from 2.0 liter end at 1.0 liter and 60.0.
        assertShows(deliver, "Aman Sharma", "1.0 liter", "60.0");

        click(deliver, "Deliver");
        waitUntil(() -> "Milk delivered successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertShows(deliver, "Priya Verma", "1.0 liter", "70.0");
        // The balance is the starting 500, less the 80 order, less this 60 delivery.
        assertTrue(api("user/get_balance", "user_id", "4").contains("\"amount\":\"" + (500 - 80 - 60) + "\""));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnGotItButton).performClick();
        // After the first of two customers the screen stays open.
        assertFalse(deliver.isFinishing());

        // Reset so the wait below needs a new success toast, not the first one.
        ShadowToast.reset();
        click(deliver, "Deliver");
        waitUntil(() -> "Milk delivered successfully".equals(ShadowToast.getTextOfLatestToast()));
        // 150, less the 50 order, less the 70 delivery.
        assertTrue(api("user/get_balance", "user_id", "5").contains("\"amount\":\"" + (150 - 50 - 70) + "\""));
        Dialog last = ShadowDialog.getLatestDialog();
        last.findViewById(R.id.btnGotItButton).performClick();
        assertTrue("the last customer closes the screen", deliver.isFinishing());
    }

    @Test
    public void aFailedDeliveryIsShownOnce() {
        DeliverMilkActivity deliver = open("Aman Sharma");
        failureShownOnce("user/delivermilk", () -> click(deliver, "Deliver"));
        // After the failure the screen still shows the first customer with the unchanged quantity.
        assertShows(deliver, "Aman Sharma", "1.5 liter", "90.0");
    }

    @Test
    public void customerOrdersOpensThatCustomersOrders() {
        DeliverMilkActivity deliver = open("Priya Verma");
        click(deliver, "Customer Orders");
        OrdersActivity orders = next(OrdersActivity.class);
        assertEquals("5", orders.getIntent().getStringExtra("customer_id_order_list"));
        RecyclerView list = orders.findViewById(R.id.recyclerView);
        assertTrue(texts(row(list, "Butter")).contains("Priya Verma"));
        // Only customer 5's orders are listed.
        assertFalse(texts(list).contains("Paneer"));
    }

    private static DeliverMilkActivity open(String customer) {
        HomeDeliveryBoyActivity home = login("ravi@milka.test", "ravi123", HomeDeliveryBoyActivity.class);
        drawer(home, R.id.layout_customers);
        CustomersActivity customers = next(CustomersActivity.class);
        row(customers.findViewById(R.id.recyclerView), customer);
        click(customers, customer);
        return next(DeliverMilkActivity.class);
    }

    private static void assertShows(DeliverMilkActivity deliver, String name, String quantity, String total) {
        // Name, quantity and total must appear as consecutive text lines.
        String expected = name + "\n" + quantity + "\n" + total + "\n";
        waitUntil(() -> screenText(deliver).contains(expected));
    }
}
