// Stand-in for the UnionPay SDK: the answer to UPPayAssistEx.getSEPayInfo.
package com.unionpay;

import android.os.Bundle;

public interface UPQuerySEPayInfoCallback {
    void onResult(String spID, String payChannelType, int warmID, Bundle plugins);

    void onError(String spID, String exceptionType, String message, String stackTrace);
}
