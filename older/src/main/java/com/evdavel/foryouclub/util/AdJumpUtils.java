/*
 * Turns an ad record into navigation. The two transFormAdsInfo overloads copy goods-detail ad
 * beans into an AdsModel. adsJump then reads the model's data_type to pick a destination, passing
 * data_value and the title as Intent extras. The context is cast to Activity before any screen
 * starts, so callers must pass an Activity. The openvip branch depends on AccountHelper's login
 * and member state: it may fetch member info asynchronously first, and it sends logged-out users
 * to LoginActivity under REQUEST_WITH_LOGIN.
 */
package com.evdavel.foryouclub.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.evdavel.foryouclub.MainActivity;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.BaseJsWebviewActivity;
import com.evdavel.foryouclub.biz.impl.UserBizImpl;
import com.evdavel.foryouclub.model.AdsModel;
import com.evdavel.foryouclub.model.GoodsDetailAds;
import com.evdavel.foryouclub.model.MemberInfo;
import com.evdavel.foryouclub.ui.goods.GoodsDetailActivity;
import com.evdavel.foryouclub.ui.home.GoodsListActivity;
import com.evdavel.foryouclub.ui.home.GoodsSearchActivity;
import com.evdavel.foryouclub.ui.home.LoginActivity;
import com.evdavel.foryouclub.ui.mine.becomevip.VipCardActivity;
import com.evdavel.foryouclub.ui.mine.becomevip.VipCardOpenActivity;
import com.evdavel.foryouclub.ui.special.MustBuyActivity;
import com.evdavel.foryouclub.ui.special.SpecialActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;

public class AdJumpUtils {

    /**
     * Request code used when an openvip ad needs login first; the result returns to the calling
     * Activity's onActivityResult under this value.
     */
    public static final int REQUEST_WITH_LOGIN = 0x2841;

    /**
     * Copies type, value and image from a mid-page goods-detail ad; the title is set to empty, so
     * adsJump passes an empty title extra rather than null.
     */
    public static AdsModel transFormAdsInfo(GoodsDetailAds.GoodsdetailActivityMidBean midBean) {
        AdsModel model = new AdsModel();
        model.setData_type(midBean.getData_type());
        model.setData_value(midBean.getData_value());
        model.setImg_url(midBean.getImg_url());
        model.setTitle("");
        return model;
    }

    /**
     * Same mapping as the mid-page overload, for the top bean.
     */
    public static AdsModel transFormAdsInfo(GoodsDetailAds.GoodsdetailActivityTopBean topBean) {
        AdsModel model = new AdsModel();
        model.setData_type(topBean.getData_type());
        model.setData_value(topBean.getData_value());
        model.setImg_url(topBean.getImg_url());
        model.setTitle("");
        return model;
    }

    /**
     * 广告跳转
     *
     * @param mContext
     * @param adModel
     */
    public static void adsJump(final Context mContext, AdsModel adModel) {
        // A null data_type does nothing, and an unrecognised type also matches no branch and opens
        // nothing.
        String data_type = adModel.getData_type();
        if (data_type != null) {
            try {
                String data_value = adModel.getData_value();
                String data_title = adModel.getTitle();
                Intent mIntent = new Intent();

                // TextUtils.equals accepts null; most branches send data_value as bundle_id, and
                // keyword uses bundle_data instead.
                if (TextUtils.equals(data_type, "spec")) {
                    mIntent.setClass(mContext, SpecialActivity.class);
                    mIntent.putExtra("bundle_id", data_value);
                    ((Activity) mContext).startActivity(mIntent);
                } else if (TextUtils.equals(data_type, "h5")) {
                    // URLs without shop.example get jump_from=zhx appended, joined by & if a query
                    // already exists, e.g. a/b?x=1 becomes a/b?x=1&jump_from=zhx and a/b becomes
                    // a/b?jump_from=zhx.
                    if(!data_value.contains("shop.example")){
                        if(data_value.contains("?")){
                            data_value += "&jump_from=zhx";
                        }else{
                            data_value += "?jump_from=zhx";
                        }
                    }
                    // The title goes into both the bundle_extra and title extras, and the possibly
                    // extended URL goes in as bundle_id.
                    mIntent.setClass(mContext, BaseJsWebviewActivity.class);
                    mIntent.putExtra("bundle_extra", data_title);
                    mIntent.putExtra("bundle_id", data_value);
                    mIntent.putExtra("title", data_title);
                    ((Activity) mContext).startActivity(mIntent);
                } else if (TextUtils.equals(data_type, "goods")) {
                    // For goods ads the title travels as bundle_from rather than as a display
                    // title.
                    mIntent.setClass(mContext, GoodsDetailActivity.class);
                    mIntent.putExtra("bundle_id", data_value);
                    mIntent.putExtra("bundle_from", data_title);
                    ((Activity) mContext).startActivity(mIntent);
                } else if (TextUtils.equals(data_type, "gc")) {
                    mIntent.setClass(mContext, GoodsListActivity.class);
                    mIntent.putExtra("bundle_id", data_value);
                    mIntent.putExtra("title", data_title);
                    ((Activity) mContext).startActivity(mIntent);
                } else if (TextUtils.equals(data_type, "keyword")) {
                    mIntent.setClass(mContext, GoodsSearchActivity.class);
                    mIntent.putExtra("bundle_data", data_value);
                    ((Activity) mContext).startActivity(mIntent);
                } else if (TextUtils.equals(data_type, "daily")) {
                    mIntent.setClass(mContext, MustBuyActivity.class);
                    mIntent.putExtra("bundle_id", data_value);
                    ((Activity) mContext).startActivity(mIntent);
                } else if (TextUtils.equals(data_type, "bargain")) {// 唤醒砍价小程序
                    // Bargain ads open a WeChat mini program through the API object held by
                    // MainActivity instead of starting an Activity.
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    // 填小程序原始id
                    req.userName = "YOUR_MINI_PROGRAM_ID";
                    req.path = data_value;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                    MainActivity.getMXApi().sendReq(req);//微信SDK拉起小程序
                } else if (TextUtils.equals(data_type, "openvip")) {//未登录 -> 登录 & 已开通会员 -> 会员卡账户详情页 &  未开通会员 -> 会员卡页

                    // 登录状态
                    // member_id 是否为空

                    if (!AccountHelper.getInstance().isLogin()) { //还未登录
                        // from=ads marks the login as coming from an ad; this branch does not
                        // continue to a VIP screen itself.
                        mIntent.setClass(mContext, LoginActivity.class);
                        mIntent.putExtra("from", "ads");
                        ((Activity) mContext).startActivityForResult(mIntent, REQUEST_WITH_LOGIN);

                    } else {
                        MemberInfo memberInfo = AccountHelper.getInstance().getMemberInfo();
                        // An empty member_id means the cached info is incomplete, so it is fetched
                        // and cached before a screen is chosen; otherwise the cached info decides
                        // at once.
                        if (TextUtils.isEmpty(memberInfo.getMember_id())) {
                            UserBizImpl userBiz = new UserBizImpl();
                            userBiz.getMemberInfo(new HttpCallBack<MemberInfo>() {
                                @Override
                                public void onSuccess(MemberInfo memberInfo) {
                                    // Caching first lets later calls take the synchronous branch.
                                    AccountHelper.getInstance().setMemberInfo(memberInfo);
                                    // zx_type "1" with member_renew_flag not "1" opens
                                    // VipCardActivity; any other pair, such as zx_type "1" with
                                    // flag "1", opens VipCardOpenActivity.
                                    if (memberInfo.getZx_type().equals("1") && !memberInfo.getMember_renew_flag().equals("1")) {
                                        ((Activity) mContext).startActivity(new Intent(mContext, VipCardActivity.class)); //钥匙账户会员卡
                                    } else {
                                        ((Activity) mContext).startActivity(new Intent(mContext, VipCardOpenActivity.class)); //开通会员卡  / 续费会员钥匙
                                    }
                                }

                                @Override
                                public void onFailed(String message) {
                                    // A failed fetch only shows a toast, and no screen opens.
                                    XToast.error(message);
                                }
                            });

                        } else {
                            if (AccountHelper.getInstance().getMemberInfo().getZx_type().equals("1") && !AccountHelper.getInstance().getMemberInfo().getMember_renew_flag().equals("1")) {
                                ((Activity) mContext).startActivity(new Intent(mContext, VipCardActivity.class)); //钥匙账户会员卡
                            } else {
                                ((Activity) mContext).startActivity(new Intent(mContext, VipCardOpenActivity.class)); //开通会员卡  / 续费会员钥匙
                            }
                        }
                    }

                }
            } catch (Exception e) {
                // Synchronous failures, such as a non-Activity context or a null data_value in the
                // h5 checks, are printed and swallowed, so the ad just does not navigate.
                e.printStackTrace();
            }
        }
    }
}
