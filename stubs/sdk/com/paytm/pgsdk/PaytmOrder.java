// Stand-in for the Paytm payment SDK's com.paytm.pgsdk.PaytmOrder (the SDK is not served here):
// holds the order's request parameters.
package com.paytm.pgsdk;

import java.util.Map;

public class PaytmOrder {
    private final Map<String, String> requestParamMap;

    public PaytmOrder(Map<String, String> inRequestParamMap) {
        requestParamMap = inRequestParamMap;
    }

    public Map<String, String> getRequestParamMap() {
        return requestParamMap;
    }
}
