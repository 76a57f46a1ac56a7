/*
 * Checks the delivery boy's home screen. Its map shows a marker for each customer of the day,
 * colored by whether milk was delivered, and is centred on the first marker. Each drawer entry
 * opens its screen, and the add-money entry is hidden.
 */
package com.caldanex.milka.orders;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.caldanex.milka.R;
import com.caldanex.milka.ui.aboutus.AboutusActivity;
import com.caldanex.milka.ui.customers.CustomersActivity;
import com.caldanex.milka.ui.home_delivery_boy.HomeDeliveryBoyActivity;
import com.caldanex.milka.ui.orders.OrdersActivity;
import com.caldanex.milka.ui.profile.ProfileActivity;
import com.caldanex.milka.ui.settings.SettingsActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.navigation.NavigationView;

import java.util.List;

import org.junit.Test;

/** The delivery boy's home map (a marker per customer of the day, red or green) and its drawer. */
public class DeliveryBoyHomeTest extends OrdersTestSupport {

    @Test
    public void mapMarksEachCustomerOfTheDayAndCentresOnTheFirst() {
        // The delivery to customer 5 comes first, so that customer's marker is green while the
        // other stays red.
        api("user/delivermilk", "user_id", "2", "customer_id", "5", "amount", "70", "quantity", "1.0");
        HomeDeliveryBoyActivity home = login("ravi@milka.test", "ravi123", HomeDeliveryBoyActivity.class);
        SupportMapFragment fragment = (SupportMapFragment) home.getSupportFragmentManager().findFragmentById(R.id.map);
        // Array holder so the callback lambda can hand the map out.
        GoogleMap[] map = new GoogleMap[1];
        fragment.getMapAsync(m -> map[0] = m);
        // Waits until the map is ready and both markers exist.
        waitUntil(() -> map[0] != null && map[0].markers.size() == 2);
        Marker aman = map[0].markers.get(0), priya = map[0].markers.get(1);
        assertEquals("Aman Sharma", aman.title);
        assertEquals(BitmapDescriptorFactory.HUE_RED, aman.icon.hue, 0);
        assertEquals("Priya Verma", priya.title);
        assertEquals(BitmapDescriptorFactory.HUE_GREEN, priya.icon.hue, 0);
        // The camera centres on the first marker at zoom 12.
        assertEquals(30.9120, map[0].getCameraPosition().target.latitude, 1e-6);
        assertEquals(75.8490, map[0].getCameraPosition().target.longitude, 1e-6);
        assertEquals(12f, map[0].getCameraPosition().zoom, 0);
    }

    @Test
    public void drawerOpensItsScreens() {
        HomeDeliveryBoyActivity home = login("ravi@milka.test", "ravi123", HomeDeliveryBoyActivity.class);
        View header = ((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0);
        assertEquals(View.GONE, header.findViewById(R.id.layout_addMoney).getVisibility());
        int[] entries = {R.id.layout_customers, R.id.layout_all_orders, R.id.layout_profile, R.id.layout_settings, R.id.layout_aboutus};
        Class<?>[] screens = {CustomersActivity.class, OrdersActivity.class, ProfileActivity.class, SettingsActivity.class, AboutusActivity.class};
        for (int i = 0; i < entries.length; i++) {
            drawer(home, entries[i]);
            // started() empties the queue on each pass, so each entry must start exactly one
            // activity, the one at the same index.
            List<Intent> opened = started();
            assertEquals(1, opened.size());
            assertEquals(screens[i].getName(), opened.get(0).getComponent().getClassName());
        }
    }
}
