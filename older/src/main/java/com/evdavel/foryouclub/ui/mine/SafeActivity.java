/*
 * Shows the account and security screen. Tapping the unregister row shows a progress HUD with a
 * custom image and a label for two seconds. initData builds the HUD once. safeClidked, reached
 * through the binding's click listener, shows the HUD and posts its dismissal.
 */
package com.evdavel.foryouclub.ui.mine;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity;

/**
 * @ClassName: SafeActivity
 * @Description: 账号与安全
 */
public class SafeActivity extends BaseActivity {


    @BindView(R.id.ll_unregist_account)
    LinearLayout llUnregistAccount;
    KProgressHUD kProgressHUD;

    @Override
    public void initData(Bundle savedInstanceState) {
        ImageView imageView=new ImageView(this);
        imageView.setBackgroundResource(R.mipmap.iv_toast);
        // Built once and reused on every tap; setCancellable(true) lets the user close it before
        // the timed dismiss runs.
        kProgressHUD= KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.ANNULAR_DETERMINATE)
                .setCustomView(imageView)
                .setLabel("请联系在线客服")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setSize(210,100);
    }

    @Override
    public void initView() {
        setTitle("账号与安全");
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_more_safe;
    }

    @OnClick(R.id.ll_unregist_account)
    public void safeClidked(){
        kProgressHUD.show();
        // The Handler uses the looper of the calling thread, which is the main thread when called
        // from a click, and runs the dismiss 2000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                kProgressHUD.dismiss();
            }
        }, 2000);
    }

}
