// Stand-in for the Paytm payment SDK's com.paytm.pgsdk.PaytmPGService (the SDK is not served here,
// and it is a billing service). It takes no payment: every transaction answers UNPAID, a failed
// transaction (STATUS TXN_FAILURE), so the wallet is not credited. The only other answer comes
// from `transactionHook`, null here and set by test code alone.
package com.paytm.pgsdk;

import android.content.Context;
import android.os.Bundle;
import java.util.function.BiConsumer;

public class PaytmPGService {
    /** Null: the unpaid answer. A test may set it to answer the transaction itself. */
    public static BiConsumer<PaytmOrder, PaytmPaymentTransactionCallback> transactionHook;

    private PaytmOrder order;

    public static PaytmPGService getProductionService() {
        return new PaytmPGService();
    }

    /** The real second parameter is a client certificate; the app passes null. */
    public void initialize(PaytmOrder inOrder, Object inCertificate) {
        order = inOrder;
    }

    public void startPaymentTransaction(Context inCtxt, boolean inIsDisplayHeaderBar,
            boolean inIsSendAllChecksumResponseParamsToPG, PaytmPaymentTransactionCallback inCallback) {
        if (transactionHook != null) {
            transactionHook.accept(order, inCallback);
            return;
        }
        Bundle response = new Bundle();
        response.putString("STATUS", "TXN_FAILURE");
        response.putString("RESPCODE", "227");
        response.putString("RESPMSG", "Payment not made: no payment service here (stand-in)");
        response.putString("ORDERID", order.getRequestParamMap().get("ORDER_ID"));
        response.putString("TXNAMOUNT", order.getRequestParamMap().get("TXN_AMOUNT"));
        inCallback.onTransactionResponse(response);
    }
}
