/*
 * Checks the orders list for each role. A customer and delivery boys see only their own entries,
 * with a toast and an empty message when there are none, and the admin sees all. The filter screen
 * is checked for its date-order rules, its delivery type and a name search; apply hands its result
 * back to the list. A failing order-list call is checked through failureShownOnce.
 */
package com.caldanex.milka.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.Color;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldanex.milka.R;
import com.caldanex.milka.ui.filter.FilterActivity;
import com.caldanex.milka.ui.home_admin.HomeAdminActivity;
import com.caldanex.milka.ui.home_customer.HomeCustomerActivity;
import com.caldanex.milka.ui.home_delivery_boy.HomeDeliveryBoyActivity;
import com.caldanex.milka.ui.order_detalis.OrderDetailActivity;
import com.caldanex.milka.ui.orders.OrdersActivity;

import java.time.LocalDate;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Each user's orders list, "Orders not found", the filter, and a product order opening its detail. */
public class OrdersTest extends OrdersTestSupport {

    @BeforeClass
    public static void placeOrders() {
        placeOrder("4", "2", "Ring the bell", 3, 2, 4, 1);
        placeOrder("5", "2", "", 6, 1);
        // Delivery boy 2 delivers milk to customer 5, which gives the milk entry in the lists.
        api("user/delivermilk", "user_id", "2", "customer_id", "5", "amount", "70", "quantity", "1.0");
    }

    @Test
    public void eachUserSeesTheirOwnOrders() {
        OrdersActivity orders = openOrders(login("aman@milka.test", "aman123", HomeCustomerActivity.class));
        RecyclerView list = orders.findViewById(R.id.recyclerView);
        String shown = texts(row(list, "Paneer,Curd"));
        // Customer 4's order has 3 units and is still New.
        assertTrue(shown, shown.contains("3 Item(s)") && shown.contains("New"));
        TextView status = row(list, "Paneer,Curd").findViewById(R.id.txtOrderStatus);
        assertEquals(Color.parseColor("#a3505a"), ((ColorDrawable) status.getBackground()).getColor());
        // The customer sees only his own single order.
        assertEquals(1, list.getAdapter().getItemCount());

        orders = openOrders(login("ravi@milka.test", "ravi123", HomeDeliveryBoyActivity.class));
        list = orders.findViewById(R.id.recyclerView);
        // The milk delivery shows on delivery boy 2's list, and it is his only entry.
        assertTrue(texts(row(list, "Milk")).contains("1 litre"));
        assertEquals(1, list.getAdapter().getItemCount());

        orders = openOrders(login("sunil@milka.test", "sunil123", HomeDeliveryBoyActivity.class));
        // Delivery boy 3 has nothing, so the screen toasts and shows an empty message.
        waitUntil(() -> "Orders not found".equals(ShadowToast.getTextOfLatestToast()));
        view(orders, "No items found");

        orders = openOrders(login("admin@milka.test", "admin123", HomeAdminActivity.class));
        list = orders.findViewById(R.id.recyclerView);
        assertTrue(texts(row(list, "Paneer,Curd")).contains("Aman Sharma"));
        assertTrue(texts(row(list, "Butter")).contains("Priya Verma"));
        row(list, "Milk");
        // The admin sees both product orders and the milk entry.
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void filterChecksItsDatesAndNarrowsTheList() {
        OrdersActivity orders = openOrders(login("admin@milka.test", "admin123", HomeAdminActivity.class));
        RecyclerView list = orders.findViewById(R.id.recyclerView);
        row(list, "Milk");
        LocalDate today = LocalDate.now();

        FilterActivity filter = openFilter(orders);
        click(filter, "To date");
        assertEquals("Please select from date first.", ShadowToast.getTextOfLatestToast());
        click(filter, "From date");
        pickDate(filter, today);
        click(filter, "To date");
        pickDate(filter, today.minusDays(1));
        // Each rejected pick keeps the earlier date, so both fields still read today below.
        assertEquals("To date should be greater than From date", ShadowToast.getTextOfLatestToast());
        click(filter, "To date");
        pickDate(filter, today);
        click(filter, "From date");
        pickDate(filter, today.plusDays(1));
        assertEquals("From date should be lower than To date", ShadowToast.getTextOfLatestToast());
        assertEquals(today.toString(), view(filter, "From date").getText().toString());
        assertEquals(today.toString(), view(filter, "To date").getText().toString());
        Spinner status = filter.findViewById(R.id.spinnerType);
        // Selecting index 2 sets the delivery type to delivered.
        status.setSelection(2);
        waitUntil(() -> "delivered".equals(filter.getDeliveryType()));
        apply(orders, filter);
        // Only the milk entry matches today's delivered filter.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        tap(list, row(list, "Milk"));
        // Tapping a milk entry starts no activity.
        assertEquals("a milk entry opens nothing", 0, started().size());

        FilterActivity again = openFilter(orders);
        // The filter reopens with the earlier From date kept.
        assertEquals(today.toString(), view(again, "From date").getText().toString());
        type(again, "Name", "priya");
        apply(orders, again);
        // Searching by name leaves only the Butter order.
        waitUntil(() -> texts(list).contains("Butter") && list.getAdapter().getItemCount() == 1);
        tap(list, row(list, "Butter"));
        List<Intent> opened = started();
        assertEquals("one tap opens one detail", 1, opened.size());
        assertEquals(OrderDetailActivity.class.getName(), opened.get(0).getComponent().getClassName());
        // The admin's user type, "1", is passed on to the detail.
        assertEquals("1", opened.get(0).getStringExtra("userType"));
    }

    @Test
    public void aFailedOrderListIsShownOnce() {
        HomeCustomerActivity home = login("aman@milka.test", "aman123", HomeCustomerActivity.class);
        failureShownOnce("user/orderlist", () -> openOrders(home));
    }

    /**
     * Package-visible so OrderDetailTest can open the list too.
     */
    static OrdersActivity openOrders(Activity home) {
        drawer(home, R.id.layout_all_orders);
        return next(OrdersActivity.class);
    }

    private static FilterActivity openFilter(OrdersActivity orders) {
        orders.findViewById(R.id.img_filter).performClick();
        return next(FilterActivity.class);
    }

    /** Taps Apply and hands the filter's result back to the orders screen, as Android would. */
    private static void apply(OrdersActivity orders, FilterActivity filter) {
        Intent request = filter.getIntent();
        click(filter, "Apply");
        assertTrue(filter.isFinishing());
        // receiveResult matches the request intent to the list's pending startActivityForResult
        // call and delivers the filter's result code and data to it.
        shadowOf(orders).receiveResult(request, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
    }
}
