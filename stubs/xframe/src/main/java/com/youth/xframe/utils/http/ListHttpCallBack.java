// Stand-in for XFrame's ListHttpCallBack: a callback for a list of the type argument, delivered to onList.
package com.youth.xframe.utils.http;

import java.util.List;

public abstract class ListHttpCallBack<T> extends HttpCallBack<List<T>> {
    @Override
    public void onSuccess(List<T> list) {
        onList(list);
    }

    public abstract void onList(List<T> list);
}
