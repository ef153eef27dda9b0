/*
 * Requests the category home data with an HTTP GET through XHttp, sending parameters built from
 * "goods_class".
 */
package com.evdavel.foryouclub.biz.impl;

import com.evdavel.foryouclub.biz.CategoryBiz;
import com.evdavel.foryouclub.http.UrlParams;
import com.evdavel.foryouclub.model.CategoryHome;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.utils.http.XHttp;

public class CategoryBizImpl implements CategoryBiz {
    @Override
    public void getCategoryHome(HttpCallBack<CategoryHome> homeCallBack) {
        UrlParams params = new UrlParams("goods_class");
        // The method returns nothing, so the caller gets any result only through homeCallBack.
        XHttp.obtain().get(URL, params, homeCallBack);
    }
}
