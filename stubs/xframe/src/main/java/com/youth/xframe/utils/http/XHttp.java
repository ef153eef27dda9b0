// Stand-in for XFrame's XHttp: sends get/post through the registered engine; callbacks are posted on the main-thread handler.
package com.youth.xframe.utils.http;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

public class XHttp implements IHttpEngine {
    public static Handler handler = new Handler(Looper.getMainLooper());
    private static final XHttp instance = new XHttp();
    private static IHttpEngine engine;

    public static void init(IHttpEngine httpEngine) {
        engine = httpEngine;
    }

    public static XHttp obtain() {
        return instance;
    }

    @Override
    public void get(String url, Map<String, Object> params, HttpCallBack callBack) {
        engine.get(url, params, callBack);
    }

    @Override
    public void post(String url, Map<String, Object> params, HttpCallBack callBack) {
        engine.post(url, params, callBack);
    }

    /** The class given as type argument to the callback's superclass (e.g. Foo for new HttpCallBack&lt;Foo&gt;(){}), else Object. */
    public static Class analysisClassInfo(Object object) {
        Type type = object.getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (arg instanceof ParameterizedType) arg = ((ParameterizedType) arg).getRawType();
            if (arg instanceof Class) return (Class) arg;
        }
        return Object.class;
    }
}
