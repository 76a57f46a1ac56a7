/*
 * Checks the dialog that cancels the daily milk for a span of days, opened from the home and from
 * a subscribed row of the milk screen. Both tests pick dates as offsets from TODAY and step
 * through the same refusals: no to date before a from date, no submit without both, and no to date
 * on or before the from date. toastIs reads and then clears the latest toast, so each check sees
 * only what the step just before it produced.
 */
package com.caldanex.milka.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caldanex.milka.R;
import com.caldanex.milka.ui.home_customer.HomeCustomerActivity;
import com.caldanex.milka.ui.product.ProductActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** Cancelling the daily milk for a range of dates, from home and from the milk screen. */
public class CancelledOrdersTest extends CustomerTestBase {
    /**
     * Taken once, so the day offsets in every test and every expected date string count from the
     * same day.
     */
    private static final LocalDate TODAY = LocalDate.now();

    /**
     * Resetting after each check keeps a later check from passing on a toast left over from an
     * earlier step.
     */
    private static void toastIs(String expected) {
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
    }

    @Test
    public void cancelChangeAndDeleteFromHomeWithTheDateRules() {
        HomeCustomerActivity home = home("aman@milka.test", "aman123").get();
        // The account must start with no cancelled span, because the test ends by checking that
        // this same line is gone again.
        assertFalse(screenText(home).contains("Cancelled orders from"));
        click(home, "Cancel Orders");
        Dialog dialog = plainDialog();
        View form = dialog.getWindow().getDecorView();
        assertTrue(text(form).startsWith("Cancel Orders\n"));
        // A fresh cancellation offers no Delete; the Change Cancelled Orders dialog opened later
        // does.
        assertNull(find(form, "Delete"));

        // Both Submit and To date refuse until a from date is set, and Submit then refuses while
        // the to date is missing.
        clickIn(form, "Submit");
        toastIs("Please select from date first.");
        clickIn(form, "To date");
        toastIs("Please select from date first.");
        clickIn(form, "From date");
        pickDate(home, TODAY.plusDays(3));
        clickIn(form, "Submit");
        toastIs("Please select to date.");
        clickIn(form, "To date");
        // With from at +3, a to date of +2 is refused. A to date of +5 is then accepted, and a
        // later from date of +6 is refused because it falls after +5.
        pickDate(home, TODAY.plusDays(2));
        toastIs("To date should be greater than From date");
        clickIn(form, "To date");
        pickDate(home, TODAY.plusDays(5));
        clickIn(form, "From date");
        pickDate(home, TODAY.plusDays(6));
        toastIs("From date should be lower than To date");
        String from = TODAY.plusDays(3).toString(), to = TODAY.plusDays(5).toString();
        // The refused picks leave the accepted values in place, so the form shows from +3 and to
        // +5 on consecutive lines.
        assertTrue(text(form).contains(from + "\n" + to + "\n"));

        clickIn(form, "Submit");
        // The dialog closing marks the end of the submit, so the toast read next should be the
        // success one.
        waitUntil(() -> !dialog.isShowing());
        toastIs("Orders cancelled from " + from + " to " + to);
        // The home swaps its Cancel Orders button for Change Cancelled Orders, followed by the
        // span line.
        waitUntil(() -> screenText(home).contains("Change Cancelled Orders\nCancelled orders from " + from + " to " + to + "\n"));

        // Change the to date, then delete the range.
        click(home, "Change Cancelled Orders");
        Dialog change = plainDialog();
        View changeForm = change.getWindow().getDecorView();
        assertTrue(text(changeForm).startsWith("Change Cancelled Orders\n"));
        clickIn(changeForm, "To date");
        // Only the to date moves, from +5 to +7; the from date stays at +3.
        pickDate(home, TODAY.plusDays(7));
        clickIn(changeForm, "Submit");
        String later = TODAY.plusDays(7).toString();
        waitUntil(() -> screenText(home).contains("Cancelled orders from " + from + " to " + later + "\n"));
        // The change toast joins the dates with " - ", unlike the "from ... to" of the creation
        // toast.
        toastIs("Cancelled orders changed to " + from + " - " + later);

        click(home, "Change Cancelled Orders");
        clickIn(plainDialog().getWindow().getDecorView(), "Delete");
        // Once the span is deleted, the home shows the plain Cancel Orders button again.
        waitUntil(() -> screenText(home).contains("\nCancel Orders\n"));
        toastIs("Cancelled orders deleted");
        assertFalse(screenText(home).contains("Cancelled orders from"));
    }

    @Test
    public void cancelFromTheMilkScreen() {
        // This is kept as a controller so the home can be paused and resumed after the milk screen
        // is closed.
        ActivityController<HomeCustomerActivity> home = home("priya@milka.test", "priya123");
        tapRow(home.get().findViewById(R.id.recyclerView), "Milk");
        ProductActivity milk = next(ProductActivity.class);
        RecyclerView list = milk.findViewById(R.id.recyclerView);
        // Only the subscribed Buffalo row offers Cancel Orders for this account; the Cow row does
        // not.
        assertNull(find(row(list, "Cow"), "Cancel Orders"));
        clickIn(row(list, "Buffalo"), "Cancel Orders");
        Dialog dialog = plainDialog();
        View form = dialog.getWindow().getDecorView();
        assertNull(find(form, "Delete"));

        // The same rules as on the home, checked in a different order and with the milk screen as
        // the date picker's activity.
        clickIn(form, "To date");
        toastIs("Please select from date first.");
        clickIn(form, "From date");
        pickDate(milk, TODAY.plusDays(2));
        clickIn(form, "To date");
        pickDate(milk, TODAY.plusDays(1));
        toastIs("To date should be greater than From date");
        clickIn(form, "Submit");
        toastIs("Please select to date.");
        clickIn(form, "To date");
        pickDate(milk, TODAY.plusDays(4));
        clickIn(form, "Submit");
        waitUntil(() -> !dialog.isShowing());
        String from = TODAY.plusDays(2).toString(), to = TODAY.plusDays(4).toString();
        toastIs("Orders cancelled from " + from + " to " + to);

        // Back on home, the new range shows and can be changed from there.
        milk.finish();
        // The wait below shows that the new span appears on the home only after this pause and
        // resume.
        home.pause().resume();
        waitUntil(() -> screenText(home.get()).contains("Change Cancelled Orders\nCancelled orders from " + from + " to " + to + "\n"));
    }
}
