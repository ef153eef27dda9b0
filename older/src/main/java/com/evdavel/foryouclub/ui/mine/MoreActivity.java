/*
 * Backs the "more" screen: initData wires click handlers on its rows and starts a request for the
 * customer-service number, which is shown in tvTel and stored in preferences under "service_info".
 * The share row builds one ShareDialog lazily. Picking a target calls share, which fetches share
 * content; shareToWx then loads the share image as a bitmap with Glide and sends a webpage message
 * through the WeChat API that MainActivity exposes. The about row fetches a URL and opens it in
 * BaseWebViewActivity. The notice and safety rows open NoticeActivity and SafeActivity directly.
 */
package com.evdavel.foryouclub.ui.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.evdavel.foryouclub.MainActivity;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.base.BaseWebViewActivity;
import com.evdavel.foryouclub.biz.CommBiz;
import com.evdavel.foryouclub.biz.impl.CommBizImpl;
import com.evdavel.foryouclub.model.AboutModel;
import com.evdavel.foryouclub.model.ServiceInfoModel;
import com.evdavel.foryouclub.model.ShareModel;
import com.evdavel.foryouclub.ui.widget.ShareDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;

/**
 * @ClassName: MoreActivity
 * @Description: 更多
 */

public class MoreActivity extends BaseActivity {


    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_kefu)
    LinearLayout llKefu;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.ll_about_us)
    LinearLayout llAboutUs;
    @BindView(R.id.ll_new_notice)
    LinearLayout llNewNotice;
    @BindView(R.id.ll_safe)
    LinearLayout llSafe;
    /**
     * Serves all three requests made here: the about URL, the service number and the share info.
     */
    private CommBiz commBizImpl = new CommBizImpl();
    /**
     * Created on the first share click and reused afterwards, so its listener is attached only
     * once.
     */
    private ShareDialog shareDialog;
    /**
     * Set only after a successful service-number reply, so it stays null while that request is
     * pending or if it fails.
     */
    private ServiceInfoModel serviceInfo;

    @Override
    public void initData(Bundle savedInstanceState) {
        llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Lazy creation keeps the dialog and its listener from being rebuilt on every tap.
                if (shareDialog == null) {
                    shareDialog = new ShareDialog(MoreActivity.this);
                    shareDialog.setTwoShow();
                    shareDialog.setOnShareClickListener(new ShareDialog.OnShareClickListener() {
                        @Override
                        public void onShare(int type) {
                            // type passes through share unchanged to shareToWx, where 1 and 2 pick
                            // the chat or timeline scene.
                            share(type);
                        }

                        @Override
                        public void onDismiss() {
                            shareDialog.dismiss();
                        }
                    });
                }
                shareDialog.show();
                // Each instrumented onClick reports the click to the analytics helper after doing
                // its own work.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //关于我们
        llAboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The loading indicator started here is dismissed in both callbacks of
                // getAboutUrl.
                showLoading();
                getAboutUrl();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        //最新公告
        llNewNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                startActivity(new Intent(MoreActivity.this, NoticeActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        //账号与安全
        llSafe.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {

                startActivity(new Intent(MoreActivity.this, SafeActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


        // Started during setup rather than on a click, so tvTel fills in as soon as the reply
        // arrives.
        refreshKefuTel();
    }

    /**
     * @description 关于我们
     */
    private void getAboutUrl() {
        commBizImpl.getAboutUrl(new HttpCallBack<AboutModel>() {
            @Override
            public void onSuccess(AboutModel aboutModel) {
                dismissLoadingDialog();
                Intent intent = new Intent(MoreActivity.this, BaseWebViewActivity.class);
                // The page title goes in the "title" extra and the URL in "bundle_data"; these are
                // the keys handed to BaseWebViewActivity.
                intent.putExtra("title", "关于我们");
                intent.putExtra("bundle_data", aboutModel.getUrl());
                startActivity(intent);
            }

            @Override
            public void onFailed(String msg) {
                // On failure the server message is shown and the user stays on this screen.
                XToast.error(msg);
                dismissLoadingDialog();
            }
        });
    }


    /**
     * @description 获取客服号
     */
    private void refreshKefuTel() {

        commBizImpl.getKefuTel(new HttpCallBack<String>() {
            @Override
            public void onSuccess(String jsonData) {

                // The reply is parsed twice: first as a generic object to read the "service_info"
                // field as a string, then that string is mapped to ServiceInfoModel.
                String serviceInfoStr = JSONObject.parseObject(jsonData).getString("service_info");
                serviceInfo = JSONObject.parseObject(serviceInfoStr, ServiceInfoModel.class);
                // The raw JSON string is stored, not the parsed model.
                XPreferencesUtils.put("service_info",serviceInfoStr);
                tvTel.setText(serviceInfo.getTel());
            }

            // A failed lookup does nothing: tvTel keeps its layout text and serviceInfo keeps its
            // previous value.
            @Override
            public void onFailed(String msg) {
            }
        });
    }

    /**
     * Shows loading, fetches share content, then passes it with type to shareToWx. Glide loads the
     * image asynchronously, so loading is dismissed when shareToWx returns, before the image has
     * arrived.
     */
    public void share(int type) {
        showLoading();
        commBizImpl.getShareInfo(new HttpCallBack<ShareModel>() {
            @Override
            public void onSuccess(ShareModel shareModel) {

                shareToWx(shareModel, type);
                dismissLoadingDialog();
            }

            @Override
            public void onFailed(String msg) {
                XToast.error(msg);
                dismissLoadingDialog();
            }
        });
    }


    /**
     * The message is built only in onResourceReady, so nothing is sent until share_img_url has
     * loaded as a bitmap.
     */
    private void shareToWx(final ShareModel shareModel, final int type) {
        Glide.with(this).load(shareModel.share_img_url).asBitmap().into(new
                SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap>
                            glideAnimation) {
                        WXWebpageObject webpage = new WXWebpageObject();
                        webpage.webpageUrl = shareModel.share_url;
                        WXMediaMessage msg = new WXMediaMessage(webpage);
                        msg.title = shareModel.share_title;
                        msg.description = shareModel.share_subtitle;

                        // The loaded bitmap becomes the thumbnail shown with the shared link.
                        msg.setThumbImage(resource);

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.message = msg;
                        // type 1 sends to a single chat and type 2 to the timeline; any other
                        // value leaves scene unassigned.
                        if (type == 1) {
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                        } else if (type == 2) {
                            req.scene = SendMessageToWX.Req.WXSceneTimeline;
                        }
                        // Sends through the API instance that MainActivity exposes statically.
                        MainActivity.getMXApi().sendReq(req);
                    }
                });
    }

    @Override
    public void initView() {

        setTitle("更多");
    }

    @Override
    public int getLayoutId() {

        return R.layout.item_more;
    }
}
