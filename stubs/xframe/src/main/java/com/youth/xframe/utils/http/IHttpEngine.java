// Stand-in for XFrame's HTTP engine interface: the app supplies the engine that sends requests.
package com.youth.xframe.utils.http;

import java.util.Map;

public interface IHttpEngine {
    void get(String url, Map<String, Object> params, HttpCallBack callBack);

    void post(String url, Map<String, Object> params, HttpCallBack callBack);
}
