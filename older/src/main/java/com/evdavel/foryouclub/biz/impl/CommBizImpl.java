/*
 * Sends the app's general requests: settings and texts, home and search content, login and device
 * tokens, account data, feedback, image upload, file download and device activation. Most methods
 * build a UrlParams or MallUrlParams map and pass it, with the listener, to the shared XHttp
 * client, which reports the parsed result to that listener. downloadFile instead goes straight
 * through OkHttpUtils with a raw Callback. Some methods read shared state: the login status and
 * member id from AccountHelper, and a saved device token from XPreferencesUtils.
 */
package com.evdavel.foryouclub.biz.impl;

import android.text.TextUtils;

import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.biz.CommBiz;
import com.evdavel.foryouclub.http.MallUrlParams;
import com.evdavel.foryouclub.http.UrlParams;
import com.evdavel.foryouclub.model.AboutModel;
import com.evdavel.foryouclub.model.AccountModel;
import com.evdavel.foryouclub.model.AppVersion;
import com.evdavel.foryouclub.model.BannerBean;
import com.evdavel.foryouclub.model.FAQModel;
import com.evdavel.foryouclub.model.FeedbackModel;
import com.evdavel.foryouclub.model.HomeIndex;
import com.evdavel.foryouclub.model.LoginModel;
import com.evdavel.foryouclub.model.LoginUrlBean;
import com.evdavel.foryouclub.model.MineMessageModel;
import com.evdavel.foryouclub.model.ShareInfoModel;
import com.evdavel.foryouclub.model.ShareModel;
import com.evdavel.foryouclub.model.ShowTypeModel;
import com.evdavel.foryouclub.model.SubBanner;
import com.evdavel.foryouclub.model.TimeModel;
import com.evdavel.foryouclub.model.VipOpenModel;
import com.evdavel.foryouclub.model.VipPowerModel;
import com.evdavel.foryouclub.model.request.ActivateReq;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.utils.http.ListHttpCallBack;
import com.youth.xframe.utils.http.XHttp;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

/**
 * 公共Biz接口实现类
 */
public class CommBizImpl implements CommBiz {

    @Override
    public void getShareInfo(HttpCallBack<ShareModel> listener) {
        UrlParams params = new UrlParams("setting", "get_share_info");
        XHttp.obtain().get(URL, params, listener);
    }

    /**
     * The address is derived instead of taken from URL. It is the shop.old.url system property, or
     * a built-in default when that is unset, with index.php replaced by timestamp.php, so the time
     * is read from another script at the same base address.
     */
    @Override
    public void getCurrentTime(HttpCallBack<TimeModel> listener) {
        UrlParams params = new UrlParams("", "");
        XHttp.obtain().get(System.getProperty("shop.old.url", "https://api.shop.example/index.php").replace("index.php", "timestamp.php"), params, listener);
    }

    /**
     * Reads the setting named login_param through the generic setting_detail lookup.
     */
    @Override
    public void getLoginUrl(HttpCallBack<LoginUrlBean> listener) {
        UrlParams params = new UrlParams("setting", "setting_detail");
        params.put("setting_name", "login_param");
        XHttp.obtain().get(URL, params, listener);
    }

    @Override
    public void getHotStrings(ListHttpCallBack<ShowTypeModel> listener) {
        UrlParams params = new UrlParams("search", "search_list");
        XHttp.obtain().get(URL, params, listener);
    }

    /**
     * Posts the bindId and uuCode pair under getUserToken and parses the reply into a LoginModel.
     */
    @Override
    public void getLoginModel(String bindId, String uuCode, HttpCallBack<LoginModel> listener) {
        UrlParams params = new UrlParams("login", "getUserToken");
        params.put("bindid", bindId);
        params.put("uucode", uuCode);
        XHttp.obtain().post(URL, params, listener);
    }

    /**
     * model must not be null, because its member id is read while the parameters are being built,
     * before any request is sent.
     */
    @Override
    public void updateToken(LoginModel model, String deviceToken, HttpCallBack<String> listener) {
        UrlParams params = new UrlParams("member_index", "update_token");
        params.put("member_id", model.getMemberId());
        // The token sent is deviceToken; when that is empty, the one stored under sp_device_token
        // is used, defaulting to empty when none has been saved.
        params.put("device_token", TextUtils.isEmpty(deviceToken) ? XPreferencesUtils.get("sp_device_token", "") : deviceToken);
        XHttp.obtain().post(URL, params, listener);
    }

    @Override
    public void getAccountInfo(String bindId, HttpCallBack<AccountModel> listener) {
        MallUrlParams params = new MallUrlParams("mall", "getUserCardInfo");
        // A null bindId is replaced with an empty string, so the data[bindId] key is always
        // present.
        params.put("data[bindId]", bindId == null ? "" : bindId);
        XHttp.obtain().post(URL_MALL, params, listener);
    }

    @Override
    public void getAboutUrl(HttpCallBack<AboutModel> listener) {
        UrlParams params = new UrlParams("setting", "get_about_us");
        XHttp.obtain().get(URL, params, listener);
    }

    @Override
    public void getFAQ(ListHttpCallBack<FAQModel> listener) {
        UrlParams params = new UrlParams("document", "doc_show");
        params.put("doc_code", "common_problem");
        XHttp.obtain().get(URL, params, listener);
    }

    /**
     * Sends the same getCardCoupon request as CardBizImpl.getFamilyMartCards, but receives the
     * result as a plain string instead of a parsed list.
     */
    @Override
    public void getCardNum(String bindId, String cardNo, HttpCallBack<String> listener) {
        Map<String, Object> params = new MallUrlParams("mall", "getCardCoupon");
        params.put("data[bindId]", bindId);
        params.put("data[cardNo]", cardNo);
        XHttp.obtain().post(URL_MALL, params, listener);
    }

    @Override
    public void uploadImage(String type, String file, HttpCallBack<String> listener) {
        Map<String, Object> params = new UrlParams("member_index", "save_pic");
        params.put("type", type);
        params.put("file", file);//上传图片内容
        // member_id is attached only when AccountHelper reports a login, so an upload made without
        // a login carries just type and file.
        if (AccountHelper.getInstance().isLogin()) {
            params.put("member_id", AccountHelper.getInstance().getMemberId());
        }
        XHttp.obtain().post(URL, params, listener);
    }

    @Override
    public void getKefuTel(HttpCallBack<String> listener) {
        UrlParams params = new UrlParams("index", "kefu");
        XHttp.obtain().get(URL, params, listener);
    }

    @Override
    public void getAppVersion(HttpCallBack<AppVersion> listener) {
        UrlParams params = new UrlParams("setting", "get_app_version");
        XHttp.obtain().get(URL, params, listener);
    }

    /**
     * Bypasses XHttp: a plain GET on the given url through OkHttpUtils, with the outcome delivered
     * to the OkHttpUtils Callback. tag is attached to the request so the request can be referred
     * to by that tag.
     */
    @Override
    public void downloadFile(String url, Object tag, Callback callback) {
        OkHttpUtils.get()//
                .url(url)//
                .tag(tag)//
                .build()//
                .execute(callback);
    }

    @Override
    public void getCardListTips(HttpCallBack<String> listener) {
        // The coupon use-point hint texts come from two separate settings,
        // get_coupon_usepoint_select_text here and get_coupon_usepoint_pay_text in
        // getMakeOrderTips.
        UrlParams params = new UrlParams("setting","get_coupon_usepoint_select_text");
        XHttp.obtain().get(URL, params, listener);
    }

    @Override
    public void getMakeOrderTips(HttpCallBack<String> listener) {
        UrlParams params = new UrlParams("setting","get_coupon_usepoint_pay_text");
        XHttp.obtain().get(URL, params, listener);
    }

    @Override
    public void getWindowAd(HttpCallBack<BannerBean> listener) {
        UrlParams params = new UrlParams("index", "get_popadv");
        XHttp.obtain().get(URL, params, listener);
    }

    public void getHomeBanner(HttpCallBack<HomeIndex> listener) {
        UrlParams params = new UrlParams("index", "new_index");
        XHttp.obtain().get(URL, params, listener);
    }

    @Override
    public void getFeedbackHints(HttpCallBack<FeedbackModel> listener) {
        UrlParams params = new UrlParams("feedback", "feedback_type_list");
        XHttp.obtain().get(URL, params, listener);
    }

    /**
     * listener comes first here, unlike in the other methods. type is always sent, while
     * member_id, mobile, content and images are each left out when they are absent or empty.
     */
    @Override
    public void commitFeedback(HttpCallBack<String> listener, int type, String mobile, String content, String images) {
        Map<String, Object> params = new UrlParams("feedback", "add_feedback");
        if (AccountHelper.getInstance().isLogin()) {
            params.put("member_id", AccountHelper.getInstance().getMemberId());
        }
        params.put("type", String.valueOf(type));//反馈类型
        if (!TextUtils.isEmpty(mobile)) {
            params.put("mobile", mobile);
        }
        if (!TextUtils.isEmpty(content)) {
            params.put("content", content);
        }
        if (!TextUtils.isEmpty(images)) {
            params.put("images", images);
        }
        XHttp.obtain().post(URL, params, listener);
    }

    @Override
    public void getHomeShowH5(HttpCallBack<ShowTypeModel> listener) {
        UrlParams params = new UrlParams("index", "index_show_type");
        XHttp.obtain().get(URL, params, listener);
    }

    public void getSearchKey(HttpCallBack<ShowTypeModel> listener) {
        UrlParams params = new UrlParams("search", "search_keywords");
        XHttp.obtain().get(URL, params, listener);
    }

    public void getShareModel(String actValue, String actType, String actTitle, String actLink, HttpCallBack<ShareInfoModel> listener) {
        Map<String, Object> params = new UrlParams("index", "share_activity");
        // All four act_ keys are always sent, with null or empty input turned into an empty
        // string; for example, a null actLink posts act_link as empty.
        params.put("act_value", TextUtils.isEmpty(actValue) ? "" : actValue);
        params.put("act_type", TextUtils.isEmpty(actType) ? "" : actType);
        params.put("act_title", TextUtils.isEmpty(actTitle) ? "" : actTitle);
        params.put("act_link", TextUtils.isEmpty(actLink) ? "" : actLink);
        XHttp.obtain().post(URL, params, listener);
    }

    @Override
    public void getLoveShowH5(HttpCallBack<ShowTypeModel> listener) {
        UrlParams params = new UrlParams("index", "monkey");
        XHttp.obtain().get(URL, params, listener);
    }

    public void getMineMessage(HttpCallBack<MineMessageModel> listener) {
        UrlParams params = new UrlParams("member_index", "index");
        XHttp.obtain().get(URL, params, listener);
    }

    /**
     * getVipMessage parses a single VipOpenModel, while getVipPower and getVipAct below parse list
     * responses through ListHttpCallBack.
     */
    public void getVipMessage(HttpCallBack<VipOpenModel> listener) {
        UrlParams params = new UrlParams("upgrade", "upgrade_setting");
        XHttp.obtain().get(URL, params, listener);
    }

    public void getVipPower(ListHttpCallBack<VipPowerModel> listener) {
        UrlParams params = new UrlParams("member_index", "get_member_benefits");
        XHttp.obtain().get(URL, params, listener);
    }

    public void getVipAct(ListHttpCallBack<SubBanner> listener) {
        UrlParams params = new UrlParams("member_index", "member_activity");
        XHttp.obtain().get(URL, params, listener);
    }

    @Override
    public void activate(ActivateReq activateReq) {
        // The act and op carried by activateReq choose the endpoint, and the device identifiers it
        // holds are posted with it.
        UrlParams params = new UrlParams(activateReq.act, activateReq.op);
        params.put("mac", activateReq.mac); //设备物理地址
        params.put("imei", activateReq.imei);
        params.put("uuid", activateReq.uuid);// 设备唯一标识码
        params.put("androidid", activateReq.androidid);
        params.put("openudid", activateReq.openudid);
        params.put("os", activateReq.os);//系统类型
        // The response goes to a callback whose success and failure handlers are both empty, so
        // nothing about the outcome reaches the caller of activate.
        XHttp.obtain().post(URL, params, new HttpCallBack() {
            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onFailed(String error) {

            }
        });
    }


}
