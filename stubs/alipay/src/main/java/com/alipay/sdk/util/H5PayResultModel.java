// Stand-in for the Alipay SDK: the result handed to H5PayCallback.
package com.alipay.sdk.util;

public class H5PayResultModel {
    private String returnUrl = "", resultCode = "";

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }
}
