package com.caldanex.milka.orders;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caldanex.milka.AppTestBase;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;


import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Helpers shared by the orders, customers and delivery tests of this package. */
abstract class OrdersTestSupport extends AppTestBase {
    /** Places a product order for a customer: items as (product id, count) pairs of the given category. */
    static String placeOrder(String customerId, String categoryId, String notes, int... productAndCount) {
        StringBuilder items = new StringBuilder("[");
        for (int i = 0; i < productAndCount.length; i += 2) {
            items.append(i == 0 ? "" : ",").append("{\"category_id\":\"").append(categoryId).append("\",\"item_id\":\"")
                    .append(productAndCount[i]).append("\",\"itemCount\":").append(productAndCount[i + 1]).append('}');
        }
        String answer = api("user/placeorder", "total_items", String.valueOf(productAndCount.length / 2), "total_amount", "0",
                "customer_id", customerId, "items", items.append(']').toString(),
                "expected_date", LocalDate.now().plusDays(1).toString(), "expected_time", "07:00 AM - 09:00 AM", "notes", notes);
        if (!answer.contains("\"status\":1")) throw new AssertionError(answer);
        return answer;
    }

    /** The shown row of the list whose texts include the given one (scrolls and waits for the list to show it). */
    static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        int[] position = {0};
        waitUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            if (count > 0) list.scrollToPosition(position[0]++ % count);
            return false;
        });
        return found[0];
    }

    /** The texts of a row, one per line. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof android.widget.TextView) {
            out.append(((android.widget.TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** A finger tap on a row of a list (down and up at its middle). */
    static void tap(RecyclerView list, View row) {
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** Every activity started since the last call (and not yet brought up), emptying the queue. */
    static List<Intent> started() {
        List<Intent> out = new ArrayList<>();
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) out.add(intent);
        return out;
    }
}
