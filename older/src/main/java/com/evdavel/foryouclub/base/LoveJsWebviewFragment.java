/*
 * Hosts a web page in an X5 WebView and registers this fragment with page script as "android", so
 * the page can open native screens, add goods to the cart, show toasts and dialogs, report slider
 * regions, switch tabs and start a WeChat share. initData sets up the WebView and calls getShowH5,
 * which fetches the page address from the server; on success it stores contentUrl and calls
 * loadUrl, which rebuilds url with client, login and source parameters before loading it. The
 * login and logout broadcasts registered in initView, a successful login result and the retry
 * button each rerun loadUrl or getShowH5. onDestroy unregisters the receiver and destroys the
 * WebView.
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
import com.evdavel.foryouclub.biz.impl.CommBizImpl;
import com.evdavel.foryouclub.biz.impl.GoodsBizImpl;
import com.evdavel.foryouclub.biz.impl.UserBizImpl;
import com.evdavel.foryouclub.model.AddCartModel;
import com.evdavel.foryouclub.model.MemberInfo;
import com.evdavel.foryouclub.model.PagerDesc;
import com.evdavel.foryouclub.model.ShareInfoModel;
import com.evdavel.foryouclub.model.ShowTypeModel;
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

/**
 * Bridge calls from page script can arrive off the UI thread, which is why the methods that touch
 * views or dialogs first post back to it.
 */
public class LoveJsWebviewFragment extends BaseFragment {

    private static final String APP_CACAHE_DIRNAME = "/webcache";

    /**
     * Set by LoveJsWebviewFragment_ViewBinding from R.id.webView and set back to null on unbind,
     * which is why onDestroy checks it for null.
     */
    @BindView(R.id.webView) ScrollWebView contentWebView;

    @BindView(R.id.ll_homeWeb)
    RelativeLayout llHomeWeb;

    private String baseUrl;

    public boolean isHome() {
        return isHome;
    }

    public void setHome(boolean home) {
        isHome = home;
    }

    /**
     * Defaults to true; the code here only reads and writes it through isHome and setHome.
     */
    private boolean isHome = true;

    /**
     * Created in initView and unregistered in onDestroy; it reacts to the login-success and logout
     * local broadcasts.
     */
    private BroadcastReceiver receiver;

    /**
     * Created in initData, so initData must run before any add_cart bridge call reaches addToCart.
     */
    private GoodsBiz goodsBiz;

    /**
     * Request codes passed to toLogin; onActivityResult acts only on REQUEST_LOGIN with RESULT_OK,
     * and REQUEST_TO_CART results get no handling there.
     */
    private static final int REQUEST_ADD_TO_CART = 10010;
    private static final int REQUEST_TO_CART = 10011;
    private static final int REQUEST_LOGIN = 10012;

    private PagerDesc mPagerDesc;
    /**
     * Vertical regions in dp reported by the page through foryouclub_slide and tested by
     * isTouchInSlide; the list is only changed on the UI thread.
     */
    private List<PagerDesc> pagerDescs = new ArrayList<>();

    /**
     * May stay null, so foryouclub_switch_tab checks it before use.
     */
    private OnSwitchTabListener onSwitchTabListener;
    /**
     * Created on the first share request and reused for later ones.
     */
    private ShareDialog shareDialog;

    /**
     * url is the address actually loaded into the WebView and is rebuilt from contentUrl by both
     * getShowH5 and loadUrl; title is only applied in initData, and only when already set.
     */
    private String title, subTitle, thumb, url;

    /**
     * Record the state passed by the page and the platform id picked in the share dialog for the
     * latest share.
     */
    private int state;
    private int platform;

    /**
     * showH5 is true when the server's type is 0; contentUrl is the server's page address and also
     * decides which link hosts stay inside the WebView.
     */
    private boolean showH5;
    private String contentUrl;

    /**
     * Shorter overloads for page scripts that pass fewer arguments; each missing argument becomes
     * an empty string before the four-argument dispatcher runs.
     */
    @JavascriptInterface
    public void foryouclub_click(String type) {
        foryouclub_click(type, "", "", "");
    }

    @JavascriptInterface
    public void foryouclub_click(String type, String value) {
        foryouclub_click(type, value, "", "");
    }

    @JavascriptInterface
    public void foryouclub_click(String type, String value, String title) {
        foryouclub_click(type, value, title, "");
    }

    @JavascriptInterface
    public void foryouclub_toast(String msg) {
        XToast.info(msg);
    }

    /**
     * Casts the host activity to BaseActivity, so this fragment must live in one; note the
     * argument order is message, title, button.
     */
    @JavascriptInterface
    public void foryouclub_dialog(String message,String title,String button) {
        ((BaseActivity)getActivity()).showAlertDialog(message,title,button);
    }

    /**
     * Parses a JSON array of PagerDesc on the bridge thread, then replaces pagerDescs on the UI
     * thread through the WebView's post. A null or empty array leaves the list empty; an array
     * with one region from top 0 to bottom 480 leaves exactly one region.
     */
    @JavascriptInterface
    public void foryouclub_slide(String jsonData){
        final List<PagerDesc> data = JSON.parseObject(jsonData, new TypeReference<List<PagerDesc>>() {

        });
        contentWebView.post(new Runnable() {
            @Override
            public void run() {
                pagerDescs.clear();
                if (data != null && !data.isEmpty()) {
                    pagerDescs.addAll(data);
                }
            }
        });
    }

    /**
     * Passes the page's tab index on unchanged and on the bridge call's own thread; nothing
     * happens when no listener is set.
     */
    @JavascriptInterface
    public void foryouclub_switch_tab(int index){
        if (onSwitchTabListener != null) {
            onSwitchTabListener.switchTab(index);
        }
    }

    /**
     * Back first walks the WebView history and finishes the host activity only when there is
     * nothing left to go back to; other keys are ignored. Fragments get no key events by
     * themselves, so the host must forward them.
     */
    public void onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            if (contentWebView.canGoBack()) {
                contentWebView.goBack();
            } else {
                getActivity().finish();
            }
            return;
        }
    }

    /**
     * Resumes the WebView and turns JavaScript on again each time the fragment comes back to the
     * front.
     */
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onResume() {
        super.onResume();
        contentWebView.onResume();
        contentWebView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        contentWebView.onPause();
        contentWebView.getSettings().setLightTouchEnabled(false);
    }

    /**
     * Runs on the UI thread because it builds and shows a dialog. The dialog is reused, but its
     * listener is replaced on every call, so a click shares the title, description, cover and
     * jumpUrl of the latest request; the chosen platform id and the state are stored before
     * shareToWx runs.
     */
    @JavascriptInterface
    public void foryouclub_share(final String title, final String description, final String cover, final String jumpUrl, final int state) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (shareDialog == null) {
                    shareDialog = new ShareDialog(getActivity());
                    shareDialog.setTwoShow();
                }
                shareDialog.setOnShareClickListener(new ShareDialog.OnShareClickListener() {
                    @Override
                    public void onShare(final int id) {
                        LoveJsWebviewFragment.this.state = state;
                        LoveJsWebviewFragment.this.platform = id;
                        shareToWx(new ShareInfoModel(title, description, cover, jumpUrl), id);
                    }

                    @Override
                    public void onDismiss() {
                        shareDialog.dismiss();
                    }
                });
                // Keeps a second share request from calling show while the dialog is already open.
                if(!shareDialog.isShowing()){
                    shareDialog.show();
                }
            }
        });
    }

    /**
     * Maps a type string from the page to a native action. Most cases fill intent and break to the
     * start at the end; cases that act on their own either return or leave intent without a
     * component. Unknown types fall to default and do nothing, and a null type throws
     * NullPointerException from the string switch.
     */
    @JavascriptInterface
    @Override
    public void foryouclub_click(String type, String value, String title, String subTitle) {
        Intent intent = new Intent();
        switch (type) {
            // CLEAR_TOP brings back an existing MainActivity in the task and closes the activities
            // above it; bundle_from is 0.
            case "home":
                intent.setClass(getContext(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("bundle_from", 0);
                break;
            case "homeSearch":
                startActivity(new Intent(getContext(), SearchHeaderActivity.class));
                return;
            // value is passed as bundle_id and title as both bundle_extra and title; spec_h5 below
            // differs only by not setting bundle_extra.
            case "h5":
                intent.setClass(getContext(), BaseJsWebviewActivity.class);
                intent.putExtra("bundle_extra", title);

                intent.putExtra("bundle_id", value);
                intent.putExtra("title", title);
                break;
            case "spec_h5":
                intent.setClass(getContext(), BaseJsWebviewActivity.class);
                intent.putExtra("bundle_id", value);
                intent.putExtra("title", title);
                break;
            case "spec_id":
                intent.setClass(getContext(), SpecialActivity.class);
                intent.putExtra("bundle_id", value);
                intent.putExtra("title", title);
                break;
            case "gc":
                intent.setClass(getContext(), GoodsListActivity.class);
                intent.putExtra("bundle_id", value);
                intent.putExtra("title", title);
                break;
            case "search":
                intent.setClass(getContext(), GoodsSearchActivity.class);
                intent.putExtra("bundle_data", title);
                intent.putExtra("bundle_id", value);
                break;
            // A logged-out user is sent to login with REQUEST_TO_CART instead of to the cart.
            case "cart":
                if (!AccountHelper.getInstance().isLogin()) {
                    ((BaseActivity)getActivity()).toLogin(REQUEST_TO_CART);
                    return;
                }
                intent.setClass(getContext(), CartActivity.class);
                break;
            // title must be a number string, for example "2" adds two of the goods with id value,
            // and that one number is used both as the requested quantity and as the tracked
            // quantity; a non-numeric title throws NumberFormatException. No component is set, so
            // no screen starts afterwards.
            case "add_cart":
                addToCart(value, Integer.valueOf(title), Integer.valueOf(title));
                break;
            case "goods":
                intent.setClass(getContext(), GoodsDetailActivity.class);
                intent.putExtra("bundle_id", value);
                intent.putExtra("bundle_from", title);
                break;
            // Asks WeChat, through the API object held by MainActivity, to open a mini program at
            // path value, then returns since no screen of this app starts.
            case "openMiniApp":
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_WX_MINI_PROGRAM_ID";
                req.path = value;
                MainActivity.getMXApi().sendReq(req);
                return;
            case "couponCenter":
                intent.setClass(getContext(), GetCardMainActivity.class);
                intent.putExtra("bundle_from", "GetTicketCenter");
                break;
            // Chooses between the two VIP screens. When the cached member info has no member id,
            // it is fetched, stored in AccountHelper, and the same rule is applied in the
            // callback. Rule: zx_type "1" with a renew flag other than "1" opens VipCardActivity,
            // any other combination opens VipCardOpenActivity; for example zx_type "1" with renew
            // "0" opens VipCardActivity, with renew "1" VipCardOpenActivity.
            case "openvip":
                if (!AccountHelper.getInstance().isLogin()) {
                    ((BaseActivity)getActivity()).toLogin(REQUEST_TO_CART);
                }else{
                    if(TextUtils.isEmpty(AccountHelper.getInstance().getMemberInfo().getMember_id())){
                        UserBizImpl userBiz=new UserBizImpl();
                        userBiz.getMemberInfo(new HttpCallBack<MemberInfo>(){
                            @Override
                            public void onSuccess(MemberInfo model) {
                                AccountHelper.getInstance().setMemberInfo(model);
                                if(model.getZx_type().equals("1") && !model.getMember_renew_flag().equals("1")){
                                    startActivity(new Intent(getContext(), VipCardActivity.class));
                                }else{
                                    startActivity(new Intent(getContext(), VipCardOpenActivity.class));
                                }
                            }

                            @Override
                            public void onFailed(String msg) {
                                XToast.error(msg);
                            }
                        });
                    }else{
                        if(AccountHelper.getInstance().getMemberInfo().getZx_type().equals("1") && !AccountHelper.getInstance().getMemberInfo().getMember_renew_flag().equals("1")){
                            startActivity(new Intent(getContext(), VipCardActivity.class));
                        }else{
                            startActivity(new Intent(getContext(), VipCardOpenActivity.class));
                        }
                    }
                }
                return;
            // Uses REQUEST_LOGIN so that onActivityResult reloads the page with the member
            // parameters after a successful login.
            case "login":
                ((BaseActivity)getActivity()).toLogin(REQUEST_LOGIN);
                break;
            // Requires the host to be MainActivity, otherwise the cast throws; passes tab index 5
            // unchanged.
            case "daily":
                ((MainActivity)getActivity()).switchTab(5);
                break;
            default:
                break;
        }

        // Actions handled in place leave the intent without a target screen
        if (intent.getComponent() == null) {
            return;
        }
        startActivity(intent);
    }

    /**
     * 直接添加到购物车
     *
     * @param goodsId
     */
    private void addToCart(final String goodsId, int quantity, int commodityQuantity) {
        // Requires login; otherwise it opens login with REQUEST_TO_CART and sends nothing. The
        // analytics event is recorded before the request, so it is logged whether or not the
        // server accepts the item.
        if (!AccountHelper.getInstance().isLogin()) {
            ((BaseActivity)getActivity()).toLogin(REQUEST_TO_CART);
            return;
        }
        // If building the event throws JSONException, only the stack trace is printed and the cart
        // request still goes out.
        try {
            scRecordPoint("add_cart", AppHelper.getRecordJson("commodity_id",goodsId).
                    put("shoppingcart_entrance","LovelifePage").put("commodity_quantity",commodityQuantity));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only quantity reaches the server; commodityQuantity feeds nothing but the analytics
        // event.
        goodsBiz.addToCart(goodsId, quantity, new HttpCallBack<String>() {

            @Override
            public void onSuccess(String msg) {
                try {
                    // The success body is raw JSON parsed here. Only code 200 counts as added, and
                    // the cart data is then stored through AppHelper when present; any other code
                    // shows the server's msg, and a null or unparsable body shows the fixed
                    // failure text.
                    AddCartModel mModel = new Gson().fromJson(msg, AddCartModel.class);
                    if (mModel != null) {
                        if (mModel.getCode() == 200) {
                            AddCartModel.DataBean dataBean = mModel.getData();
                            if (dataBean != null) {
                                AppHelper.setCartData(dataBean);
                            }
                            XToast.success(mModel.getMsg());
                        } else {
                            XToast.error(mModel.getMsg());
                        }
                    } else {
                        XToast.error("添加购物车失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    XToast.error("添加购物车失败");
                }
            }

            @Override
            public void onFailed(String msg) {
                XToast.error(msg);
            }
        });
    }

    /**
     * Only RESULT_OK results are handled; after a login started with REQUEST_LOGIN the page is
     * reloaded so loadUrl can append the new member parameters, while REQUEST_ADD_TO_CART is
     * accepted and does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_ADD_TO_CART:
                    break;
                case REQUEST_LOGIN:
                    loadUrl();
                    break;
            }
        }
    }

    /**
     * Wraps the WebView to switch among loading, content, empty, error and no-network views;
     * initData creates it, and initView sets its retry listener, so initData has to run first.
     */
    XLoadingView xLoadingView;
    /**
     * Sets up the WebView before any page loads: JavaScript, DOM storage, the "android" bridge,
     * network images, the link handler and analytics. The loading view stays until getShowH5
     * answers.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        //错误、空、重试布局
        xLoadingView = XLoadingView.wrap(contentWebView);
        xLoadingView.showLoading();

        contentWebView.getSettings().setJavaScriptEnabled(true);
        contentWebView.getSettings().setDomStorageEnabled(true);
        // Makes every @JavascriptInterface method of this fragment callable from page script as
        // window.android.
        contentWebView.addJavascriptInterface(this, "android");
        contentWebView.getSettings().setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            contentWebView.getSettings().setMixedContentMode(-1);
        }
        goodsBiz = new GoodsBizImpl();

        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }

        getArguments();
        getShowH5();

        // A link whose host differs from contentUrl's host goes to an outside app through
        // ACTION_VIEW, and nothing happens if no app can take it; any other link, including one
        // with no host or seen before contentUrl is known, loads in this WebView. For example,
        // with contentUrl on host A, a link to host B opens outside and a link to another path on
        // host A loads in place.
        contentWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String host = Uri.parse(url).getHost();
                if (host != null && contentUrl != null && !host.equals(Uri.parse(contentUrl).getHost())) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                view.loadUrl(url);
                return true;
            }

            // Calls injectSensorsDataJSSDK with the WebView after each page finishes, before the
            // default handling.
            @Override
            public void onPageFinished(WebView webView, String s) {
                injectSensorsDataJSSDK(contentWebView);
                super.onPageFinished(webView, s);
            }
        });
        SensorsDataAPI.sharedInstance().showUpX5WebView(contentWebView,true);
    }

    /**
     * Asks the server which page to show. Success sets showH5, strips "version=" from the address,
     * passes whether showBtn is 1 to AppHelper.setShowGit, then loads the page or shows the empty
     * view when the address is empty; failure shows the message and either the no-network or the
     * error view. It runs again on logout and on retry.
     */
    private void getShowH5(){
        //获取是否显示H5
        new CommBizImpl().getLoveShowH5(new HttpCallBack<ShowTypeModel>() {
            @Override
            public void onSuccess(ShowTypeModel model) {
                dismissLoadingDialog();
                showH5=model.getType()==0;
                contentUrl = model.getMonkeyUrl();
                if (contentUrl != null) {
                    // Removes every occurrence of "version=", keeping what follows it, so
                    // "?version=3&x=1" becomes "?3&x=1"; loadUrl later appends its own version
                    // parameter.
                    contentUrl = contentUrl.replace("version=","");
                }
                AppHelper.setShowGit(model.getShowBtn() == 1);

                url=contentUrl;
                if(TextUtils.isEmpty(url)){
                    xLoadingView.showEmpty();
                }else{
                    // loadUrl rebuilds url from contentUrl anyway, but url must be non-null here,
                    // because loadUrl returns at once while url is null.
                    if(url.contains("?")){
                        url+="&client=android";
                    }else{
                        url+="?client=android";
                    }
                    xLoadingView.showContent();
                    loadUrl();
                }
            }

            @Override
            public void onFailed(String msg) {
                dismissLoadingDialog();
                // The callback can arrive after the fragment is detached, and getContext and
                // getString need it attached.
                if (!isAdded()) {
                    return;
                }
                Toast.makeText(getContext(),msg,Toast.LENGTH_SHORT).show();
                // The no-network view is picked by comparing the message text with the no_network
                // string resource.
                if (msg.equals(getString(R.string.no_network))) {
                    xLoadingView.showNoNetwork();
                } else {
                    xLoadingView.showError();
                }
            }
        });
    }
    /**
     * True when y lies strictly between the pixel top and bottom of any region, each converted
     * from dp and shifted by startY. For example, a region from 0 to 480 dp at 3x density with
     * startY 0 spans 0 to 1440 px, so y 100 is inside and y 1440 is not.
     */
    private boolean isTouchInSlide(float y){
        for (PagerDesc desc : pagerDescs) {
            int top = desc.getTop();
            int bottom = desc.getBottom();
            int slideTop = XDensityUtils.dp2px(top)+startY;
            int slideBottom = XDensityUtils.dp2px(bottom)+startY;
            if (y > slideTop && y < slideBottom) {
                return true;
            }
            Log.d("setOnTouchListener","top => " + slideTop + ";bottom => " + slideBottom);
        }
        return false;
    }

    /**
     * Pixel offset added to every region in isTouchInSlide; the code here leaves it at 0.
     */
    private int startY = 0;

    private void getHTMLPosition(){
        mPagerDesc = new PagerDesc(0,480);
    }

    /**
     * Rebuilds url from contentUrl on every call so parameters do not pile up over reloads:
     * client=android first, then member_id, bindId, token and custId when logged in, then version
     * and from=lovelife. Does nothing until getShowH5 has set both url and contentUrl. For
     * example, a logged-out user with an address without "?" gets
     * "?client=android&version=3.4.0&from=lovelife" appended.
     */
    private void loadUrl() {
        if (url == null || contentUrl == null) return;
        if (contentUrl.contains("?")) {
            url = contentUrl + "&client=android";
        } else {
            url = contentUrl + "?client=android";
        }
        if (AccountHelper.getInstance().isLogin()) {
            // Skipped when contentUrl already carries a member_id parameter, so the account
            // parameters are not added twice.
            if(!url.contains("&member_id=")) {
                url += "&member_id=" + AccountHelper.getInstance().getMemberId() + "&bindId=" + AccountHelper.getInstance().getBindId() + "&token=" + AccountHelper.getInstance().getAccountModel().getLoginModel().getToken() + "&custId=" + AccountHelper.getInstance().getAccountModel().getLoginModel().getCust_id();
            }
        }
        if(!url.contains("&from=lovelife")){
            url+="&version=3.4.0&from=lovelife";
        }

        // Without a connection it shows the no-network view instead of loading.
        if(!CommonUtils.isNetWorkConnected(getContext())){
            xLoadingView.showNoNetwork();
        }else{
            xLoadingView.showContent();
            contentWebView.loadUrl(url);
        }
    }

    /**
     * Builds the broadcast receiver and the retry handler, then registers the receiver for login
     * success and logout with the local broadcast manager.
     */
    @Override
    public void initView() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // On logout, and only if still logged in, it clears the account, device token,
                // stored account and all web storage so the page loses the session, then fetches
                // the page address again. The only other registered action, login success, reloads
                // the page with the new member parameters.
                if ("broadcast_logout".equals(intent.getAction())){
                    if (AccountHelper.getInstance().isLogin()) {
                        AccountHelper.getInstance().setAccountModel(null);
                        AccountHelper.getInstance().setDeviceToken("");
                        XPreferencesUtils.put("sp_account", "");
                        WebStorage instance = WebStorage.getInstance();
                        instance.deleteAllData();
                        getShowH5();
                    }
                }else{
                    refresh();
                }
            }
        };

        xLoadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getShowH5();
            }
        });

        IntentFilter filter = new IntentFilter("broadcast_login_success");
        filter.addAction("broadcast_logout");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver, filter);

    }

    /**
     * Makes the host window's status bar translucent from KitKat on; earlier versions keep the
     * window unchanged.
     */
    protected void setImmerseLayout(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_home_js_webview;
    }

    /**
     * Same as loadUrl, so it does nothing before getShowH5 has set the address.
     */
    public void refresh(){
        loadUrl();
    }

    /**
     * Loads the cover with Glide as a center-cropped bitmap and builds the WeChat web page message
     * only when the image is ready, so if the cover never loads, nothing is sent. An empty title
     * or description falls back to the app name. Platform 1 sends to a chat and 2 to Moments; any
     * other id leaves scene unset.
     */
    private void shareToWx(final ShareInfoModel shareModel, final int platform) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Glide.with(getActivity())
                        .load(shareModel.getCover())
                        .asBitmap()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                                WXWebpageObject webpage = new WXWebpageObject();
                                webpage.webpageUrl = shareModel.getUrl();

                                WXMediaMessage msg = new WXMediaMessage(webpage);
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
                                // The thumbnail is 128 dp square in pixels, for example 384 by 384
                                // at 3x density.
                                double size = XDensityUtils.dp2px(128f);
                                msg.setThumbImage(XBitmapUtils.scale(resource, size, size));

                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                req.message = msg;
                                //分享到聊天界面
                                if (platform == 1) {
                                    req.scene = SendMessageToWX.Req.WXSceneSession;
                                }
                                //分享到朋友圈
                                else if (platform == 2) {
                                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                                }

                                MainActivity.getMXApi().sendReq(req);
                            }
                        });
            }
        });

    }

    /**
     * Unregisters the receiver from initView and releases the WebView, removing its child views
     * before destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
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
     * Implemented by the host so page script can change the app's tab through
     * foryouclub_switch_tab.
     */
    public interface OnSwitchTabListener {

        void switchTab(int index);
    }
}
