/*
 * Declares general app service calls: version and tip lookups, sharing, feedback, login and token
 * handling, server time, ads, file download and activation. Most calls return void and pass their
 * result to the callback argument, so callers can read the data only inside that callback.
 * activate takes no callback. Through ForYouClubBiz, every implementer and caller also sees the
 * URL and URL_MALL host constants.
 */
package com.evdavel.foryouclub.biz;

import com.evdavel.foryouclub.model.AboutModel;
import com.evdavel.foryouclub.model.AccountModel;
import com.evdavel.foryouclub.model.AppVersion;
import com.evdavel.foryouclub.model.BannerBean;
import com.evdavel.foryouclub.model.FAQModel;
import com.evdavel.foryouclub.model.FeedbackModel;
import com.evdavel.foryouclub.model.LoginModel;
import com.evdavel.foryouclub.model.LoginUrlBean;
import com.evdavel.foryouclub.model.ShareModel;
import com.evdavel.foryouclub.model.ShowTypeModel;
import com.evdavel.foryouclub.model.TimeModel;
import com.evdavel.foryouclub.model.request.ActivateReq;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.utils.http.ListHttpCallBack;
import com.zhy.http.okhttp.callback.Callback;

/**
 * Extends ForYouClubBiz to inherit its host constants and adds no state of its own, so
 * implementations alone decide how each request is sent.
 */
public interface CommBiz extends ForYouClubBiz {

    /**
     * 获取App最新版本
     *
     * @param callBack
     */
    void getAppVersion(HttpCallBack<AppVersion> callBack);

    /**
     * 获取会员卡相关入口提示
     *
     * @param callBack
     */
    void getCardListTips(HttpCallBack<String> callBack);


    /**
     * 获取提交订单相关入口提示
     *
     * @param callBack
     */
    void getMakeOrderTips(HttpCallBack<String> callBack);

    /**
     * The card count comes back as a raw String rather than a number, so any numeric use needs a
     * conversion by the caller.
     */
    void getCardNum(String userId, String cityId, HttpCallBack<String> callBack);

    /**
     * Unlike the tip and telephone calls, the about information arrives as an AboutModel instead
     * of a bare String.
     */
    void getAboutUrl(HttpCallBack<AboutModel> callBack);

    /**
     * 获取分享信息
     *
     * @param callBack
     */
    void getShareInfo(HttpCallBack<ShareModel> callBack);

    /**
     * 获取客服电话
     *
     * @param callBack
     */
    void getKefuTel(HttpCallBack<String> callBack);

    /**
     * 上传图片
     *
     * @param userId
     * @param filePath
     * @param callBack
     */
    void uploadImage(String userId, String filePath, HttpCallBack<String> callBack);

    /**
     * 获取反馈相关入口配置信息
     *
     * @param callBack
     */
    void getFeedbackHints(HttpCallBack<FeedbackModel> callBack);

    /**
     * 提交反馈
     *
     * @param callBack
     */
    void commitFeedback(HttpCallBack<String> callBack, int type, String descripion, String phone, String imgIds);

    /**
     * 获取常见问题
     *
     * @param callBack
     */
    void getFAQ(ListHttpCallBack<FAQModel> callBack);

    /**
     * 检查token有效期
     *
     * @param callBack
     */
    void updateToken(LoginModel model, String deviceToken, HttpCallBack<String> listener);

    /**
     * 获取账户信息
     *
     * @param callBack
     */
    void getAccountInfo(String userId, HttpCallBack<AccountModel> callBack);

    /**
     * 获取登录URL
     *
     * @param callBack
     */
    void getLoginUrl(HttpCallBack<LoginUrlBean> callBack);

    /**
     * 获取当前时间
     *
     * @param callBack
     */
    void getCurrentTime(HttpCallBack<TimeModel> callBack);

    /**
     * 根据acountId获取登陆URL
     *
     * @param accountId
     * @param callBack
     */
    void getLoginModel(String bindId, String uuCode, HttpCallBack<LoginModel> listener);

    /**
     * 获取最新的热门关键字
     *
     * @param callBack
     */
    void getHotStrings(ListHttpCallBack<ShowTypeModel> listener);

    /**
     * 弹框广告
     */
    void getWindowAd(HttpCallBack<BannerBean> callBack);
    /**
     * 下载文件
     */
    void downloadFile(String url, Object tag, Callback callback);

    /**
     * 获取首页或爱的账本H5展示类型
     *
     * @param callBack
     */
    void getHomeShowH5(HttpCallBack<ShowTypeModel> callBack);

    /**
     * Counterpart of getHomeShowH5 for the second page its comment names; both deliver a
     * ShowTypeModel, so one handler type can serve either.
     */
    void getLoveShowH5(HttpCallBack<ShowTypeModel>  callBack);

    /**
     * The only call here without a callback: the request object carries all input, and this
     * signature gives the caller no result or failure.
     */
    void activate(ActivateReq activateReq);
}
