/*
 * Sends GET and POST requests through one OkHttp client, attaching the account's UID and TOKEN
 * headers, and turns each response into calls on an XHttp callback. Completion runs on an OkHttp
 * worker thread, where the body is read and routed by its op/act parameters and URL to one of
 * three handlers: the raw string, the code/data envelope, or the resCode/resData envelope. Every
 * invocation of the callback is posted through XHttp.handler. A logging interceptor buffers each
 * response body so it can still be read after logging.
 */
package com.evdavel.foryouclub.http;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evdavel.foryouclub.App;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.AppHelper;
import com.evdavel.foryouclub.util.LogUtil;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.utils.http.IHttpEngine;
import com.youth.xframe.utils.http.ListHttpCallBack;
import com.youth.xframe.utils.http.XHttp;
import com.youth.xframe.utils.log.XLog;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class OKHttpEngine implements IHttpEngine {
    private OkHttpClient client = null;
    private static final String TAG = "OKHttpEngine";
    /**
     * Holds only the most recently started call; each get or post overwrites it, so cancelRequest
     * reaches only that one.
     */
    private Call call;
    /**
     * A URL containing any of these three strings is routed to handleResult rather than
     * handleMallResult, unless an op/act pair has already selected the raw handler.
     */
    private String URL_HEADER="mapi.mall.example";   // 用于判断url是否为新版接口
    private String URL_HEADER_DEBUG="uat-mapi.mall.example";   // 用于判断url是否为新版接口
    private String URL_HEADER_CESI="test-mapi.sandbox.example";   // 用于判断url是否为新版接口

    /**
     * mLogInterceptor is declared further down, but all field initializers run before this
     * constructor body, so it is already set here; reads may wait up to 60 seconds, and other
     * timeouts keep OkHttp's defaults.
     */
    public OKHttpEngine() {
        client = new OkHttpClient().newBuilder()
                .addInterceptor(mLogInterceptor)//日志,所有的请求响应度能看到
                .readTimeout(60, TimeUnit.SECONDS)//设置读取超时时间
                .build();

    }

    @Override
    public void get(final String url, final Map<String, Object> params, final HttpCallBack callBack) {
        // Member id and token are read when the request is built, so a request started before a
        // login or logout carries the old values.
        final String memberId = AccountHelper.getInstance().getMemberId();
        // Params go into the query string via getParamUrl; an empty member id is sent as an empty
        // UID header.
        final Request request = new Request.Builder()
                .url(getParamUrl(url, params))
                .addHeader("UID",TextUtils.isEmpty(memberId) ? "" : memberId)
                .addHeader("TOKEN",String.valueOf(AccountHelper.getInstance().getToken()))
                .build();
        call = client.newCall(request);
        // enqueue returns at once; the callbacks below run on an OkHttp worker thread, which is
        // why every call on callBack is posted through XHttp.handler.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                XHttp.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        XLog.map(params);
                        LogUtil.printJson("GET","网络连接失败!",request.toString());
                        callBack.onFailed("网络连接失败!");
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // isSuccessful covers HTTP 200 to 299; any other status goes to onFailed with the
                // status message.
                if (response.isSuccessful()) {
                    // The body can be read here because the interceptor replaced it with an
                    // in-memory copy.
                    final String result=response.body().string();
                    XLog.map(params);
                    LogUtil.printJson("GET",result,request.toString());
                    String op=null,act=null;
                    // op and act stay null when params is null, which sends the response to the
                    // URL-based branches.
                    if(params!=null){
                         op = (String) params.get("op");
                         act = (String) params.get("act");
                    }
                    // Example: act=cart with op=getTips, or act=order with op=precheck, hands the
                    // body over unparsed; these checks come before the URL test, so they win even
                    // on the three hosts above.
                    boolean isOrderPrecheck = TextUtils.equals(op, "precheck") && TextUtils.equals(act, "order");
                    if ((TextUtils.equals(op, "getTips") && TextUtils.equals(act, "cart")) || isOrderPrecheck){
                        handleOriginResult(result,callBack);
                    }else if(url.contains(URL_HEADER)||url.contains(URL_HEADER_DEBUG)||url.contains(URL_HEADER_CESI)){
                        handleResult(result,callBack);
                    }else{
                        handleMallResult(result,callBack);
                    }
                }else {
                    XHttp.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            XLog.map(params);
                            LogUtil.printJson("GET",response.message().toString(),request.toString());
                            callBack.onFailed(response.message().toString());
                        }
                    });
                }
            }
        });
    }

    @Override
    public void post(final String url, Map<String, Object> params, final HttpCallBack callBack) {
        final String memberId = AccountHelper.getInstance().getMemberId();
        FormBody.Builder builder = new FormBody.Builder();
        // A null map yields an empty form body.
        if (params != null) {
            Set<String> keys = params.keySet();
            for (String key : keys) {
                String value = (String) params.get(key);
                builder.add(key, value);
            }
        }
        final Request request = new Request.Builder()
                .url(url)
                .post(builder.build())
                .addHeader("UID",TextUtils.isEmpty(memberId) ? "" : memberId)
                .addHeader("TOKEN",String.valueOf(AccountHelper.getInstance().getToken()))
                .build();
        call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                XHttp.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        XLog.map(params);
                        LogUtil.printJson("POST","网络连接失败!",request.toString());
                        callBack.onFailed("网络连接失败!");
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                if (response.isSuccessful()) {
                    String result=response.body().string();
                    XLog.map(params);
                    LogUtil.printJson("POST",result,request.toString());
                    String op=null,act=null;
                    if(params!=null){
                        op = (String) params.get("op");
                        act = (String) params.get("act");
                    }
                    // 直接把返回的字符串传递给onSuccess方法
                    if (TextUtils.equals(op, "add") && TextUtils.equals(act, "cart")) {
                        handleOriginResult(result,callBack);
                    } else if (TextUtils.equals(op, "create") && TextUtils.equals(act, "order")) {
                        handleOriginResult(result,callBack);
                    } else if(url.contains(URL_HEADER)||url.contains(URL_HEADER_DEBUG)||url.contains(URL_HEADER_CESI)){
                        handleResult(result,callBack);
                    }else {
                        handleMallResult(result,callBack);
                    }
                }else {
                    XHttp.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            XLog.map(params);
                            LogUtil.printJson("POST",response.message().toString(),request.toString());
                            callBack.onFailed(response.message().toString());
                        }
                    });
                }
            }
        });

    }

    /**
     * Passes the body as-is to onSuccess on the handler's thread; an exception thrown by onSuccess
     * becomes onFailed("数据错误").
     */
    private void handleOriginResult(final String result, final HttpCallBack callBack){
        XHttp.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    callBack.onSuccess(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    callBack.onFailed("数据错误");
                }
            }
        });
    }

    private String getParamUrl(String url, Map<String, Object> params) {
        StringBuilder sb = new StringBuilder();
        try {
            Set<String> keys = params.keySet();
            int i = 0;
            for (String key : keys) {
                // The separator goes before every pair except the first.
                if(i>0){
                    sb.append("&");
                }
                Object value = params.get(key);

                sb.append(String.format("%s=%s", key, URLEncoder.encode(value == null ? "" : String.valueOf(value), "utf-8")));
                i++;
            }
            return String.format("%s?%s", url, sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }

    @SuppressWarnings("unchecked")
    private void handleResult(final String result, final HttpCallBack callBack) {
        try {
            final Class mClass = XHttp.analysisClassInfo(callBack);
            final HttpResponse r = JSON.parseObject(result, HttpResponse.class);
            if (r.getCode() == 200) {
                // List callbacks expect data to be a JSON array; null data is passed on as a null
                // list.
                if (callBack instanceof ListHttpCallBack) {
                    if (r.getData() == null) {
                        XHttp.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                ((ListHttpCallBack) callBack).onList(null);
                            }
                        });
                        return;
                    }
                    // Parsing happens on the worker thread; only the delivery is posted.
                    final List list = JSON.parseArray(((JSONArray) r.getData()).toJSONString(), mClass);
                    XHttp.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                ((ListHttpCallBack) callBack).onList(list);
                            } catch (Exception e) {
                                e.printStackTrace();
                                callBack.onFailed("数据错误");
                            }
                        }
                    });
                } else if (r.getData() instanceof Boolean) {
                    XHttp.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                callBack.onSuccess(r.getData());
                            } catch (Exception e) {
                                e.printStackTrace();
                                callBack.onFailed("数据错误");
                            }
                        }
                    });
                } else if (r.getData() instanceof String) {
                    XHttp.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                callBack.onSuccess(r.getData());
                            } catch (Exception e) {
                                e.printStackTrace();
                                callBack.onFailed("数据错误");
                            }
                        }
                    });
                } else {
                    try {
                        // Anything else is taken as a JSON object and rebuilt as mClass; a failure
                        // here gives "解析错误" instead of the outer "服务器异常".
                        final Object o = JSON.parseObject(((JSONObject) r.getData()).toJSONString(), mClass);
                        XHttp.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onSuccess(o);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        XHttp.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onFailed("解析错误");
                            }
                        });
                    }

                }
            } else {
                // On a non-200 code, data is serialized back to JSON and read as an HttpError to
                // look for an error text.
                final HttpError httpError = JSON.parseObject(JSON.toJSONString(r.getData()), HttpError.class);
                // 401 also sends broadcast_logout through LocalBroadcastManager and zeroes the
                // cart count; both run on the worker thread, before the failure is posted.
                if (r.getCode() == 401) {
                    Intent intent = new Intent("broadcast_logout");
                    LocalBroadcastManager.getInstance(App.getInstance()).sendBroadcast(intent);
                    AppHelper.setCartGoodsNum(0);
                }
                XHttp.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Message priority: HttpError's error text if non-empty, else msg, else an
                        // empty string.
                        if (httpError != null && !TextUtils.isEmpty(httpError.getError())) {
                            callBack.onFailed(httpError.getError());
                        } else {
                            callBack.onFailed(TextUtils.isEmpty(r.msg) ? "" : r.msg);
                        }
                    }
                });


            }

        } catch (Exception e) {
            e.printStackTrace();
            XHttp.handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onFailed("服务器异常");
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    private void handleMallResult(final String result, final HttpCallBack callBack) {
        try {
            final Class mClass = XHttp.analysisClassInfo(callBack);
            final MallHttpResponse r = JSON.parseObject(result, MallHttpResponse.class);
            if (r.getResCode() == 200) {
                if (callBack instanceof ListHttpCallBack) {
                    // A null or non-array resData throws here and ends in onFailed("服务器异常").
                    final List list = JSON.parseArray(((JSONArray) r.getResData()).toJSONString(), mClass);
                    XHttp.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                ((ListHttpCallBack) callBack).onList(list);
                            } catch (Exception e) {
                                e.printStackTrace();
                                callBack.onFailed("数据错误");
                            }
                        }
                    });
                } else {
                    com.alibaba.fastjson.JSONObject jo;
                    // When the callback's type is String, the whole response, not just resData, is
                    // the object converted to mClass.
                    if (mClass == String.class) {
                        jo = JSON.parseObject(result);
                    } else {
                        jo = (com.alibaba.fastjson.JSONObject) r.getResData();
                    }
                    final Object o = JSON.parseObject(jo.toJSONString(), mClass);
                    XLog.json(result);
                    XHttp.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                callBack.onSuccess(o);
                            } catch (Exception e) {
                                e.printStackTrace();
                                callBack.onFailed("数据错误");
                            }
                        }
                    });
                }
            } else {
                final HttpError e = JSON.parseObject(JSON.toJSONString(r.getResData()), HttpError.class);
                XHttp.handler.post(new Runnable() {
                    @Override
                    public void run() {
                            XLog.d(r.getResDesc() + "错误代码：" + r.getResCode());
                            // Example: resDesc "x" and resCode 500 give "x错误代码：500".
                            callBack.onFailed(r.getResDesc() + "错误代码：" + r.getResCode());
                    }
                });


            }

        } catch (Exception e) {
            e.printStackTrace();
            XHttp.handler.post(new Runnable() {
                @Override
                public void run() {
                    XLog.json(result);
                    callBack.onFailed("服务器异常");
                }
            });
        }
    }

    /**
     * Cancels only the call stored last; OkHttp reports a cancelled enqueued call through
     * onFailure, which delivers the network failure message.
     */
    public void cancelRequest(){
        if(call!=null){
            call.cancel();
        }
    }
    /**
     * 1.创建拦截器  new Interceptor()，重写intercept方法
     2.执行chain.proceed(chain.request())，此方法会递归调用所有的拦截器，每个拦截器方法最后都会调用下一个拦截器的intercept方法，最终形成递归调用
     3.在2的前后加上自己的业务代码即可
     */
    private Interceptor mLogInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            //这个chain里面包含了request和response，所以你要什么都可以从这里拿

            Request request = chain.request();
            long t1 = System.currentTimeMillis();//请求发起的时间
            // The measured time spans everything after this interceptor in the chain, including
            // the network exchange.
            Response response = chain.proceed(request);
            long t2 = System.currentTimeMillis();//收到响应的时间

            //这里不能直接使用response.body().string()的方式输出日志
            //因为response.body().string()之后，response中的流会被关闭，程序会报错，我们需要创建出一
            //个新的response给应用层处理
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                MediaType mediaType = responseBody.contentType();
                // The full body is loaded into memory here, whatever its size.
                String content = responseBody.string();
                // mall_uid is appended only to the logged text; the request's real URL is
                // unchanged.
                String url = String.valueOf(response.request().url());
                List<String> uidHeaders = request.headers("UID");
                if(uidHeaders!=null&&uidHeaders.size()>0){
                    if(!TextUtils.isEmpty(uidHeaders.get(0))){
                        url+="&mall_uid="+uidHeaders.get(0);
                    }
                }
                // Url, request body and response are logged only when the onmk tag is loggable at
                // DEBUG; the elapsed-milliseconds line is logged at warn level for every response
                // with a body.
                if (Log.isLoggable("onmk", Log.DEBUG)) {
                    Log.i("onmk","Url      :" + url);
                    Log.i("onmk","Request  :" + bodyToString(request));
                    Log.i("onmk","Response :" + content);
                }
                Log.w("onmk",(t2 - t1) + "--------------------------------------------------------------------------------------------------------------------------------------");
                return response.newBuilder()
                        .body(ResponseBody.create(mediaType, content))
                        .build();
            } else {
                // Without a body, nothing is logged and the response passes through unchanged.
                return response;
            }
        }
    };
    /**
     * Writes a copy of the request's body into an okio Buffer and reads it back as UTF-8; a
     * bodiless request such as a GET gives an empty string, and an IOException gives "did not
     * work".
     */
    private String bodyToString(final Request request){try {
                final Request copy = request.newBuilder().build();
                final Buffer buffer = new Buffer();
                RequestBody body=copy.body();
                if(body!=null)
                    body.writeTo(buffer);
                return buffer.readUtf8();
            } catch (final IOException e) {
                return "did not work";
            }
    }


}
