/*
 * An admin opens a customer from the customer list, checks the shown details and adds money to
 * that customer's wallet. The test installs a static transaction hook on PaytmPGService that
 * answers with a fixed result built from the order's own id and amount. The @After method resets
 * that hook, so it does not leak into other tests. The add-money result is passed back to the
 * detail screen by hand, and the detail screen must then show the new balance. A failed add-money
 * request and a failed profile load are each checked through failureShownOnce.
 */
package com.caldanex.milka.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.caldanex.milka.AppTestBase;
import com.caldanex.milka.R;
import com.caldanex.milka.ui.addmoney.AddMoneyActivity;
import com.caldanex.milka.ui.customer_detail.CustomerDetailActivity;
import com.caldanex.milka.ui.customers.CustomersActivity;
import com.caldanex.milka.ui.home_admin.HomeAdminActivity;
import com.paytm.pgsdk.PaytmPGService;

import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The admin opens a customer and adds money for that customer. */
public class CustomerDetailTest extends AppTestBase {
    /**
     * The hook is a static field, so it must be cleared after each test or later tests would see
     * the same answer.
     */
    @After
    public void unpaid() {
        PaytmPGService.transactionHook = null;
    }

    @Test
    public void adminSeesCustomerAndAddsMoneyForIt() throws Exception {
        HomeAdminActivity home = login("admin@milka.test", "admin123", HomeAdminActivity.class);
        click(home, "Customers");
        CustomersActivity customers = next(CustomersActivity.class);
        waitUntil(() -> screenText(customers).contains("Priya Verma"));
        click(customers, "Priya Verma");
        ActivityController<CustomerDetailActivity> controller = nextController(CustomerDetailActivity.class);
        // Once the detail view is visible, the activity is recreated to check that it loads its
        // data again after recreation.
        waitUntil(() -> controller.get().findViewById(R.id.scrollView).getVisibility() == View.VISIBLE);
        CustomerDetailActivity detail = controller.recreate().get();
        waitUntil(() -> screenText(detail).contains("priya@milka.test"));
        String shown = screenText(detail);
        // Each expected value must end a line of the screen text, not just appear inside a longer
        // value.
        for (String field : new String[] {"Priya Verma", "150", "Priya", "Verma", "priya@milka.test", "9876500005", "22 BRS Nagar", "141012"}) {
            assertTrue(field + " in " + shown, shown.contains(field + "\n"));
        }

        // The test alone makes the Paytm stand-in answer paid.
        PaytmPGService.transactionHook = (order, callback) -> {
            Bundle paid = new Bundle();
            paid.putString("RESPCODE", "01");
            paid.putString("TXNDATE", "2026-01-05 10:00:00.0");
            paid.putString("PAYMENTMODE", "UPI");
            paid.putString("BANKTXNID", "B78");
            // The order id and amount are copied from the order's own request parameters, so the
            // response matches what the app sent.
            paid.putString("ORDERID", order.getRequestParamMap().get("ORDER_ID"));
            paid.putString("TXNAMOUNT", order.getRequestParamMap().get("TXN_AMOUNT"));
            paid.putString("TXNID", "T78");
            callback.onTransactionResponse(paid);
        };
        click(detail, "Add Money");
        AddMoneyActivity add = next(AddMoneyActivity.class);
        assertTrue(screenText(add).contains("150"));
        type(add, "Amount", "50");
        // The first payment attempt hits a failed "user/add_money" request; the screen stays open
        // for a second attempt.
        failureShownOnce("user/add_money", () -> click(add, "Pay with Paytm"));
        assertFalse(add.isFinishing());
        click(add, "Pay with Paytm");
        waitUntil(add::isFinishing);
        assertEquals("Rs. 50 added to the wallet", ShadowToast.getTextOfLatestToast());
        // The add-money result is delivered to the detail screen by hand using the result code the
        // add screen set. The balance then goes from 150 to 150 + 50 = 200.
        shadowOf(detail).receiveResult(new Intent(detail, AddMoneyActivity.class), shadowOf(add).getResultCode(), null);
        waitUntil(() -> screenText(detail).contains("200\n"));
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // The customer's transaction history, requested with user_id 5, must contain an "Added by
        // admin" entry.
        assertTrue(api("user/transaction_history", "user_id", "5").contains("Added by admin"));

        // Reopening the detail while the profile request fails is expected to surface that failure
        // once.
        failureShownOnce("user/getprofile", () -> {
            click(customers, "Priya Verma");
            next(CustomerDetailActivity.class);
        });
    }
}
