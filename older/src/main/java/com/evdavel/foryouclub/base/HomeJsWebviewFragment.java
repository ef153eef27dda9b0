/*
 * Shows the home page in a web view and serves as that page's JavaScript bridge back into the app.
 * getShowH5() asks the server for the page address, and loadUrl() adds the client, login and
 * version parameters to it and loads it. Calls from the page land in the foryouclub_* methods,
 * which open screens, add to the cart, share to WeChat or launch a mini program. Login and logout
 * broadcasts make the fragment reload or fetch the address again. initView() uses the loading
 * wrapper that initData() creates, so initData() has to run first.
 */
package com.evdavel.foryouclub.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.hyphenate.helpdesk.easeui.util.CommonUtils;
import com.evdavel.foryouclub.MainActivity;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.biz.GoodsBiz;
import com.evdavel.foryouclub.biz.impl.CategoryBizImpl;
import com.evdavel.foryouclub.biz.impl.CommBizImpl;
import com.evdavel.foryouclub.biz.impl.GoodsBizImpl;
import com.evdavel.foryouclub.biz.impl.UserBizImpl;
import com.evdavel.foryouclub.model.AddCartModel;
import com.evdavel.foryouclub.model.CategoryHome;
import com.evdavel.foryouclub.model.CustomHomeFloorModel;
import com.evdavel.foryouclub.model.MemberInfo;
import com.evdavel.foryouclub.model.PagerDesc;
import com.evdavel.foryouclub.model.ShareInfoModel;
import com.evdavel.foryouclub.model.ShowTypeModel;
import com.evdavel.foryouclub.ui.category.CategoryActivity;
import com.evdavel.foryouclub.ui.goods.GoodsDetailActivity;
import com.evdavel.foryouclub.ui.home.GoodsListActivity;
import com.evdavel.foryouclub.ui.home.GoodsSearchActivity;
import com.evdavel.foryouclub.ui.home.SearchHeaderActivity;
import com.evdavel.foryouclub.ui.mine.becomevip.VipCardActivity;
import com.evdavel.foryouclub.ui.mine.becomevip.VipCardOpenActivity;
import com.evdavel.foryouclub.ui.mine.card.GetCardMainActivity;
import com.evdavel.foryouclub.ui.special.MustBuyActivity;
import com.evdavel.foryouclub.ui.special.SpecialActivity;
import com.evdavel.foryouclub.ui.widget.ScrollWebView;
import com.evdavel.foryouclub.ui.widget.ShareDialog;
import com.evdavel.foryouclub.util.CategoryUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.youth.xframe.utils.XBitmapUtils;
import com.youth.xframe.utils.XDensityUtils;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;
import com.youth.xframe.widget.loadingview.XLoadingView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class HomeJsWebviewFragment extends BaseFragment {
    /**
     * Request codes handed to toLogin. onActivityResult acts only on REQUEST_LOGIN, by reloading
     * the page.
     */
    private final static int REQUEST_ADD_TO_CART = 10010, REQUEST_TO_CART = 10011, REQUEST_LOGIN = 10012;
    @BindView(R.id.webView)
    ScrollWebView contentWebView;
    @BindView(R.id.ll_homeWeb)
    RelativeLayout llHomeWeb;
    @BindView(R.id.point)
    View pointView;
    private BroadcastReceiver receiver;
    private GoodsBiz goodsBiz;
    /**
     * contentUrl holds the page address from the server with "version=" removed. url is the
     * address actually loaded, and loadUrl rebuilds it from contentUrl on every call.
     */
    private String contentUrl;
    private String url;
    private static final String APP_CACAHE_DIRNAME = "/webcache";
    XLoadingView xLoadingView;
    private boolean isHome = true;
    /**
     * Vertical bands reported by the page through foryouclub_slide, in dp. isTouchInSlide reads
     * them.
     */
    private List<PagerDesc> pagerDescs = new ArrayList<>();
    private PagerDesc mPagerDesc;

    private String title;
    private String subTitle;
    private String thumb;

    private ShareDialog shareDialog;
    private int state;
    private int platform;
    private boolean showH5;
    private OnSwitchTabListener onSwitchTabListener;

    public boolean isHome() {
        return isHome;
    }

    public void setHome(boolean home) {
        isHome = home;
    }

    private String baseUrl;

    /**
     * These overloads fill the missing arguments with empty strings and forward to the
     * five-argument version, so the page can call foryouclub_click with one to five arguments.
     */
    @JavascriptInterface
    public void foryouclub_click(String openType) {
        foryouclub_click(openType, "", "", "", "");
    }

    @JavascriptInterface
    public void foryouclub_click(String openType, String param1) {
        foryouclub_click(openType, param1, "", "", "");
    }

    @JavascriptInterface
    public void foryouclub_click(String openType, String param1, String param2) {
        foryouclub_click(openType, param1, param2, "", "");

    }

    /**
     * The fourth argument becomes keyPoint and the fourth slot stays empty. For example, ("goods",
     * "12", "home", "p1") reaches the goods case with goods id 12, source "home" and keyPoint
     * "p1".
     */
    @Override
    @JavascriptInterface
    public void foryouclub_click(String openType, String param1, String param2, String param3) {
        foryouclub_click(openType, param1, param2, "", param3);
    }

    @JavascriptInterface
    public void homeSearch() {
        startActivity(new Intent(getContext(), SearchHeaderActivity.class));
    }

    @JavascriptInterface
    public void foryouclub_toast(String message) {
        XToast.info(message);
    }

    @JavascriptInterface
    public void foryouclub_dialog(String title, String content, String btnText) {
        ((BaseActivity) getActivity()).showAlertDialog(title, content, btnText);
    }

    /**
     * Parses on the calling thread, then posts the list swap to the web view's thread so that
     * isTouchInSlide reads the list on that thread. A null or empty array just clears the bands.
     */
    @JavascriptInterface
    public void foryouclub_slide(String json) {
        final List<PagerDesc> pagerDescs = JSON.parseObject(json, new TypeReference<List<PagerDesc>>() {
        });
        contentWebView.post(new Runnable() {
            @Override
            public void run() {
                // Clearing first means each report replaces the previous bands instead of adding
                // to them.
                HomeJsWebviewFragment.this.pagerDescs.clear();
                if (pagerDescs != null && !pagerDescs.isEmpty()) HomeJsWebviewFragment.this.pagerDescs.addAll(pagerDescs);
            }
        });
    }

    @JavascriptInterface
    public void foryouclub_switch_tab(int tab){
        // Passes the tab number on unchanged. The call is dropped when no listener has been set.
        if(onSwitchTabListener != null) onSwitchTabListener.switchTab(tab);
    }

    /**
     * The back key steps back through the page history first and finishes the host activity only
     * when there is nothing left to go back to. Other keys are ignored.
     */
    public void onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (contentWebView.canGoBack()) contentWebView.goBack();
            else getActivity().finish();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onResume() {
        super.onResume();
        contentWebView.onResume();
        // Turns JavaScript on again on every resume.
        contentWebView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        contentWebView.onPause();
        contentWebView.getSettings().setLightTouchEnabled(false);
    }

    /**
     * jsbridge对接的分享 android微信分享
     *
     * @param title
     * @param content
     * @param image
     * @param url
     * @param state
     */
    @JavascriptInterface
    public void foryouclub_share(final String title, final String content, final String image, final String url, final int state) {
        // Moves the dialog work onto the UI thread. The dialog is built once and reused, but its
        // listener is set again on each call, so a click always shares the most recent title,
        // content, image and url.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (shareDialog == null) {
                    shareDialog = new ShareDialog(getActivity());
                    shareDialog.setTwoShow();
                }
                shareDialog.setOnShareClickListener(new ShareDialog.OnShareClickListener() {
                    @Override
                    public void onShare(int platform) {
                        // Keeps the state and platform of the latest share before the WeChat
                        // request goes out.
                        HomeJsWebviewFragment.this.state = state;
                        HomeJsWebviewFragment.this.platform = platform;
                        shareToWx(new ShareInfoModel(title, content, image, url), platform);
                    }

                    @Override
                    public void onDismiss() {
                        shareDialog.dismiss();
                    }
                });
                // Stops the dialog from being shown a second time when the page asks to share
                // while it is already open.
                if (!shareDialog.isShowing()) shareDialog.show();
            }
        });
    }

    /**
     * Dispatches on openType. Most cases fill in the intent and break to the single startActivity
     * at the end. Cases that act by themselves return early: adding to the cart, login,
     * broadcasts, category fetches, mini programs and membership. An unknown openType does
     * nothing. openType must not be null, since switching on a null String throws.
     */
    @JavascriptInterface
    public void foryouclub_click(String openType, String param1, String param2, String param3, String keyPoint) {
        Intent intent = new Intent();
        switch (openType) {
            case "goods":
                // param1 is the goods id and param2 is where the user came from. keyPoint is
                // passed through for the detail screen.
                intent.setClass(getContext(), GoodsDetailActivity.class);
                intent.putExtra("key_point", keyPoint);
                intent.putExtra("key_point_type", 1);
                intent.putExtra("bundle_id", param1);
                intent.putExtra("bundle_from", param2);
                break;

            case "search":
                intent.setClass(getContext(), GoodsSearchActivity.class);
                intent.putExtra("bundle_data", param2);
                intent.putExtra("bundle_id", param1);
                // The search click is recorded for analytics before the search screen opens.
                scRecordPoint("searchButtonClick", AppHelper.getRecordJson("display_page", "HomePage"));
                break;

            case "gc":
                intent.setClass(getContext(), GoodsListActivity.class);
                intent.putExtra("bundle_id", param1);
                intent.putExtra("title", param2);
                break;

            case "spec_id":
                intent.setClass(getContext(), SpecialActivity.class);
                intent.putExtra("bundle_id", param1);
                intent.putExtra("title", param2);
                break;

            case "h5":
                intent.setClass(getContext(), BaseJsWebviewActivity.class);
                // param2 goes in twice, as bundle_extra and as the title, and param1 is the page
                // id.
                intent.putExtra("bundle_extra", param2);
                intent.putExtra("bundle_id", param1);
                intent.putExtra("title", param2);
                break;

            case "spec_h5":
                intent.setClass(getContext(), BaseJsWebviewActivity.class);
                intent.putExtra("bundle_id", param1);
                intent.putExtra("title", param2);
                break;

            case "daily":
                intent.setClass(getContext(), MustBuyActivity.class);
                intent.putExtra("bundle_id", param1);
                break;

            case "add_cart":
                // param2 must be a decimal integer string. Otherwise Integer.valueOf throws before
                // any request is sent.
                addToCart(param1, Integer.valueOf(param2), Integer.valueOf(param2));
                return;

            case "cart":
                // A guest is sent to login and nothing else happens in this call.
                if (!AccountHelper.getInstance().isLogin()) {
                    ((BaseActivity) getActivity()).toLogin(REQUEST_TO_CART);
                    return;
                }
                // cart, home and mine differ only in the bundle_from number given to MainActivity:
                // 3, 0 and 4. CLEAR_TOP removes any activities above an existing MainActivity.
                intent.setClass(getContext(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("bundle_from", 3);
                break;

            case "home":
                intent.setClass(getContext(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("bundle_from", 0);
                break;

            case "mine":
                intent.setClass(getContext(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("bundle_from", 4);
                break;

            case "login":
                ((BaseActivity) getActivity()).toLogin(REQUEST_LOGIN);
                return;

            case "showToTop"://是否显示返回顶部按钮
                Intent changeTabIntent = new Intent("broadcast_change_tab");
                // The broadcast flag is the opposite of param1: "true" sends false, and any other
                // text sends true. param1 must not be null.
                if (param1.equals("true")) {
                    changeTabIntent.putExtra("bundle_from", false);
                } else {
                    changeTabIntent.putExtra("bundle_from", true);
                }
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(changeTabIntent);
                return;

            case "category":
                try {
                    // Analytics calls that fail on JSON are only printed, so navigation goes ahead
                    // either way.
                    scRecordPoint("category", AppHelper.getRecordJson("commodity_detail_souce", "HomePage").put("category_name", param2));
                } catch (JSONException e) {

                    e.printStackTrace();
                }
                // Fetches the category tree, then opens the entry whose position CategoryUtils
                // finds for param1, along with the whole list. Any exception in building the
                // intent is caught and printed, and in that case nothing opens.
                new CategoryBizImpl().getCategoryHome(new HttpCallBack<CategoryHome>() {
                    @Override
                    public void onSuccess(CategoryHome categoryHome) {
                        try {
                            int choose = CategoryUtils.getCategoryPosition(categoryHome, param1);
                            Intent intent = new Intent(getContext(), CategoryActivity.class);
                            intent.putExtra("bundle_data", categoryHome.getCategoryOther().get(choose));
                            intent.putExtra("bundle_from", choose);
                            Bundle bundle = new Bundle();
                            bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) categoryHome.getCategoryOther());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(String error) {
                        XToast.error(error);
                    }
                });
                return;

            case "classify":
                try {
                    scRecordPoint("category", AppHelper.getRecordJson("commodity_detail_souce", "HomePage").put("category_name", param2));
                } catch (JSONException e) {

                    e.printStackTrace();
                }
                new CategoryBizImpl().getCategoryHome(new HttpCallBack<CategoryHome>() {
                    @Override
                    public void onSuccess(CategoryHome categoryHome) {
                        Intent intent = new Intent(getContext(), CategoryActivity.class);
                        // Here param2 is used both as the category name for analytics and as the
                        // list index. An empty param2 means index 0, and "2" opens the third entry
                        // with bundle_from 2. Text that is not a number, or an index past the end,
                        // throws inside the callback.
                        intent.putExtra("bundle_data", categoryHome.getCategoryOther().get(TextUtils.isEmpty(param2) ? 0 : (Integer.parseInt(param2))));
                        intent.putExtra("bundle_from", !TextUtils.isEmpty(param2) ? (Integer.parseInt(param2)) : 0);
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) categoryHome.getCategoryOther());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }

                    @Override
                    public void onFailed(String error) {
                        XToast.error(error);
                    }
                });
                return;

            // Both names launch the same WeChat mini program and use param1 as the page path
            // inside it.
            case "dicosMall":
            case "openMiniApp":
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id;
                req.path = param1;////拉起小程序页面的可带参路径，不填默认拉起小程序首页
                MainActivity.getMXApi().sendReq(req);
                return;

            case "openvip":  //入会资格筛选
                if (!AccountHelper.getInstance().isLogin()) {
                    ((BaseActivity) getActivity()).toLogin(REQUEST_TO_CART);
                    return;
                }
                // When the cached member info has no member_id, it is fetched and cached first.
                // Either way the same rule then picks the screen.
                if (TextUtils.isEmpty(AccountHelper.getInstance().getMemberInfo().getMember_id())) {
                    new UserBizImpl().getMemberInfo(new HttpCallBack<MemberInfo>() {
                        @Override
                        public void onSuccess(MemberInfo memberInfo) {
                            AccountHelper.getInstance().setMemberInfo(memberInfo);
                            // VipCardActivity opens only when zx_type is "1" and the renew flag is
                            // not "1". So zx_type "1" with renew "0" goes to VipCardActivity,
                            // while zx_type "1" with renew "1" goes to VipCardOpenActivity.
                            if (memberInfo.getZx_type().equals("1") && !memberInfo.getMember_renew_flag().equals("1")) {
                                startActivity(new Intent(getContext(), VipCardActivity.class));
                            } else {
                                startActivity(new Intent(getContext(), VipCardOpenActivity.class));
                            }
                        }

                        @Override
                        public void onFailed(String error) {
                            XToast.error(error);
                        }
                    });
                } else {
                    if (AccountHelper.getInstance().getMemberInfo().getZx_type().equals("1") && !AccountHelper.getInstance().getMemberInfo().getMember_renew_flag().equals("1")) {
                        startActivity(new Intent(getContext(), VipCardActivity.class));
                    } else {
                        startActivity(new Intent(getContext(), VipCardOpenActivity.class));
                    }
                }
                return;

            case "couponCenter":
                intent.setClass(getContext(), GetCardMainActivity.class);
                break;

            case "homeSearch":
                // param2 picks the target. "2" opens a web page with param1 as its id and starts
                // it straight away, which skips the analytics record below. "1" goes to
                // GoodsSearchActivity and anything else to SearchHeaderActivity, and both of those
                // receive param1 as bundle_data.
                if (param2.equals("2")) {
                    intent.setClass(getContext(), BaseJsWebviewActivity.class);
                    intent.putExtra("bundle_id", param1);
                    intent.putExtra("title", "");
                    startActivity(intent);
                    return;
                } else if (param2.equals("1")) {//搜索
                    intent.setClass(getContext(), GoodsSearchActivity.class);
                } else {//线上商品
                    intent.setClass(getContext(), SearchHeaderActivity.class);
                }
                intent.putExtra("bundle_data", param1);
                scRecordPoint("searchButtonClick", AppHelper.getRecordJson("display_page", "HomePage"));
                break;

            default:
                return;
        }
        startActivity(intent);
    }

    /**
     * 添加购物车
     *
     * @param cartId 商品ID
     * @param num    商品数量
     */
    private void addToCart(String cartId, int num, int mGoodsSkuNum) {
        // Adding to the cart needs a login, so a guest is sent to the login screen instead.
        if (!AccountHelper.getInstance().isLogin()) {
            ((BaseActivity) getActivity()).toLogin(REQUEST_TO_CART);
            return;
        }
        goodsBiz.addToCart(cartId, num, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // On a 200 code the returned cart data is stored and the server's message is
                // shown. Any other code shows the server's message as an error, and unparseable
                // JSON shows a generic error.
                try {
                    AddCartModel addCartModel = new Gson().fromJson(json, AddCartModel.class);
                    if (addCartModel == null) {
                        XToast.error("添加购物车失败");
                        return;
                    }
                    if (addCartModel.getCode() == 200) {
                        AddCartModel.DataBean data = addCartModel.getData();
                        if (data != null) AppHelper.setCartData(data);
                        XToast.success(addCartModel.getMsg());
                    } else {
                        XToast.error(addCartModel.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    XToast.error("添加购物车失败");
                }
                // The page's cart functions are called after every successful response, whatever
                // code it carried, but not after onFailed.
                refreshCart();
            }

            @Override
            public void onFailed(String error) {
                XToast.error(error);
            }
        });
    }

    private void refreshCart() {
        // Calls two functions the page must define, in this order: getCartNum, then addCartBack.
        contentWebView.loadUrl("javascript:getCartNum()");
        contentWebView.loadUrl("javascript:addCartBack()");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled. A completed login reloads the page so the URL picks
        // up the member parameters.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_ADD_TO_CART:
                    break;

                case REQUEST_LOGIN:
                    //刷新用户状态
                    loadUrl();
                    break;

            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_home_js_webview;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Wraps the web view so it can switch between loading, content, error and no-network
        // views. initView and the callbacks below use this wrapper.
        xLoadingView = XLoadingView.wrap(contentWebView);
        xLoadingView.showLoading();

        contentWebView.getSettings().setJavaScriptEnabled(true);
        contentWebView.getSettings().setDomStorageEnabled(true);
        // Exposes this fragment to the page as window.android. Only the methods marked
        // @JavascriptInterface can be called from the page.
        contentWebView.addJavascriptInterface(this, "android");
        contentWebView.getSettings().setBlockNetworkImage(false);// 解决图片不显示
        if(Build.VERSION.SDK_INT >=  Build.VERSION_CODES.LOLLIPOP){
            contentWebView.getSettings().setMixedContentMode(-1);
        }

        goodsBiz = new GoodsBizImpl();
        if (!TextUtils.isEmpty(title)) setTitle(title);

        // Both requests run independently. Only the getShowH5 result decides which page loads.
        getShowH5();
        getHomeBanner();

        contentWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // A link whose host differs from contentUrl's host opens outside the app through
                // ACTION_VIEW. For example, with contentUrl on a.example, a link to b.example
                // leaves the app. Same-host links, links without a host, and every link before
                // contentUrl is known all load here. When no app can handle the link it is still
                // treated as handled.
                String host = Uri.parse(url).getHost();
                if (host != null && contentUrl != null && !host.equals(Uri.parse(contentUrl).getHost())) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView view, String s) {
                // Injects the analytics JS SDK after every page finishes loading.
                injectSensorsDataJSSDK(contentWebView);
                super.onPageFinished(view, s);
            }
        });

        SensorsDataAPI.sharedInstance().showUpX5WebView(contentWebView,true);
    }
    private void getHomeBanner(){
        new GoodsBizImpl().getGoodsDetailBottomImg("2", new HttpCallBack<CustomHomeFloorModel>() {
            @Override
            public void onSuccess(CustomHomeFloorModel customHomeFloorModel) {
                // The four banner values are saved only when an image path comes back. On failure
                // all four are cleared to empty strings. A success with no image leaves the
                // earlier values untouched.
                if(customHomeFloorModel != null && !TextUtils.isEmpty(customHomeFloorModel.getImg_path())){
                    XPreferencesUtils.put("banner_title", customHomeFloorModel.getTitle());
                    XPreferencesUtils.put("banner_type", customHomeFloorModel.getData_type());
                    XPreferencesUtils.put("banner_value",customHomeFloorModel.getData_value());
                    XPreferencesUtils.put("banner_img", customHomeFloorModel.getImg_path());
                }
            }

            @Override
            public void onFailed(String error) {
                XPreferencesUtils.put("banner_title", "");
                XPreferencesUtils.put("banner_type", "");
                XPreferencesUtils.put("banner_value", "");
                XPreferencesUtils.put("banner_img", "");
            }
        });
    }
    private void getShowH5() {
        new CommBizImpl().getHomeShowH5(new HttpCallBack<ShowTypeModel>() {
            @Override
            public void onSuccess(ShowTypeModel result) {
                dismissLoadingDialog();
                // showH5 is true when the server returns type 0. Removing "version=" from the
                // address lets loadUrl add its own version parameter.
                showH5 = result.getType() == 0;
                contentUrl = result.getH5Url();
                if (contentUrl != null) contentUrl = contentUrl.replace("version=","");

                AppHelper.setShowGit(result.getShowBtn() == 1);

                XPreferencesUtils.put("search_key",result.getSearch());
                // Setting url lets loadUrl get past its null check. Nothing more happens when the
                // address is empty or the fragment is no longer attached.
                url = contentUrl;
                if (TextUtils.isEmpty(url) || !isAdded()) return;

                if (url.contains("?")) url += "&client=android";
                else url += "?client=android";

                xLoadingView.showContent();
                prePage = "homePage";
                prePageCN = "首页";
                ((BaseActivity) getActivity()).scPage = "HomePage";
                scPage = "HomePage";
                loadUrl();
            }

            @Override
            public void onFailed(String message) {
                dismissLoadingDialog();
                if (!isAdded()) return;
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                // The no-network view is chosen by comparing the message with the no_network
                // string resource. Every other failure shows the generic error view.
                if (message.equals(getString(R.string.no_network))) {
                    xLoadingView.showNoNetwork();
                } else {
                    xLoadingView.showError();
                }
            }
        });
    }

    private int startY = 0;

    // 判断是否点击轮播区域
    private boolean isTouchInSlide(float touchY) {
        int top, bottom;
        boolean inSlide = false;
        for (PagerDesc desc : pagerDescs) {
            top = desc.getTop();
            bottom = desc.getBottom();

            top = XDensityUtils.dp2px(top) + startY;
            bottom = XDensityUtils.dp2px(bottom) + startY;
            if (touchY > top && touchY < bottom) {
                inSlide = true;
                break;
            }
            Log.d("setOnTouchListener", "top => " + top + ";bottom => " + bottom);
        }
        return inSlide;
    }

    private void getHTMLPosition() {
        mPagerDesc = new PagerDesc(0, 480);
    }

    public void scrollToTop() {
        // Asks the page to run its own scrollToTop function.
        contentWebView.loadUrl("javascript:scrollToTop()");
    }


    private void loadUrl() {
        if (url == null || contentUrl == null) return;

        if (contentUrl.contains("?")) url = contentUrl + "&client=android";
        else url = contentUrl + "?client=android";

        // Because url was just rebuilt, this bindId check only skips the account parameters when
        // contentUrl itself already contains "&bindId=".
        if (AccountHelper.getInstance().isLogin() && !url.contains("&bindId="))
            url += "&member_id=" + AccountHelper.getInstance().getMemberId() + "&bindId=" + AccountHelper.getInstance().getBindId() + "&token=" + AccountHelper.getInstance().getAccountModel().getLoginModel().getToken()+ "&custId=" +AccountHelper.getInstance().getAccountModel().getLoginModel().getCust_id();

        if(!url.contains("&version=")) url += "&version=3.4.0";
        //判断网络状况决定是否加载网页
        if (!CommonUtils.isNetWorkConnected(getContext())) xLoadingView.showNoNetwork();
        else {
            xLoadingView.showContent();
            contentWebView.loadUrl(url);
        }

    }

    @Override
    public void initView() {
        if (isHome) setImmerseLayout(llHomeWeb);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // On logout, if an account is still held, this clears the account, device token,
                // stored account and web storage, then fetches the page address again. Any other
                // action, here login success, reloads through refresh.
                if (intent.getAction() == "broadcast_logout") {
                    if (AccountHelper.getInstance().isLogin()) {
                        AccountHelper.getInstance().setAccountModel(null);//清空本地账户数据
                        AccountHelper.getInstance().setDeviceToken("");
                        XPreferencesUtils.put("sp_account", "");
                        WebStorage.getInstance().deleteAllData();
                        getShowH5();
                    }
                } else refresh();
            }
        };
        // Retry starts over from the server request for the page address.
        xLoadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getShowH5();
            }
        });
        IntentFilter filter = new IntentFilter("broadcast_login_success");
        filter.addAction("broadcast_logout");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver, filter);
    }

    protected void setImmerseLayout(View view) {
        // Makes the status bar translucent on KitKat and later, so content can draw beneath it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    public void refresh() {
        loadUrl();
    }

    private void shareToWx(final ShareInfoModel shareModel, final int platform) {
        // Loads the cover as a bitmap on the UI thread. The WeChat message is built and sent only
        // in onResourceReady, so it goes out only once the cover has loaded.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Glide.with(getActivity()).load(shareModel.getCover()).asBitmap().centerCrop().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        //初始化一个 WXWebpageObject 对象
                        WXWebpageObject webpage = new WXWebpageObject();
                        //设置url
                        webpage.webpageUrl = shareModel.getUrl();
                        //用 WXWebpageObject 对象初始化一个 WXMediaMessage
                        WXMediaMessage msg = new WXMediaMessage(webpage);
                        //设置标题
                        if (!TextUtils.isEmpty(shareModel.getTitle())) {
                            msg.title = shareModel.getTitle();
                        } else {
                            msg.title = getString(R.string.app_name);
                        }
                        if (!TextUtils.isEmpty(shareModel.getSubTitle())) {
                            msg.description = shareModel.getSubTitle();
                        } else {
                            msg.description = getString(R.string.app_name);
                        }

                        // The thumbnail is a 128 dp square, for example 384x384 pixels at density
                        // 3.
                        double scaleWidth = XDensityUtils.dp2px(128.0F);
                        double scaleHeight = scaleWidth;
                        //设置压缩图片以及大小
                        msg.setThumbImage(XBitmapUtils.scale(resource, scaleWidth, scaleHeight));
                        //构造一个Req
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        //scene表示发送的场景
                        req.message = msg;
                        // Platform 1 shares to a chat and 2 to the timeline. Any other value
                        // leaves scene at the request's default.
                        if (platform == 1) {//微信好友
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                        } else if (platform == 2) {//微信朋友圈
                            req.scene = SendMessageToWX.Req.WXSceneTimeline;
                        }
                        MainActivity.getMXApi().sendReq(req);
                    }
                });
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver that initView registered, then clears and destroys the web
        // view.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
        if (contentWebView != null) {
            contentWebView.removeAllViews();
            contentWebView.destroy();
        }
    }

    public void setOnSwitchTabListener(OnSwitchTabListener onSwitchTabListener) {
        this.onSwitchTabListener = onSwitchTabListener;
    }

    /**
     * Implemented by the host so the page can switch tabs through foryouclub_switch_tab.
     */
    public interface OnSwitchTabListener{
        void switchTab(int tab);
    }
}
