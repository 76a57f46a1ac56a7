/*
 * Checks the customer list as the admin and as a delivery boy see it. The admin's list is
 * searched, and customers are switched between active and inactive, with each change confirmed
 * through the login endpoint. Its rows open the customer detail. The delivery boy's rows open the
 * delivery screen with the whole list. The last test checks that the list survives recreation and
 * runs the failing status and list calls through failureShownOnce.
 */
package com.caldanex.milka.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanex.milka.R;
import com.caldanex.milka.ui.customer_detail.CustomerDetailActivity;
import com.caldanex.milka.ui.customers.CustomersActivity;
import com.caldanex.milka.ui.deliver_milk.DeliverMilkActivity;
import com.caldanex.milka.ui.home_admin.HomeAdminActivity;
import com.caldanex.milka.ui.home_delivery_boy.HomeDeliveryBoyActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

/** The admin's and the delivery boy's customer lists, search, (de)activation and what a row opens. */
public class CustomersTest extends OrdersTestSupport {

    @Test
    public void adminSearchesByNameOrEmailAndOpensACustomer() {
        CustomersActivity customers = adminCustomers();
        RecyclerView list = customers.findViewById(R.id.recyclerView);
        // Waits until the list shows this row, so the count below reads a loaded list.
        row(list, "Harpreet Kaur");
        assertEquals(3, list.getAdapter().getItemCount());
        customers.findViewById(R.id.img_search).performClick();
        SearchView search = customers.findViewById(R.id.searchView);
        // Expected counts: "pri" leaves one row, an upper-case e-mail prefix still finds one, and
        // "verma" finds none.
        search.setQuery("pri", false);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        row(list, "Priya Verma");
        search.setQuery("HARPREET@", false);
        waitUntil(() -> list.getAdapter().getItemCount() == 1 && texts(list).contains("Harpreet Kaur"));
        search.setQuery("verma", false);
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
        // Back closes the search and brings all three rows back.
        customers.onBackPressed();
        waitUntil(() -> list.getAdapter().getItemCount() == 3);

        click(customers, "Aman Sharma");
        // started() drains the queue, so index 0 is the intent this click started.
        Intent opened = started().get(0);
        assertEquals(CustomerDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("4", opened.getStringExtra("user_id"));
        assertEquals("Aman Sharma", opened.getStringExtra("name"));
    }

    @Test
    public void adminDeactivatesAfterConfirmingAndActivatesAtOnce() {
        RecyclerView list = adminCustomers().findViewById(R.id.recyclerView);
        status(list).performClick();
        AlertDialog confirm = alert();
        assertEquals("You want to deactivate this customer.", shadowOf(confirm).getMessage().toString());
        // Cancelling leaves the customer active.
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(texts(row(list, "Harpreet Kaur")).contains("Active"));

        status(list).performClick();
        alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> texts(row(list, "Harpreet Kaur")).contains("Inactive"));
        // The change is checked on the backend: a login for the deactivated account answers with a
        // deactivation message.
        waitUntil(() -> api("user/login", "email", "harpreet@milka.test", "password", "harpreet123").contains("deactivated"));

        status(list).performClick();
        // Activation takes effect on the click, with no dialog.
        assertNull("activating asks nothing", alert());
        // The trailing newline matches "Active" as a whole text line.
        waitUntil(() -> texts(row(list, "Harpreet Kaur")).contains("Active\n"));
        waitUntil(() -> api("user/login", "email", "harpreet@milka.test", "password", "harpreet123").contains("Login successfully"));
    }

    @Test
    public void deliveryBoySeesHisCustomersAndOpensDeliverMilk() {
        HomeDeliveryBoyActivity home = login("ravi@milka.test", "ravi123", HomeDeliveryBoyActivity.class);
        drawer(home, R.id.layout_customers);
        CustomersActivity customers = next(CustomersActivity.class);
        RecyclerView list = customers.findViewById(R.id.recyclerView);
        View priya = row(list, "Priya Verma");
        assertEquals(2, list.getAdapter().getItemCount());
        // The delivery boy's rows show no status control.
        assertEquals(View.GONE, priya.findViewById(R.id.txt_status).getVisibility());
        click(customers, "Priya Verma");
        List<Intent> opened = started();
        assertEquals(DeliverMilkActivity.class.getName(), opened.get(0).getComponent().getClassName());
        // The screen receives the tapped row's position (1, the second row) and all 2 customers,
        // so it can step between them.
        assertEquals(1, opened.get(0).getIntExtra("customerPosition", -1));
        assertEquals(2, opened.get(0).getParcelableArrayListExtra("customerList").size());
    }

    @Test
    public void theListComesBackAfterRecreationAndFailuresAreShown() {
        HomeAdminActivity home = login("admin@milka.test", "admin123", HomeAdminActivity.class);
        drawer(home, R.id.layout_customers);
        // The activity is recreated before the list is used, so the list must come back after
        // recreation.
        CustomersActivity turned = nextController(CustomersActivity.class).recreate().get();
        RecyclerView list = turned.findViewById(R.id.recyclerView);
        View status = status(list);
        failureShownOnce("user/change_customer_status", () -> {
            status.performClick();
            alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        });
        failureShownOnce("user/listcustomer", () -> {
            drawer(home, R.id.layout_customers);
            next(CustomersActivity.class);
        });
    }

    private static CustomersActivity adminCustomers() {
        HomeAdminActivity home = login("admin@milka.test", "admin123", HomeAdminActivity.class);
        drawer(home, R.id.layout_customers);
        return next(CustomersActivity.class);
    }

    private static View status(RecyclerView list) {
        View status = row(list, "Harpreet Kaur").findViewById(R.id.txt_status);
        // Idles the main looper so work queued while the row was found runs before the caller
        // clicks.
        ShadowLooper.idleMainLooper();
        return status;
    }
}
