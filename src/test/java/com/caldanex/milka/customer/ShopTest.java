/*
 * Drives the customer's product screen for the Dairy category. It checks each row's stock label,
 * then steps a row's quantity against its stock, adds items to the cart and checks the cart bar
 * and, after returning home, the home badge. Quantity limits count what is already in the cart, so
 * later steps depend on the seven curds added first.
 */
package com.caldanex.milka.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caldanex.milka.R;
import com.caldanex.milka.ui.home_customer.HomeCustomerActivity;
import com.caldanex.milka.ui.product.ProductActivityNew;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Shopping a category other than Milk, and the cart badge on home. */
public class ShopTest extends CustomerTestBase {

    private static void toastIs(String expected) {
        waitUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        // Clears the latest toast so a later check for the same text waits for a new toast instead
        // of matching this one.
        ShadowToast.reset();
    }

    @Test
    public void stockLabelsQuantityWithinStockAndAddToCart() {
        ActivityController<HomeCustomerActivity> home = home("aman@milka.test", "aman123");
        tapRow(home.get().findViewById(R.id.recyclerView), "Dairy");
        ProductActivityNew shop = next(ProductActivityNew.class);
        assertEquals("Dairy", ((android.widget.TextView) shop.findViewById(R.id.txt_title)).getText().toString());
        RecyclerView list = shop.findViewById(R.id.recyclerView);
        assertTrue(text(row(list, "Paneer")).contains("InStock"));
        View curd = row(list, "Curd");
        assertTrue(text(curd).contains("Limited Stock"));
        View ghee = row(list, "Desi ghee");
        assertTrue(text(ghee).contains("Out of Stock"));
        // An out-of-stock row offers no Add to Cart at all.
        assertNull(find(ghee, "Add to Cart"));
        // The cart bar stays hidden while the cart is empty.
        assertEquals(View.GONE, shop.findViewById(R.id.linearLayoutMainCart).getVisibility());

        clickIn(curd, "Add to Cart");
        toastIs("Select the quantity");
        // Curd has 8 in stock: the ninth + is refused.
        for (int i = 0; i < 8; i++) {
            clickIn(curd, R.id.img_plus);
            int count = i + 1;
            waitUntil(() -> text(curd).contains("\n" + count + "\n"));
        }
        clickIn(curd, R.id.img_plus);
        toastIs("Out of Stock");
        clickIn(curd, R.id.img_minus);
        // 7 at 40 each gives the 280 subtotal shown after the quantity.
        waitUntil(() -> text(curd).contains("\n7\n280\n"));
        clickIn(curd, "Add to Cart");
        toastIs("Item Added In Cart");
        waitUntil(() -> screenText(shop).contains("1 Item(S)\n 280\n"));

        // 7 in the cart: one more fits, a second does not.
        clickIn(curd, R.id.img_plus);
        // The row's quantity starts again from zero after adding, so one press shows 1 at 40. The
        // limit counts the 7 already in the cart, which leaves room for one more.
        waitUntil(() -> text(curd).contains("\n1\n40\n"));
        clickIn(curd, R.id.img_plus);
        toastIs("Out of Stock");
        clickIn(curd, "Add to Cart");
        toastIs("Item Added In Cart");
        View paneer = row(list, "Paneer");
        clickIn(paneer, R.id.img_plus);
        clickIn(paneer, R.id.img_plus);
        waitUntil(() -> text(paneer).contains("\n2\n160\n"));
        clickIn(paneer, "Add to Cart");
        // Curd merges into its existing line, so 8 × 40 = 320 plus 2 × 80 = 160 gives 480 over 2
        // lines.
        waitUntil(() -> screenText(shop).contains("2 Item(S)\n 480\n"));

        // Home's badge counts the cart's lines when it comes back.
        clickIn(shop.getWindow().getDecorView(), R.id.btn_back);
        // Pausing and resuming home makes it show the cart again; the badge counts 2 lines, not
        // the 10 units.
        home.pause().resume();
        waitUntil(() -> screenText(home.get()).contains("Cart\n2\n"));
    }
}
