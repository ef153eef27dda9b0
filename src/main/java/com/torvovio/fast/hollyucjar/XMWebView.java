/*
 * Embeds a chat web page in a WebView and links it to device features: at start it fetches the
 * page address from a service, appends caller parameters and loads it. Pages call the AndroidXM
 * bridge to record voice, stop or cancel recording, and get a location. Each bridge call hops to
 * the UI thread and reports back by loading javascript: URLs that call the page's holly*
 * functions. Recorded audio is uploaded and the server's reply is passed to the page as a JSON
 * string. File inputs open a picker or the camera, and the chosen file goes back through the
 * stored upload callbacks.
 */
package com.torvovio.fast.hollyucjar;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * WebView subclass that owns the location manager, the recorder, the 60-second recording timer and
 * the pending file-upload callbacks; everything that touches the page runs on the UI thread
 * through post or mHandler.
 */
public class XMWebView extends WebView {
    /**
     * Request codes used with startActivityForResult on the host activity, so each result returns
     * to that activity tagged with the chooser or capture that started it; the _ANDROID_5 codes go
     * with the Uri[] callback, the others with the single-Uri callback.
     */
    public static final int FILECHOOSER_RESULTCODE = 65535;//文件选择
    public static final int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 65534;
    public static final int HTML_CAMERA = 65531;//录像
    public static final int HTML_CAMERA_ANDROID_5 = 65530;
    public static final int HTML_PHOTO_PICTURE = 65533;//拍摄图片
    public static final int HTML_PHOTO_PICTURE_ANDROID_5 = 65532;
    /**
     * Host activity, cast from the constructor's context; it starts pickers and camera intents,
     * requests permissions and shows dialogs.
     */
    private Activity context;
    /**
     * Receives WebView load error codes from MyWebViewClient.onReceivedError; when null, errors
     * are not reported.
     */
    private HtmlStateCallBack htmlStateCallBack;// Html状态回调

    /**
     * Pending callback for the single-Uri file chooser; whoever handles the activity result reads
     * it through getmUploadMessage and must answer it.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending callback for the Uri[] file chooser, set before any activity is started with an
     * _ANDROID_5 request code.
     */
    private ValueCallback<Uri[]> mUploadMessageForAndroid5;

    //地理位置
    private LocationManager mLocationManager;
    /**
     * Shared by requestLocationUpdates and removeUpdates so the same listener that was registered
     * can be removed after the first fix.
     */
    private MyLocationListener mLocationListener;

    //语音录制
    private RecorderManager mRecorderManager;
    /**
     * Non-null only between the recorder's wellPrepared callback and the end of that recording;
     * recordStop and recordCancel use this as the "a recording is running" flag.
     */
    private MyTimerTaskRunnable myTimerTaskRunnable;
    /**
     * Created in initView, so it posts to the looper of the thread that built the view, which is
     * where the network callbacks send their UI work.
     */
    private Handler mHandler;

    /**
     * Progress dialog kept so dismissProgress can hide the one that showProgress opened.
     */
    private ProgressDialog dialog;

    /**
     * Implemented by the host to learn of page load errors; it gets the errorCode passed to
     * WebViewClient.onReceivedError.
     */
    public interface HtmlStateCallBack {
        void onStateCallBack(int errorCode);
    }

    public XMWebView(Context context) {
        super(context);
        initView(context);
    }

    public XMWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Teardown for the host to call when done with the view: it drops a pending auto-stop,
     * detaches the bridge and destroys the WebView, then unregisters location updates and cancels
     * any recording.
     */
    public void onDestory() {
        // Cancels a pending 60-second auto-stop so it can't run loadUrl or upload on a destroyed
        // view.
        mHandler.removeCallbacks(myTimerTaskRunnable);
        myTimerTaskRunnable = null;
        this.removeAllViews();
        //释放jsbridge
        this.removeJavascriptInterface("AndroidXM");
        //释放 webView
        this.destroy();
        // Each resource is released once and its field set to null, so a second call skips the
        // location and recorder steps.
        if (null != mLocationManager) {
            removeLocationUpdatesListener();
            mLocationManager = null;
        }
        if (null != mRecorderManager) {
            mRecorderManager.cancel();
            mRecorderManager = null;
        }
    }


    public void setmUploadMessage(ValueCallback<Uri> mUploadMessage) {
        this.mUploadMessage = mUploadMessage;
    }

    public void setmUploadMessageForAndroid5(ValueCallback<Uri[]> mUploadMessageForAndroid5) {
        this.mUploadMessageForAndroid5 = mUploadMessageForAndroid5;
    }

    public ValueCallback<Uri> getmUploadMessage() {
        return mUploadMessage;
    }

    public ValueCallback<Uri[]> getmUploadMessageForAndroid5() {
        return mUploadMessageForAndroid5;
    }

    /**
     * Told when initWebView can't get a usable page address: network failure, success false, an
     * empty or missing interface field, or unparsable JSON.
     */
    public interface InitCallBack {
        void onInitFailure();
    }

    /**
     * Shows a blocking progress dialog, asks the chat service for the page address of this
     * accountId and chatId, then loads that address with parameter appended as query pairs.
     * callBack is used on every failure path without a null check, so it must be non-null.
     * parameter may be null, which adds nothing.
     */
    public void initWebView(String accountId, String chatId, final Map<String, String> parameter, final InitCallBack callBack) {
        showProgress("请稍后...",false);
        // The system property shop.api.url, where set, points the chat service at another server.
        String url = System.getProperty("shop.api.url", "http://a1.chat.example/") + "commonInte?md5=YOUR_MD5_KEY&flag=401&accountId=" + accountId + "&chatId=" + chatId;
        HttpUtils.getInstance().requestGet(url, new HttpUtils.HttpResponseCallback<String>() {
            @Override
            public void onSuccess(final String result) {
                // The reply is handled on the UI thread after a 100 ms delay; the dialog is
                // dismissed before parsing, so it closes on success and failure alike.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // getBoolean and getString throw JSONException when a key is missing
                            // or has the wrong type, which ends in onInitFailure below.
                            boolean success = jsonObject.getBoolean("success");
                            if (success) {
                                if (!TextUtils.isEmpty(jsonObject.getString("interface"))) {
                                    String requestUrl = jsonObject.getString("interface");
                                    if (null != parameter) {
                                        for (Map.Entry<String, String> entry : parameter.entrySet()) {
                                            if (requestUrl.contains("?")) {
                                                requestUrl += "&" + entry.getKey() + "=" + Uri.encode(entry.getValue());
                                            } else {
                                                requestUrl += "?" + entry.getKey() + "=" + Uri.encode(entry.getValue());
                                            }
                                        }
                                    }
                                    // Loads the page, then reports the same URL to the auto-track
                                    // helper; every loadUrl in this class is paired with this
                                    // call.
                                    loadUrl(requestUrl);
                                    SensorsDataAutoTrackHelper.loadUrl2(XMWebView.this, requestUrl);
                                } else {
                                    callBack.onInitFailure();
                                }
                            } else {
                                callBack.onInitFailure();
                            }
                        } catch (JSONException e) {
                            callBack.onInitFailure();
                        }
                    }
                },100);

            }

            @Override
            public void onFailure() {
                // On a failed request the dialog is closed and the caller is told, posted to the
                // UI thread like the success path but with no delay.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        callBack.onInitFailure();
                    }
                });
            }
        });
    }

    /**
     * Replaces any earlier callback; pass null to stop error reports.
     */
    public void setHtmlStateCallBack(HtmlStateCallBack htmlStateCallBack) {
        this.htmlStateCallBack = htmlStateCallBack;
    }

    /**
     * Shared setup for both constructors: it stores the activity, creates mHandler, asks for
     * runtime permissions, prepares location and recording, then sets up the WebView. The context
     * must be an Activity, or the cast throws ClassCastException.
     */
    private void initView(Context context) {
        this.context = (Activity) context;
        // Must be created before anything posts through mHandler, including initWebView's request
        // callbacks and the timer set in wellPrepared.
        mHandler = new Handler();

        // Permission requests, location and the recorder are set up before the WebView settings,
        // because context is read by each of these steps.
        initRequestPermissions();
        initLocation();
        initRecord();

        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);// 设置是否支持JavaScript
        webSettings.setAllowFileAccess(true); // 设置可以访问文件
        webSettings.setBlockNetworkImage(false);// 不阻止加载网络图片

        webSettings.setBuiltInZoomControls(true);// 是否可以缩放
        webSettings.setSupportZoom(true); // 支持缩放
        webSettings.setDisplayZoomControls(false);// 不显示缩放工具
        // Every load goes to the network, so the page address from initWebView is always fetched
        // fresh.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 不使用缓存
        webSettings.setDefaultFontSize(18);
        webSettings.setDefaultTextEncodingName("utf-8");// 设置编码
        webSettings.setDomStorageEnabled(true);

        webSettings.setUseWideViewPort(true); // 设定是否使用WideViewPort方式
        webSettings.setLoadWithOverviewMode(true); // 设定是否使用LoadWithOverviewMode方式

        // The chrome client handles file inputs and the view client handles navigation and load
        // errors; the bridge object is exposed to page scripts as window.AndroidXM.
        setWebChromeClient(new MyWebChromeClient());
        setWebViewClient(new MyWebViewClient());
        addJavascriptInterface(new JavaScriptFunction(), "AndroidXM");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    /**
     * From Android 6.0, asks at runtime for storage, microphone and camera with request code 1;
     * the result goes to the host activity. Location permission is not requested here, so
     * getLocation depends on it being granted elsewhere.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void initRequestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA}, 1);
        }
    }

    /**
     * Gets the system location service and builds the single listener; no updates are requested
     * until a page calls getLocation.
     */
    private void initLocation() {
        //地理位置定位初始化
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        mLocationListener = new MyLocationListener();
    }

    /**
     * Gets the recorder for the audio folder under external storage named after the package, and
     * hooks its prepared event to start the page's recording UI and the time limit.
     */
    private void initRecord() {
        mRecorderManager = RecorderManager.getInstance(Environment.getExternalStorageDirectory()
                + "/" + context.getPackageName() + "/audio");
        mRecorderManager.setOnAudioStateListener(new RecorderManager.AudioStateListener() {

            @Override
            public void wellPrepared() {
                // post moves the page call and the timer setup onto the UI thread, where loadUrl
                // and mHandler's scheduling belong.
                post(new Runnable() {

                    public void run() {
                        String url = "javascript:hollyRecordStart()";
                        loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(XMWebView.this, url);
                        // Setting this field marks the recording as active; the 60 * 1000 ms delay
                        // makes any recording stop and upload by itself after one minute.
                        myTimerTaskRunnable = new MyTimerTaskRunnable();
                        mHandler.postDelayed(myTimerTaskRunnable, 60 * 1000);
                    }
                });
            }
        });
    }

    /**
     * Time-limit task queued in wellPrepared: when it fires, it ends the recording as if the page
     * had called recordStop.
     */
    private class MyTimerTaskRunnable implements Runnable {
        @Override
        public void run() {
            post(new Runnable() {

                public void run() {
                    // Cleared first so a recordStop or recordCancel arriving afterwards finds no
                    // active recording and does not upload or cancel a second time.
                    myTimerTaskRunnable = null;
                    String url = "javascript:hollyRecordStop()";
                    loadUrl(url);
                    SensorsDataAutoTrackHelper.loadUrl2(XMWebView.this, url);
                    uploadRecord();
                }
            });
        }
    }

    /**
     * Gives the page one location fix: after the first update it passes longitude then latitude to
     * hollyGetLocation and unregisters itself.
     */
    private class MyLocationListener implements LocationListener {

        @Override
        public void onLocationChanged(final Location location) {
            post(new Runnable() {

                public void run() {
                    // Both numbers are passed as JS strings, longitude first; a fix at longitude
                    // 116.4, latitude 39.9 gives javascript:hollyGetLocation('116.4','39.9').
                    String url = "javascript:hollyGetLocation('" + location.getLongitude() + "','" + location.getLatitude() + "')";
                    loadUrl(url);
                    SensorsDataAutoTrackHelper.loadUrl2(XMWebView.this, url);
                    // Unregisters right after the first fix, so one getLocation call gives the
                    // page at most one hollyGetLocation.
                    removeLocationUpdatesListener();
                }
            });

        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

    }

    /**
     * Unregisters mLocationListener; when CommonUtils.checkPermission rejects the location
     * permissions, it returns without touching the manager.
     */
    private void removeLocationUpdatesListener() {
        if (!CommonUtils.checkPermission(context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})) {
            return;
        }
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(mLocationListener);
        }
    }

    private class JavaScriptFunction {

        /**
         * Checks microphone permission, then storage permission, then that external storage is
         * mounted, and only then prepares the recorder. Each failure calls hollyRecordFailed with
         * its reason. On success this method sends nothing itself; hollyRecordStart is sent only
         * from the wellPrepared callback set in initRecord.
         */
        @JavascriptInterface
        public void recordStart() {
            Log.i("HollySDK", "开始录音");
            post(new Runnable() {

                public void run() {
            if (!CommonUtils.checkPermission(context, Manifest.permission.RECORD_AUDIO)) {
                String url = "javascript:hollyRecordFailed('没有录音权限')";
                loadUrl(url);
                SensorsDataAutoTrackHelper.loadUrl2(XMWebView.this, url);
                return;
            }
            if (!CommonUtils.checkPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                String url = "javascript:hollyRecordFailed('没有写入权限')";
                loadUrl(url);
                SensorsDataAutoTrackHelper.loadUrl2(XMWebView.this, url);
                return;
            }
            // The recording file goes under external storage, so without mounted media the
            // recorder is never prepared.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                try {
                    mRecorderManager.prepareAudio();
                } catch (Exception e) {
                    // A failing prepareAudio releases the recorder and is reported to the page as
                    // a missing microphone permission.
                    mRecorderManager.release();
                    String url = "javascript:hollyRecordFailed('没有录音权限')";
                    loadUrl(url);
                    SensorsDataAutoTrackHelper.loadUrl2(XMWebView.this, url);
                }
            } else {
                String url = "javascript:hollyRecordFailed('当前暂无内存卡')";
                loadUrl(url);
                SensorsDataAutoTrackHelper.loadUrl2(XMWebView.this, url);
            }
                }
            });
        }

        /**
         * Always tells the page hollyRecordStop. The upload happens only while a recording is
         * active, meaning wellPrepared has run and the 60-second task has not yet fired, so a
         * second stop or a stop after the time limit uploads nothing more.
         */
        @JavascriptInterface
        public void recordStop() {
            Log.i("HollySDK", "停止录音");
            post(new Runnable() {

                public void run() {
                    String url = "javascript:hollyRecordStop()";
                    loadUrl(url);
                    SensorsDataAutoTrackHelper.loadUrl2(XMWebView.this, url);
                    // Removing the queued time-limit task here stops it from firing later and
                    // uploading the same recording again.
                    if (null != myTimerTaskRunnable) {
                        mHandler.removeCallbacks(myTimerTaskRunnable);
                        myTimerTaskRunnable = null;
                        uploadRecord();
                    }
                }
            });
        }

        /**
         * Always calls hollyRecordCancel on the page; only when a recording is active does it drop
         * the time-limit task and discard the audio through mRecorderManager.cancel, with no
         * upload.
         */
        @JavascriptInterface
        public void recordCancel() {
            Log.i("HollySDK", "结束录音");
            post(new Runnable() {

                public void run() {
                    String url = "javascript:hollyRecordCancel()";
                    loadUrl(url);
                    SensorsDataAutoTrackHelper.loadUrl2(XMWebView.this, url);
                    if (null != myTimerTaskRunnable) {
                        mHandler.removeCallbacks(myTimerTaskRunnable);
                        myTimerTaskRunnable = null;
                        mRecorderManager.cancel();
                    }
                }
            });
        }

        /**
         * Picks an enabled provider, preferring network over GPS, checks location permission, then
         * registers the shared listener. The answer comes later through hollyGetLocation, or right
         * away through hollyGetLocationFailed.
         */
        @JavascriptInterface
        public void getLocation() {
            post(new Runnable() {

                public void run() {
            String locationProvider;
            // getProviders(true) lists only enabled providers, so a disabled GPS is skipped and
            // can end in the no-provider failure.
            List<String> providers = mLocationManager.getProviders(true);
            if (providers.contains(LocationManager.NETWORK_PROVIDER)) {//如果是Network
                locationProvider = LocationManager.NETWORK_PROVIDER;
            } else if (providers.contains(LocationManager.GPS_PROVIDER)) {//如果是GPS
                locationProvider = LocationManager.GPS_PROVIDER;
            } else {
                String url = "javascript:hollyGetLocationFailed('没有可用的位置提供器')";
                loadUrl(url);
                SensorsDataAutoTrackHelper.loadUrl2(XMWebView.this, url);
                return;
            }

            if (!CommonUtils.checkPermission(context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})) {
                String url = "javascript:hollyGetLocationFailed('没有定位权限')";
                loadUrl(url);
                SensorsDataAutoTrackHelper.loadUrl2(XMWebView.this, url);
                return;
            }
            try {
                // Zero minimum time and distance ask for updates as fast as the provider gives
                // them; the listener removes itself after the first one.
                mLocationManager.requestLocationUpdates(locationProvider, 0L, 0, mLocationListener);
            } catch (Exception e) {
                String url = "javascript:hollyGetLocationFailed('定位失败,可能没有定位权限')";
                loadUrl(url);
                SensorsDataAutoTrackHelper.loadUrl2(XMWebView.this, url);
            }
                }
            });
        }

    }

    /**
     * Runs when a recording ends by the time limit or by recordStop: it reads the current file
     * path, releases the recorder and uploads that file. The server's JSON reply becomes a
     * hollyRecordUpload call, and any failure becomes hollyRecordFailed.
     */
    private void uploadRecord() {
        // The path is read before release, then the file at that path is uploaded.
        String filePath = mRecorderManager.getCurrentFilePath();
        mRecorderManager.release();
        // 上传录音文件
        String uploadUrl = "http://im.chat.example/open_platform/uploadVoiceFile";
        HttpUtils.getInstance().upLoadFile(uploadUrl, filePath, new HttpUtils.HttpResponseFileCallback() {

            @Override
            public void onSuccess(final String result) {
                // Upload replies are handled on mHandler's thread, because loadUrl must run on the
                // UI thread.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // Succeed is read with getBoolean, and VoiceUrl and VoiceTimelength
                            // with getString; any missing key throws JSONException and is reported
                            // as an upload failure.
                            boolean success = jsonObject.getBoolean("Succeed");
                            if (success) {
                                Map<String, String> recordMap = new HashMap<>();
                                // Only two fields are sent on, and an empty value is stored as "".
                                recordMap.put("VoiceUrl", TextUtils.isEmpty(jsonObject.getString("VoiceUrl"))? "": jsonObject.getString("VoiceUrl"));
                                recordMap.put("VoiceTimelength", TextUtils.isEmpty(jsonObject.getString("VoiceTimelength"))? "": jsonObject.getString("VoiceTimelength"));
                                new JSONObject(recordMap).toString();
                                // The map becomes JSON text and is passed as one quoted JS string
                                // argument, so the page gets a string to parse, not an object.
                                String url = "javascript:hollyRecordUpload(" + toJsStringLiteral(new JSONObject(recordMap).toString()) + ")";
                                loadUrl(url);
                                SensorsDataAutoTrackHelper.loadUrl2(XMWebView.this, url);
                            } else {
                                String url = "javascript:hollyRecordFailed('上传失败')";
                                loadUrl(url);
                                SensorsDataAutoTrackHelper.loadUrl2(XMWebView.this, url);
                            }
                        } catch (JSONException e) {
                            String url = "javascript:hollyRecordFailed('上传失败')";
                            loadUrl(url);
                            SensorsDataAutoTrackHelper.loadUrl2(XMWebView.this, url);
                        }
                    }
                });
            }

            @Override
            public void onFailure() {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        String url = "javascript:hollyRecordFailed('上传失败')";
                        loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(XMWebView.this, url);
                    }
                });
            }

            // Upload progress is not shown to the page.
            @Override
            public void onProcess(long currentSize, long totalSize) {
            }
        });
    }

    private static String toJsStringLiteral(String value) {
        return JSONObject.quote(value).replace("%", "\\u0025");
    }

    /**
     * Opens a new dialog only when none is showing; while one is open, later calls leave it and
     * its message unchanged. editCancel sets whether back can cancel it.
     */
    protected void showProgress(String text, boolean editCancel) {
        if (null == dialog || !dialog.isShowing()) {
            dialog = new ProgressDialog(context);
            dialog.setCancelable(editCancel);
            dialog.setMessage(text);
            dialog.show();
        }

    }

    /**
     * Safe to call with no dialog or an already hidden one; it does nothing then.
     */
    protected void dismissProgress() {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }

    }

    /**
     * Keeps same-host navigation inside this view, sends other hosts to an outside app, and
     * forwards load errors to htmlStateCallBack.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            String host = Uri.parse(url).getHost();
            if (host != null && view.getUrl() != null && !host.equals(Uri.parse(view.getUrl()).getHost())) {
                try {
                    // When no app can handle the URL, the error is only logged, and true is still
                    // returned, so the link does nothing.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            }
            // The view loads same-host URLs itself and returns true, so WebView does not load the
            // URL a second time.
            view.loadUrl(url);
            SensorsDataAutoTrackHelper.loadUrl2(view, url);
            return true;
        }

        /**
         * Uses the four-argument error callback; errorCode is one of WebViewClient's ERROR_ values
         * and goes to the host unchanged.
         */
        @SuppressLint("NewApi")
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            if (htmlStateCallBack != null) {
                htmlStateCallBack.onStateCallBack(errorCode);
            }
        }
    }

    /**
     * Handles page file inputs: the openFileChooser overloads serve older WebViews with a
     * single-Uri callback, and onShowFileChooser serves Android 5.0 and later with a Uri[]
     * callback.
     */
    private class MyWebChromeClient extends WebChromeClient {
        /**
         * With no accept type, "" matches neither image nor video, so this goes straight to the
         * any-file picker.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            openFileChooserImpl(uploadMsg, "");
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            openFileChooserImpl(uploadMsg, acceptType);

        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            openFileChooserImpl(uploadMsg, acceptType);
        }

        /**
         * Returning true means the app has taken the callback and must answer it, with files or
         * with null, before the page can open another chooser.
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams) {
            openFileChooserImplForAndroid5(filePathCallback, fileChooserParams);
            return true;
        }

        /**
         * Chooses by accept-type prefix: image offers gallery or camera, video offers a video file
         * or recording, and anything else opens the any-file picker. The callback is kept in
         * mUploadMessage before each activity starts, so the result can be given back to it.
         */
        private void openFileChooserImpl(final ValueCallback<Uri> uploadMsg, String acceptType) {
            if (acceptType.startsWith("image")) {//图片
                List<String> strings = new ArrayList<>();
                strings.add("图片");
                strings.add("拍照");
                new ListViewDialog.Builder(context)
                        .setTitle("请选择以下操作")
                        .setDatas(strings)
                        .setOnItemClickListener(new ListViewDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // Position 0 is the first dialog entry (pick a file) and 1 the
                                // second (camera); other positions do nothing.
                                if (position == 0) {
                                    mUploadMessage = uploadMsg;
                                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                                    intent.setType("image/*");
                                    // The reply comes back to the host activity with
                                    // FILECHOOSER_RESULTCODE.
                                    context.startActivityForResult(
                                            Intent.createChooser(intent, "File Browser"), FILECHOOSER_RESULTCODE);
                                } else if (position == 1) {
                                    // Storage is checked before camera; a missing permission shows
                                    // a toast and answers null, so the page's input isn't left
                                    // waiting.
                                    if (!CommonUtils.checkPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                        CommonUtils.showToast(context, "没有写入存储权限");
                                        uploadMsg.onReceiveValue(null);
                                        return;
                                    }
                                    if (!CommonUtils.checkPermission(context, Manifest.permission.CAMERA)) {
                                        CommonUtils.showToast(context, "没有相机权限");
                                        uploadMsg.onReceiveValue(null);
                                        return;
                                    }
                                    try {
                                        mUploadMessage = uploadMsg;
                                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                        // The camera writes the photo to the file at
                                        // CommonUtils.getPhotoPicturePath(); with EXTRA_OUTPUT
                                        // set, the photo is at that path and not in the result
                                        // intent.
                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(CommonUtils.getPhotoPicturePath())));
                                        context.startActivityForResult(intent, HTML_PHOTO_PICTURE);
                                    } catch (Exception e) {
                                        uploadMsg.onReceiveValue(null);
                                        mUploadMessage = null;
                                        CommonUtils.showToast(context, e.getMessage());
                                    }
                                }
                            }
                        })
                        .setOnFinishListener(new ListViewDialog.OnFinishListener() {
                            @Override
                            public void onFinish() {
                                // When the choice dialog finishes, the callback is answered with
                                // null.
                                uploadMsg.onReceiveValue(null);
                            }
                        })
                        .onCreate().show();
            } else if (acceptType.startsWith("video")) {//视频
                List<String> strings = new ArrayList<>();
                strings.add("视频文件");
                strings.add("录像");
                new ListViewDialog.Builder(context)
                        .setTitle("请选择以下操作")
                        .setDatas(strings)
                        .setOnItemClickListener(new ListViewDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                if (position == 0) {
                                    mUploadMessage = uploadMsg;
                                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                                    intent.setType("video/*");
                                    context.startActivityForResult(Intent.createChooser(intent, "File Chooser"), FILECHOOSER_RESULTCODE);

                                } else if (position == 1) {
                                    if (!CommonUtils.checkPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                        CommonUtils.showToast(context, "没有写入存储权限");
                                        uploadMsg.onReceiveValue(null);
                                        return;
                                    }
                                    if (!CommonUtils.checkPermission(context, Manifest.permission.CAMERA)) {
                                        CommonUtils.showToast(context, "没有相机权限");
                                        uploadMsg.onReceiveValue(null);
                                        return;
                                    }
                                    try {
                                        mUploadMessage = uploadMsg;
                                        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                                        // Quality 1 asks for high quality, and the recording is
                                        // capped at 30 seconds.
                                        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                                        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 30);
                                        context.startActivityForResult(intent, HTML_CAMERA);
                                    } catch (Exception e) {
                                        uploadMsg.onReceiveValue(null);
                                        mUploadMessage = null;
                                        CommonUtils.showToast(context, e.getMessage());
                                    }
                                }
                            }
                        })
                        .setOnFinishListener(new ListViewDialog.OnFinishListener() {
                            @Override
                            public void onFinish() {
                                uploadMsg.onReceiveValue(null);
                            }
                        })
                        .onCreate().show();

            } else {
                // Any accept type other than image or video, including "", gets a picker for all
                // types.
                mUploadMessage = uploadMsg;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                context.startActivityForResult(Intent.createChooser(intent, "File Chooser"), FILECHOOSER_RESULTCODE);

            }
        }

        /**
         * Android 5.0+ version of openFileChooserImpl: same menus and permission checks, but it
         * stores the Uri[] callback in mUploadMessageForAndroid5 and uses the _ANDROID_5 request
         * codes. Only the first accept type is used.
         */
        private void openFileChooserImplForAndroid5(final ValueCallback<Uri[]> uploadMsg, FileChooserParams fileChooserParams) {
            // Below Android 5.0 nothing here runs; onShowFileChooser is called only from 5.0 on,
            // where FileChooserParams exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                String acceptType = "";
                // An empty accept list skips the menu and opens the all-types picker. Otherwise
                // only the first entry decides: ["image/png","video/mp4"] leads to the image menu,
                // and [""] falls to the all-types branch.
                if (fileChooserParams.getAcceptTypes().length != 0) {
                    acceptType = fileChooserParams.getAcceptTypes()[0];
                } else {
                    mUploadMessageForAndroid5 = uploadMsg;
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("*/*");
                    context.startActivityForResult(Intent.createChooser(intent, "File Browser"), FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
                    return;
                }
                if (acceptType.startsWith("image")) {//图片
                    List<String> strings = new ArrayList<>();
                    strings.add("图片");
                    strings.add("拍照");
                    new ListViewDialog.Builder(context)
                            .setTitle("请选择以下操作")
                            .setDatas(strings)
                            .setOnItemClickListener(new ListViewDialog.OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    if (position == 0) {
                                        mUploadMessageForAndroid5 = uploadMsg;
                                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                                        intent.setType("image/*");
                                        context.startActivityForResult(
                                                Intent.createChooser(intent, "File Browser"), FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
                                    } else if (position == 1) {
                                        if (!CommonUtils.checkPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                            CommonUtils.showToast(context, "没有写入存储权限");
                                            uploadMsg.onReceiveValue(null);
                                            return;
                                        }
                                        if (!CommonUtils.checkPermission(context, Manifest.permission.CAMERA)) {
                                            CommonUtils.showToast(context, "没有相机权限");
                                            uploadMsg.onReceiveValue(null);
                                            return;
                                        }
                                        try {
                                            // The callback is stored before the camera starts, so
                                            // the result handler can find it by
                                            // HTML_PHOTO_PICTURE_ANDROID_5.
                                            mUploadMessageForAndroid5 = uploadMsg;
                                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(CommonUtils.getPhotoPicturePath())));
                                            context.startActivityForResult(intent, HTML_PHOTO_PICTURE_ANDROID_5);
                                        } catch (Exception e) {
                                            uploadMsg.onReceiveValue(null);
                                            mUploadMessageForAndroid5 = null;
                                            CommonUtils.showToast(context, e.getMessage());
                                        }
                                    }
                                }
                            })
                            .setOnFinishListener(new ListViewDialog.OnFinishListener() {
                                @Override
                                public void onFinish() {
                                    uploadMsg.onReceiveValue(null);
                                }
                            })
                            .onCreate().show();
                } else if (acceptType.startsWith("video")) {//视频
                    List<String> strings = new ArrayList<>();
                    strings.add("视频文件");
                    strings.add("录像");
                    new ListViewDialog.Builder(context)
                            .setTitle("请选择以下操作")
                            .setDatas(strings)
                            .setOnItemClickListener(new ListViewDialog.OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    if (position == 0) {
                                        mUploadMessageForAndroid5 = uploadMsg;
                                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                                        intent.setType("video/*");
                                        context.startActivityForResult(Intent.createChooser(intent, "File Browser"), FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
                                    } else if (position == 1) {
                                        if (!CommonUtils.checkPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                            CommonUtils.showToast(context, "没有写入存储权限");
                                            uploadMsg.onReceiveValue(null);
                                            return;
                                        }
                                        if (!CommonUtils.checkPermission(context, Manifest.permission.CAMERA)) {
                                            CommonUtils.showToast(context, "没有相机权限");
                                            uploadMsg.onReceiveValue(null);
                                            return;
                                        }
                                        try {
                                            mUploadMessageForAndroid5 = uploadMsg;
                                            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                                            // Same high-quality, 30-second limit as the single-Uri
                                            // video branch.
                                            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                                            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 30);
                                            context.startActivityForResult(intent, HTML_CAMERA_ANDROID_5);
                                        } catch (Exception e) {
                                            uploadMsg.onReceiveValue(null);
                                            mUploadMessageForAndroid5 = null;
                                            CommonUtils.showToast(context, e.getMessage());
                                        }
                                    }
                                }
                            })
                            .setOnFinishListener(new ListViewDialog.OnFinishListener() {
                                @Override
                                public void onFinish() {
                                    uploadMsg.onReceiveValue(null);
                                }
                            })
                            .onCreate().show();

                } else {
                    // Accept types that start with neither image nor video open the all-types
                    // picker directly, with no menu.
                    mUploadMessageForAndroid5 = uploadMsg;
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("*/*");
                    context.startActivityForResult(Intent.createChooser(intent, "File Browser"), FILECHOOSER_RESULTCODE_FOR_ANDROID_5);

                }
            }
        }
    }
}
