/*
 * The admin's all-products screens are checked: category list, stock labels per item and the stock
 * update. Rows are reached through the RecyclerView's layout manager, because only laid-out rows
 * exist as views. row scrolls to each position until the wanted stock label appears, and tapRow
 * sends a real touch down and up, since the category list responds to touches. After the update is
 * confirmed the category list opens again, and the item that showed zero stock must show the added
 * count.
 */
package com.caldanex.milka.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldanex.milka.AppTestBase;
import com.caldanex.milka.R;
import com.caldanex.milka.ui.allproduct.AllProductItemSubListingActivity;
import com.caldanex.milka.ui.allproduct.AllProductList;
import com.caldanex.milka.ui.home_admin.HomeAdminActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** All products by category, stock labels and the stock update. */
public class AllProductsTest extends AppTestBase {
    @Test
    public void stockLabelsAndUpdateRaiseStock() {
        HomeAdminActivity home = login("admin@milka.test", "admin123", HomeAdminActivity.class);
        drawer(home, R.id.layout_allProduct);
        AllProductList categories = next(AllProductList.class);
        waitUntil(() -> screenText(categories).contains("Bakery"));
        // The category order puts Dairy at position 1, which is the row tapped next.
        assertTrue(screenText(categories).contains("Milk\nDairy\nBakery\n"));
        tapRow(categories.findViewById(R.id.recyclerView), 1);
        AllProductItemSubListingActivity dairy = next(AllProductItemSubListingActivity.class);
        waitUntil(() -> screenText(dairy).contains("InStock(25)"));
        assertTrue(screenText(dairy).contains("Limited Stock(8)"));
        View ghee = row(dairy, "Out of Stock(0)");

        // Add Stock with a count of zero is refused locally with a toast.
        ghee.findViewById(R.id.btnAddStock).performClick();
        assertEquals("Enter valid item count", ShadowToast.getTextOfLatestToast());
        // Two taps on plus set the count to 2, the amount the ghee row should gain.
        ghee.findViewById(R.id.img_plus).performClick();
        ghee.findViewById(R.id.img_plus).performClick();
        ghee.findViewById(R.id.btnAddStock).performClick();
        AlertDialog confirm = alert();
        assertEquals("Do you want to update the item?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // Confirming reopens the category list, so the stock is checked on a freshly loaded Dairy
        // list.
        AllProductList reloaded = next(AllProductList.class);
        waitUntil(() -> screenText(reloaded).contains("Bakery"));
        tapRow(reloaded.findViewById(R.id.recyclerView), 1);
        AllProductItemSubListingActivity after = next(AllProductItemSubListingActivity.class);
        // Stock was 0 and 2 were added, so this row must now read "Limited Stock(2)"; row throws
        // if it does not.
        row(after, "Limited Stock(2)");
    }

    /** The row whose stock label reads this (scrolled into view). */
    private static View row(AllProductItemSubListingActivity activity, String stock) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // The loop index is copied into an effectively final local so the waitUntil lambda can
            // use it.
            int position = i;
            // A RecyclerView creates views only for visible positions, so each position is
            // scrolled to and awaited before its label is read.
            list.scrollToPosition(position);
            waitUntil(() -> list.getLayoutManager().findViewByPosition(position) != null);
            View row = list.getLayoutManager().findViewByPosition(position);
            // contentEquals compares against the CharSequence from getText without needing a
            // String.
            if (stock.contentEquals(((TextView) row.findViewById(R.id.txtCheckStock)).getText())) return row;
        }
        // Reaching here means no row had the label, so the test fails with the label in the
        // message.
        throw new AssertionError("no row shows " + stock);
    }

    /** A finger tap on row i (the list reacts to touches, not clicks). */
    private static void tapRow(RecyclerView list, int i) {
        // Waits for a non-zero height so the centre point computed next lies inside the row.
        waitUntil(() -> list.getLayoutManager().findViewByPosition(i) != null && list.getLayoutManager().findViewByPosition(i).getHeight() > 0);
        View row = list.getLayoutManager().findViewByPosition(i);
        // getLeft and getTop are relative to the list, so the point is in the list's own
        // coordinates, as dispatchTouchEvent expects.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down event and an up event 50 ms later at the same point make a tap rather than a
        // drag.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }
}
