/*
 * Shows the logged-in member's avatar, name and point total, all read from the AccountHelper
 * singleton, and lets the user replace the avatar. Tapping the avatar row calls the base class's
 * onShow. Upload overrides the base hook that receives a base64 image and its bitmap, and it sends
 * them through UserBiz. On success it saves the returned URL into the shared account model, shows
 * the bitmap and broadcasts the change locally. initData has to run before upload because it
 * creates userBiz.
 */
package com.evdavel.foryouclub.ui.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.BaseTakePicActivity;
import com.evdavel.foryouclub.base.ImageLoader;
import com.evdavel.foryouclub.biz.UserBiz;
import com.evdavel.foryouclub.biz.impl.UserBizImpl;
import com.evdavel.foryouclub.model.AccountModel;
import com.evdavel.foryouclub.model.LoginModel;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;

public class AccountActivity extends BaseTakePicActivity {

    @BindView(R.id.iv_avatar)
    ImageView avatarIv;
    @BindView(R.id.tv_name)
    TextView nameTv;
    @BindView(R.id.tv_score)
    TextView scoreTv;

    private UserBiz userBiz;


    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("个人信息");
        userBiz = new UserBizImpl();
    }

    @Override
    public void initView() {
        // Assumes a member is logged in: the account model and its login model are dereferenced
        // with no null check.
        LoginModel loginModel = AccountHelper.getInstance().getAccountModel().getLoginModel();
        ImageLoader.load(this, loginModel.getAvatarUrl(), avatarIv);
        nameTv.setText(loginModel.getMemberName());
        scoreTv.setText(AccountHelper.getInstance().getAccountModel().getTotalPointQty());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account;
    }

    @OnClick(R.id.rl_avatar)
    public void switchAvatar() {
        onShow();
    }

    @Override
    protected void upload(String imageBase64,final Bitmap bitmap) {
        // The dialog is dismissed in both callbacks below, so it stays up only while the request
        // is pending.
        showLoadingDialog("上传头像");
        userBiz.uploadAvatar(AccountHelper.getInstance().getMemberId(), imageBase64, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                dismissLoadingDialog();
                JSONObject jsonObject = JSONObject.parseObject(response);
                // The server's reply must be JSON carrying the new address under "avatar_url".
                String avatar = jsonObject.getString("avatar_url");
                AccountModel accountModel = AccountHelper.getInstance().getAccountModel();
                accountModel.getLoginModel().setAvatarUrl(avatar);
                // Persisting the model under "sp_account" keeps the new URL once the in-memory
                // account is reloaded from preferences.
                XPreferencesUtils.put("sp_account", accountModel);
                // Shows the local bitmap instead of reloading the image from the new URL.
                avatarIv.setImageBitmap(bitmap);
                // Lets other screens registered for "broadcast_switch_avatar" refresh their
                // avatar.
                LocalBroadcastManager.getInstance(AccountActivity.this).sendBroadcast(new Intent("broadcast_switch_avatar"));
            }

            @Override
            public void onFailed(String msg) {
                // On failure the stored URL and the displayed image stay unchanged.
                XToast.error(msg);
                dismissLoadingDialog();
            }
        });
    }
}
