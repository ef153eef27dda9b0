// Stand-in for XFrame's HttpCallBack: the engine parses the reply into the type argument (see XHttp.analysisClassInfo).
package com.youth.xframe.utils.http;

public abstract class HttpCallBack<Result> {
    public abstract void onSuccess(Result result);

    public abstract void onFailed(String error);
}
