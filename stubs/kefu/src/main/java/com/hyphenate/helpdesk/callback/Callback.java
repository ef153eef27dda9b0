// Stand-in for the Kefu SDK's Callback: the outcome of a customer-service call.
package com.hyphenate.helpdesk.callback;

public interface Callback {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
