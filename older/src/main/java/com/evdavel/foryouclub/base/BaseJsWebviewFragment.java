/*
 * Hosts an H5 page inside a fragment and exposes the fragment to scripts as "android", so the page
 * can open native screens, add goods to the cart, share to WeChat, show toasts and dialogs, report
 * carousel areas and switch tabs. The address comes from the "bundle_extra" argument. loadUrl()
 * rebuilds the full url with login fields each time, and it runs again on login or logout
 * broadcasts and after a successful login result. Carousel bounds sent by foryouclub_slide are
 * kept in pagerDescs and read by the touch listener, which stops parent containers from taking a
 * swipe that starts on a carousel. Share data flows from foryouclub_share through ShareDialog to
 * shareToWx.
 */
package com.evdavel.foryouclub.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.evdavel.foryouclub.MainActivity;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.biz.GoodsBiz;
import com.evdavel.foryouclub.biz.impl.GoodsBizImpl;
import com.evdavel.foryouclub.biz.impl.UserBizImpl;
import com.evdavel.foryouclub.model.AddCartModel;
import com.evdavel.foryouclub.model.MemberInfo;
import com.evdavel.foryouclub.model.PagerDesc;
import com.evdavel.foryouclub.model.ShareInfoModel;
import com.evdavel.foryouclub.ui.cart.CartActivity;
import com.evdavel.foryouclub.ui.goods.GoodsDetailActivity;
import com.evdavel.foryouclub.ui.home.GoodsListActivity;
import com.evdavel.foryouclub.ui.home.GoodsSearchActivity;
import com.evdavel.foryouclub.ui.home.SearchHeaderActivity;
import com.evdavel.foryouclub.ui.mine.becomevip.VipCardActivity;
import com.evdavel.foryouclub.ui.mine.becomevip.VipCardOpenActivity;
import com.evdavel.foryouclub.ui.mine.card.GetCardMainActivity;
import com.evdavel.foryouclub.ui.special.SpecialActivity;
import com.evdavel.foryouclub.ui.widget.ScrollWebView;
import com.evdavel.foryouclub.ui.widget.ShareDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.youth.xframe.utils.XBitmapUtils;
import com.youth.xframe.utils.XDensityUtils;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The layout must hold a ScrollWebView with id webView and a view with id point.
 */
public class BaseJsWebviewFragment extends BaseFragment {

    private static final String APP_CACAHE_DIRNAME = "/webcache";
    /**
     * These request codes are passed to toLogin, and results come back through onActivityResult.
     * There only REQUEST_LOGIN causes a reload.
     */
    private static final int REQUEST_ADD_TO_CART = 10010;
    private static final int REQUEST_TO_CART = 10011;
    private static final int REQUEST_LOGIN = 10012;
    @BindView(R.id.webView) ScrollWebView contentWebView;
    /**
     * Marker view whose on-screen top is read into startY by getTopLocation(). That value is the
     * origin for turning page carousel offsets into touch coordinates.
     */
    @BindView(R.id.point) View pointView;

    /**
     * Holds baseUrl plus the client flag, set once in initData. It stays null until then, which
     * turns loadUrl() into a no-op.
     */
    private String url;
    private String baseUrl;
    private String subTitle, title, thumb;
    private ShareDialog shareDialog;
    /**
     * Carousel areas last sent by the page, with top and bottom in dp measured from the page top.
     * foryouclub_slide replaces them on the UI thread, and the touch listener reads them.
     */
    private List<PagerDesc> pagerDescs = new ArrayList<>();
    private PagerDesc mPagerDesc;
    /**
     * Screen y of pointView in pixels. 0 means not measured yet, so getTopLocation() reads it
     * again on each touch until it gets a nonzero value.
     */
    private int startY = 0;
    private GoodsBiz goodsBiz = null;
    private BroadcastReceiver receiver;
    private OnSwitchTabListener onSwitchTabListener;
    /**
     * Record the share target and the page's state argument for the last share click. Both are set
     * in onShare.
     */
    private int platform;
    private int state;

    @Override
    public int getLayoutId() {
        return R.layout.layout_base_js_webview;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy. Any login or logout broadcast reloads the
        // page, so the login fields in the url match the current account.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                loadUrl();
            }
        };
        IntentFilter filter = new IntentFilter("broadcast_login_success");
        filter.addAction("broadcast_logout");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver, filter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Arguments must be set before the fragment starts, since the page address is read from
        // the "bundle_extra" key.
        baseUrl = getArguments().getString("bundle_extra");
        contentWebView.getSettings().setJavaScriptEnabled(true);
        //设置支持localstoraget
        contentWebView.getSettings().setDomStorageEnabled(true);
        // Bridge calls can arrive off the UI thread. foryouclub_share and foryouclub_slide
        // therefore move their work onto it before touching views or pagerDescs.
        contentWebView.addJavascriptInterface(this, "android");//添加js监听 这样html就能调用客户端
        contentWebView.getSettings().setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            contentWebView.getSettings().setMixedContentMode(-1);
        }

        goodsBiz = new GoodsBizImpl();
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }

        url = baseUrl;
        // With no page address, the method returns before the touch listener, the page-finished
        // hook and the analytics bridge are attached.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // Adds the client flag with the right separator: "a/b" becomes "a/b?client=android", and
        // "a/b?x=1" becomes "a/b?x=1&client=android". After this the url always carries a query,
        // so loadUrl() can append with "&".
        if (url.contains("?")) {
            url += "&client=android";
        } else {
            url += "?client=android";
        }
        loadUrl();

        contentWebView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Measures the origin on touch, when the view is laid out and has a real screen
                // position.
                getTopLocation();
                float ev_y = motionEvent.getRawY();
                Log.d("setOnTouchListener", "onTouch: y start => " + ev_y);
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        getHTMLPosition();
                        // With no carousel areas known, parents may intercept the drag as usual.
                        if (pagerDescs == null || pagerDescs.isEmpty()) {
                            contentWebView.requestDisallowInterceptTouchEvent(false);
                            break;
                        }
                        if (pagerDescs != null && !pagerDescs.isEmpty()) {
                            // For example, with startY at 200 and an area from 0 to 480 dp on a 2x
                            // screen, the range is 200 to 1160 px. A touch at raw y 700 falls
                            // inside, so the parent is kept from intercepting.
                            boolean isTouchInSlide = isTouchInSlide(ev_y);
                            // 手指按在轮播图上时，禁止父容器拦截触摸事件
                            contentWebView.requestDisallowInterceptTouchEvent(isTouchInSlide);
                        } else {
                            contentWebView.requestDisallowInterceptTouchEvent(false);
                        }

                        break;
                    default:
                        break;
                }
                // Returning false lets the WebView still handle the touch itself, since the
                // listener only adjusts interception.
                return false;
            }
        });

        contentWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                // Runs after every finished page load, including the reloads started by loadUrl().
                injectSensorsDataJSSDK(contentWebView);
            }
        });

        //神策 SDK 打通 X5 WebView 中的 H5 页面
        SensorsDataAPI.sharedInstance().showUpX5WebView(contentWebView, true);
    }

    //主要是用于判断手指点击位置是否在轮播图上
    private boolean isTouchInSlide(float ev_y){
        boolean isInSlide = false;

        // Each area's dp bounds are converted to pixels and shifted by startY, so they become raw
        // screen coordinates comparable with getRawY(). Both ends are exclusive, so a touch
        // exactly on an edge counts as outside.
        for (PagerDesc mPagerDesc : pagerDescs) {
            int top = mPagerDesc.getTop();
            int bottom = mPagerDesc.getBottom();

            int top_m_screenHeight = XDensityUtils.dp2px(top);
            int bottom_m_screenHeight = XDensityUtils.dp2px(bottom);

            top_m_screenHeight += startY;
            bottom_m_screenHeight += startY;

            if (ev_y > top_m_screenHeight && ev_y < bottom_m_screenHeight) {
                isInSlide = true;
                break;
            }
            Log.d("setOnTouchListener", "top => " + top_m_screenHeight + ";" + "bottom => " + bottom_m_screenHeight);
        }

        return isInSlide;
    }

    /**
     * The one- to three-argument forms fill the missing arguments with empty strings and go to the
     * four-argument dispatcher.
     */
    @JavascriptInterface
    public void foryouclub_click(String url) {
        foryouclub_click(url, "", "", "");
    }

    @JavascriptInterface
    public void foryouclub_click(String funcName, String param) {
        foryouclub_click(funcName, param, "", "");
    }

    @JavascriptInterface
    public void foryouclub_click(String funcName, String param1, String param2) {
        foryouclub_click(funcName, param1, param2, "");
    }

    @Override
    @JavascriptInterface
    public void foryouclub_click(String param, String id, String id2, String id3) {
        // The first argument picks the action, and the others carry its values. Cases that open a
        // screen fill this intent and break to startActivity below. Cases that do their own work
        // return early, and an unknown action does nothing.
        Intent intent = new Intent();
        switch (param) {
            case "h5":
            case "spec_h5":
                intent.setClass(getContext(), BaseJsWebviewActivity.class);
                intent.putExtra("bundle_id", id);
                intent.putExtra("title", id2);
                break;
            case "goods":
                intent.setClass(getContext(), GoodsDetailActivity.class);
                intent.putExtra("bundle_id", id);
                intent.putExtra("bundle_from", id2);
                break;
            case "cart":
                // Without login the user is sent to log in and the cart is not opened.
                // onActivityResult takes no action for REQUEST_TO_CART, so nothing reopens the
                // cart afterwards.
                if (!AccountHelper.getInstance().isLogin()) {
                    ((BaseActivity) getActivity()).toLogin(REQUEST_TO_CART);
                    return;
                }
                intent.setClass(getContext(), CartActivity.class);
                break;
            case "add_cart":
                // id2 must be a decimal integer string. Any other text makes Integer.valueOf throw
                // NumberFormatException out of this bridge call.
                addToCart(id, Integer.valueOf(id2), Integer.valueOf(id2));
                return;
            case "gc":
                intent.setClass(getContext(), GoodsListActivity.class);
                intent.putExtra("bundle_id", id);
                intent.putExtra("title", id2);
                break;
            case "login":
                ((BaseActivity) getActivity()).toLogin(REQUEST_LOGIN);
                return;
            case "search":
                intent.setClass(getContext(), GoodsSearchActivity.class);
                intent.putExtra("bundle_data", id2);
                intent.putExtra("bundle_id", id);
                break;
            case "daily":
                ((MainActivity) getActivity()).switchTab(5);
                return;
            case "spec_id":
                intent.setClass(getContext(), SpecialActivity.class);
                intent.putExtra("bundle_id", id);
                intent.putExtra("title", id2);
                break;
            case "homeSearch":
                intent.setClass(getContext(), SearchHeaderActivity.class);
                break;
            case "openvip": //开通会员
                // If not logged in, the user goes to log in. If logged in and the cached member
                // info has no member id, it is fetched and cached first. Then zx_type "1" with a
                // renew flag other than "1" opens VipCardActivity, and every other combination
                // opens VipCardOpenActivity.
                if (!AccountHelper.getInstance().isLogin()) {
                    ((BaseActivity) getActivity()).toLogin(REQUEST_TO_CART);
                } else {
                    if (TextUtils.isEmpty(AccountHelper.getInstance().getMemberInfo().getMember_id())) {
                        UserBizImpl userBiz = new UserBizImpl();
                        userBiz.getMemberInfo(new HttpCallBack<MemberInfo>() {
                            @Override
                            public void onSuccess(MemberInfo memberInfo) {
                                AccountHelper.getInstance().setMemberInfo(memberInfo);
                                if (memberInfo.getZx_type().equals("1") && !memberInfo.getMember_renew_flag().equals("1")) {
                                    startActivity(new Intent(getContext(), VipCardActivity.class));
                                } else {
                                    startActivity(new Intent(getContext(), VipCardOpenActivity.class));
                                }
                            }

                            @Override
                            public void onFailed(String errorMsg) {
                                // A failed member-info fetch only shows the error, and no screen
                                // is opened.
                                XToast.error(errorMsg);
                            }
                        });
                    } else {
                        if ((AccountHelper.getInstance().getMemberInfo().getZx_type().equals("1"))
                                && !(AccountHelper.getInstance().getMemberInfo().getMember_renew_flag().equals("1"))) {
                            startActivity(new Intent(getContext(), VipCardActivity.class));
                        } else {
                            startActivity(new Intent(getContext(), VipCardOpenActivity.class));
                        }
                    }

                }

                return;
            case "couponCenter":  //优惠券中心
                intent.setClass(getContext(), GetCardMainActivity.class);
                intent.putExtra("bundle_from", "GetTicketCenter");
                break;
            default:
                return;
        }
        startActivity(intent);
    }

    /**
     * Requires login, and otherwise starts login and drops the request. The reply is parsed with
     * Gson: code 200 stores any returned cart data and shows the message, while any other code
     * shows the message as an error.
     */
    private void addToCart(String itemId, int quantity, int increment) {
        if (!AccountHelper.getInstance().isLogin()) {
            ((BaseActivity) getActivity()).toLogin(REQUEST_TO_CART);
            return;
        }
        goodsBiz.addToCart(itemId, quantity, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                try {
                    Gson gson = new Gson();
                    AddCartModel addCartModel = gson.fromJson(json, AddCartModel.class);
                    if (addCartModel == null) {
                        XToast.error("添加购物车失败");
                        return;
                    }
                    if (addCartModel.getCode() == 200) {
                        AddCartModel.DataBean data = addCartModel.getData();
                        if (data != null) {
                            AppHelper.setCartData(data);
                        }
                        XToast.success(addCartModel.getMsg());
                    } else {
                        XToast.error(addCartModel.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    XToast.error("添加购物车失败");
                }
                // Runs after every reply that arrived, whether or not it parsed, but not when the
                // request itself failed.
                refreshCart();
            }

            @Override
            public void onFailed(String errorMsg) {
                XToast.error(errorMsg);
            }
        });
    }

    private void refreshCart() {
        // A javascript: url runs script in the current page rather than navigating, so the page
        // must define both functions.
        contentWebView.loadUrl("javascript:getCartNum()");
        contentWebView.loadUrl("javascript:addCartBack()");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results are ignored. A successful login reloads the page so it gets the new
        // login fields, while REQUEST_ADD_TO_CART and any other code change nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_ADD_TO_CART:
                break;
            case REQUEST_LOGIN:
                loadUrl();
                break;
        }
    }

    private void loadUrl() {
        if (url == null) {
            return;
        }
        // Removes each literal "version=" from the stored url before its own version parameter is
        // appended at the end.
        String fullUrl = url.replace("version=", "");
        if (AccountHelper.getInstance().isLogin()) {
            // When logged in, member id, bind id, token and customer id are appended with "&".
            // This works because url always carries "?client=android" or an existing query.
            fullUrl = fullUrl + "&member_id=" + AccountHelper.getInstance().getMemberId() +
                    "&bindId=" + AccountHelper.getInstance().getBindId() +
                    "&token=" + AccountHelper.getInstance().getAccountModel().getLoginModel().getToken() +
                    "&custId=" + AccountHelper.getInstance().getAccountModel().getLoginModel().getCust_id();
        }
        fullUrl = fullUrl + "&version=3.4.0";
        contentWebView.loadUrl(fullUrl);
    }

    private void getTopLocation() {
        // The first nonzero reading is kept for the fragment's life, so a later move of pointView
        // on screen is not picked up.
        if (startY == 0) {
            int[] location = new int[2];
            pointView.getLocationOnScreen(location);
            int x = location[0];
            startY = location[1];
            Log.d("setOnTouchListener", "startY => " + startY);
        }
    }

    private void getHTMLPosition() {
        mPagerDesc = new PagerDesc(0, 480);
    }

    @JavascriptInterface
    public void foryouclub_share(final String title, String info, final String imgUrl, final String url, final int state) {
        // The bridge call may come off the UI thread, so the dialog is built and shown on it.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog is built once and reused. Each call replaces its listener, so a click
                // shares the data from the latest page request.
                if (shareDialog == null) {
                    shareDialog = new ShareDialog(getActivity());
                    shareDialog.setTwoShow();
                }
                shareDialog.setOnShareClickListener(new ShareDialog.OnShareClickListener() {
                    @Override
                    public void onShare(int index) {
                        BaseJsWebviewFragment.this.state = state;
                        // index is the target chosen in the dialog and is passed on to shareToWx.
                        platform = index;
                        shareToWx(new ShareInfoModel(title, info, imgUrl, url), index);
                    }

                    @Override
                    public void onDismiss() {
                        shareDialog.dismiss();
                    }
                });
                // Repeated calls while the dialog is open only update its listener.
                if (!shareDialog.isShowing()) {
                    shareDialog.show();
                }
            }
        });
    }

    @JavascriptInterface
    public void foryouclub_toast(String toast) {
        XToast.info(toast);
    }

    @JavascriptInterface
    public void foryouclub_dialog(String title, String content, String info) {
        ((BaseActivity) getActivity()).showAlertDialog(title, content, info);
    }

    @JavascriptInterface
    public void foryouclub_slide(String json) {
        // The page's JSON array is parsed on the calling thread. The list is then swapped on the
        // UI thread through post, the thread where the touch listener reads it. A null or empty
        // result leaves the list empty, so touches stop locking the parent.
        final List<PagerDesc> parsedPagerDescs = JSON.parseObject(json, new TypeReference<List<PagerDesc>>() {
        });
        contentWebView.post(new Runnable() {
            @Override
            public void run() {
                pagerDescs.clear();
                if (parsedPagerDescs != null && !parsedPagerDescs.isEmpty()) {
                    pagerDescs.addAll(parsedPagerDescs);
                }
            }
        });
    }

    @JavascriptInterface
    public void foryouclub_switch_tab(int index) {
        // Ignored until a host sets a listener with setOnSwitchTabListener.
        if (onSwitchTabListener != null) {
            onSwitchTabListener.switchTab(index);
        }
    }

    /**
     * Not an override, so the host activity must forward key events here. Back walks the page
     * history first and finishes the activity when none is left.
     */
    public void onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (contentWebView.canGoBack()) {
                contentWebView.goBack();
            } else {
                getActivity().finish();
            }
        }
    }


    /**
     * 重写onResume()
     * 目的：重新进入时恢复webpage运行
     */
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onResume() {
        super.onResume();
        // Resumes the WebView along with the fragment and turns JavaScript on again.
        contentWebView.onResume();
        contentWebView.getSettings().setJavaScriptEnabled(true);
    }


    /**
     * 重写onPause ()
     * 目的：离开时暂停webpage运行
     */
    @Override
    public void onPause() {
        super.onPause();
        contentWebView.onPause();
        contentWebView.getSettings().setLightTouchEnabled(false);
    }

    /**
     * 重写onDestory ()
     * 目的：注销广播并销毁webview
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver from initView so no broadcast reloads a destroyed view, and
        // then tears down the WebView.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
        if (contentWebView != null) {
            contentWebView.removeAllViews();
            contentWebView.destroy();
        }
    }

    private void shareToWx(final ShareInfoModel shareModel, final int platform) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Loads the cover as a center-cropped bitmap with Glide, and builds the WeChat
                // message only once the image is ready. If the image never arrives, nothing is
                // sent.
                Glide.with(getActivity())
                        .load(shareModel.getCover())
                        .asBitmap()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                                WXWebpageObject webpageObject = new WXWebpageObject();
                                webpageObject.webpageUrl = shareModel.getUrl();
                                WXMediaMessage mediaMessage = new WXMediaMessage(webpageObject);
                                // An empty title or subtitle falls back to the app name.
                                if (!TextUtils.isEmpty(shareModel.getTitle())) {
                                    mediaMessage.title = shareModel.getTitle();
                                } else {
                                    mediaMessage.title = getString(R.string.app_name);
                                }
                                if (!TextUtils.isEmpty(shareModel.getSubTitle())) {
                                    mediaMessage.description = shareModel.getSubTitle();
                                } else {
                                    mediaMessage.description = getString(R.string.app_name);
                                }
                                // The thumbnail is scaled to 128 dp square in pixels, for example
                                // 256 by 256 on a 2x screen.
                                mediaMessage.setThumbImage(XBitmapUtils.scale(bitmap, XDensityUtils.dp2px(128), XDensityUtils.dp2px(128)));
                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                req.message = mediaMessage;
                                // platform 1 sends to a chat and 2 to the timeline. Any other
                                // value leaves the request's default scene.
                                if (platform == 1) {
                                    req.scene = SendMessageToWX.Req.WXSceneSession;
                                } else if (platform == 2) {
                                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                                }
                                // Sent through the WeChat API object that MainActivity holds.
                                MainActivity.getMXApi().sendReq(req);
                            }
                        });
            }
        });
    }

    public void setOnSwitchTabListener(OnSwitchTabListener onSwitchTabListener) {
        this.onSwitchTabListener = onSwitchTabListener;
    }

    /**
     * The host implements this to move to the given tab when the page calls foryouclub_switch_tab.
     */
    public interface OnSwitchTabListener {
        void switchTab(int index);
    }

}
