/*
 * Sets up app-wide services when the process starts and exposes the running App as a static
 * singleton. The static block sets the default pull-to-refresh header and footer before any layout
 * is built. onCreate then starts, in order, image loading, analytics, logging, toasts, push
 * registration, the HTTP engine, the stored URL type, the ChatClient chat SDK and the X5 web
 * kernel through QbSdk. A tapped push notification is parsed into a CustomMessage and turned into
 * an Intent for the matching screen. That screen is opened on top of MainActivity when the process
 * is alive; otherwise its extras are folded into the launch intent.
 */
package com.evdavel.foryouclub;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.awen.photo.FrescoImageLoader;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.UIProvider;
import com.hyphenate.helpdesk.easeui.util.UserUtil;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.AppHelper;
import com.evdavel.foryouclub.base.BaseJsWebviewActivity;
import com.evdavel.foryouclub.base.ImageLoader;
import com.evdavel.foryouclub.http.OKHttpEngine;
import com.evdavel.foryouclub.model.CustomMessage;
import com.evdavel.foryouclub.ui.goods.GoodsDetailActivity;
import com.evdavel.foryouclub.ui.home.GoodsListActivity;
import com.evdavel.foryouclub.ui.home.GoodsSearchActivity;
import com.evdavel.foryouclub.ui.order.OrderDetailActivity;
import com.evdavel.foryouclub.ui.special.SpecialActivity;
import com.evdavel.foryouclub.util.SystemUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.youth.xframe.XFrame;
import com.youth.xframe.base.XApplication;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.widget.XToast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class App extends XApplication {
    /**
     * Set at the start of onCreate, so getInstance returns null until then.
     */
    private static App instance;

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreater((context, layout) -> {
            //设置 Header 为 经典样式
            layout.setPrimaryColorsId(R.color.white, R.color.title);
            ClassicsHeader classicsHeader = new ClassicsHeader(context);
            return classicsHeader;
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreater((context, layout) -> {
            layout.setPrimaryColorsId(R.color.white, R.color.title);
            //指定为经典Footer
            ClassicsFooter classicsFooter = new ClassicsFooter(context);
            return classicsFooter;
        });

    }

    /**
     * Passed together with SA_DEBUG_MODE to the three-argument sharedInstance call in
     * initSensorsData.
     */
    final String SA_SERVER_URL = "https://sa.shop.example/sa?project=production";

    //SDK 调试模式选项，这里提供了四个选项：
    //SensorsDataAPI.DebugMode.DEBUG_OFF : 关闭调试模式。
    //SensorsDataAPI.DebugMode.DEBUG_ONLY : 打开调试模式，校验数据，定向至“测试数据”中展示，但不进行数据导入。
    //SensorsDataAPI.DebugMode.DEBUG_AND_TRACK : 打开调试模式，校验数据，定向至“测试数据”中展示，并进行数据导入。
    //SensorsDataAPI.DebugMode.DEBUG_AND_TRACK_BY_CALLER : 打开调试模式，校验数据，定向至入参指定的具体项目，并进行数据导入，需要同时在入参和下方 URL 中指定项目；
    final SensorsDataAPI.DebugMode SA_DEBUG_MODE = SensorsDataAPI.DebugMode.DEBUG_OFF;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any initialiser runs, so getInstance already works for code those
        // initialisers reach.
        instance = this;
        FrescoImageLoader.init(this);
        initSensorsData();
        //初始化日志util
        XFrame.initXLog().setDebug(false);
        XToast.init(this);
        //register to umeng
        registerPush();
        //使用okhttp3作为底层请求
        XFrame.initXHttp(new OKHttpEngine());
        // Restores the URL type saved under URL_TYPE, or 0 when nothing is stored; the cast
        // expects the stored value to be an Integer.
        AppHelper.setDebugType((Integer) XPreferencesUtils.get("URL_TYPE", 0));

        //初始化环信
        initHuanXin();

        //腾讯X5WebView内核初始化
        initQbSdk();


    }

    private void initSensorsData() {
        // This three-argument call creates the shared analytics instance that the no-argument
        // sharedInstance() calls below reuse, so it has to come first.
        SensorsDataAPI.sharedInstance(
                this,                               // 传入 Context
                SA_SERVER_URL,                      // 传入配置文件中您的 SDK 服务器 URL
                SA_DEBUG_MODE);                     // 传入 SDK 调试模式，注意！请不要在正式发布的 App 中使用 DebugMode 来调试数据
        // A JSONException here skips the install event, but the second try block still runs on its
        // own.
        try {
            //设置需要注册的预置属性
            JSONObject presetProperties = new JSONObject();
            presetProperties.put("platformType", "android");
            presetProperties.put("exp_id", "");
            presetProperties.put("strategy_id", "");
            presetProperties.put("retrieve_id", "");
            // Super properties are attached to every event tracked afterwards, including the
            // AppInstall event below, so these keys appear on all events.
            SensorsDataAPI.sharedInstance().registerSuperProperties(presetProperties);

            JSONObject eventProperties = new JSONObject();

            SensorsDataAPI.sharedInstance().trackInstallation("AppInstall", eventProperties);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Catches Exception because getPackageInfo declares the checked NameNotFoundException; if
        // it is thrown, neither app_name nor auto-tracking gets set up.
        try {
            JSONObject presetProperties = new JSONObject();
            // The value stored under app_name is the installed versionName, read from the package
            // manager.
            presetProperties.put("app_name", getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_ACTIVITIES).versionName);
            SensorsDataAPI.sharedInstance().registerSuperProperties(presetProperties);

            // 点击事件自动采集
            List<SensorsDataAPI.AutoTrackEventType> eventTypeList = new ArrayList<>();
            eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_START);//页面开始启动
            eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_END);//页面退出
            eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_VIEW_SCREEN);//界面启动事件
            eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_CLICK);//按钮点击

            // From here on the four listed event types (start, end, screen view and click) are
            // collected without explicit track calls.
            SensorsDataAPI.sharedInstance().enableAutoTrack(eventTypeList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initQbSdk() {
        // 在调用TBS初始化、创建WebView之前进行如下配置
        QbSdk.setDownloadWithoutWifi(true);

        // Both callbacks are empty, so the outcome of the kernel setup is not acted on here.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean arg0) {

            }


            @Override
            public void onCoreInitFinished() {
            }
        };
        //x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    private void initHuanXin() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            builder.detectFileUriExposure();
        }
        // 初始化SDK，传入之前创建的Options对象。
        ChatClient.Options options = new ChatClient.Options();
        options.setAppkey("YOUR_IM_APP_KEY");//企业唯一标识
        options.setTenantId("YOUR_TENANT_ID");//租户id

        // The profile provider is installed only when init reports success.
        if (ChatClient.getInstance().init(this, options)) {
            UIProvider.getInstance().init(this);
            UIProvider.getInstance().setUserProfileProvider(new UIProvider.UserProfileProvider() {
                // Outgoing messages show the logged-in user's avatar, or the default logo when no
                // one is logged in or the URL is empty; incoming messages take the agent's
                // nickname and avatar from UserUtil.
                @Override
                public void setNickAndAvatar(Context context, Message message, ImageView imageView, TextView textView) {
                    //设置用户昵称、头像

                    if (message.direct() == Message.Direct.SEND) {
                        String avatarUrl = null;
                        if (AccountHelper.getInstance().isLogin()) {
                            avatarUrl = AccountHelper.getInstance().getAccountModel().getLoginModel().getAvatarUrl();
                        }
                        if (TextUtils.isEmpty(avatarUrl)) {
                            imageView.setImageResource(R.mipmap.user_default_logo);
                        } else {
                            ImageLoader.load(context, avatarUrl, imageView);
                        }
                    } else {//receive message
                        UserUtil.setAgentNickAndAvatar(context, message, imageView, textView);
                    }
                }
            });
        }

        ChatClient.getInstance().init(this, new ChatClient.Options().setConsoleLog(true));

    }


    private void registerPush() {
        PushAgent mPushAgent = PushAgent.getInstance(this);
        // On success the device token is kept both in AccountHelper and in preferences under
        // sp_device_token; on failure the second argument is only logged.
        mPushAgent.register(new IUmengRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                Log.d("deviceToken", deviceToken);
                AccountHelper.getInstance().setDeviceToken(deviceToken);
                XPreferencesUtils.put("sp_device_token", deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.d("deviceToken", s1);
            }
        });
        /**
         * 自定义消息事件处理
         ***/
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            //            [spec:value]     专题        此时会有专题的url和id1，如果url为空，则表明有原生页面，那么value就是id1
//                    [goods:value]   商品详情     value：id1；
//                    [cate:value]    分类         value：id1；
//                    [keywords:value] 搜索关键字   value：“红枣”；
//                    [order:value]   订单详情
//                    [home]          首页
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                CustomMessage customMessage;
                try {
                    // msg.custom must hold a JSON object; if it does not parse, the click opens
                    // nothing.
                    customMessage = new CustomMessage(new JSONObject(msg.custom));

                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                Intent intent = new Intent();
                // Each type picks a target activity and its extras. A goods message with value 42
                // yields GoodsDetailActivity with bundle_id 42. spec passes the URL as bundle_id
                // to the web page when the URL is present, and otherwise passes the value to
                // SpecialActivity. keywords puts its value under bundle_data instead. order_return
                // and unknown types leave the intent without a component.
                switch (customMessage.type) {
                    case "spec":
                        if (!TextUtils.isEmpty(customMessage.url)){
                            intent.setClass(App.this, BaseJsWebviewActivity.class);
                            intent.putExtra("bundle_id", customMessage.url);
                        }else {
                            intent.setClass(App.this, SpecialActivity.class);
                            intent.putExtra("bundle_id", customMessage.value);
                        }
                        intent.putExtra("title", customMessage.title);
                        break;
                    case "goods":
                        intent.setClass(App.this, GoodsDetailActivity.class);
                        intent.putExtra("bundle_id", customMessage.value);
                        break;
                    case "cate":
                        intent.setClass(App.this, GoodsListActivity.class);
                        intent.putExtra("bundle_id", customMessage.value);
                        intent.putExtra("title", customMessage.title);
                        break;
                    case "keywords":
                        intent.setClass(App.this, GoodsSearchActivity.class);
                        intent.putExtra("bundle_data", customMessage.value);
                        break;
                    case "home":
                        intent.setClass(App.this, MainActivity.class);
                        break;
                    case "order":
                        intent.setClass(App.this, OrderDetailActivity.class);
                        intent.putExtra("bundle_id", customMessage.value);
                        break;
                    case "order_return":
                        break;
                    default:
                        break;
                }
                // With the process alive, MainActivity is started beneath the target so that back
                // returns to it. NEW_TASK is set because the handler's context need not be an
                // Activity, and when no component was chosen only MainActivity opens.
                if (SystemUtils.isAppAlive(context, "com.evdavel.foryouclub")) {
                    Log.i("NotificationReceiver", "the app process is alive");
                    Intent MainIntent = new Intent(context, MainActivity.class);
                    MainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Intent[] intents = intent.getComponent() != null
                            ? new Intent[]{MainIntent, intent} : new Intent[]{MainIntent};
                    context.startActivities(intents);//同时打开MainActivity和自定传递的意图
                } else{
                    // 如果app进程已经被杀死，先重新启动app，并把目标Intent的参数作为附加数据传入
                    Log.i("NotificationReceiver", "the app process is dead");

                    // With the process gone, the launcher activity is started and the target class
                    // is dropped. Only the target's extras travel, under bundle_extra, and these
                    // are null for home or any type that added none.
                    Intent LaunchIntent = context.getPackageManager()
                            .getLaunchIntentForPackage("com.evdavel.foryouclub");
                    LaunchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    LaunchIntent.putExtra("bundle_extra",intent.getExtras());

                    context.startActivity(LaunchIntent);
                }

            }
        };
        mPushAgent.setNotificationClickHandler(notificationClickHandler);
    }


    public void exitApp() {
        // Ends the app by killing its own process.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    public static App getInstance() {
        return instance;
    }

    public long getTimestampDiff() {
        return timestampDiff;
    }

    public void setTimestampDiff(long timestampDiff) {
        this.timestampDiff = timestampDiff;
    }

    /**
     * Holds a time difference that starts at 0. Besides the getter and setter above, the field is
     * public, so callers can also read or write it directly.
     */
    public long timestampDiff;
}
