/*
 * Checks the order detail screen from each role. The admin assigns a new order to a delivery boy
 * picked in a spinner; that delivery boy then calls the customer and marks the order delivered.
 * The customer sees items, totals, notes and the delivery boy, and can call him. A last test sets
 * every delivery boy inactive through reflection to check that assigning without one is refused,
 * then restores them.
 */
package com.caldanex.milka.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.caldanex.milka.R;
import com.caldanex.milka.ui.home_admin.HomeAdminActivity;
import com.caldanex.milka.ui.home_customer.HomeCustomerActivity;
import com.caldanex.milka.ui.home_delivery_boy.HomeDeliveryBoyActivity;
import com.caldanex.milka.ui.order_detalis.OrderDetailActivity;
import com.caldanex.milka.ui.orders.OrdersActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The order detail for customer, admin (assign) and delivery boy (mark delivered); call buttons. */
public class OrderDetailTest extends OrdersTestSupport {

    @BeforeClass
    public static void placeOrders() {
        // Customer 4 orders product 3 twice and product 4 once with a note; the second order is
        // one product 6; customer 5's order is from category 3.
        placeOrder("4", "2", "Ring the bell", 3, 2, 4, 1);
        placeOrder("4", "2", "", 6, 1);
        placeOrder("5", "3", "", 8, 1);
    }

    @Test
    public void adminAssignsAndThatDeliveryBoyMarksDelivered() {
        OrderDetailActivity detail = openDetail(login("admin@milka.test", "admin123", HomeAdminActivity.class), "Butter");
        waitUntil(() -> screenText(detail).contains("New Order"));
        assertTrue(screenText(detail).contains("Aman Sharma\n9876500004"));
        Spinner boys = detail.findViewById(R.id.spinnerListDeliveryBoy);
        // The spinner's second entry is the delivery boy with id 3, whose selection the activity
        // exposes.
        assertEquals("Sunil Singh", boys.getAdapter().getItem(1));
        boys.setSelection(1);
        waitUntil(() -> "3".equals(detail.getDeliveryBoyId()));
        click(detail, "Assign");
        yes("Do you want to Assign the order?");
        RecyclerView list = next(OrdersActivity.class).findViewById(R.id.recyclerView);
        // Assigning returns to the order list, where the order is now in progress.
        assertTrue(texts(row(list, "Butter")).contains("Inprogress"));

        OrderDetailActivity boysDetail = openDetail(login("sunil@milka.test", "sunil123", HomeDeliveryBoyActivity.class), "Butter");
        waitUntil(() -> screenText(boysDetail).contains("Inprogress"));
        boysDetail.findViewById(R.id.imgCallCustomer).performClick();
        Intent dial = started().get(0);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9876500004", dial.getData().toString());
        click(boysDetail, "Mark Delivered");
        yes("Have you deliver the order?");
        list = next(OrdersActivity.class).findViewById(R.id.recyclerView);
        assertTrue(texts(row(list, "Butter")).contains("Delivered"));
    }

    @Test
    public void customerSeesItemsTotalsNotesAndCallsTheDeliveryBoy() {
        // The Paneer order is assigned directly through the API, so the customer sees delivery boy
        // 2 on it.
        api("user/assign_deliveryboy", "order_id", orderId("Paneer"), "delivery_boy_id", "2");
        OrderDetailActivity detail = openDetail(login("aman@milka.test", "aman123", HomeCustomerActivity.class), "Paneer,Curd");
        waitUntil(() -> screenText(detail).contains("Ravi Kumar"));
        String shown = screenText(detail);
        RecyclerView items = detail.findViewById(R.id.recyclerViewProductList);
        // Each item row shows price, count and subtotal: 80 × 2 = 160.
        assertTrue(texts(row(items, "Paneer")).matches("(?s).*80\n2\n160\n.*"));
        row(items, "Curd");
        // 3 items is 2 + 1 units, and 200 is 160 plus the other item's 40. The delivery date is
        // tomorrow in the slot placeOrder sends, and the order date is today.
        for (String text : new String[] {"Paneer,Curd", "3 Item(s)", "200", "Ring the bell", "Inprogress", "9876500002",
                LocalDate.now().plusDays(1) + " 07:00 AM - 09:00 AM", LocalDate.now().toString()}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
        detail.findViewById(R.id.imgCall).performClick();
        Intent dial = started().get(0);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9876500002", dial.getData().toString());
    }

    @Test
    public void assigningNeedsADeliveryBoy() throws Exception {
        // With every delivery boy inactive there is nobody to pick.
        setDeliveryBoysActive("F");
        try {
            OrderDetailActivity detail = openDetail(login("admin@milka.test", "admin123", HomeAdminActivity.class), "Cookies");
            waitUntil(() -> screenText(detail).contains("New Order"));
            click(detail, "Assign");
            assertEquals("Select Delivery boy", ShadowToast.getTextOfLatestToast());
            // Without a delivery boy only the toast appears; no confirmation dialog opens.
            assertNull("no assign question", alert());
        } finally {
            // Restored in finally, since the backend's users are shared with the other tests.
            setDeliveryBoysActive("T");
        }
    }

    private static OrderDetailActivity openDetail(android.app.Activity home, String items) {
        RecyclerView list = OrdersTest.openOrders(home).findViewById(R.id.recyclerView);
        // A real touch on the row, not performClick.
        tap(list, row(list, items));
        return next(OrderDetailActivity.class);
    }

    private static void yes(String question) {
        AlertDialog dialog = alert();
        assertEquals(question, org.robolectric.Shadows.shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idles the looper so the action started by the positive button runs before the caller
        // goes on.
        ShadowLooper.idleMainLooper();
    }

    /** The id of the admin's listed order whose items include the named product. */
    private static String orderId(String product) {
        for (JsonElement order : JsonParser.parseString(api("user/orderlist", "user_id", "1", "utype", "1")).getAsJsonArray()) {
            // sub_title is compared as raw JSON text, so any substring of its value matches; the
            // first matching order wins.
            if (order.getAsJsonObject().get("sub_title").toString().contains(product)) {
                return order.getAsJsonObject().get("order_id").getAsString();
            }
        }
        throw new AssertionError("no order of " + product);
    }

    /** No screen of the app (de)activates delivery boys: the stand-in's stored state is set directly. */
    @SuppressWarnings("unchecked")
    private static void setDeliveryBoysActive(String active) throws Exception {
        // Reaches the backend's users list through the fields api and then s.
        Object store = field(field(backend, "api"), "s");
        for (Object user : (List<Object>) field(store, "users")) {
            // Only users whose user_type is "2" are changed.
            if ("2".equals(field(user, "user_type"))) {
                Field f = user.getClass().getDeclaredField("active");
                f.setAccessible(true);
                f.set(user, active);
            }
        }
    }

    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
