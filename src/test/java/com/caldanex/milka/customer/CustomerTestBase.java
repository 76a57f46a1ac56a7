package com.caldanex.milka.customer;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldanex.milka.AppTestBase;
import com.caldanex.milka.ui.home_customer.HomeCustomerActivity;
import com.caldanex.milka.ui.product.model.ProductDataModelNew;
import com.caldanex.milka.utils.AppDatabaseRoomMilka;

import org.junit.Before;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** What the customer tests share: the home kept as a controller, rows, dialogs, date picks. */
@Config(qualifiers = "h1400dp")
abstract class CustomerTestBase extends AppTestBase {
    /** The cart database outlives a test (built once per class loader): each test starts with an empty cart. */
    @Before
    public void emptyCart() throws Exception {
        HomeCustomerActivity.Companion.setStrWalletinfo("");
        Thread worker = new Thread(() -> {
            List<ProductDataModelNew> all = AppDatabaseRoomMilka.Companion.getDatabase().productDao().getAllProducts();
            AppDatabaseRoomMilka.Companion.getDatabase().productDao().deleteProductAll(all);
        });
        worker.start();
        worker.join();
    }

    /** Logs in through Splash and the login screen and keeps the customer's home as a controller. */
    static ActivityController<HomeCustomerActivity> home(String email, String password) {
        ActivityController<HomeCustomerActivity> home = loginController(email, password, HomeCustomerActivity.class);
        waitUntil(() -> screenText(home.get()).contains("Categories"));
        return home;
    }

    static String startedClass(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** The row of the list that shows the text, once the list shows it. */
    static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        try {
            waitUntil(() -> {
                for (int i = 0; i < list.getChildCount(); i++) {
                    if (text(list.getChildAt(i)).contains(text)) {
                        found[0] = list.getChildAt(i);
                        return true;
                    }
                }
                if (list.canScrollVertically(1)) list.scrollBy(0, 100);
                else list.scrollToPosition(0);
                return false;
            });
        } catch (AssertionError e) {
            throw new AssertionError("no row shows \"" + text + "\" in " + list.getChildCount() + " rows:\n" + text(list), e);
        }
        return found[0];
    }

    /** A finger tap on the row that shows the text. */
    static void tapRow(RecyclerView list, String text) {
        // A person's taps are further apart than a double tap.
        ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
        View row = row(list, text);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    static void clickIn(View root, int id) {
        root.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    static void clickIn(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("no view shows \"" + text + "\"");
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The visible text view under root that shows the text or hint, or null. */
    static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView) {
            TextView t = (TextView) view;
            if (text.contentEquals(t.getText()) || (t.getHint() != null && text.contentEquals(t.getHint()))) return t;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static String text(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The showing alert dialog with this title (the progress dialog is an alert dialog too). */
    static AlertDialog alert(String title) {
        AlertDialog[] found = new AlertDialog[1];
        waitUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof AlertDialog && d.isShowing() && title.contentEquals(shadowOf((AlertDialog) d).getTitle())) {
                    found[0] = (AlertDialog) d;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The latest shown dialog that is not an alert dialog (the app's own layouts), once it shows. */
    static Dialog plainDialog() {
        Dialog[] found = new Dialog[1];
        waitUntil(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0; i--) {
                if (!(shown.get(i) instanceof AlertDialog) && shown.get(i).isShowing()) {
                    found[0] = shown.get(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }
}
