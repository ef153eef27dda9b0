/*
 * Scans codes with a ZBar camera view and routes each result. When launched with bundle_from true,
 * it returns the raw text to the caller as bundle_data. Otherwise, links containing one of two
 * known domain strings are parsed into a BannerBean and handed to jumpToOther with the store and
 * machine ids. Other links open in BaseJsWebviewActivity, and non-link text is looked up as a
 * goods code that opens GoodsDetailActivity. The camera is requested in onStart and stopped in
 * onStop, so it restarts whenever the screen becomes visible again.
 */
package com.evdavel.foryouclub.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.alibaba.fastjson.JSONObject;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.base.BaseJsWebviewActivity;
import com.evdavel.foryouclub.biz.GoodsBiz;
import com.evdavel.foryouclub.biz.impl.GoodsBizImpl;
import com.evdavel.foryouclub.model.BannerBean;
import com.evdavel.foryouclub.ui.goods.GoodsDetailActivity;
import com.evdavel.foryouclub.util.StringUtil;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.utils.permission.XPermission;
import com.youth.xframe.widget.XToast;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

/**
 * As the QRCodeView delegate, this activity receives decode results and camera errors from the
 * scan view.
 */
public class ScanActivity extends BaseActivity implements QRCodeView.Delegate {

    @BindView(R.id.zbarview)
    ZBarView mQRCodeView;

    /**
     * True when the caller wants the scanned text back instead of navigation.
     */
    private boolean fromExpress;
    private GoodsBiz goodsBiz;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        fromExpress = getIntent().getBooleanExtra("bundle_from", false);
        goodsBiz = new GoodsBizImpl();
    }

    @Override
    public void initView() {
        setTitleRes(R.string.scan);
        mQRCodeView.setDelegate(this);
    }

    private void openCamera() {
        // Uses request code 101. A grant starts the preview; a denial shows the permission tips
        // dialog and leaves the camera off.
        XPermission.requestPermissions(this, 101, new String[]{android.Manifest.permission.CAMERA}, new XPermission.OnPermissionListener() {
            @Override
            public void onPermissionGranted() {
                startCamera();
            }

            @Override
            public void onPermissionDenied() {
                XPermission.showTipsDialog(ScanActivity.this);
            }
        });
    }

    private void startCamera() {
        // Runs in order: camera, scan frame, then startSpot to begin decoding. The handlers below
        // call startSpot again after rejecting a code so that scanning resumes.
        mQRCodeView.startCamera();
        mQRCodeView.showScanRect();
        mQRCodeView.startSpot();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Every result vibrates, including ones rejected later.
        vibrate();
        if (fromExpress) {
            Intent intent = new Intent();
            intent.putExtra("bundle_data", result);
            ScanActivity.this.setResult(Activity.RESULT_OK, intent);
            ScanActivity.this.finish();
            return;
        }
        // Only http and https text counts as a link; anything else is treated as a goods code.
        if (result.startsWith("http://") || result.startsWith("https://")) {
            // This is a substring match over the whole text, so a marker in the path or query also
            // qualifies.
            if (result.contains("club.example") || result.contains("q.freemud.cn")) {
                String param = null;
                // The part after the first ? is taken as the query; for example,
                // X?goods_id=5&title=T gives goods_id=5&title=T. A link with no ? is rejected.
                String[] arry = result.split("[?]");
                if (arry.length > 1) {
                    param = arry[1];
                } else {
                    XToast.error("无效的二维码");
                    mQRCodeView.startSpot();
                    return;
                }
                // If decoding fails, the raw query is used as it is.
                try {
                    param = URLDecoder.decode(param, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }

                // Each key is checked once: title sets the name, each id key sets both type and
                // id, and sp_store_id and machine_id are kept aside. When several id keys are
                // present, the last one iterated decides. For example, goods_id=5&title=T gives
                // type goods, id 5 and name T.
                Map<String, String> map = StringUtil.covertToMap(param);
                BannerBean bannerBean = new BannerBean();

                String sp_store_id = "";
                String machine_id = "";
                String privilege_id = "";
                for (String key : map.keySet()) {
                    if (key.equals("title")) {
                        bannerBean.setName(map.get(key));
                    } else if (key.equals("goods_id")) {
                        bannerBean.setType("goods");
                        bannerBean.setTypeId(map.get(key));
                    } else if (key.equals("gc_id")) {
                        bannerBean.setType("category");
                        bannerBean.setTypeId(map.get(key));
                    } else if (key.equals("spec_id")) {
                        bannerBean.setType("special");
                        bannerBean.setTypeId(map.get(key));
                    } else if (key.equals("keyword")) {
                        bannerBean.setType("keyword");
                        bannerBean.setTypeId(map.get(key));
                    } else if (key.equals("privilege_id")) {
                        bannerBean.setType("privilege");
                        bannerBean.setTypeId(map.get(key));
                        privilege_id = map.get(key);
                    } else if (key.equals("sp_store_id")) {
                        sp_store_id = map.get(key);
                    } else if (key.equals("machine_id")) {
                        machine_id = map.get(key);
                    }
                }
                // A query with no id key, such as one with only a title or sp_store_id, is
                // rejected and scanning resumes.
                if (TextUtils.isEmpty(bannerBean.getType())) {
                    XToast.error("无效的二维码");
                    mQRCodeView.startSpot();
                    return;
                }
                jumpToOther(bannerBean, sp_store_id, machine_id);

            } else {
                // Other links open with the whole scanned text as bundle_id and the decoded title
                // query value as title, or an empty title if there is none or decoding fails.
                String title = "";
                String[] arry = result.split("[?]");
                if (arry.length > 1) {
                    String param = arry[1];
                    try {
                        Map<String, String> map = StringUtil.covertToMap(URLDecoder.decode(param, "utf-8"));
                        for (String key : map.keySet()) {
                            if (key.equals("title")) {
                                title = map.get(key);
                                break;
                            }
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
                Intent intent = new Intent(ScanActivity.this, BaseJsWebviewActivity.class);
                intent.putExtra("bundle_id", result);
                intent.putExtra("title", title);
                startActivity(intent);
            }
        } else {
            // Non-link text is looked up on the server behind a loading dialog.
            showLoadingDialog("读取商品信息...");
            getGoodsByCode(result);
        }
    }

    private void getGoodsByCode(String result) {
        goodsBiz.getGoodsByCode(result, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                dismissLoadingDialog();
                // The response is parsed as JSON, and its goods_id opens the goods detail.
                JSONObject jsonObject = JSONObject.parseObject(data);
                String goodsId = jsonObject.getString("goods_id");
                Intent intent = new Intent(ScanActivity.this, GoodsDetailActivity.class);
                intent.putExtra("bundle_id", goodsId);
                startActivity(intent);
            }

            @Override
            public void onFailed(String msg) {
                dismissLoadingDialog();
                XToast.error(msg);
            }
        });
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        XToast.error("打开相机出错");
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 ms.
        vibrator.vibrate(200);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Permission is requested on every start, so the camera reopens after the screen returns
        // to view.
        openCamera();
    }

    @Override
    protected void onStop() {
        // The camera is released before the base onStop runs.
        mQRCodeView.stopCamera();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The scan view is released before the base onDestroy runs.
        mQRCodeView.onDestroy();
        super.onDestroy();
    }
}
