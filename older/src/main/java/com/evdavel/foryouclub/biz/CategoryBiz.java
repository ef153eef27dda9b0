/*
 * Declares a single service call that delivers the category home page through its callback.
 */
package com.evdavel.foryouclub.biz;

import com.evdavel.foryouclub.model.CategoryHome;
import com.youth.xframe.utils.http.HttpCallBack;

public interface CategoryBiz extends ForYouClubBiz{

    /**
     * 获取分类首页
     * @param callBack
     */
    void getCategoryHome(HttpCallBack<CategoryHome> callBack);

}
