/*
 * Base for the older app's screens: it fixes portrait orientation, starts push and screenshot
 * listening, and when content is set it binds views, styles the status bar and installs the
 * toolbar. One dialog, pDialog, is shared by every show*Dialog method, which replace or reuse it.
 * It also routes banner and H5 link types to screens, adds to the cart, shares to WeChat and
 * builds signed mini-program query strings. For payment, initPay queries the phone's SE pay
 * channel, loads pay types and builds the pay sheet; the sheet's pay button dispatches on
 * selectId, and every success path ends in startQuery, which runs queryOrder on the main thread.
 * Subclasses set orderSn, money, orderInfoModel and the isFrom* flags before a pay tap, and
 * override paySuccess, popDismiss, isHome and isLoginActivity.
 */
package com.evdavel.foryouclub.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.ChatManager;
import com.evdavel.foryouclub.App;
import com.evdavel.foryouclub.MainActivity;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.alipay.PayResult;
import com.evdavel.foryouclub.biz.CommBiz;
import com.evdavel.foryouclub.biz.impl.CommBizImpl;
import com.evdavel.foryouclub.biz.impl.GoodsBizImpl;
import com.evdavel.foryouclub.biz.impl.OrderBizImpl;
import com.evdavel.foryouclub.biz.impl.UserBizImpl;
import com.evdavel.foryouclub.model.AddCartModel;
import com.evdavel.foryouclub.model.AppVersion;
import com.evdavel.foryouclub.model.BannerBean;
import com.evdavel.foryouclub.model.MemberInfo;
import com.evdavel.foryouclub.model.OrderInfoModel;
import com.evdavel.foryouclub.model.PayReback;
import com.evdavel.foryouclub.model.PayTypeModel;
import com.evdavel.foryouclub.model.PaymentParams;
import com.evdavel.foryouclub.model.RecordModel;
import com.evdavel.foryouclub.model.ShareInfoModel;
import com.evdavel.foryouclub.model.UPModel;
import com.evdavel.foryouclub.ui.adapter.PopPayAdapter;
import com.evdavel.foryouclub.ui.cart.CartActivity;
import com.evdavel.foryouclub.ui.goods.GoodsDetailActivity;
import com.evdavel.foryouclub.ui.home.GoodsListActivity;
import com.evdavel.foryouclub.ui.home.GoodsSearchActivity;
import com.evdavel.foryouclub.ui.home.LoginActivity;
import com.evdavel.foryouclub.ui.home.SearchHeaderActivity;
import com.evdavel.foryouclub.ui.mine.becomevip.BecomeVipResultActivity;
import com.evdavel.foryouclub.ui.mine.becomevip.DummyPayResultActivity;
import com.evdavel.foryouclub.ui.mine.becomevip.VipCardActivity;
import com.evdavel.foryouclub.ui.mine.becomevip.VipCardOpenActivity;
import com.evdavel.foryouclub.ui.mine.card.ReceiveRightCardActivity;
import com.evdavel.foryouclub.ui.order.NewPayResultActivity;
import com.evdavel.foryouclub.ui.special.MustBuyActivity;
import com.evdavel.foryouclub.ui.special.SpecialActivity;
import com.evdavel.foryouclub.ui.widget.ShareDialog;
import com.evdavel.foryouclub.util.FrescoLoadUtil;
import com.evdavel.foryouclub.util.LightStatusBarUtils;
import com.evdavel.foryouclub.util.MD5;
import com.evdavel.foryouclub.util.ScreenShotListenManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.smtt.sdk.WebView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.unionpay.UPPayAssistEx;
import com.unionpay.UPQuerySEPayInfoCallback;
import com.youth.xframe.base.XActivity;
import com.youth.xframe.utils.XBitmapUtils;
import com.youth.xframe.utils.XDensityUtils;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.utils.http.ListHttpCallBack;
import com.youth.xframe.utils.http.XHttp;
import com.youth.xframe.utils.statusbar.XStatusBar;
import com.youth.xframe.widget.XToast;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public abstract class BaseActivity extends XActivity implements ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Nullable binding: layouts without view_status_bar leave it null, and addStatusBar checks for
     * that.
     */
    @Nullable
    @BindView(R.id.view_status_bar)
    View statusBarView;

    /**
     * Nullable as well; setContentView calls setToolbar only when the layout has a tool_bar.
     */
    @Nullable
    @BindView(R.id.tool_bar)
    protected Toolbar toolbar;

    /**
     * setTitle and setCenterTitleRes write to it directly, so they need a layout that has
     * tv_title.
     */
    @Nullable
    @BindView(R.id.tv_title)
    TextView titleTv;

    /**
     * In this class only onPause writes it, setting it to true.
     */
    protected boolean isPause;
    /**
     * Appended to Constants.HOST and entryParams() to form the code image URL joined to shared
     * screenshots; empty by default.
     */
    public String url_detail = "";
    /**
     * prePage, prePageCN and scPage are copied as bundle_prepage, bundle_prepage_cn and
     * bundle_sc_page into intents started through startActivity(Intent) and
     * startActivityForResult(Intent, int); the three-argument overload does not add them.
     */
    public String prePage = "";
    public String prePageCN = "";
    public String scPage = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate, so portrait is set before XActivity's own onCreate
        // runs.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        PushAgent mPushAgent = PushAgent.getInstance(this);
        // Reports an app start to the push agent each time a screen of this type is created.
        mPushAgent.onAppStart();
        //截屏监听
        screenShareStart();
    }

    public RecordModel recordModel = new RecordModel();

    /**
     * Subclasses return true for screens drawn under the status bar: on API 21+ the bar turns
     * transparent and the content does not fit system windows, and on API 19-20 addStatusBar is
     * skipped.
     */
    public boolean isHome() {
        return false;
    }

    /**
     * Started in onCreate, stopped in onPause, started again in onRestart and stopped in
     * onDestroy.
     */
    ScreenShotListenManager screenShotListenManager;
    private ShareDialog screenShotShareDialog;

    /**
     * 截屏分享
     */
    private void screenShareStart() {
        // Each detected screenshot is decoded, then the shared dialog offers two targets; picking
        // one loads the code image from Constants.HOST + entryParams() + url_detail, joins it to
        // the screenshot and sends the result as an image message.
        screenShotListenManager = ScreenShotListenManager.newInstance(this);
        screenShotListenManager.startListen();
        screenShotListenManager.setListener(
                new ScreenShotListenManager.OnScreenShotListener() {
                    @Override
                    public void onShot(String imagePath) {
                        try {
                            final Bitmap bitmap;
                            // The file is decoded in full before finally closes the stream; a read
                            // error skips the dialog and only prints the trace.
                            FileInputStream inputStream = new FileInputStream(imagePath);
                            try {
                                bitmap = BitmapFactory.decodeStream(inputStream);
                            } finally {
                                inputStream.close();
                            }
                            // One dialog is reused for every screenshot on this screen, while the
                            // share listener is set again each time so it captures the newest
                            // bitmap.
                            if (screenShotShareDialog == null) {
                                screenShotShareDialog = new ShareDialog(BaseActivity.this);
                            }
                            screenShotShareDialog.setTwoShow();
                            screenShotShareDialog.setOnShareClickListener(new ShareDialog.OnShareClickListener() {
                                @Override
                                public void onShare(final int platform) {
                                    // The URL is built on each tap, so the timestamp and signature
                                    // from entryParams are current.
                                    FrescoLoadUtil.getInstance().loadImageBitmap(Constants
                                            .HOST+entryParams()+url_detail,
                                            new FrescoLoadUtil.FrescoBitmapCallback<Bitmap>() {
                                        @Override
                                        public void onSuccess(final Uri uri, Bitmap bmp) {
                                            // newBitmap combines the screenshot with the loaded
                                            // code image into the single picture that is sent.
                                            Bitmap newBmp = XBitmapUtils.newBitmap(bitmap, bmp);
                                            WXImageObject imgObj = new WXImageObject(newBmp);
                                            WXMediaMessage msg = new WXMediaMessage(imgObj);
                                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                                            req.message = msg;
                                            // Platform 1 sends to a chat and 2 to the timeline;
                                            // any other value leaves scene at the request's
                                            // default.
                                            if (platform == 1) {
                                                req.scene = SendMessageToWX.Req.WXSceneSession;
                                            } else if (platform == 2) {
                                                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                                            }
                                            try {
                                                // A JSONException here only skips the tracking
                                                // event; the share request is still sent.
                                                scRecordPoint("shareMethod", AppHelper.getRecordJson
                                                        ("share_type","Screenshot").
                                                        put("display_page", "截图"));
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            // Sent through the API object that MainActivity holds.
                                            MainActivity.getMXApi().sendReq(req);
                                        }

                                        @Override
                                        public void onFailure(final Uri uri, Throwable e) {
                                            e.printStackTrace();

                                            // When the code image fails to load, the bundled
                                            // small_default drawable is joined instead, so the
                                            // share still goes out.
                                            Bitmap bmp = XBitmapUtils.newBitmap(bitmap, XBitmapUtils
                                                    .getBitmapFromDrawable(getResources().getDrawable
                                                            (R.drawable.small_default)));

                                            WXImageObject imgObj = new WXImageObject(bmp);
                                            WXMediaMessage msg = new WXMediaMessage(imgObj);
                                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                                            req.message = msg;
                                            if (platform == 1) {
                                                req.scene = SendMessageToWX.Req.WXSceneSession;
                                            } else if (platform == 2) {
                                                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                                            }
                                            try {
                                                scRecordPoint("shareMethod", AppHelper.getRecordJson
                                                        ("share_type","Screenshot").
                                                        put("display_page", "截图"));
                                            } catch (JSONException ex) {
                                                ex.printStackTrace();
                                            }
                                            MainActivity.getMXApi().sendReq(req);
                                        }

                                        @Override
                                        public void onCancel(Uri uri) {

                                        }
                                    });
                                }

                                @Override
                                public void onDismiss() {
                                    screenShotShareDialog.dismiss();
                                }
                            });
                            screenShotShareDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialogInterface) {
                                    XToast.warning("取消分享");
                                }
                            });
                            screenShotShareDialog.show();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void setContentView(int layoutResID) {
        // Views are bound before the status bar styling runs; both status bar helpers read the
        // content view's first child, so this must follow super.setContentView.
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
        setStatusBar();

        if (toolbar != null) {
            setToolbar(toolbar);
        }
        // Registers a local receiver for broadcast_login_other whose onReceive does nothing;
        // onDestroy unregisters it.
        loginOtherReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
            }
        };
        IntentFilter intentFilter = new IntentFilter("broadcast_login_other");
        LocalBroadcastManager.getInstance(this).registerReceiver(
                loginOtherReceiver, intentFilter);
    }


    protected void setTitleRes(int resId) {
        // Needs the support action bar that setToolbar installs.
        getSupportActionBar().setTitle(getResources().getText(resId));
    }

    /**
     * An empty title leaves titleTv's visibility as it was, but still clears the action bar title
     * and writes the empty text.
     */
    protected void setTitle(String title) {
        if (!TextUtils.isEmpty(title))
            titleTv.setVisibility(View.VISIBLE);
        getSupportActionBar().setTitle("");
        titleTv.setText(title);
    }

    /**
     * Unlike setTitle, this always makes the centred title visible.
     */
    protected void setCenterTitleRes(int resId) {
        titleTv.setVisibility(View.VISIBLE);
        getSupportActionBar().setTitle("");
        titleTv.setText(getResources().getText(resId));
    }

    protected void setToolbarColor(int resId) {
    }


    protected void setStatusBarColor(int resId) {
        XStatusBar.setColor(this, getResources().getColor(resId), 0);
    }

    /**
     * API 21+ colours the system bar itself; API 19-20 makes it translucent and adds the padding
     * view unless isHome; below API 19 only the light-bar call runs.
     */
    protected void setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setStatusBarUpperAPI21();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setStatusBarUpperAPI19();
            if (!isHome()) {
                addStatusBar();
            }
        }
        // Runs on every API level, after the branch above.
        LightStatusBarUtils.setLightStatusBar(this, true);
    }

    public void addStatusBar() {
        // Sizes the bound status bar view to the system status bar height and shows it; with no
        // such view in the layout nothing changes.
        int statusBarHeight = XDensityUtils.getStatusBarHeight();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout
                .LayoutParams.MATCH_PARENT, statusBarHeight);
        if (statusBarView != null) {
            statusBarView.setLayoutParams(layoutParams);
            statusBarView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up item finishes the screen and is reported handled; any other item goes to the
        // superclass, whose result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    protected void setToolbar(Toolbar toolbar) {
        // Up is enabled but the home icon hidden, and the navigation icon becomes iv_back.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            toolbar.setNavigationIcon(R.mipmap.iv_back);

        }

        toolbar.setTitleTextColor(getResources().getColor(R.color.title));
        // Navigation taps go to onBackPressedSupport.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressedSupport();
            }
        });

    }

    /**
     * Replaces the navigation listener that setToolbar installed, so it must be called after
     * setContentView has bound a toolbar.
     */
    protected void setbackClick(View.OnClickListener listener) {
        toolbar.setNavigationOnClickListener(listener);
    }

    /**
     * Installs the toolbar with no up arrow and an empty title, using iconId as a navigation icon
     * that still goes back.
     */
    protected void noTitle(int iconId) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {

            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            toolbar.setTitle("");
            toolbar.setNavigationIcon(iconId);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressedSupport();
                }
            });

        }
    }

    @Override
    public void startActivity(Intent intent) {
        // Extras are added before the start, so the next screen can read which page it came from.
        intent.putExtra("bundle_prepage", prePage);
        intent.putExtra("bundle_prepage_cn", prePageCN);
        intent.putExtra("bundle_sc_page", scPage);
        super.startActivity(intent);
        // When isLoginActivity is true, starting another screen and finishing both use the
        // push-up/push-down animation pair.
        if (isLoginActivity())
            overridePendingTransition(R.anim.push_up_in, R.anim.push_down_out);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        intent.putExtra("bundle_prepage", prePage);
        intent.putExtra("bundle_prepage_cn", prePageCN);
        intent.putExtra("bundle_sc_page", scPage);
        super.startActivityForResult(intent, requestCode);
        if (isLoginActivity())
            overridePendingTransition(R.anim.push_up_in, R.anim.push_down_out);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        // Below API 16 the options bundle is dropped and the two-argument call is used.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            super.startActivityForResult(intent, requestCode, options);
        } else {
            super.startActivityForResult(intent, requestCode);
        }
        if (isLoginActivity())
            overridePendingTransition(R.anim.push_up_in, R.anim.push_down_out);
    }

    /**
     * Starts LoginActivity for a result with type as bundle_extra; the answer comes back to
     * onActivityResult under requestCode.
     */
    public void toLogin(int requestCode, int type) {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("bundle_extra", type);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startActivityForResult(intent, requestCode);
        } else {
            startActivityForResult(intent, requestCode);
        }
    }

    public void toLogin(int requestCode) {
        startActivityForResult(new Intent(this, LoginActivity.class), requestCode);
    }

    /**
     * Overridden by login screens to switch on the vertical transition used in the start and
     * finish methods.
     */
    protected boolean isLoginActivity() {
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        if (isLoginActivity())
            overridePendingTransition(R.anim.push_up_in, R.anim.push_down_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a still-showing dialog so it does not outlive the screen's window.
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
        //移除截屏监听
        screenShotListenManager.stopListen();
        // Removes the receiver that setContentView registered.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(loginOtherReceiver);
        // receiver exists only once a WeChat payment has set it up in initBroadcastReceiver.
        if (receiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        }
    }

    /**
     * The one dialog shared by loading, success, alert, update, select and warning dialogs: each
     * show method reuses or replaces it, and dismissLoadingDialog closes whichever kind is
     * showing.
     */
    private SweetAlertDialog pDialog;

    public void showLoading() {
        // A dialog of another type is dismissed and replaced with a new progress dialog; an
        // existing progress dialog is reused. The bar colour is set only on newly built ones.
        if (pDialog != null) {
            if (pDialog.getAlerType() != SweetAlertDialog.PROGRESS_TYPE) {
                pDialog.dismiss();
                pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
                pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
            } else {
                pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            }
        } else {
            pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
            pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        }
        pDialog.setTitleText("正在加载...");
        // Not cancelable, so it stays until dismissLoadingDialog or another show method replaces
        // it.
        pDialog.setCancelable(false);
        pDialog.show();
    }

    /**
     * Same as showLoading with the caller's title, e.g. 跳转到支付宝 during an Alipay payment.
     */
    public void showLoadingDialog(String title) {
        if (pDialog != null) {
            if (pDialog.getAlerType() != SweetAlertDialog.PROGRESS_TYPE) {
                pDialog.dismiss();
                pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
                pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
            } else {
                pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            }
        } else {
            pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
            pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        }
        pDialog.setTitleText(title);
        pDialog.setCancelable(false);
        pDialog.show();
    }

    /**
     * 成功对话框
     */
    public void showSuccessDialog(String title, String itemTitle, SweetAlertDialog
            .OnSweetClickListener
            listener) {
        // Turns the current dialog, even a showing progress dialog, into a success dialog in
        // place, so no second window appears.
        if (pDialog != null) {
            pDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
        } else {
            pDialog = new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE);
        }
        pDialog.setTitleText(title);
        pDialog.setConfirmText(itemTitle).setConfirmClickListener(listener);
        pDialog.setCancelable(false);
        pDialog.show();
    }

    /**
     * 提示对话框
     */
    public void showAlertDialog(String title, String text, String itemTitle) {
        // The text is parsed as HTML and flattened to plain text, so tags are dropped;
        // setCancelable(true) lets the back key close it.
        if (pDialog != null && pDialog.isShowing())
            pDialog.dismiss();
        //alertType:Normal
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE);
        pDialog.setTitleText(title)
                .setContentText(Html.fromHtml(text).toString())
                .setConfirmText(itemTitle);
        pDialog.setCancelable(true);
        pDialog.show();
    }

    /**
     * A forced update uses the warning type, the low-version title and an exit button; an optional
     * one uses the normal type with an ignore-this-version button. Both buttons go to the given
     * listeners.
     */
    public void showUpdateDialog(AppVersion version, SweetAlertDialog.OnSweetClickListener
            okListener,
                                 SweetAlertDialog.OnSweetClickListener cancelListener) {
        if (pDialog != null && pDialog.isShowing())
            pDialog.dismiss();
        //强制更新时为WARNING，否则为NORMAL
        pDialog = new SweetAlertDialog(this, version.isFocusUpdate() ? SweetAlertDialog
                .WARNING_TYPE : SweetAlertDialog
                .NORMAL_TYPE);
        pDialog.setTitleText(getString(R.string.find_new_version))
                .setContentText(version.getUpdateContent())
                .setConfirmClickListener(okListener)
                .setConfirmText(getString(R.string.update_now));
        if (!version.isFocusUpdate()) {
            pDialog.setCancelText(getString(R.string.ignore_this_version))
                    .setCancelClickListener(cancelListener)
                    .setCanceledOnTouchOutside(true);
        } else {
            pDialog.setCancelText(getString(R.string.exit))
                    .setTitleText(getString(R.string.current_version_low))
                    .setCancelClickListener(cancelListener)
                    .setCancelable(false);
        }
        // Applied after the branch, so they override the optional branch's outside-touch setting:
        // neither kind of update dialog closes with back or an outside tap.
        pDialog.setCancelable(false);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.show();
    }

    /**
     * Closes whatever pDialog is showing, not only loading dialogs; the instance is kept for
     * reuse.
     */
    public void dismissLoadingDialog() {
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    /**
     * 选择对话框
     */
    public void showSelectDialog(String title, String text, String itemTitle, SweetAlertDialog
            .OnSweetClickListener listener) {
        // Always builds a new normal dialog whose confirm runs listener and whose cancel button
        // shows the cancel string.
        if (pDialog != null && pDialog.isShowing())
            pDialog.dismiss();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText(title)
                .setContentText(text)
                .setConfirmText(itemTitle)
                .setConfirmClickListener(listener)
                .setCancelText(getString(R.string.cancel))
                .setCancelable(true);
        pDialog.show();
        // Outside-touch closing is switched on after show.
        pDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Same as the overload above, with a caller-chosen text on the cancel button.
     */
    public void showSelectDialog(String title, String text, String itemTitle, String
            negativeText, SweetAlertDialog
                                         .OnSweetClickListener listener) {
        if (pDialog != null && pDialog.isShowing())
            pDialog.dismiss();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText(title)
                .setContentText(text)
                .setConfirmText(itemTitle)
                .setConfirmClickListener(listener)
                .setCancelText(negativeText)
                .setCancelable(true);
        pDialog.show();
        pDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * No listener is set on confirm, and the dialog closes neither with back nor with an outside
     * tap.
     */
    public void showLoginOtherDialog(String title, String text, String itemTitle) {
        if (pDialog != null && pDialog.isShowing())
            pDialog.dismiss();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        pDialog.setTitleText(title)
                .setContentText(text)
                .setConfirmText(itemTitle)
                .setCancelable(false);
        pDialog.show();
        pDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 警告对话框
     */
    public void showWarningDialog(String title, String text, String itemTitle, SweetAlertDialog
            .OnSweetClickListener listener) {
        if (pDialog != null && pDialog.isShowing())
            pDialog.dismiss();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        pDialog.setTitleText(title)
                .setConfirmText(itemTitle)
                .setConfirmClickListener(listener)
                .setCancelText(getString(R.string.cancel))
        .setCancelable(true);
        // Content text is set only when text is non-empty.
        if (!TextUtils.isEmpty(text)) pDialog.setContentText(text);
        pDialog.show();
        pDialog.setCanceledOnTouchOutside(true);
    }


    /**
     * 设置小米状态栏颜色
     *
     * @param activity  需要设置的activity
     * @param darkmode  是否把状态栏字体及图标颜色设置为深色
     */
    public static boolean setMiuiStatusBarDarkMode(Activity activity, boolean darkmode) {
        // Reads the dark-mode flag from MiuiWindowManager$LayoutParams and calls the window's
        // setExtraFlags(value, mask) by reflection; any failure, such as a missing class, prints
        // the trace and returns false.
        Class<? extends Window> clazz = activity.getWindow().getClass();

        try {
            int darkModeFlag = 0;
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // The mask is always the flag, so only that bit changes: darkmode true sets it, false
            // clears it.
            extraFlagField.invoke(activity.getWindow(), darkmode ? darkModeFlag : 0, darkModeFlag);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 设置魅族状态的颜色
     *
     * @param activity  需要设置的activity
     * @param isLightStatusBar  是否把状态栏字体及图标颜色设置为深色
     */
    public static boolean setMeizuStatusBarDarkIcon(Activity activity, boolean isLightStatusBar) {
        // Reads the flag bit and the meizuFlags field of WindowManager.LayoutParams by reflection,
        // sets or clears the bit and writes the attributes back; it returns true only if every
        // step ran, and false for a null activity or any failure, which is swallowed.
        boolean result = false;
        if (activity != null) {
            try {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (isLightStatusBar) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                // Example with symbolic values: value 0b0100 and bit 0b0001 give 0b0101 when
                // isLightStatusBar is true, and 0b0100 when false.
                meizuFlags.setInt(lp, value);
                activity.getWindow().setAttributes(lp);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    /**
     * 沉浸式状态栏
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void setStatusBarUpperAPI21() {
        // Clears translucency and draws the bar background itself: transparent on home screens,
        // white elsewhere, with layout under the bar and dark icons. Only non-home content fits
        // system windows, so only home content slides under the bar.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (isHome()) {
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.setStatusBarColor(Color.WHITE);
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ViewGroup mContentView = (ViewGroup) findViewById(
                Window.ID_ANDROID_CONTENT);
        // Reads the first content child, which exists only after setContentView; with no child,
        // fitsSystemWindows is left as it is.
        View mChildView = mContentView.getChildAt(0);
        if (mChildView != null) {
            ViewCompat.setFitsSystemWindows(mChildView, !isHome());
        }

    }

    /**
     * Makes the bar translucent, removes a first content child exactly as tall as the status bar,
     * such as the strip setStatusBarColorUpperAPI19 inserts, then stops the new first child from
     * fitting system windows.
     */
    private void setStatusBarUpperAPI19() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ViewGroup mContentView = (ViewGroup) findViewById(Window.ID_ANDROID_CONTENT);
        View mChildView = mContentView.getChildAt(0);
        int statusBarHeight = XDensityUtils.getStatusBarHeight();
        if (mChildView != null && (mChildView.getLayoutParams() != null)
                && mChildView.getLayoutParams().height == statusBarHeight) {
            mContentView.removeView(mChildView);
        }
        if (mContentView.getChildAt(0) != null) {
            ViewCompat.setFitsSystemWindows(mContentView.getChildAt(0), false);
        }

    }

    private void setStatusBarColorUpperAPI21() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        ViewGroup mContentView = (ViewGroup) findViewById(
                Window.ID_ANDROID_CONTENT);
        View mChildView = mContentView.getChildAt(0);
        if (mChildView != null) {
            ViewCompat.setFitsSystemWindows(mChildView, true);
        }
    }

    /**
     * Makes the bar translucent and shows colorPrimary behind it: a first child already as tall as
     * the bar is recoloured; otherwise the first child fits system windows and a new strip of that
     * height is inserted at index 0.
     */
    private void setStatusBarColorUpperAPI19() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        ViewGroup mContentView = (ViewGroup) findViewById(android.R.id.content);
        int statusBarHeight = XDensityUtils.getStatusBarHeight();
        int mStatusBarColor = getResources().getColor(R.color.colorPrimary);
        View mChildView = mContentView.getChildAt(0);
        if (mChildView != null && mChildView.getLayoutParams() != null
                && mChildView.getLayoutParams().height == statusBarHeight) {
            mChildView.setBackgroundColor(mStatusBarColor);
        } else {
            if (mChildView != null) {
                ViewCompat.setFitsSystemWindows(mChildView, true);
            }
            View statusBarView = new View(this);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams
                    (ViewGroup.LayoutParams
                            .MATCH_PARENT, statusBarHeight);
            statusBarView.setBackgroundColor(mStatusBarColor);
            mContentView.addView(statusBarView, 0, lp);
        }
    }

    protected InputMethodManager inputManager;

    protected void hideKeyboard() {
        inputManager = (InputMethodManager) getSystemService
                (INPUT_METHOD_SERVICE);
        // Does nothing when the window's soft input mode is exactly SOFT_INPUT_STATE_HIDDEN or
        // when no view has focus, since the focused view supplies the window token;
        // HIDE_NOT_ALWAYS leaves a keyboard the user opened explicitly.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams
                .SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null)
                inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * The name and typeId extras are put first, then an empty type returns before any start.
     * special opens SpecialActivity, or MainActivity with the switch-to-daily action when
     * specialType is daily; category and class open lists; keyword(s) pass the id as search data;
     * h5 opens the web screen with the subtitle and the share image, falling back to imgUrl; goods
     * opens the details.
     */
    public void jumpToOther(BannerBean bannerBean) {
        Intent intent = new Intent();
        intent.putExtra("title", bannerBean.getName());
        intent.putExtra("bundle_id", bannerBean.getTypeId());
        if (TextUtils.isEmpty(bannerBean.getType()))
            return;
        switch (bannerBean.getType()) {
            case "special":
                if (bannerBean.getSpecialType() != null && bannerBean.getSpecialType().equals
                        ("daily")) {
                    intent.setClass(this, MainActivity.class);
                    intent.setAction("broadcast_switch_to_daily_crazy");
                } else {
                    intent.setClass(BaseActivity.this, SpecialActivity.class);
                }
                break;
            case "category":
                intent.setClass(this, GoodsSearchActivity.class);
                break;
            case "class":
                intent.setClass(this, GoodsListActivity.class);
                break;
            case "keyword":
            case "keywords":
                intent.setClass(this, GoodsSearchActivity.class);
                intent.putExtra("bundle_data", bannerBean.getTypeId());
                break;
            case "h5":
                intent.setClass(this, BaseJsWebviewActivity.class);
                intent.putExtra("bundle_extra", bannerBean.getSubTitle());
                if (!TextUtils.isEmpty(bannerBean.getShareImage()))
                    intent.putExtra("bundle_data", bannerBean.getShareImage());
                else
                    intent.putExtra("bundle_data", bannerBean.getImgUrl());
                break;
            case "goods":
                intent.setClass(this, GoodsDetailActivity.class);
                break;
        }
        // A failing start only prints its trace, so a banner never throws out of this method.
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only privilege is handled here, opening ReceiveRightCardActivity with the store and machine
     * ids; every other type, including the default, goes to the one-argument overload. A null type
     * throws NullPointerException from the switch.
     */
    public void jumpToOther(BannerBean bannerBean, String store_id, String machine_id) {
        Intent intent = new Intent();
        switch (bannerBean.getType()) {
            case "special":
            case "keyword":
            case "goods":
            case "category":
            case "class":
            default:
                jumpToOther(bannerBean);
                return;
            case "privilege":
                intent.setClass(this, ReceiveRightCardActivity.class);
                intent.putExtra("store_id", store_id);
                intent.putExtra("machine_id", machine_id);
                break;
        }

        intent.putExtra("title", bannerBean.getName());
        intent.putExtra("bundle_id", bannerBean.getTypeId());
        startActivity(intent);

    }

    private BroadcastReceiver loginOtherReceiver;

    /**
     * Finishes this screen.
     */
    public void loginOther() {
        finish();
    }

    /**
     * 没有更多数据
     */
    public void noMore(RefreshLayout refreshLayout) {
        // Ends the running load-more and marks that no further pages follow; hasMore switches
        // loading more back on.
        refreshLayout.finishLoadmore();
        refreshLayout.setLoadmoreFinished(true);
    }

    /**
     * 还有更多数据
     */
    public void hasMore(RefreshLayout refreshLayout) {
        refreshLayout.setLoadmoreFinished(false);
    }

    //注册跟会话消息监听
    public void registerImMessageListener() {
        // Each new message broadcasts the total unread count as bundle_extra of
        // broadcast_refresh_unread_msg; each call adds one more listener.
        ChatClient.getInstance().getChat()
                .addMessageListener(new ChatManager.MessageListener() {
                    @Override
                    public void onMessage(List<com.hyphenate.chat.Message> messages) {
                        int countChatUnread = ChatClient.getInstance().getChat().getUnreadMsgsCount();
                        Intent intent = new Intent("broadcast_refresh_unread_msg");
                        intent.putExtra("bundle_extra", countChatUnread);
                        LocalBroadcastManager.getInstance(BaseActivity.this).sendBroadcast(intent);
                    }

                    @Override
                    public void onCmdMessage(List<com.hyphenate.chat.Message> messages) {

                    }

                    @Override
                    public void onMessageSent() {

                    }

                    @Override
                    public void onMessageStatusUpdate() {

                    }
                });
    }

    /**
     * The timestamp is device seconds plus the app's stored offset, e.g. 1000 s and an offset of
     * -5 give 995. The signature covers act, appid, appsecret, op and timestamp, and the query
     * adds version, the signature as nonce, client and the member id; appsecret enters only the
     * signature.
     */
    public String entryParams() {
        long current = System.currentTimeMillis() / 1000;
        current += App.getInstance().getTimestampDiff();
        long timestamp = current;

        // LinkedHashMap keeps the entries in the order they are put, and MD5.getSignature receives
        // them in that order.
        Map<String, String> signatureParams = new LinkedHashMap<>();
        signatureParams.put("act", "miniapp");
        signatureParams.put("appid", "YOUR_APP_ID");
        signatureParams.put("appsecret", "YOUR_APP_SECRET");
        signatureParams.put("op", "getAppQrcode");
        signatureParams.put("timestamp", String.valueOf(timestamp));
        String signature = getSignature(signatureParams, false);

        return ("?"
                + "act=miniapp&" + "op=getAppQrcode&"
                + "appid=" + "YOUR_APP_ID" + "&timestamp="
                + timestamp + "&version=3.4.0" + "&nonce=" + signature
                + "&client=" + "android&" + "member_id=" + AccountHelper.getInstance().getMemberId()).trim();
    }

    /**
     * Same scheme for miniappQrcodeUnlimit; type=other and the scene are added to the query but
     * are not in the signature, e.g. id 42 adds &scene=goods_id=42.
     */
    public String entryParamsShareMiniApp(String id) {
        long current = System.currentTimeMillis() / 1000;
        current += App.getInstance().getTimestampDiff();
        long timestamp = current;

        Map<String, String> signatureParams = new LinkedHashMap<>();
        signatureParams.put("act", "miniapp");
        signatureParams.put("appid", "YOUR_APP_ID");
        signatureParams.put("appsecret", "YOUR_APP_SECRET");
        signatureParams.put("op", "miniappQrcodeUnlimit");
        signatureParams.put("timestamp", String.valueOf(timestamp));
        String signature = getSignature(signatureParams, false);

        String scene = "&scene=goods_id=" + id;
        return ("?"
                + "act=miniapp&" + "op=miniappQrcodeUnlimit&appid=YOUR_APP_ID&type=other" +
                scene + "&timestamp="
                + timestamp + "&version=3.4.0" + "&nonce=" + signature + "&client=" +
                "android&" + "member_id=" + AccountHelper.getInstance().getMemberId()).trim();
    }

    //签名
    public String getSignature(Map<String, String> params, boolean isTrue) {
        // isTrue picks MD5.getSignature2, false MD5.getSignature; both callers in this class pass
        // false.
        if (isTrue)
            return MD5.getSignature2(params);
        else
            return MD5.getSignature(params);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 友盟数据统计开始（umend）
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        //恢复截屏监听
        if (null != screenShotListenManager) {
            // Starts listening again after onPause stopped it; the null check covers a screen
            // whose listener was never created.
            screenShotListenManager.startListen();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Set before the analytics pause and the listener stop.
        isPause = true;
        // 友盟数据统计结束（umend）
        MobclickAgent.onPause(this);

        //移除截屏监听
        if (null != screenShotListenManager) {
            screenShotListenManager.stopListen();
        }
    }

    /**
     * Maps link_type to a screen and extras and starts it at the end; bargain, back, homeSearch,
     * add_cart, login and openvip act directly and return before that. An unknown type does
     * nothing, and a null link_type throws from the switch.
     */
    public void foryouclub_click(String link_type, String link_value, String link_name, String link_value_2) {
        Intent intent = new Intent();
        switch (link_type) {
            case "spec":
                intent.setClass(this, SpecialActivity.class);
                intent.putExtra("bundle_id", link_value);
                intent.putExtra("title", link_name);
                break;
            case "spec_h5":
                intent.setClass(this, BaseJsWebviewActivity.class);
                intent.putExtra("bundle_id", link_value);
                intent.putExtra("title", link_name);
                break;
            case "goods":
                intent.setClass(this, GoodsDetailActivity.class);
                intent.putExtra("bundle_id", link_value);
                break;
            case "gc":
                intent.setClass(this, GoodsSearchActivity.class);
                intent.putExtra("bundle_id", link_value);
                intent.putExtra("title", link_name);
                break;
            case "h5":
                intent.setClass(this, BaseJsWebviewActivity.class);
                intent.putExtra("bundle_extra", link_name);
                intent.putExtra("bundle_id", link_value);
                intent.putExtra("title", link_name);
                break;
            case "bargain":
                // Opens the mini program through the API object with link_value as the page path;
                // no login is needed.
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                req.path = link_value;                  //拉起小程序页面的可带参路径
                MainActivity.getMXApi().sendReq(req);
                return;
            case "cart":
                // Guests are sent to login with request code 1 instead of the cart.
                if (!AccountHelper.getInstance().isLogin()) {
                    toLogin(1);
                    return;
                }
                intent.setClass(this, CartActivity.class);
                break;
            case "home":
                intent.setClass(this, MainActivity.class);
                // CLEAR_TOP brings an existing MainActivity forward and closes the screens above
                // it; bundle_from 0 goes with it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("bundle_from", 0);
                break;
            case "search":
                intent.setClass(this, GoodsSearchActivity.class);
                intent.putExtra("bundle_data", link_name);
                intent.putExtra("bundle_id", link_value);
                break;
            case "category":
            case "keyword":
                intent.setClass(this, GoodsSearchActivity.class);
                intent.putExtra("bundle_data", link_value);
                break;
            case "back":
                finish();
                return;
            case "homeSearch":
                startActivity(new Intent(this, SearchHeaderActivity.class));
                return;
            case "add_cart":
                // link_name is the quantity and link_value_2 the buy count, each "1" when empty,
                // e.g. link_name "3" adds three; a non-numeric value throws NumberFormatException
                // from Integer.valueOf.
                addToCart(link_value, Integer.valueOf(TextUtils.isEmpty(link_name) ? "1" : link_name), Integer.valueOf(TextUtils.isEmpty(link_value_2) ? "1" : link_value_2));
                return;
            case "login":
                toLogin(1);
                return;
            // Guests go to login with request code 0. With a cached member_id the choice is made
            // at once; otherwise the member info is fetched and cached first. zx_type "1" without
            // renew flag "1" opens VipCardActivity, and every other case VipCardOpenActivity.
            case "openvip":
                if (!AccountHelper.getInstance().isLogin()) {
                    toLogin(0);
                } else {
                    if (TextUtils.isEmpty(AccountHelper.getInstance().getMemberInfo().getMember_id())) {
                        new UserBizImpl().getMemberInfo(new HttpCallBack<MemberInfo>() {

                            @Override
                            public void onSuccess(MemberInfo memberInfo) {
                                AccountHelper.getInstance().setMemberInfo(memberInfo);
                                if (memberInfo.getZx_type().equals("1") && !memberInfo.getMember_renew_flag().equals("1")) {
                                    startActivity(new Intent(BaseActivity.this, VipCardActivity.class));
                                } else {
                                    startActivity(new Intent(BaseActivity.this, VipCardOpenActivity.class));
                                }
                            }

                            @Override
                            public void onFailed(String message) {
                                XToast.error(message);
                            }
                        });

                    } else {
                        if (AccountHelper.getInstance().getMemberInfo().getZx_type().equals("1") && !AccountHelper.getInstance().getMemberInfo().getMember_renew_flag().equals("1")) {
                            startActivity(new Intent(BaseActivity.this, VipCardActivity.class));
                        } else {
                            startActivity(new Intent(BaseActivity.this, VipCardOpenActivity.class));
                        }
                    }
                }
                return;
            case "daily":
                intent.setClass(this, MustBuyActivity.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }

    //添加到购物车
    private void addToCart(String id, int quantity, final int buy_num) {
        // Guests are sent to login with request code 1 and nothing is added.
        if (!AccountHelper.getInstance().isLogin()) {
            toLogin(1);
            return;
        }
        new GoodsBizImpl().addToCart(id, quantity, new HttpCallBack<String>() {

            @Override
            public void onSuccess(String data) {
                try {
                    Gson gson = new Gson();
                    AddCartModel addCartModel = gson.fromJson(data, AddCartModel.class);
                    if (addCartModel != null) {
                        // Code 200 means added: cart data, when present, goes to AppHelper, and
                        // the server's message is shown as success; any other code shows that
                        // message as an error. A parse failure or a null model shows the fixed
                        // failure toast.
                        if (addCartModel.getCode() == 200) {
                            AddCartModel.DataBean cartData = addCartModel.getData();
                            if (cartData != null) {
                                AppHelper.setCartData(cartData);
                            }
                            XToast.success(addCartModel.getMsg());
                        } else {
                            XToast.error(addCartModel.getMsg());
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
            public void onFailed(String message) {
                XToast.error(message);
            }
        });
    }

    /**
     * 调起微信分享
     * @param bitmap
     * @param share
     * @param shareType
     */
    public void shareToWxright(Bitmap bitmap, ShareInfoModel share, int shareType) {
        //初始化一个WXWebpageObject对象
        WXWebpageObject webpage = new WXWebpageObject();
        //用WXWebpageObject对象的webpageUrl属性初始化WXMediaMessage对象
        webpage.webpageUrl = share.getUrl();
        // The message carries the share URL; title and description fall back to the app name when
        // empty.
        WXMediaMessage msg = new WXMediaMessage(webpage);
        if (!TextUtils.isEmpty(share.getTitle())) {
            msg.title = share.getTitle();
        } else {
            msg.title = getString(R.string.app_name);
        }
        //WXMediaMessage的description属性初始化
        if (!TextUtils.isEmpty(share.getSubTitle())) {
            msg.description = share.getSubTitle();
        } else {
            msg.description = getString(R.string.app_name);
        }
        XDensityUtils.dp2px(128.0F);
        double bitmapquality = 31.0;
        // The thumbnail is compressed with quality 31.0 and recoloured through XBitmapUtils before
        // it is attached.
        bitmap = XBitmapUtils.compress(bitmap, bitmapquality);
        bitmap = XBitmapUtils.changeColor(bitmap);
        //设置缩略图
        msg.setThumbImage(bitmap);
        /**
         * 创建发送消息对象
         */
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        //将消息对象的WXMediaMessage对象传给发送请求对象的message参数
        req.message = msg;
        //设置发送到朋友圈还是会话
        if (shareType ==1){
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }else if (shareType ==2){
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        // Type 1 is tracked as Friends and any other type as FriendSpace, with the share title as
        // the page.
        try {
            scRecordPoint("shareMethod", AppHelper.getRecordJson("share_type", shareType == 1 ?
                            "Friends" : "FriendSpace")
                    .put("display_page", share.getTitle()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //发送请求
        MainActivity.getMXApi().sendReq(req);
    }

    /**
     * Set by subclasses before paying: isFromVip sends success to BecomeVipResultActivity, and
     * isFromJS closes the sheet on the pay tap and ends queryOrder right after the success
     * broadcast.
     */
    public boolean isFromVip;
    public boolean isFromJS;
    /**
     * Filled by the SE pay query in initPay; otherType decides which phone-pay type getPayTYpe
     * keeps and which name getOtherPayParams sends.
     */
    private boolean hasOther;
    private String otherType;

    private RecyclerView couponRecyclerview;
    private LinearLayout llPay;
    public TextView tvEnsurePay;
    public TextView tvEnsurePayMoney;
    public PopupWindow popupWindow;
    private PopPayAdapter popPayAdapter;
    private NestedScrollView popScrollview;
    private View dismissview;
    private ImageView ivClosePop;
    private LinearLayout rlRoot;

    /**
     * Must run before the pay sheet is used: it creates handler and the sheet, and the SE pay
     * callback fills the list later through getPayTYpe. Both callbacks set otherType before
     * getPayTYpe reads it, an empty string on error.
     */
    public void initPay() {
        UPPayAssistEx.getSEPayInfo(this, new UPQuerySEPayInfoCallback() {
            @Override
            public void onResult(String spID, String payChannelType, int warmID, Bundle plugins) {
                // Channel types "02", "04" and "25" set hasOther; whatever type is reported is
                // kept in otherType.
                if (payChannelType.equals("02") || payChannelType.equals("04") || payChannelType.equals("25")) {
                    hasOther = true;
                }
                otherType = payChannelType;
                getPayTYpe();
            }

            @Override
            public void onError(String spID, String exceptionType, String message, String stackTrace) {
                hasOther = false;
                otherType = "";
                getPayTYpe();
            }
        });
        // startQuery posts to this handler, so a success before initPay has run has nowhere to go.
        handler = new Handler();
        initPopWindow();
    }

    private void initPopWindow() {
        // A full-screen, focusable popup built from pop_order_pay; the BitmapDrawable background
        // together with outside-touchable lets a tap outside the content close it.
        view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.pop_order_pay, null);
        popupWindow = new PopupWindow(this);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setContentView(view);
        rlRoot = (LinearLayout) view.findViewById(R.id.rl_root);
        dismissview = view.findViewById(R.id.dismissview);
        ivClosePop = (ImageView) view.findViewById(R.id.iv_close_pop);
        popScrollview = (NestedScrollView) view.findViewById(R.id.pop_scrollview);
        couponRecyclerview = (RecyclerView) view.findViewById(R.id.coupon_recyclerview);
        tvEnsurePay = (TextView) view.findViewById(R.id.tv_ensure_pay);
        llPay = (LinearLayout) view.findViewById(R.id.ll_ensure_pay);
        tvEnsurePayMoney = (TextView) view.findViewById(R.id.tv_ensure_pay_money);
        couponRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        popPayAdapter = new PopPayAdapter();
        popPayAdapter.setItems(payTypeModels);
        couponRecyclerview.setAdapter(popPayAdapter);
        popScrollview.post(new Runnable() {
            @Override
            public void run() {
                popScrollview.smoothScrollTo(0, 0);
            }
        });
        // On every dismissal the full list returns, undoing changeOrderType's filter, the list
        // scrolls to the top, and popDismiss lets subclasses react.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                popPayAdapter.setItems(payTypeModels);
                popPayAdapter.notifyDataSetChanged();
                popScrollview.smoothScrollTo(0, 0);
                //弹出框销毁时回调
                popDismiss();

            }
        });
        ivClosePop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        dismissview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        // A tapped row becomes the selection and its payment id goes to selectId, which the pay
        // button dispatches on.
        popPayAdapter.setOnItemEventListener(new PopPayAdapter.OnItemEventListener() {
            @Override
            public void onItemClick(View parent, int position, PayTypeModel item) {
                popPayAdapter.setSelection(position);
                selectId = item.getPayment_id();
                popPayAdapter.notifyDataSetChanged();
            }
        });

        llPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pages opened from H5 close the sheet at once; other screens leave it open while
                // paying.
                if (isFromJS) {
                    popupWindow.dismiss();
                }
                // The WeChat case registers its result receiver before requesting parameters, so
                // the broadcasts that report its outcome have a listener.
                switch (selectId) {
                    case 2://支付宝
                        getAliPayParams();
                        break;
                    case 3://微信
                        initBroadcastReceiver();
                        getWechatParams();
                        break;
                    case 9://银联
                        getUPPayParams();
                        break;
                    default://其他手机支付
                        getOtherPayParams();
                        break;

                }
            }
        });
    }

    /**
     * 弹框隐藏回调
     */
    public void popDismiss() {

    }

    /**
     * 取消支付
     */
    public void cancelOrder() {
        //取消支付,直接关闭弹框
        if (isFromDummy) {
            // Only dummy orders close the sheet on failure or cancel.
            popupWindow.dismiss();
        }
    }

    private CommBiz commBiz = new CommBizImpl();
    private List<PayTypeModel> payTypeModels = new ArrayList<>();

    /**
     * Rebuilds payTypeModels from the server list: ids 2, 3 and 9 always stay, 11 only for channel
     * "04", 12 for "02" and 14 for "25". The item with is_default "1" becomes the selection and
     * selectId. A null or empty list shows an error and keeps the previous list. Example: [2, 3,
     * 9, 11, 14] with otherType "25" keeps [2, 3, 9, 14].
     */
    private void getPayTYpe() {
        new OrderBizImpl().getPayType(new ListHttpCallBack<PayTypeModel>() {

            @Override
            public void onList(List<PayTypeModel> model) {
                if (model == null || model.size() == 0) {
                    XToast.error("请求出错，请稍后再试");
                    return;
                }
                payTypeModels.clear();
                for (int i = 0; i < model.size(); i++) {
                    if ((model.get(i).getPayment_id() == 11 && otherType.equals("04"))//04为华为
                            || (model.get(i).getPayment_id() == 12 && otherType.equals("02"))) {
                        payTypeModels.add(model.get(i));
                    } else if ((model.get(i).getPayment_id() == 14 && otherType.equals("25"))) {//25 小米
                        payTypeModels.add(model.get(i));
                    } else if (model.get(i).getPayment_id() == 2 || model.get(i).getPayment_id() == 3 || model.get(i).getPayment_id() == 9) {
                        payTypeModels.add(model.get(i));
                    }
                    if (model.get(i).getIs_default().equals("1")) {
                        // indexOf searches the filtered list, so the selection index matches the
                        // rows shown.
                        popPayAdapter.setSelection(payTypeModels.indexOf(model.get(i)));
                        selectId = model.get(i).getPayment_id();
                    }
                }
                popPayAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String message) {
                XToast.warning(message);
            }
        });
    }

    /**
     * Subclasses set orderSn and money before the pay tap; every pay request sends orderSn.
     */
    public String orderSn = "";
    private int payType;
    private int selectId;
    private static final int SDK_PAY_FLAG = 1;
    private Handler handler;
    private String payName = "";
    private LinearLayout view;
    public double money = 0;

    public OrderInfoModel orderInfoModel;
    public boolean isFromDummy;

    /**
     * 支付宝支付
     */
    private void getAliPayParams() {
        // Asks the server for the order's pay info, passes payInfo to the payment task and
        // broadcasts broadcast_make_order; the loading dialog stays until mHandler receives the
        // result.
        showLoadingDialog("跳转到支付宝");
        payType = 2;
        new OrderBizImpl().pay(orderSn, 8, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                JSONObject jsonObject = JSONObject.parseObject(data);
                payByAli(jsonObject.getString("payInfo"));
                LocalBroadcastManager.getInstance(BaseActivity.this).sendBroadcast(new Intent
                        ("broadcast_make_order"));
            }

            @Override
            public void onFailed(String message) {
                XToast.error(message);
                dismissLoadingDialog();
            }
        });
    }

    /**
     * PayTask.pay blocks until the user is done, so it runs on a new thread; its result string
     * returns to the main thread through mHandler as SDK_PAY_FLAG.
     */
    private void payByAli(final String payInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(BaseActivity.this);
                String result = alipay.pay(payInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private BroadcastReceiver receiver;
    private boolean useSpec = true;

    /**
     * Posts runnableUi to handler from a fresh thread, so queryOrder runs on the thread that
     * created handler in initPay.
     */
    private void startQuery() {
        new Thread() {
            public void run() {
                handler.post(runnableUi);
            }
        }.start();
    }

    // 构建Runnable对象，在runnable中更新界面
    Runnable runnableUi = new Runnable() {
        @Override
        public void run() {
            queryOrder();
        }

    };

    /**
     * paySuccess, the success toast and broadcast_pay_success come first; H5 flows stop there.
     * Others ask the server to query the order, ignoring its answer, and 10 ms later go to the VIP
     * result, the dummy result, or getPayedInfo.
     */
    private void queryOrder() {
        paySuccess();
        //支付成功
        XToast.success("支付成功");
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("broadcast_pay_success"));
        if (isFromJS)
            return;
        new OrderBizImpl().queryOrder(orderSn, payType, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String map) {

            }

            @Override
            public void onFailed(String message) {

            }
        });

        // The VIP and getPayedInfo paths read orderInfoModel's id without a null check, so those
        // flows need it set; the dummy path skips the start when it is null.
        XHttp.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFromVip) {
                    Intent intent = new Intent(BaseActivity.this, BecomeVipResultActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("bundle_id", orderInfoModel.getId());
                    startActivity(intent);
                    finish();
                } else {
                    if (isFromDummy) {
                        if (null != orderInfoModel) {
                            Intent intent = new Intent(BaseActivity.this, DummyPayResultActivity
                                    .class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("bundle_id", orderInfoModel.getId());
                            intent.putExtra("bundle_from", true);
                            startActivity(intent);
                        }

                    } else {
                        getPayedInfo();
                    }
                }

            }
        }, 10);
    }

    /**
     * 修改订单类型，code为4时不显示银联支付
     */
    public void changeOrderType(String code) {
        // Code "4" shows a filtered copy without id 9; the stored list stays whole, so any other
        // code or a dismissal of the sheet brings id 9 back.
        if (TextUtils.equals(code,"4")) { //去掉银联支付
            List<PayTypeModel> payTypeModels = new ArrayList<>();
            if (null != this.payTypeModels && this.payTypeModels.size() > 0) {
                for (int i = 0, len = this.payTypeModels.size(); i < len; i++) {
                    PayTypeModel payTypeModel = this.payTypeModels.get(i);
                    if (null != payTypeModel && payTypeModel.getPayment_id() != 9) {
                        payTypeModels.add(payTypeModel);
                    }
                }
                popPayAdapter.setItems(payTypeModels);
            }
        } else {
            popPayAdapter.setItems(this.payTypeModels);
        }
        popPayAdapter.notifyDataSetChanged();
    }

    /**
     * 支付成功回掉，其他页面重写
     */
    public void paySuccess() {

    }

    /**
     * 获取支付结果
     */
    private void getPayedInfo() {

        // Looks up the result by orderInfoModel's id and opens the result screen with it; a
        // failure only shows the message.
        new OrderBizImpl().getPayedInfo(orderInfoModel.getId(), new HttpCallBack<PayReback>() {
            @Override
            public void onSuccess(PayReback model) {
                jumpToPayResultActivity(model);
            }

            @Override
            public void onFailed(String message) {
                XToast.error(message);
            }
        });
    }

    /**
     * Broadcasts broadcast_make_order, opens NewPayResultActivity with the result and the order,
     * returns RESULT_OK with this screen's own intent, then finishes.
     */
    private void jumpToPayResultActivity(PayReback model) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent
                ("broadcast_make_order"));
        Intent intent = new Intent(this, NewPayResultActivity.class);
        intent.putExtra("bundle_data", model);
        intent.putExtra("bundle_extra", orderInfoModel);
        startActivity(intent);
        setResult(Activity.RESULT_OK, getIntent());
        finish();
    }

    /**
     * Registered once per screen and reused by later WeChat payments. Success runs startQuery;
     * fail, cancel and auth each show their toast, close the loading dialog and call cancelOrder.
     */
    private void initBroadcastReceiver() {
        if (receiver != null) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                switch (intent.getAction()) {
                    case "broadcast_wx_pay_success":

                        startQuery();
                        break;
                    case "broadcast_wx_pay_fail":
                        XToast.error("支付失败");
                        dismissLoadingDialog();
                        cancelOrder();
                        break;
                    case "broadcast_wx_pay_cancel":
                        XToast.warning("取消支付");
                        dismissLoadingDialog();
                        cancelOrder();
                        break;
                    case "broadcast_wx_pay_auth":
                        XToast.error("验证失败");
                        dismissLoadingDialog();
                        cancelOrder();
                        break;
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter("broadcast_wx_pay_success");
        intentFilter.addAction("broadcast_wx_pay_cancel");
        intentFilter.addAction("broadcast_wx_pay_fail");
        intentFilter.addAction("broadcast_wx_pay_auth");
        LocalBroadcastManager.getInstance(this).registerReceiver(
                receiver, intentFilter);

    }

    /**
     * payType 1 marks WeChat for queryOrder; the loading dialog closes before the switch to
     * WeChat, since the outcome returns later by broadcast.
     */
    private void getWechatParams() {
        showLoadingDialog("跳转到微信");
        payType = 1;
        new OrderBizImpl().pay(orderSn, 4, new HttpCallBack<PaymentParams>() {
            @Override
            public void onSuccess(PaymentParams params) {
                useSpec = false;
                dismissLoadingDialog();
                sendPayReq(params);
                LocalBroadcastManager.getInstance(BaseActivity.this).sendBroadcast(new Intent
                        ("broadcast_make_order"));
            }

            @Override
            public void onFailed(String message) {
                dismissLoadingDialog();
                XToast.error(message);
            }
        });
    }

    /**
     * 发起微信支付
     */
    private void sendPayReq(PaymentParams params) {
        // Copies the server's signed fields into the request unchanged, so they match the sign the
        // server computed.
        PayReq req = new PayReq();
        req.appId = params.getAppId();
        req.partnerId = params.getPartnerId();
        req.prepayId = params.getPrepayId();
        req.nonceStr = params.getNoncestr();
        req.timeStamp = params.getTimestamp();
        req.packageValue = params.getPack();
        req.sign = params.getSign();
        MainActivity.getMXApi().sendReq(req);
    }

    /**
     * 银联和其他支付
     */
    private void getUPPayParams() {
        // payType 0 with money and payName sent; the returned tn starts the payment plugin in mode
        // "00", and its outcome returns through onActivityResult.
        payType = 0;
        payName = "银联支付";
        showLoadingDialog("跳转到银联支付");
        new OrderBizImpl().pay(orderSn, money, payName, new HttpCallBack<UPModel>() {
            @Override
            public void onSuccess(UPModel model) {
                dismissLoadingDialog();
                if (model != null) {
                    UPPayAssistEx.startPay(BaseActivity.this, null, null, model.getTn(),
                            "00");
                }
            }

            @Override
            public void onFailed(String message) {
                XToast.error(message);
                dismissLoadingDialog();
            }
        });
    }

    /**
     * payName follows otherType; for any otherType outside "02", "04" and "25" the previous
     * payName is kept.
     */
    private void getOtherPayParams() {
        payType = 0;
        showLoadingDialog("跳转中");
        if (otherType.equals("04")) {
            payName = "华为支付";
        } else if (otherType.equals("02")) {
            payName = "三星支付";
        } else if (otherType.equals("25")) {
            payName = "小米支付";
        }
        new OrderBizImpl().pay(orderSn, money, payName, new HttpCallBack<UPModel>() {
            @Override
            public void onSuccess(UPModel model) {
                dismissLoadingDialog();
                if (model != null) {
                    UPPayAssistEx.startSEPay(BaseActivity.this, null, null, model.getTn(),
                            "00", otherType);
                }
            }

            @Override
            public void onFailed(String message) {
                XToast.error(message);
                dismissLoadingDialog();
            }
        });
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            dismissLoadingDialog();
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Status "9000" goes to startQuery; "8000" shows the confirming warning and
                    // any other status the failure toast, both then calling cancelOrder. A null
                    // result string gives null fields, which counts as failure.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        startQuery();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        if (TextUtils.equals(resultStatus, "8000")) {
                            XToast.warning("支付结果确认中");
                        } else {
                            // 该笔订单支付失败
                            XToast.error("支付失败");
                        }
                        cancelOrder();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /*************************************************
         * 处理银联手机支付控件返回的支付结果
         ************************************************/
        if (data == null || data.getExtras() == null) {
            // Results without extras or without pay_result, such as those from LoginActivity,
            // return after the superclass has handled them.
            return;
        }
        String msg = "";
        /*
         * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
         */
        String payResult = data.getExtras().getString("pay_result");
        if (TextUtils.isEmpty(payResult)) {
            return;
        }
        // "success" goes to startQuery; "fail" and "cancel" call cancelOrder and show an alert;
        // any other value does nothing. The comparison ignores case.
        if (payResult.equalsIgnoreCase("success")) {
            startQuery();
        } else if (payResult.equalsIgnoreCase("fail")) {
            msg = "支付失败！";
            cancelOrder();
        } else if (payResult.equalsIgnoreCase("cancel")) {
            msg = "用户取消了支付";
            cancelOrder();
        }
        if (!TextUtils.isEmpty(msg)) {
            showAlertDialog("提示", msg, "确定");
        }
    }


    /**
     * 从assets读取神策JS SDK并注入到WebView中
     */
    public void injectSensorsDataJSSDK(final WebView webView) {
        // Reads the asset on a worker thread in 1 KB chunks and posts a javascript: load to the
        // WebView's thread; the text passes through the shared JSResponse field. A read error
        // prints and injects nothing.
        new Thread(new Runnable() {
            InputStream in;
            ByteArrayOutputStream outStream;

            @Override
            public void run() {
                try {
                    //下面是本地字节流转换为字符串时执行的代码
                    in = getAssets().open("zhx_inject_js_sdk.js");
                    byte[] data = new byte[1024];
                    int length = -1;
                    outStream = new ByteArrayOutputStream();
                    while ((length = in.read(data)) != -1) {
                        outStream.write(data, 0, length);
                    }
                    // ByteArrayOutputStream.toString() decodes with the platform's default
                    // charset.
                    JSResponse = outStream.toString();

                    //下面就是将js代码注入到webView中
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            webView.loadUrl("javascript:" + JSResponse);
                        }
                    });

                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (in != null) {
                            in.close();
                        }
                        if (outStream != null) {
                            outStream.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Written by the reader thread and read by the posted load; each injection overwrites it.
     */
    private String JSResponse;

    /**
     * 神策埋点，去掉值为空的属性后上报
     * @param eventName
     * @param properties
     */
    public void scRecordPoint(String eventName, org.json.JSONObject properties) {
        // Copies only properties whose String.valueOf is non-empty before tracking: {a: "", b: 1}
        // is sent as {b: 1}, while a JSONObject.NULL value becomes "null" and is kept.
        org.json.JSONObject eventProperty;
        eventProperty = new org.json.JSONObject();
        Iterator<String> it = properties.keys();
        while (it.hasNext()) {// 遍历JSONObject
            String key = it.next();
            try {
                if (!TextUtils.isEmpty(String.valueOf(properties.get(key)))) {
                    eventProperty.put(key, properties.get(key));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        SensorsDataAPI.sharedInstance().track(eventName, eventProperty);
    }

    /**
     * 需要埋点openTime的函数，才能调用
     * @param eventName
     * @param properties
     */
    public void scRecordPoint2(String eventName, org.json.JSONObject properties) {
        // Same empty-value filter, but reports through trackTimerEnd instead of track.
        org.json.JSONObject eventProperty;
        eventProperty = new org.json.JSONObject();
        Iterator<String> it = properties.keys();
        while (it.hasNext()) {// 遍历JSONObject
            String key = it.next();
            try {
                if (!TextUtils.isEmpty(String.valueOf(properties.get(key)))) {
                    eventProperty.put(key, properties.get(key));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        SensorsDataAPI.sharedInstance().trackTimerEnd(eventName, eventProperty);
    }

}
