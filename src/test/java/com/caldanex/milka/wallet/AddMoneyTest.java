/*
 * Drives the wallet screens as logged-in customers through the AppTestBase helpers. It checks
 * toasts, screen text and balances read back with api("user/get_balance").
 * PaytmPGService.transactionHook is static state shared by every test: while it is null the
 * payment is refused, and once set it answers the app's order with a paid response. Results and
 * refreshes reach the home screen by hand, through receiveResult or a pause and resume.
 */
package com.caldanex.milka.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.caldanex.milka.AppTestBase;
import com.caldanex.milka.R;
import com.caldanex.milka.ui.addmoney.AddMoneyActivity;
import com.caldanex.milka.ui.coupon.CouponActivity;
import com.caldanex.milka.ui.home_customer.HomeCustomerActivity;
import com.caldanex.milka.ui.transactions.TransactionsActivity;
import com.paytm.pgsdk.PaytmPGService;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Adding money through the Paytm stand-in, and the coupon recharge. */
public class AddMoneyTest extends AppTestBase {
    @After
    public void unpaid() {
        // Cleared after each test because the field is static and a paid hook would otherwise
        // carry into later tests.
        PaytmPGService.transactionHook = null;
    }

    @Test
    public void paytmUnpaidLeavesWalletAndPaidCreditsIt() throws Exception {
        HomeCustomerActivity home = login("aman@milka.test", "aman123", HomeCustomerActivity.class);
        waitUntil(() -> screenText(home).contains("500"));

        click(home, "Add Money");
        AddMoneyActivity add = next(AddMoneyActivity.class);
        assertEquals("500", ((TextView) add.findViewById(R.id.txt_wallet)).getText().toString());
        click(add, "Pay with Paytm");
        // An empty amount is refused on the screen itself, so the toast is checked at once without
        // waiting for the server.
        assertEquals("Please enter amount.", ShadowToast.getTextOfLatestToast());
        type(add, "Amount", "100");
        click(add, "Pay with Paytm");
        waitUntil(add::isFinishing);
        assertEquals("Payment not made: no payment service here (stand-in)", ShadowToast.getTextOfLatestToast());
        // With no hook the screen closes without payment, and user 4 still has 500 on the server,
        // so nothing was credited.
        assertTrue(api("user/get_balance", "user_id", "4").contains("\"amount\":\"500\""));

        // The test alone makes the stand-in answer paid, checking the order the app built.
        String[] checksum = new String[2];
        // A lambda cannot assign a captured local, so the two-slot array carries out two values.
        // One is the CHECKSUMHASH the app put in the order. The other is a SHA-256 of CUST_ID,
        // TXN_AMOUNT and ORDER_ID joined by "|", the same text the server's checksum route hashes.
        // For example, 4, 100 and ORDER12 would both hash as "4|100|ORDER12".
        PaytmPGService.transactionHook = (order, callback) -> {
            Map<String, String> p = order.getRequestParamMap();
            checksum[0] = p.get("CHECKSUMHASH");
            checksum[1] = sha256(p.get("CUST_ID") + "|" + p.get("TXN_AMOUNT") + "|" + p.get("ORDER_ID"));
            Bundle paid = new Bundle();
            paid.putString("RESPCODE", "01");
            paid.putString("RESPMSG", "Txn Success");
            paid.putString("TXNDATE", "2026-01-05 10:00:00.0");
            paid.putString("PAYMENTMODE", "NB");
            paid.putString("BANKNAME", "Test Bank");
            paid.putString("BANKTXNID", "B77");
            // ORDERID and TXNAMOUNT echo the order, so the credit made later carries the
            // server-issued order id.
            paid.putString("ORDERID", p.get("ORDER_ID"));
            paid.putString("TXNAMOUNT", p.get("TXN_AMOUNT"));
            paid.putString("TXNID", "T77");
            callback.onTransactionResponse(paid);
        };
        click(home, "Add Money");
        add = next(AddMoneyActivity.class);
        type(add, "Amount", "100");
        click(add, "Pay with Paytm");
        waitUntil(add::isFinishing);
        // Equal values show that the checksum in the order fits the customer, amount and order id
        // sent with it.
        assertEquals(checksum[1], checksum[0]);
        assertEquals("Rs. 100 added to the wallet", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // The result is not handed to home on its own here, so RESULT_OK is fed back by hand. Home
        // then shows 600: the 500 plus the 100 paid.
        shadowOf(home).receiveResult(new Intent(home, AddMoneyActivity.class), Activity.RESULT_OK, null);
        waitUntil(() -> screenText(home).contains("600"));

        click(home, "Transactions");
        TransactionsActivity transactions = next(TransactionsActivity.class);
        // Tab 2 lists credits. The checksum route builds order ids as ORDER plus a number, hence
        // the prefix check.
        waitUntil(() -> TransactionsTest.tab(transactions, 2).stream().anyMatch(t ->
                t.getTransaction_type().equals("cr") && t.getAmount().equals("100") && t.getOrderid().startsWith("ORDER")));
    }

    @Test
    public void couponRechargeRaisesWalletOnceAndRefusesBadCodes() throws Exception {
        // A controller is kept instead of the activity so home can be paused and resumed later to
        // reload the balance.
        ActivityController<HomeCustomerActivity> home = loginController("priya@milka.test", "priya123", HomeCustomerActivity.class);
        waitUntil(() -> screenText(home.get()).contains("150"));
        CouponActivity coupon = openCoupon(home.get());
        assertTrue(screenText(coupon).contains("Recharge Coupon"));
        click(coupon, "Submit");
        assertEquals("Please enter scratch  code.", ShadowToast.getTextOfLatestToast());
        type(coupon, "Code", "MILK100");
        click(coupon, "Submit");
        waitUntil(coupon::isFinishing);
        assertEquals("Rs. 100 added to your wallet", ShadowToast.getTextOfLatestToast());
        // After the resume home shows 250: the 150 before plus the 100 coupon.
        home.pause().resume();
        waitUntil(() -> screenText(home.get()).contains("250"));

        coupon = openCoupon(home.get());
        type(coupon, "Code", "MILK100");
        click(coupon, "Submit");
        // A refused code leaves the coupon screen open, so the test waits for the toast text
        // instead of for the screen to finish.
        waitUntil(() -> "This coupon has already been used".equals(ShadowToast.getTextOfLatestToast()));
        type(coupon, "Code", "NOSUCH1");
        click(coupon, "Submit");
        waitUntil(() -> "Invalid coupon code".equals(ShadowToast.getTextOfLatestToast()));
        // Still 250 for user 5: neither the reused nor the unknown code credited anything.
        assertTrue(api("user/get_balance", "user_id", "5").contains("\"amount\":\"250\""));
    }

    @Test
    public void walletUnderTenOffersAddMoney() {
        HomeCustomerActivity home = login("harpreet@milka.test", "harpreet123", HomeCustomerActivity.class);
        waitUntil(() -> alert() != null);
        AlertDialog low = alert();
        assertEquals("Low balance", shadowOf(low).getTitle().toString());
        assertTrue(screenText(home).contains("Your wallet balance is low."));
        low.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AddMoneyActivity add = next(AddMoneyActivity.class);
        assertEquals("5", ((TextView) add.findViewById(R.id.txt_wallet)).getText().toString());
    }

    /**
     * Reaches the coupon screen the way a customer does: home, Add Money, then Recharge with
     * Coupon.
     */
    private static CouponActivity openCoupon(HomeCustomerActivity home) {
        click(home, "Add Money");
        AddMoneyActivity add = next(AddMoneyActivity.class);
        click(add, "Recharge with Coupon");
        return next(CouponActivity.class);
    }

    /**
     * Lowercase hex from HexFormat, the same form the server's checksum uses. A failure becomes an
     * AssertionError, so the test fails instead of declaring a checked exception.
     */
    private static String sha256(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
