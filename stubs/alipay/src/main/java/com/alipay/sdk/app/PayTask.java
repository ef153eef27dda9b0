// Stand-in for the Alipay SDK's PayTask: payment is absent. payV2 answers at once with Alipay's failure
// status (4000, "支付失败"), so the order stays unpaid, and no H5 pay URL is taken over.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "支付失败");
        result.put("result", "");
        return result;
    }

    public synchronized boolean payInterceptorWithUrl(String url, boolean showPayLoading, H5PayCallback callback) {
        return false;
    }
}
