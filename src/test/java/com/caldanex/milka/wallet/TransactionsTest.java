/*
 * Checks the wallet screen for a customer and for the admin, using AppTestBase helpers to log in,
 * open screens and wait. The static tab helper, also used by AddMoneyTest, selects a tab and reads
 * the entries from that tab's list adapter. As the size checks show, tab 0 holds all entries, tab
 * 1 debits and tab 2 credits. Results from the refund screen reach the wallet screen only through
 * receiveResult.
 */
package com.caldanex.milka.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.caldanex.milka.AppTestBase;
import com.caldanex.milka.R;
import com.caldanex.milka.ui.home_admin.HomeAdminActivity;
import com.caldanex.milka.ui.home_customer.HomeCustomerActivity;
import com.caldanex.milka.ui.refund.RefundActivity;
import com.caldanex.milka.ui.transactions.TransactionsActivity;
import com.caldanex.milka.ui.transactions.adapter.TransactionPagerAdapter;
import com.caldanex.milka.ui.transactions.adapter.TransactionsAdapter;
import com.caldanex.milka.ui.transactions.model.TransactionDataModel;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The transaction tabs and the refund. */
public class TransactionsTest extends AppTestBase {
    @Test
    public void customerSeesWalletAndEntriesSplitIntoTabs() throws Exception {
        // Ravi delivers a liter of milk to Aman (the delivery boy's call), a debit beside the opening credit.
        api("user/delivermilk", "user_id", "2", "customer_id", "4", "quantity", "1");
        HomeCustomerActivity home = login("aman@milka.test", "aman123", HomeCustomerActivity.class);
        click(home, "Transactions");
        TransactionsActivity transactions = next(TransactionsActivity.class);
        // If the opening credit is the 500 seen in AddMoneyTest, the one-liter delivery debited 60
        // to leave 440.
        waitUntil(() -> screenText(transactions).contains("440"));
        assertEquals("Wallet", ((TextView) transactions.findViewById(R.id.txt_title)).getText().toString());
        // A customer gets no refund action, unlike the admin below.
        assertEquals(View.GONE, transactions.findViewById(R.id.txt_refund).getVisibility());

        List<TransactionDataModel> all = tab(transactions, 0), debit = tab(transactions, 1), credit = tab(transactions, 2);
        // Two entries in all, the opening credit and the delivery debit, one in each of the other
        // tabs.
        assertEquals(2, all.size());
        assertEquals(1, debit.size());
        assertEquals("Milk delivered 1 liter", debit.get(0).getTransaction_name());
        assertEquals(1, credit.size());
        assertEquals("Opening balance", credit.get(0).getTransaction_name());
    }

    @Test
    public void refundChecksAmountThenLowersWallet() {
        HomeAdminActivity home = login("admin@milka.test", "admin123", HomeAdminActivity.class);
        drawer(home, R.id.layout_wallet);
        TransactionsActivity transactions = next(TransactionsActivity.class);
        TextView wallet = transactions.findViewById(R.id.txt_wallet);
        waitUntil(() -> wallet.getText().toString().equals("1000"));
        assertTrue(screenText(transactions).contains("Transactions\nRefund\n"));
        click(transactions, "Refund");
        RefundActivity refund = next(RefundActivity.class);

        click(refund, "Submit");
        // The toast for each refusal is asserted right after the click with no wait, so these
        // checks run on the screen. The refused inputs are an empty amount, 05, and 1001, which is
        // one above the 1000 balance.
        assertEquals("Please enter refund amount", ShadowToast.getTextOfLatestToast());
        type(refund, "Amount", "05");
        click(refund, "Submit");
        assertEquals("Please enter correct amount.", ShadowToast.getTextOfLatestToast());
        type(refund, "Amount", "1001");
        click(refund, "Submit");
        assertEquals("You can not enter greater amount of your wallet balance", ShadowToast.getTextOfLatestToast());

        type(refund, "Amount", "100");
        click(refund, "Submit");
        // Only the valid 100 reaches the server, and its answer brings up a dialog and an
        // ACTION_UPDATE_WALLET broadcast.
        waitUntil(() -> alert() != null);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "ACTION_UPDATE_WALLET".equals(i.getAction())));
        alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs work queued by the button click so the result code is set before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals(Activity.RESULT_OK, shadowOf(refund).getResultCode());
        // Fed back by hand; the wallet screen then reloads 1000 − 100 = 900.
        shadowOf(transactions).receiveResult(new Intent(transactions, RefundActivity.class), Activity.RESULT_OK, null);
        waitUntil(() -> wallet.getText().toString().equals("900"));
        // The server lists entries newest first, so index 0 of the debit tab is the refund just
        // made.
        assertEquals("Refund", tab(transactions, 1).get(0).getTransaction_name());
    }

    /** Selects tab i and returns the entries its list shows. */
    static List<TransactionDataModel> tab(TransactionsActivity activity, int i) {
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        tabs.getTabAt(i).select();
        // Idling lets the tab change finish before the pager's fragment is looked up; index i must
        // match both the tab and the fragment order.
        ShadowLooper.idleMainLooper();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        RecyclerView list = ((TransactionPagerAdapter) pager.getAdapter()).getFragmentList()[i].getView()
                .findViewById(R.id.recyclerView);
        // The list may have no adapter yet right after the switch, so the helper waits for one
        // before reading it.
        waitUntil(() -> list.getAdapter() != null);
        return ((TransactionsAdapter) list.getAdapter()).getTransactionsList();
    }
}
