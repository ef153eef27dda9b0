/*
 * Shows a splash screen while two requests run through CommBiz: one stores the offset between
 * server time and the device clock in App, the other fetches a window ad, saves it and its
 * downloaded image path to preferences, then opens MainActivity. Every outcome of the ad request
 * ends in toMain, which waits one second before switching screens. initView uses commBiz, so it
 * needs initData to have run first.
 */
package com.evdavel.foryouclub.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.evdavel.foryouclub.App;
import com.evdavel.foryouclub.MainActivity;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.biz.CommBiz;
import com.evdavel.foryouclub.biz.impl.CommBizImpl;
import com.evdavel.foryouclub.model.BannerBean;
import com.evdavel.foryouclub.model.TimeModel;
import com.youth.xframe.utils.XDensityUtils;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.utils.http.HttpCallBack;

import java.io.File;
import java.util.concurrent.ExecutionException;

public class SplashActivity extends BaseActivity {
    private CommBiz commBiz;
    private BannerBean banner;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public boolean isHome() {
        return true;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        setStatusBar();
        commBiz = new CommBizImpl();
        getCurrentTime();
    }

    private void getCurrentTime() {

        commBiz.getCurrentTime(new HttpCallBack<TimeModel>() {
            @Override
            public void onSuccess(TimeModel data) {
                long diff = 0L;
                try {
                    // The difference is in seconds. For example, a server value of "1000" and a
                    // device time of 998500 ms give 1000 - 998 = 2.
                    diff = Long.valueOf(data.getCurrentTime()) - System.currentTimeMillis() / 1000;
                } catch (NumberFormatException e) {
                }
                // A non-numeric server value still reaches this line, so the stored offset is 0.
                App.getInstance().setTimestampDiff(diff);
            }

            @Override
            public void onFailed(String message) {
            }
        });
    }


    @Override
    public void initView() {
        commBiz.getWindowAd(new HttpCallBack<BannerBean>() {
            @Override
            public void onSuccess(final BannerBean t) {
                banner = t;
                // The ad is saved as its toString form under sp_ad_model, before its image is
                // fetched.
                XPreferencesUtils.put("sp_ad_model", banner.toString());
                // Runs on a worker thread because target.get() blocks until the image download
                // finishes.
                new Thread() {
                    @Override
                    public void run() {
                        // Asks Glide for the image file at the full screen size.
                        FutureTarget<File> target = Glide.with(SplashActivity.this).load(banner.getImgUrl()).downloadOnly(XDensityUtils.getScreenWidth(), XDensityUtils.getScreenHeight());
                        try {
                            XPreferencesUtils.put("sp_ad_path", target.get().getAbsolutePath());
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    toMain();

                                }
                            });
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            // An interrupted or failed download still leaves the splash screen,
                            // but sp_ad_path is not updated.
                            toMain();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                            toMain();
                        }
                    }
                }.start();

            }

            @Override
            public void onFailed(String message) {
                // When the ad request fails, banner stays null and MainActivity gets no ad extra.
                toMain();
            }
        });

    }

    private void toMain() {
        // toMain is called from the download thread, so posting to the UI thread first lets the
        // new Handler bind to the main looper.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                        if (banner != null)
                            intent.putExtra("bundle_data", banner);
                        startActivity(intent);
                        // Finishing keeps the splash screen off the back stack.
                        finish();
                    }
                }, 1000);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false for every key without calling the superclass, so the default Back handling
        // does not run here.
        return false;
    }

}
