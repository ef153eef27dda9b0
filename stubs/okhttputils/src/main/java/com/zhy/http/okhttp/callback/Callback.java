// Stand-in for okhttputils' Callback: parseNetworkResponse runs on OkHttp's thread; onResponse/onError/inProgress on the main thread.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {
    public abstract T parseNetworkResponse(Response response) throws Exception;

    public abstract void onError(Call call, Exception e);

    public abstract void onResponse(T response);

    /** progress runs from 0 to 1. */
    public void inProgress(float progress) {
    }
}
