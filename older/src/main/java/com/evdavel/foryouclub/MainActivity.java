/*
 * Hosts the main screen: a bottom tab bar that swaps five root fragments, plus overlays for a
 * startup ad, a new-visitor coupon gift and an app update flow. Tab requests from the bar, local
 * broadcasts, onNewIntent and login results all end in switchTab, which maps a tab position to an
 * internal fragment code and shows that fragment while hiding the previous one. initData starts
 * the network work (coupon lookup, version check, chat connection listener, broadcast receiver),
 * and the receiver and listener are removed in onDestroy. The update path runs from checkUpdate
 * through a storage permission check and a download into installApk, which checks the downloaded
 * package's signatures before starting the system installer.
 */
package com.evdavel.foryouclub;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.fastjson.JSON;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.ashokvarma.bottomnavigation.TextBadgeItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.EMClient;
import com.hyphenate.util.NetUtils;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.AppHelper;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.base.HomeJsWebviewFragment;
import com.evdavel.foryouclub.base.ImageLoader;
import com.evdavel.foryouclub.base.LoveJsWebviewFragment;
import com.evdavel.foryouclub.biz.CardBiz;
import com.evdavel.foryouclub.biz.GoodsBiz;
import com.evdavel.foryouclub.biz.impl.CardBizImpl;
import com.evdavel.foryouclub.biz.impl.CommBizImpl;
import com.evdavel.foryouclub.biz.impl.GoodsBizImpl;
import com.evdavel.foryouclub.model.AppVersion;
import com.evdavel.foryouclub.model.BannerBean;
import com.evdavel.foryouclub.model.NewVisitorCard;
import com.evdavel.foryouclub.model.NewVisitorCardModel;
import com.evdavel.foryouclub.ui.adapter.HomeCardAdapter;
import com.evdavel.foryouclub.ui.cart.CartFragment;
import com.evdavel.foryouclub.ui.category.NewCategoryFragment;
import com.evdavel.foryouclub.ui.dialog.PrivateDialogFgm;
import com.evdavel.foryouclub.ui.goods.GoodsDetailActivity;
import com.evdavel.foryouclub.ui.mine.MineFragment;
import com.evdavel.foryouclub.ui.special.CrazyDailyShoppingFragment;
import com.evdavel.foryouclub.ui.special.MustBuyActivity;
import com.evdavel.foryouclub.ui.widget.NetworkImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.xframe.utils.XAppUtils;
import com.youth.xframe.utils.XDensityUtils;
import com.youth.xframe.utils.XOutdatedUtils;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Main activity; it also listens to the tab bar, so bar taps arrive in onTabSelected and
 * onTabReselected.
 */
public class MainActivity extends BaseActivity implements BottomNavigationBar.OnTabSelectedListener {

    @BindView(R.id.bottom_navigation_bar)
    protected BottomNavigationBar bottomNavigationBar;

    private NewCategoryFragment categoryFragment;
    private CartFragment cartFragment;
    private HomeJsWebviewFragment homeFragment;
    private MineFragment mineFragment;
    private LoveJsWebviewFragment loveFragment;
    private CrazyDailyShoppingFragment crazyDailyShoppingFragment;
    /**
     * Bar position of the tab now shown, 0 (home) until switchTab changes it; switchTab uses it to
     * ignore repeat requests and onActivityResult uses it to restore the bar after a cancelled
     * login.
     */
    private int lastSelectedPosition;
    /**
     * Internal fragment codes for getTargetFragment, not bar positions; both start at 1 (home) so
     * the first switch hides the home fragment.
     */
    private int hideFragment = 1, showFragment = 1;
    private static final int REQUEST_LOGIN = 10001;
    /**
     * Static, so other screens reach the SDK handle through getMXApi after initWeChatSDK has run.
     */
    private static IWXAPI api;
    private TextBadgeItem cartNumBadgeItem;
    /**
     * True only while the home tab is active; initNewVisitorCard shows the floating gift icon only
     * when this is set.
     */
    private boolean showGit = true;
    private NewVisitorCardModel newVisitorCardModel;
    private HomeCardAdapter homeCardAdapter;
    /**
     * True while the home tab shows its normal icon; false while it shows the back-to-top rocket,
     * which turns a home reselect into a scroll instead of a refresh.
     */
    private boolean isTop = true;
    private ImageView homeTabImg;
    private TextView homeTabText;


    /**
     * Returns null until initWeChatSDK has run in initData.
     */
    public static IWXAPI getMXApi() {
        return api;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Set by the first back press and cleared 2 seconds later; a second press while it is set
     * finishes the activity.
     */
    private boolean exit;
    private GoodsBiz goodsBiz;
    private BroadcastReceiver receiver;
    private boolean isInit;

    @Override
    public void initData(Bundle savedInstanceState) {
        goodsBiz = new GoodsBizImpl();
        downloadAd();
        initWeChatSDK();
        registerConnection();
        // A bundle under "bundle_extra" means the launcher wants a goods detail page opened on top
        // of the main screen.
        Bundle bundle = getIntent().getBundleExtra("bundle_extra");
        if (bundle != null) {//如果有传参就跳转到商品详情
            Intent intent = new Intent(this, GoodsDetailActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
        registerBroadcastReceiver();
        checkUpdate();
        isInit = true;
        // cardBiz must exist before initNewVisitorCard, which uses it at once.
        cardBiz = new CardBizImpl();
        initNewVisitorCard(true);
    }

    /**
     * Fetches the member's new-visitor coupons and stores the model that showGits later renders;
     * refresh true shows the gift icon only if the home tab is still active.
     */
    private void initNewVisitorCard(boolean refresh) {
        cardBiz.getNewCards(AccountHelper.getInstance().getMemberId(), new HttpCallBack<NewVisitorCardModel>() {
            @Override
            public void onSuccess(NewVisitorCardModel model) {
                if (refresh && showGit) {
                    gitIv.setVisibility(View.VISIBLE);
                } else {
                    gitIv.setVisibility(View.GONE);
                }

                newVisitorCardModel = model;

                // The claim button is shown only when the coupon list has entries; a null or empty
                // list hides it.
                if (model.getCoupon() == null || model.getCoupon().isEmpty()) {
                    //没领取
                    getCardTv.setVisibility(View.GONE);
                } else {
                    getCardTv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(String errorMessage) {
                // The network-failure text is skipped because the connection listener already
                // shows that same warning.
                if (errorMessage.equals("网络连接失败")) {//网络连接失败时不提示
                } else {
                    XToast.error(errorMessage);
                }
            }
        });

    }


    /**
     * Every accepted action ends in switchTab(0), so "broadcast_go_home" only returns to home,
     * while the login actions also reload the home and love pages first; switchTab does nothing if
     * home is already shown.
     */
    private void registerBroadcastReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("broadcast_login_other") ||
                        intent.getAction().equals("broadcast_login_success")) {
                    homeFragment.refresh();
                    loveFragment.refresh();
                } else if (intent.getAction().equals("broadcast_change_tab")) {
                    // The extra picks the home tab icon: true for the normal icon, false for the
                    // back-to-top rocket.
                    setHomeTab(intent.getBooleanExtra("bundle_from", true));
                }
                switchTab(0);
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("broadcast_go_home");
        filter.addAction("broadcast_login_other");
        filter.addAction("broadcast_login_success");
        filter.addAction("broadcast_change_tab");
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }


    private MyConnectionListener connectionListener;

    /**
     * Watches the chat connection so a reconnect can push the unread count and a disconnect can
     * warn about the network.
     */
    private void registerConnection() {
        connectionListener = new MyConnectionListener();
        EMClient.getInstance().addConnectionListener(connectionListener);
        registerImMessageListener();
    }


    /**
     * Broadcasting login_other makes the receiver reload the web pages and go home; the relogin
     * dialog appears only when the app is in the foreground.
     */
    private void logout() {
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("broadcast_login_other"));
        if (XAppUtils.isRunningForeground())
            showWarningDialog("该账号在其他设备登录", null, "重新登录", new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    dismissLoadingDialog();
                    // Confirming opens login and resets the stored cart count to 0.
                    toLogin(0);
                    AppHelper.setCartGoodsNum(0);
                }
            });
    }

    private void initWeChatSDK() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    public void initView() {
        initBottomNavigationBar();
        initFragments();
        // Both gift images load the same animated drawable through a "res" URI whose path is the
        // resource id.
        gitIv.setGif(new Uri.Builder().scheme("res").path(R.drawable.home_git + "").build().toString());
        gitIvWhite.setGif(new Uri.Builder().scheme("res").path(R.drawable.home_git + "").build().toString());

        //用于判断是否显示用户协议与隐私政策
        if (!"1".equals( "1")) {
            return;
        }
        // The agreement dialog keeps appearing on every start until onOk stores "1" under
        // SHOW_PRIVATE.
        if (!XPreferencesUtils.get("SHOW_PRIVATE", "").equals("1")) {
            ShowPrivateDialog();
        }
    }

    /**
     * Both links open PrivateActivity, told which text to show by the "way" extra; declining
     * closes the main screen.
     */
    private void ShowPrivateDialog() {
        final PrivateDialogFgm fgm = PrivateDialogFgm.newInstance();
        fgm.setListener(new PrivateDialogFgm.OnClickListener() {
            @Override
            public void onPrivate() {
                Log.e("privateFgm==>", "onPrivate");
                Intent intent = new Intent(MainActivity.this, PrivateActivity.class);
                intent.putExtra("way", "private");
                startActivity(intent);
            }

            @Override
            public void onUser() {
                Log.e("privateFgm==>", "onUser");
                Intent intent = new Intent(MainActivity.this, PrivateActivity.class);
                intent.putExtra("way", "user");
                startActivity(intent);
            }

            @Override
            public void onCancel() {
                Log.e("privateFgm==>", "onCancel");
                // Declining the agreement closes the main screen, so the app is not usable without
                // accepting.
                finish();
            }

            @Override
            public void onOk() {
                Log.e("privateFgm==>", "onOk");
                // Saving "1" is what stops initView from showing the dialog again.
                XPreferencesUtils.put("SHOW_PRIVATE", "1");
            }
        });
        fgm.show(getSupportFragmentManager(), "private_dialog");
    }

    /**
     * Builds the tab items, then reaches into the bar's inflated container for the first item's
     * icon and title so setHomeTab can swap them.
     */
    private void initBottomNavigationBar() {
        bottomNavigationBar.setTabSelectedListener(this);
        List<BottomNavigationItem> bottomNavigationItems = AppHelper.getBottomNavigationItems();
        for (BottomNavigationItem bottomNavigationItem : bottomNavigationItems) {
            bottomNavigationBar.addItem(bottomNavigationItem);
        }
        //购物车图标的角标
        cartNumBadgeItem = AppHelper.getNumberBadgeItem();
        bottomNavigationBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC)
                .setMode(BottomNavigationBar.MODE_FIXED)
                .setBarBackgroundColor(R.color.white)
                .initialise();
        // Index 0 of the item container is the home tab, so these two views only make sense while
        // home stays first in getBottomNavigationItems.
        LinearLayout bottomView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.bottom_navigation_bar_container, bottomNavigationBar, true).findViewById(R.id.bottom_navigation_bar_item_container);
        homeTabImg = (ImageView) bottomView.getChildAt(0).findViewById(R.id.fixed_bottom_navigation_icon);
        homeTabText = (TextView) bottomView.getChildAt(0).findViewById(R.id.fixed_bottom_navigation_title);
        // A linear interpolator gives the rocket animation an even speed.
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.big_small);
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);
    }

    Animation rotateAnimation;

    @Override
    public boolean isHome() {
        return true;
    }

    @Override
    public void onTabSelected(int position) {
        // Bar taps go through the login check before switching.
        whileLogin(position);
    }

    @Override
    public void onTabUnselected(int position) {

    }

    /**
     * A tap on the tab already shown never reaches switchTab, which would ignore it; each tab
     * reloads its page here instead.
     */
    @Override
    public void onTabReselected(int position) {
        recordTab(position);
        switch (position) {
            case 0:
                // With the rocket icon shown (isTop false) the home tap scrolls to the top rather
                // than reloading.
                if (isTop) {
                    homeFragment.refresh();
                } else {
                    homeFragment.scrollToTop();
                }
                break;
            case 1:
                categoryFragment.refresh();
                break;
            case 2:
                loveFragment.refresh();
                break;
            case 3:
                cartFragment.refresh();
                break;
            case 4:
                mineFragment.refresh();
                break;
        }

    }

    /**
     * Five fragments are loaded into one container with index 0 (home) shown first; others are
     * shown and hidden, not recreated.
     */
    private void initFragments() {
        homeFragment = new HomeJsWebviewFragment();
        homeFragment.setHome(true);
        categoryFragment = new NewCategoryFragment();
        cartFragment = new CartFragment();
        loveFragment = new LoveJsWebviewFragment();
        mineFragment = new MineFragment();
        loadMultipleRootFragment(R.id.fl_main_content, 0, homeFragment, categoryFragment, loveFragment, cartFragment, mineFragment);
    }

    /**
     * 有些页面需要登录才能显示，这里做拦截
     *
     * @param position
     */
    private void whileLogin(int position) {
        // Only the cart tab (3) needs a login; the requested position travels with the login
        // request and comes back in onActivityResult.
        if (position == 3) {//购物车
            if (!AccountHelper.getInstance().isLogin()) {
                toLogin(REQUEST_LOGIN, position);
                return;
            }
        }
        switchTab(position);
    }

    /**
     * Also stores the state in isTop, which onTabReselected reads.
     */
    public void setHomeTab(boolean home) {
        isTop = home;
        if (home) {
            homeTabText.setText("首页");
            homeTabImg.clearAnimation();
            homeTabImg.setImageDrawable(XOutdatedUtils.getDrawable(R.mipmap.tab_sy));
        } else {
            homeTabImg.startAnimation(rotateAnimation);
            homeTabImg.setImageDrawable(XOutdatedUtils.getDrawable(R.mipmap.ic_rocket));
            homeTabText.setText("回顶部");
        }
    }

    /**
     * Maps the bar position to a fragment code (0→1 home, 1→2 category, 2→7 love, 3→3 cart, 4→5
     * mine, 5→6), shows that fragment, hides the last one and updates the bar, gift icon and love
     * item image.
     */
    public void switchTab(int position) {
        // Returning early means a repeat request does not reload the page; reselects are handled
        // in onTabReselected instead.
        if (lastSelectedPosition == position) return;
        recordTab(position);
        // Updated before the bar is touched, so if selectTab below fires onTabSelected again, that
        // call returns at the check above.
        lastSelectedPosition = position;
        // Must run before the switch so the gift flag is set before initNewVisitorCard(true) reads
        // it on the home tab.
        showGitImage(position);
        switch (position) {
            case 0:
                showFragment = 1;
                initNewVisitorCard(true);
                setHomeTab(true);
                homeFragment.refresh();
                setToolbarColor(R.color.white);
                break;
            case 1:
                showFragment = 2;
                setToolbarColor(R.color.white);
                break;
            case 2:
                showFragment = 7;
                gitIv.setVisibility(View.GONE);
                setToolbarColor(R.color.white);
                break;
            case 3:
                showFragment = 3;
                cartFragment.refresh();
                setToolbarColor(R.color.white);
                break;
            case 4:
                showFragment = 5;
                mineFragment.refresh();
                setToolbarColor(R.color.colorPrimary);
                break;
            // Position 5 has no bar item; its code 6 is not matched in getTargetFragment and falls
            // to its default, the home fragment.
            case 5:
                showFragment = 6;
                setToolbarColor(R.color.white);
                break;
        }
        // hideFragment then takes the new code so the next switch hides the fragment shown now.
        showHideFragment(getTargetFragment(showFragment), getTargetFragment(hideFragment));
        hideFragment = showFragment;

        // Only positions 0 to 4 exist on the bar, so 5 leaves the bar selection as it was.
        if (position <= 4) {
            bottomNavigationBar.selectTab(position);
        }
        // The love item image: love_default on the love tab, left unchanged for position 5,
        // love_920_click for all other positions.
        if (position == 2) {
            selectLoveItem.setImageResource(R.mipmap.love_default);

        } else if (position == 5) {
        } else {
            selectLoveItem.setImageResource(R.mipmap.love_920_click);
        }
        // Leaving home resets its tab to the plain icon and title, also clearing any running
        // rocket animation.
        if (position != 0) {
            homeTabText.setText("首页");
            homeTabImg.clearAnimation();
            homeTabImg.setImageDrawable(XOutdatedUtils.getDrawable(R.mipmap.tab_sy_h));
        }
    }

    /**
     * Only position 0 keeps the gift icon; any other tab hides it and clears showGit so a late
     * coupon response does not show it again.
     */
    private void showGitImage(int position) {
        if (position < 1) {
            showGit = true;
        } else {
            showGit = false;
            gitIv.setVisibility(View.GONE);
        }
    }

    /**
     * Takes a fragment code, not a bar position; unknown codes, such as 6, return the home
     * fragment.
     */
    private SupportFragment getTargetFragment(int position) {
        switch (position) {
            case 1:
                return homeFragment;
            case 2:
                return categoryFragment;
            case 3:
                return cartFragment;
            case 5:
                return mineFragment;
            // The love page is reloaded whenever its code is looked up, which includes being the
            // fragment hidden when leaving that tab.
            case 7:
                loveFragment.refresh();
                return loveFragment;
        }
        return homeFragment;
    }

    // 不保存实例状态
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }


    /**
     * Handles returns from the unknown-sources settings screen and from login; only RESULT_OK
     * continues the install or the tab switch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Coming back from granting install permission on Android 8+ continues the install
                // that startDownload paused.
                case INSTALL_PERMISS_CODE:
                    //安装程序
                    installApk();
                    break;
                case REQUEST_LOGIN:
                    // The login screen returns the tab that was wanted under "bundle_extra"; -1
                    // means none and the tab stays as it is.
                    int extra = data.getIntExtra("bundle_extra", -1);
                    if (extra != -1) {
                        switchTab(extra);
                    }
                    cartFragment.loadData();
                    break;
            }
        } else if (requestCode == REQUEST_LOGIN) {
            // A cancelled login puts the bar highlight back on the tab still shown, since the bar
            // had already moved to the cart.
            bottomNavigationBar.selectTab(lastSelectedPosition);
        }
    }

    private AppVersion appVersion;

    /**
     * 检查应用更新
     */
    private void checkUpdate() {
        // The returned version is kept in appVersion because the permission and download steps
        // read it later.
        new CommBizImpl().getAppVersion(new HttpCallBack<AppVersion>() {

            @Override
            public void onSuccess(AppVersion data) {
                appVersion = data;
                updateApp(data);
            }

            @Override
            public void onFailed(String message) {
                XToast.error(message);
            }
        });
    }


    /**
     * Prompts only when the installed version code is below the server's, and then at most once
     * per day unless the update is forced.
     */
    private void updateApp(AppVersion appVersion) {
        int versionCode = XAppUtils.getVersionCode(this);
        int onlineVersionCode = appVersion.getVersionCode();
        if (versionCode < onlineVersionCode) {
            boolean showUpdateView;
            // With no stored time the default -1 makes the elapsed time huge, so the first check
            // always prompts.
            long checkUpdateTime = (long) XPreferencesUtils.get(SP_CHECK_UPDATE_TIME, -1L);
            // Seconds since the epoch, adjusted by the app's stored server time offset, so it
            // matches the unit of SP_CHECK_UPDATE_DURATION_TIME.
            long timestamp = System.currentTimeMillis() / 1000 + App.getInstance().getTimestampDiff();
            long durationTime = timestamp - checkUpdateTime;
            // Example: last check at 1000, now 90000, elapsed 89000 ≥ 86400, so the dialog shows;
            // at now 50000 the elapsed 49000 is below a day and it does not.
            if (durationTime >= SP_CHECK_UPDATE_DURATION_TIME) showUpdateView = true;
            else showUpdateView = false;
            // The time is saved on every check that finds a newer version, even when the dialog is
            // suppressed, so each check restarts the one-day wait.
            XPreferencesUtils.put(SP_CHECK_UPDATE_TIME, timestamp);
            if (showUpdateView || appVersion.isFocusUpdate()) {
                showUpdateDialog(appVersion, new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // The update dialog is kept so the permission callback can show it again
                        // and startDownload can dismiss it.
                        downloadDialog = sweetAlertDialog;
                        insertDummyFileWrapper();
                    }
                }, new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // Refusing a forced update quits the app; otherwise only the dialog
                        // closes.
                        if (appVersion.isFocusUpdate()) App.getInstance().exitApp();
                        else sweetAlertDialog.dismiss();
                    }
                });
            }
        }
    }

    private SweetAlertDialog downloadDialog;

    /**
     * Storage permission needs a runtime request only from Android 6; below that, or when already
     * granted, the download starts at once.
     */
    private void insertDummyFileWrapper() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (writePermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
            } else {
                startDownload(appVersion);
            }
        } else {
            startDownload(appVersion);
        }
    }

    private final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 123;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (grantResults != null && grantResults.length > 0) {
            if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The update dialog comes back in both cases; on grant startDownload dismisses
                    // it again, and on denial the user can retry from it.
                    downloadDialog.show();
                    startDownload(appVersion);
                } else {
                    downloadDialog.show();
                }
            }
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        }
    }

    private Dialog progressDialog;
    private static final int INSTALL_PERMISS_CODE = 111;

    /**
     * Downloads the new package into the public Downloads folder under a fixed name, shows
     * progress, then installs it.
     */
    private void startDownload(final AppVersion appVersion) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            XToast.error("SD卡不存在");
            return;
        }
        // The name is fixed so installApk can find the same file without it being passed along.
        File file = new File(dir, getString(R.string.simple_app_name) + ".apk");
        if (downloadDialog != null) downloadDialog.dismiss();
        // An old package from an earlier run is removed so it cannot be mistaken for the new
        // download.
        if (file.exists()) file.delete();
        if (!TextUtils.isEmpty(file.getPath())) {
            showDownloadDialog(this);
            // FileCallBack takes the folder and file name apart, so the folder is the path up to
            // its last slash.
            new CommBizImpl().downloadFile(appVersion.getDownloadAddress(), apkDownloadTag, new FileCallBack(file.getPath().substring(0, file.getPath().lastIndexOf("/")), getString(R.string.simple_app_name) + ".apk") {
                @Override
                public void inProgress(float progress) {
                    // Progress arrives as a fraction; 0.5 becomes 50 on the bar, and 100 closes
                    // the progress dialog.
                    int currentProgress = (int) (progress * 100);
                    mProgress.setProgress(currentProgress);
                    if (currentProgress == 100 && progressDialog != null) progressDialog.dismiss();
                }

                @Override
                public void onError(Call call, Exception e) {
                    // A download stopped by the cancel button is a cancelled call and shows no
                    // error.
                    if (!call.isCanceled()) XToast.error("下载出错");
                    if (progressDialog != null) progressDialog.dismiss();
                }

                @Override
                public void onResponse(File response) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // On Android 8+ the app needs the unknown-sources permission first; the
                        // settings screen result is picked up in onActivityResult.
                        if (!getPackageManager().canRequestPackageInstalls()) {
                            Uri packageURI = Uri.parse("package:" + getPackageName());
                            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                            startActivityForResult(intent, INSTALL_PERMISS_CODE);
                        } else {
                            installApk();
                            // The activity finishes a second after the installer is launched,
                            // leaving the installer on screen.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 1000);
                        }
                    } else {
                        installApk();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 1000);
                    }

                }
            });
        } else XToast.error("SD卡不存在");
    }

    public ProgressBar mProgress;
    /**
     * Tag shared by the download request and the cancel button, so cancelTag stops exactly this
     * download.
     */
    private static final Object apkDownloadTag = "apkDownloadTag";

    /**
     * Builds the non-cancelable progress dialog and keeps its bar in mProgress for the download
     * callback.
     */
    private void showDownloadDialog(Context context) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("正在下载");
            View apkDownloadView = LayoutInflater.from(context).inflate(R.layout.version_update_progress, null);
            mProgress = (ProgressBar) apkDownloadView.findViewById(R.id.progress);
            builder.setView(apkDownloadView);
            // A forced update gets no cancel button, so the download cannot be stopped from the
            // dialog.
            if (!appVersion.isFocusUpdate()) {
                builder.setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                    OkHttpUtils.getInstance().cancelTag(apkDownloadTag);
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                });
            }
            progressDialog = builder.create();
            // Not cancelable, so back or an outside touch cannot close it while the download runs.
            progressDialog.setCancelable(false);
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reopens the fixed download path, deletes the file if its signatures do not match this app,
     * else hands it to the system installer.
     */
    public void installApk() {
        File apkFile;
        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (file == null) {
            return;
        } else {
            apkFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), getString(R.string.simple_app_name) + ".apk");
        }
        // A package that fails the check is deleted so it is not offered again.
        if (!isSignedLikeThisApp(apkFile)) {
            if (apkFile.exists()) apkFile.delete();
            XToast.error("安装包校验失败");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        //判断版本大于等于7.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri apkUri = FileProvider.getUriForFile(this, "com.evdavel.foryouclub.FileProvider", apkFile);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            Uri fileUri = Uri.fromFile(apkFile);
            intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

    /**
     * True only if the file exists, parses as a package with this app's package name, and its
     * signing certificates equal the installed app's.
     */
    private boolean isSignedLikeThisApp(File apkFile) {
        if (apkFile == null || !apkFile.exists()) return false;
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkFile.getPath(), PackageManager.GET_SIGNATURES);
            if (archiveInfo == null || !getPackageName().equals(archiveInfo.packageName)) return false;
            Signature[] archiveSignatures = archiveInfo.signatures;
            Signature[] installedSignatures = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            // A missing or empty signature list counts as a failure.
            if (archiveSignatures == null || archiveSignatures.length == 0 || installedSignatures == null) return false;
            // Sets make the comparison ignore order and duplicates; {A,B} equals {B,A}, but {A}
            // does not equal {A,B}.
            return new HashSet<>(Arrays.asList(archiveSignatures)).equals(new HashSet<>(Arrays.asList(installedSignatures)));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * The receiver and the connection listener registered in initData are removed here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        if (connectionListener != null) EMClient.getInstance().removeConnectionListener(connectionListener);
    }

    /**
     * Refreshes the cart count each time the screen returns; a logged-out user always gets 0.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!AccountHelper.getInstance().isLogin()) {
            AppHelper.setCartNum(0);
            return;
        }

        goodsBiz.getCartCount(new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                try {
                    String json = data.toString();
                    JSONObject jsonObject = new JSONObject(json);
                    // optInt yields 0 when "num" is missing.
                    int num = jsonObject.optInt("num");
                    AppHelper.setCartNum(num);
                } catch (Exception e) {
                    e.printStackTrace();
                    // If the response cannot be parsed, the stored cart goods count is used
                    // instead.
                    AppHelper.setCartNum(AppHelper.getCartGoodsNum());
                }
            }

            @Override
            public void onFailed(String message) {
            }
        });
    }


    /**
     * Needs two back presses within 2 seconds to finish; the first only shows a warning.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (exit) {
                    finish();
                } else {
                    XToast.warning("再按一次退出");
                    exit = true;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            exit = false;
                        }
                    }, 2000);
                }
                break;
        }
        return false;
    }

    public void refreshSearchKey(String content) {

    }

    /**
     * Caches the ad for the next start; downloadAd reads this text back with JSON.parseObject, so
     * it must parse as JSON for the ad to show.
     */
    public void initAd(BannerBean bannerBean) {
        if (bannerBean == null) {
            // An empty cache makes downloadAd stop at once on the next start.
            XPreferencesUtils.put(SP_AD_MODEL, "");
            return;
        }
        XPreferencesUtils.put(SP_AD_MODEL, bannerBean.toString());

        int cacheAdVersion = (int) XPreferencesUtils.get(SP_AD_VERSION, -1);

    }

    @BindView(R.id.iv_git)
    NetworkImageView gitIv;

    @BindView(R.id.iv_git_white)
    NetworkImageView gitIvWhite;

    @BindView(R.id.rl_git)
    RelativeLayout gitRl;

    @BindView(R.id.tv_git_title)
    TextView gitTitleTv;

    @BindView(R.id.tv_git_content)
    TextView gitContentTv;

    @BindView(R.id.rv_card)
    RecyclerView cardRv;

    @BindView(R.id.tv_get_card)
    TextView getCardTv;

    @BindView(R.id.rl_card)
    RelativeLayout cardRl;

    @BindView(R.id.iv_single)
    ImageView singeIv;

    @BindView(R.id.select_love_item)
    ImageView selectLoveItem;

    /**
     * Opens the coupon overlay in place of the floating icon and fills it from the last coupon
     * model fetched.
     */
    @OnClick(R.id.iv_git)
    public void showGits() {
        gitRl.setVisibility(View.VISIBLE);
        gitIv.setVisibility(View.GONE);
        initGit(newVisitorCardModel);
    }


    /**
     * Tapping the overlay background closes it and shows the floating icon again, the same as the
     * close button.
     */
    @OnClick(R.id.rl_git)
    public void rlGit() {
        gitRl.setVisibility(View.GONE);
        gitIv.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.iv_close)
    public void closeDialog() {
        gitRl.setVisibility(View.GONE);
        gitIv.setVisibility(View.VISIBLE);
    }

    /**
     * Claims the coupons for a logged-in member, then fetches the coupon list again so the claim
     * button and list match the server; logged-out users go to login.
     */
    @OnClick(R.id.tv_get_card)
    public void getCard() {
        if (AccountHelper.getInstance().isLogin()) {
            showLoadingDialog("领取中");

            cardBiz.getNewVisitorCards(AccountHelper.getInstance().getMemberId(), new HttpCallBack<String>() {
                @Override
                public void onSuccess(String data) {
                    dismissLoadingDialog();
                    XToast.success(data);
                    singeIv.setVisibility(View.GONE);
                    gitRl.setVisibility(View.GONE);
                    gitIv.setVisibility(View.VISIBLE);
                    // The second request refreshes newVisitorCardModel so reopening the overlay
                    // shows the new state.
                    cardBiz.getNewCards(AccountHelper.getInstance().getMemberId(), new HttpCallBack<NewVisitorCardModel>() {
                        @Override
                        public void onSuccess(NewVisitorCardModel model) {
                            newVisitorCardModel = model;
                            if (model.getCoupon() == null || model.getCoupon().isEmpty()) {
                                //没领取
                                getCardTv.setVisibility(View.GONE);
                                if (homeCardAdapter != null) {
                                    homeCardAdapter.notifyDataSetChanged();
                                }
                            } else {
                                getCardTv.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onFailed(String errorMessage) {
                            XToast.error(errorMessage);
                        }
                    });
                }

                @Override
                public void onFailed(String errorMessage) {
                    XToast.error(errorMessage);
                    dismissLoadingDialog();
                }
            });
        } else {
            toLogin(1);
        }
    }

    @BindView(R.id.iv_ad)
    ImageView adIv;

    @BindView(R.id.rl_ad)
    RelativeLayout adRl;

    @BindView(R.id.ll_close)
    LinearLayout closeLl;

    @BindView(R.id.tv_time)
    TextView timeTv;

    /**
     * Plays the exit animation on the ad image and hides the ad layer only when it ends; the
     * countdown and the ad click both end here.
     */
    @OnClick(R.id.ll_close)
    public void close() {
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_exit);
        adIv.startAnimation(loadAnimation);
        loadAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                adRl.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

    }

    /**
     * Fills the coupon overlay: a title only when one is given, one coupon as a single image, two
     * or more in a two-column grid.
     */
    public void initGit(NewVisitorCardModel model) {
        if (model == null)
            return;
        List<NewVisitorCard> images = model.getCoupon();
        if (!TextUtils.isEmpty(model.getTitle())) {
            gitTitleTv.setVisibility(View.VISIBLE);
            gitTitleTv.setText(model.getTitle());
        } else {
            gitTitleTv.setVisibility(View.GONE);
        }

        gitContentTv.setText(model.getTip());

        // This tip text means no coupons, so any list is ignored and the grid is cleared.
        if (model.getTip().equals("暂无代金劵")) {
            images = null;
        }

        if (images == null || images.size() == 0) {
            if (homeCardAdapter != null) {
                homeCardAdapter.clear();
                homeCardAdapter.notifyDataSetChanged();
            }
        } else if (images.size() == 1) {
            singeIv.setVisibility(View.VISIBLE);
            ImageLoader.load(this, images.get(0).getImg(), singeIv);
        } else {
            // Item height is a quarter of the screen width at a 95:55 ratio; on a 1080 px wide
            // screen that is 270 and then 270 × 55 / 95 = 156 px.
            int multiplicity = XDensityUtils.getScreenWidth() / 4;
            int maxHeight = multiplicity * 55 / 95;

            int padding = XDensityUtils.dp2px(16);

            LinearLayout.LayoutParams layoutParams;
            // Above six coupons the grid is capped at three rows; with 156 px items and 48 px
            // padding that is (156 + 48) × 3 = 612 px, and the rest scrolls.
            if (images.size() > 6) {
                layoutParams = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, (maxHeight + padding) * 3);
            } else {
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            }

            singeIv.setVisibility(View.GONE);
            cardRv.setLayoutParams(layoutParams);
            homeCardAdapter = new HomeCardAdapter();
            homeCardAdapter.setImages(images);
            cardRv.setLayoutManager(new GridLayoutManager(this, 2));
            cardRv.setAdapter(homeCardAdapter);
        }
    }

    /**
     * Shows the cached startup ad and starts its countdown, but only when the launcher passed an
     * ad with an image, a cached ad exists and parses, and the cached image file is still on disk.
     */
    private void downloadAd() {
        final BannerBean ad = getIntent().getParcelableExtra("bundle_data");
        if (ad == null || TextUtils.isEmpty(ad.getImgUrl())) {
            return;
        }

        String bannerBeanString = (String) XPreferencesUtils.get(SP_AD_MODEL, "");
        if (TextUtils.isEmpty(bannerBeanString)) {
            return;
        }

        //崩溃异常捕获
        BannerBean cacheBannerBean = null;
        try {
            cacheBannerBean = JSON.parseObject(bannerBeanString, BannerBean.class);
        } catch (Exception e) {
            return;
        }

        if (cacheBannerBean == null) {
            return;
        }

        if (ad != null) {
            try {
                // Versions are strings; any non-numeric value falls into the catch below and no ad
                // is shown.
                int onlineVersion = Integer.valueOf(ad.getVersion());
                int cacheVersion = Integer.valueOf(cacheBannerBean.getVersion());

                // Example: a passed version 3 against a cached 2 means the cache is out of date,
                // so no ad shows; 2 against 2 shows the cached one.
                if (onlineVersion > cacheVersion) {//要下载的图片版本号大于本地图片版本
                    return;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return;
            }
        }

        //下载好图片，拿出图片路径
        String adImgPath = (String) XPreferencesUtils.get(SP_AD_PATH, "");
        // The saved path only proves the image was downloaded; the view itself is loaded from the
        // cached image URL.
        if (!TextUtils.isEmpty(adImgPath)) {
            File adImgFile = new File(adImgPath);
            if (adImgFile.exists()) {
                final BannerBean finalCacheBannerBean = cacheBannerBean;
                adRl.setVisibility(View.VISIBLE);

                //使用缓存的广告信息
                Glide.clear(adIv);

                // Animated images are chosen by a ".gif" suffix on the URL, compared in lower
                // case, and loaded as GIF with their source data cached.
                if (cacheBannerBean.getImgUrl().toLowerCase().endsWith(".gif")) {
                    Glide.with(this).
                            load(cacheBannerBean.getImgUrl()).asGif()
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(adIv);
                } else {
                    Glide.with(this).
                            load(cacheBannerBean.getImgUrl()).asBitmap().into(adIv);
                }

                // Starts the countdown handled by mHandler, first tick one second from now.
                mHandler.sendEmptyMessageDelayed(0, 1000);

                adRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        try {
                            scRecordPoint("sourceClick", AppHelper.getRecordJson("source_page", "StartupPage").put("sourceType", "StartupPage").put("sourceLocation", 1)
                                    .put("sourceName", finalCacheBannerBean.getName()).put("url", finalCacheBannerBean.getType())
                            );
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Closes the ad before opening its target, then reports the click to the
                        // server and the analytics SDK.
                        close();
                        jumpToOther(finalCacheBannerBean);
                        goodsBiz.recordData(AccountHelper.getInstance().getMemberId(), "popadv", "click", ad.getTypeId(), ad.getType(), new HttpCallBack<String>() {
                            @Override
                            public void onSuccess(String data) {

                            }

                            @Override
                            public void onFailed(String errorMessage) {

                            }
                        });

                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        }
    }

    /**
     * A daily-shopping action opens that page and skips tab handling; otherwise "bundle_from"
     * picks tab 0, 4 or 3.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getAction() != null) {
            if (intent.getAction().equals("broadcast_switch_to_daily_crazy")) {
                startActivity(new Intent(MainActivity.this, MustBuyActivity.class));
                return;
            }
        }
        // The default 10 matches no case, so an intent without the extra leaves the tab as it is.
        if (intent.getIntExtra("bundle_from", 10) == 0) {
            switchTab(0);
        } else if (intent.getIntExtra("bundle_from", 10) == 4) {
            switchTab(4);
        } else if (intent.getIntExtra("bundle_from", 10) == 3) {
            switchTab(3);
        }
    }

    /**
     * Logs a tab click event with the tab's name for positions 0 to 4; any other position logs
     * nothing.
     */
    private void recordTab(int position) {
        switch (position) {
            case 0:
                scRecordPoint("tab_click", AppHelper.getRecordJson("tab_name", "首页"));
                break;
            case 1:
                scRecordPoint("tab_click", AppHelper.getRecordJson("tab_name", "分类"));
                break;
            case 2:
                scRecordPoint("tab_click", AppHelper.getRecordJson("tab_name", "明星馆"));
                break;
            case 3:
                scRecordPoint("tab_click", AppHelper.getRecordJson("tab_name", "购物车"));
                break;
            case 4:
                scRecordPoint("tab_click", AppHelper.getRecordJson("tab_name", "我的"));
                break;
            default:
                break;
        }
    }

    /**
     * Reacts to chat connection changes; registered in registerConnection and removed in
     * onDestroy.
     */
    private class MyConnectionListener implements EMConnectionListener {
        @Override
        public void onConnected() {
            // On each connect the unread count is broadcast so listening screens can update their
            // badges, and the message listener is registered again.
            int totalUnreadMsgsCount = ChatClient.getInstance().getChat().getUnreadMsgsCount();
            Intent intent = new Intent("broadcast_refresh_unread_msg");
            intent.putExtra("bundle_extra", totalUnreadMsgsCount);
            LocalBroadcastManager.getInstance(MainActivity.this).sendBroadcast(intent);
            registerImMessageListener();
        }

        @Override
        public void onDisconnected(final int error) {
            // Callbacks may arrive off the main thread, so the toast is posted to the UI thread.
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // Removal or login on another device shows nothing here; for other errors the
                    // warning appears only when there is no network.
                    if (error == EMError.USER_REMOVED || error == EMError.USER_LOGIN_ANOTHER_DEVICE) {

                    } else {
                        if (NetUtils.hasNetwork(MainActivity.this)) {

                        } else {
                            XToast.warning("网络连接失败");
                        }
                    }
                }

            });
        }
    }

    private CardBiz cardBiz;

    private final static String SP_AD_VERSION = "sp_ad_version";//广告版本
    private static final String SP_CHECK_UPDATE_TIME = "sp_check_update_time";//检测APP更新的本地时间
    /**
     * One day in seconds (60 × 60 × 24 = 86400), compared with the second-based timestamps in
     * updateApp.
     */
    private static final int SP_CHECK_UPDATE_DURATION_TIME = 60 * 60 * 24;//检测APP更新的时间间隔
    private static final String SP_AD_MODEL = "sp_ad_model";
    private static final String SP_AD_PATH = "sp_ad_path";

    private DecimalFormat df = new DecimalFormat("#0.00");
    /**
     * Counts down in place and is not reset, so the countdown runs once per activity instance.
     */
    private int CUT_DOWN_TIME = 4;//启动广告倒计时
    /**
     * Each tick shows the count and schedules the next one second later; from 4 the user sees 4,
     * 3, 2, 1 and the ad closes on the fifth tick.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (CUT_DOWN_TIME != 0) {
                // The close button appears on the second tick, when the count reaches 3, and is
                // hidden again when the countdown ends.
                if (CUT_DOWN_TIME == 3) {
                    closeLl.setVisibility(View.VISIBLE);
                }
                timeTv.setText(String.valueOf(CUT_DOWN_TIME--));
                sendEmptyMessageDelayed(1, 1000);
            } else {
                closeLl.setVisibility(View.GONE);
                MainActivity.this.close();
            }

        }
    };

    @OnClick(R.id.iv_card)
    public void card() {
    }
}
