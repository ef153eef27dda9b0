/*
 * Turns any Throwable raised around a request into an ApiException that carries a numeric code and
 * a display message for the user. handleException tests the throwable against a fixed order of
 * types: HttpException, ServerException, JSON or text-parse failures, ConnectException, then
 * anything else. The first match wins. Each branch builds the ApiException, sets its message,
 * prints its stack trace and returns it. No state is kept between calls; the class only holds HTTP
 * status constants for the switch.
 */
package com.evdavel.foryouclub.http.exception;

import android.text.TextUtils;

import com.alipay.android.phone.mrpc.core.HttpException;

import java.net.ConnectException;
import java.text.ParseException;

import org.json.JSONException;

public class ExceptionEngine {

    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

    public static ApiException handleException(Throwable e) {
        if (e instanceof HttpException) {

            HttpException httpException = (HttpException) e;
            ApiException apiException = new ApiException(e, 1003);
            String statusPrompts = "网络异常";
            // Every HTTP failure gets code 1003, and the status only picks the message. For
            // example, 404 gives "404 NOT FOUND", while 408 and 504 share the timeout message. 401
            // and 403 leave the message the switch started with. 500 has its own message. 502, 503
            // and any other status end with the same general network message as the starting
            // value.
            switch (httpException.getCode()) {
                case NOT_FOUND:
                    statusPrompts =  "404 NOT FOUND";
                    break;
                case REQUEST_TIMEOUT:
                case GATEWAY_TIMEOUT:
                    statusPrompts =  "请求超时";
                    break;
                case FORBIDDEN:
                case UNAUTHORIZED:

                    break;
                case INTERNAL_SERVER_ERROR:
                    statusPrompts = "连接服务器失败";
                    break;
                case BAD_GATEWAY:
                case SERVICE_UNAVAILABLE:
                default:
                    statusPrompts=(TextUtils.isEmpty(statusPrompts) ? "网络错误" : statusPrompts);//均视为网络错误
                    statusPrompts = "网络异常";//均视为网络错误
                    break;
            }

            apiException.setDisplayMessage(statusPrompts);
            apiException.printStackTrace();
            return apiException;

        } else if (e instanceof ServerException) {    //服务器返回的错误
            ServerException serverException = (ServerException) e;
            ApiException apiException = new ApiException(serverException, serverException.getCode());
            apiException.setDisplayMessage(serverException.getMsg());
            apiException.printStackTrace();
            return apiException;
        } else if (e instanceof JSONException || e instanceof ParseException) {
            ApiException apiException = new ApiException(e, 1001);
            apiException.setDisplayMessage("解析错误");
            apiException.printStackTrace();
            return apiException;
        } else if (e instanceof ConnectException) {
            ApiException apiException = new ApiException(e, 1002);
            apiException.setDisplayMessage("连接失败");
            apiException.printStackTrace();
            return apiException;
        } else {
            ApiException apiException = new ApiException(e, 1000);
            apiException.setDisplayMessage("网络连接失败");
            apiException.printStackTrace();
            return apiException;
        }
    }
}
