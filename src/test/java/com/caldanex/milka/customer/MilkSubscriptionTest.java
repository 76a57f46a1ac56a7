/*
 * Checks milk subscriptions on the Milk category screen: the stepping rules for quantity, creating
 * a subscription, editing one, and the result the server keeps. Cow costs 60 per liter and Buffalo
 * 70, as the shown quantities and prices bear out. Every save finishes the screen, so openMilk
 * reopens it from the home for each later stage.
 */
package com.caldanex.milka.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caldanex.milka.R;
import com.caldanex.milka.ui.home_customer.HomeCustomerActivity;
import com.caldanex.milka.ui.product.ProductActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Milk subscriptions from the Milk category. */
public class MilkSubscriptionTest extends CustomerTestBase {

    /**
     * Taps the Milk category on the home and returns the screen it starts.
     */
    private static ProductActivity openMilk(HomeCustomerActivity home) {
        tapRow(home.findViewById(R.id.recyclerView), "Milk");
        return next(ProductActivity.class);
    }

    @Test
    public void subscribeAndEditTheDailyQuantity() {
        HomeCustomerActivity home = home("priya@milka.test", "priya123").get();
        ProductActivity milk = openMilk(home);
        assertEquals("Milk", ((android.widget.TextView) milk.findViewById(R.id.txt_title)).getText().toString());
        RecyclerView list = milk.findViewById(R.id.recyclerView);

        // Cow milk is not subscribed: quantity from 1 in steps of 0.5, never below 1.
        View cow = row(list, "Cow");
        assertTrue(text(cow), text(cow).contains("60.0\n") && text(cow).contains("Add Subscription"));
        // At 1.0 the minus button leaves the quantity unchanged.
        clickIn(cow, R.id.img_minus);
        assertTrue(text(cow), text(cow).contains("\n1.0\n60.0\n"));
        clickIn(cow, R.id.img_plus);
        clickIn(cow, R.id.img_plus);
        clickIn(cow, R.id.img_minus);
        // 1.0 + 0.5 + 0.5 − 0.5 = 1.5 liters, and 1.5 × 60 = 90.0.
        waitUntil(() -> text(cow).contains("\n1.5\n90.0\n"));
        clickIn(cow, "Add Subscription");
        waitUntil(milk::isFinishing);
        assertEquals("Subscribed successfully", ShadowToast.getTextOfLatestToast());

        // Buffalo milk was subscribed at 1 liter: edit it to 2.
        milk = openMilk(home);
        list = milk.findViewById(R.id.recyclerView);
        assertTrue(text(row(list, "Cow")).contains("Daily Qty:  1.5 liter"));
        // Bound again (as after scrolling), a subscribed row still offers editing and cancelling.
        list.getAdapter().notifyDataSetChanged();
        ShadowLooper.idleMainLooper();
        View buffalo = row(list, "Buffalo");
        assertTrue(text(buffalo), text(buffalo).contains("Daily Qty:  1.0 liter") && text(buffalo).contains("Edit Subscription"));
        assertTrue(text(buffalo), text(buffalo).contains("Cancel Orders"));
        clickIn(buffalo, "Edit Subscription");
        clickIn(buffalo, R.id.img_plus);
        clickIn(buffalo, R.id.img_plus);
        // 1.0 + 0.5 + 0.5 = 2.0 liters, and 2.0 × 70 = 140.0.
        waitUntil(() -> text(buffalo).contains("\n2.0\n140.0\n"));
        clickIn(buffalo, "Save Changes");
        waitUntil(milk::isFinishing);
        assertEquals("Subscription updated successfully", ShadowToast.getTextOfLatestToast());

        // The server kept both.
        list = openMilk(home).findViewById(R.id.recyclerView);
        assertTrue(text(row(list, "Cow")).contains("Daily Qty:  1.5 liter"));
        assertTrue(text(row(list, "Buffalo")).contains("Daily Qty:  2.0 liter"));
    }

    @Test
    public void aFailedProductListIsShownOnce() {
        HomeCustomerActivity home = home("priya@milka.test", "priya123").get();
        failureShownOnce("getproducts", () -> openMilk(home));
    }
}
