// Stand-in for okhttputils' OkHttpUtils: GET request builder over one OkHttpClient, and cancelling by tag.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OkHttpUtils {
    private static final OkHttpUtils instance = new OkHttpUtils();
    /**
     * The client is fixed to a default OkHttpClient; unlike okhttputils, this stub has no
     * initClient for the app to supply its own.
     */
    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static OkHttpUtils getInstance() {
        return instance;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    public void cancelTag(Object tag) {
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }

    public static class GetBuilder {
        private final Request.Builder builder = new Request.Builder();

        public GetBuilder url(String url) {
            builder.url(url);
            return this;
        }

        public GetBuilder tag(Object tag) {
            builder.tag(tag);
            return this;
        }

        public RequestCall build() {
            return new RequestCall(builder.get().build());
        }
    }
}
