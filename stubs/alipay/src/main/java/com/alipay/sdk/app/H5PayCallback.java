// Stand-in for the Alipay SDK: the callback of an H5 pay URL taken over by PayTask.
package com.alipay.sdk.app;

import com.alipay.sdk.util.H5PayResultModel;

public interface H5PayCallback {
    void onPayResult(H5PayResultModel result);
}
