/*
 * Drives the cart from adding products through to placing or refusing an order, and checks totals,
 * lines, wallet and server state after each step. shopAndOpenCart fills the cart through a
 * category screen, and chooseDateAndTime picks the first offered delivery date and then the first
 * time. cartRows reads the local cart table directly, so the test can check that placing an order
 * emptied it. The totals follow from the shown sums: one Butter costs 50, one Paneer 80, and one
 * Curd 40.
 */
package com.caldanex.milka.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caldanex.milka.R;
import com.caldanex.milka.ui.addmoney.AddMoneyActivity;
import com.caldanex.milka.ui.home_customer.HomeCustomerActivity;
import com.caldanex.milka.ui.product.ProductActivityCartListing;
import com.caldanex.milka.ui.product.ProductActivityNew;
import com.caldanex.milka.utils.AppDatabaseRoomMilka;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/** The cart and placing the order. */
public class CartOrderTest extends CustomerTestBase {

    /** Opens the category, adds each named product with the given count and opens the cart from the cart bar. */
    private static ProductActivityCartListing shopAndOpenCart(HomeCustomerActivity home, String category, Object... nameAndCount) {
        // nameAndCount must alternate a String name and an Integer count; any other type fails the
        // cast below.
        tapRow(home.findViewById(R.id.recyclerView), category);
        ProductActivityNew shop = next(ProductActivityNew.class);
        RecyclerView list = shop.findViewById(R.id.recyclerView);
        for (int i = 0; i < nameAndCount.length; i += 2) {
            View item = row(list, (String) nameAndCount[i]);
            int count = (Integer) nameAndCount[i + 1];
            for (int n = 0; n < count; n++) {
                clickIn(item, R.id.img_plus);
                // Each plus click waits for the shown count to reach n+1 before the next click, so
                // the clicks cannot outrun the quantity display.
                int shown = n + 1;
                waitUntil(() -> text(item).contains("\n" + shown + "\n"));
            }
            // Clearing the toast first means the wait sees this product's "Item Added In Cart"
            // rather than the previous product's.
            ShadowToast.reset();
            clickIn(item, "Add to Cart");
            waitUntil(() -> "Item Added In Cart".equals(ShadowToast.getTextOfLatestToast()));
        }
        // The cart bar counts lines, not pieces: "Paneer", 2, "Butter", 1 gives "2 Item(S)".
        int lines = nameAndCount.length / 2;
        waitUntil(() -> screenText(shop).contains(lines + " Item(S)"));
        click(shop, "View Cart");
        return next(ProductActivityCartListing.class);
    }

    private static void chooseDateAndTime(ProductActivityCartListing cart) {
        click(cart, "Choose delivery date");
        shadowOf(alert("Select date.")).clickOnItem(0);
        click(cart, "Choose delivery time");
        // The time list is titled with the chosen date string, so a date must already be picked
        // before this lookup.
        AlertDialog times = alert(cart.getDateString());
        shadowOf(times).clickOnItem(0);
    }

    private static int cartRows() throws Exception {
        // Room refuses main-thread queries by default, so the count runs on a single-thread
        // executor and get() blocks until it returns.
        Callable<Integer> count = () -> AppDatabaseRoomMilka.Companion.getDatabase().productDao().getAllProducts().size();
        return Executors.newSingleThreadExecutor().submit(count).get();
    }

    @Test
    public void changeTheCartAndPlaceTheOrder() throws Exception {
        ActivityController<HomeCustomerActivity> home = home("aman@milka.test", "aman123");
        ProductActivityCartListing cart = shopAndOpenCart(home.get(), "Dairy", "Paneer", 2, "Butter", 1);
        // 2 Paneer at 80 plus 1 Butter at 50 gives 210; one more Butter raises it to 260.
        waitUntil(() -> screenText(cart).contains("2 ITEM(S)\n210\n"));
        RecyclerView list = cart.findViewById(R.id.recyclerViewListCart);

        View butter = row(list, "Butter");
        clickIn(butter, R.id.img_plus);
        waitUntil(() -> screenText(cart).contains("2 ITEM(S)\n260\n"));
        clickIn(butter, R.id.img_minus);
        // The second minus leaves Butter at 1 instead of removing the line: the total goes back to
        // 210, and 2 lines remain.
        clickIn(butter, R.id.img_minus);
        waitUntil(() -> screenText(cart).contains("2 ITEM(S)\n210\n"));
        clickIn(row(list, "Paneer"), "Delete");
        alert("Delete").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Deleting Paneer removes its 160, leaving 1 line of 50.
        waitUntil(() -> screenText(cart).contains("1 ITEM(S)\n50\n"));

        // Both Place Order and the time picker refuse until a date is chosen.
        click(cart, "Place Order");
        assertEquals("Choose Your Delivery Date", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        click(cart, "Choose delivery time");
        assertEquals("Choose Your Delivery Date", ShadowToast.getTextOfLatestToast());
        click(cart, "Choose delivery date");
        List<String> answered = new ArrayList<>();
        // The offered dates must match the server's list in the same order; this data gives three.
        for (JsonElement day : JsonParser.parseString(api("user/getplaceorderdate")).getAsJsonArray()) {
            answered.add(day.getAsJsonObject().get("date").getAsString());
        }
        assertEquals(3, answered.size());
        assertEquals("each date the server answered", answered.toString(), Arrays.toString(shadowOf(alert("Select date.")).getItems()));
        shadowOf(alert("Select date.")).clickOnItem(0);
        // A date alone is not enough, and the order then asks for a time.
        click(cart, "Place Order");
        assertEquals("Choose Your Delivery Time", ShadowToast.getTextOfLatestToast());
        chooseDateAndTime(cart);
        type(cart, "Notes", "Ring the bell");

        click(cart, "Place Order");
        alert("Order Place").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Dialog placed = plainDialog();
        assertTrue(text(placed.getWindow().getDecorView()).contains("Your order has been placed successfully."));
        clickIn(placed.getWindow().getDecorView(), "Got it");
        assertTrue(cart.isFinishing());
        // cartRows throws a checked exception, so it is wrapped in AssertionError to fit the wait
        // condition.
        waitUntil(() -> {
            try {
                return cartRows() == 0;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // User 4's order list must hold the single Butter line priced 50.
        String orders = api("user/orderlist", "user_id", "4", "utype", "3");
        assertTrue(orders, orders.contains("\"sub_title\":[\"Butter\"]") && orders.contains("\"price\":\"50\""));
        home.pause().resume();
        // The wallet drops from 500 to 450 by the 50 order, and the cart badge is hidden once the
        // cart is empty.
        waitUntil(() -> screenText(home.get()).contains("Wallet: \n450\n"));
        assertEquals(View.GONE, home.get().findViewById(R.id.txtCartCount).getVisibility());
    }

    /** Aman's home, its cart holding one pack of cookies. */
    private static HomeCustomerActivity homeWithCookiesInCart() {
        ActivityController<HomeCustomerActivity> home = home("aman@milka.test", "aman123");
        shopAndOpenCart(home.get(), "Bakery", "Cookies", 1).finish();
        home.pause().resume();
        // The home cart badge shows one line before the helper returns.
        waitUntil(() -> screenText(home.get()).contains("Cart\n1\n"));
        return home.get();
    }

    @Test
    public void theCartClosesWhenItsLastItemIsDeleted() {
        click(homeWithCookiesInCart(), "Cart");
        ProductActivityCartListing cart = next(ProductActivityCartListing.class);
        clickIn(row(cart.findViewById(R.id.recyclerViewListCart), "Cookies"), "Delete");
        alert("Delete").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Deleting the last line finishes the cart screen instead of leaving an empty list.
        waitUntil(cart::isFinishing);
    }

    @Test
    public void withNoStoredBalanceTheCartAsksToAddMoney() {
        HomeCustomerActivity home = homeWithCookiesInCart();
        // With no stored wallet info, the cart raises Low balance as soon as it opens and again at
        // Place Order, and it stays open.
        session().edit().remove("walletinfo").commit();
        click(home, "Cart");
        ProductActivityCartListing cart = next(ProductActivityCartListing.class);
        alert("Low balance").dismiss();
        chooseDateAndTime(cart);
        click(cart, "Place Order");
        alert("Low balance");
        assertFalse(cart.isFinishing());
    }

    @Test
    public void aWalletBelowTheTotalAsksToAddMoney() {
        HomeCustomerActivity home = home("priya@milka.test", "priya123").get();
        ProductActivityCartListing cart = shopAndOpenCart(home, "Dairy", "Paneer", 2);
        // 2 Paneer make 160, which is more than this account's wallet, so the order never reaches
        // the server and user 5's order list stays "[]".
        waitUntil(() -> screenText(cart).contains("1 ITEM(S)\n160\n"));
        chooseDateAndTime(cart);
        click(cart, "Place Order");
        alert("Low balance").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(AddMoneyActivity.class.getName(), startedClass(nextIntent()));
        assertTrue(cart.isFinishing());
        assertTrue(api("user/orderlist", "user_id", "5", "utype", "3").equals("[]"));
    }

    @Test
    public void anOrderBeyondStockFailsAndMarksTheLine() {
        HomeCustomerActivity home = home("aman@milka.test", "aman123").get();
        ProductActivityCartListing cart = shopAndOpenCart(home, "Dairy", "Curd", 3, "Butter", 1);
        // Meanwhile the admin sets the curd stock to 0.
        api("updateproductquantity", "prod_id", "4", "cat_id", "2", "quantity", "0");
        chooseDateAndTime(cart);
        click(cart, "Place Order");
        alert("Order Place").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Dialog failed = plainDialog();
        assertTrue(text(failed.getWindow().getDecorView()).contains("Some items are out of stock. Your order was not placed."));
        clickIn(failed.getWindow().getDecorView(), "Got it");
        RecyclerView list = cart.findViewById(R.id.recyclerViewListCart);
        waitUntil(() -> text(row(list, "Curd")).contains("Out of Stock"));
        assertTrue(text(row(list, "Butter")).contains("InStock"));
        // Both lines stay in the cart: 3 Curd at 40 plus 1 Butter at 50 gives 170.
        assertTrue(screenText(cart).contains("2 ITEM(S)\n170\n"));
    }
}
