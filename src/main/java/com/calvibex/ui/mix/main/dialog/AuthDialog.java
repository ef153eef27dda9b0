/*
 * Builds a translucent, non-cancelable dialog that lists permission entries in a RecyclerView
 * above a fixed description text. createAuth is the entry point. It stores the activity in the
 * static mActivity, then builds through createTranslucentDialog, initView and setAuthData, and
 * then clears the field. setAuthData reads mActivity for its layout manager, so the assignment has
 * to happen before the build. The result is null when the activity is null or finishing, so
 * callers must check it before calling show or dismiss. The list always holds the single storage
 * entry added in setAuthData.
 */
package com.calvibex.ui.mix.main.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.calvibex.ui.mix.R;
import com.calvibex.ui.mix.main.adapter.DialogAuthRequestAdapter;
import com.calvibex.ui.mix.main.bean.DialogAuthBean;

import java.util.ArrayList;

/**
 * 权限申请 Dialog 集合
 */
public class AuthDialog implements View.OnClickListener {
    /**
     * This is static and is assigned in createAuth before the dialog is built, then cleared once
     * it is built. setAuthData reads it for the layout manager, so the assignment must come first.
     */
    private static Activity mActivity;

    private Dialog mDialog;

    private View mView;

    private TextView txtViewReject, txtViewNext;

    private RecyclerView recyclerView;

    private ArrayList<String> selectPers = new ArrayList<>();

    private ArrayList<DialogAuthBean> list = new ArrayList<>();

    private TextView tvContentDesc;

    /**
     * Returns null instead of this when there is no usable activity, and createAuth passes that
     * null straight back to its caller.
     */
    private AuthDialog createTranslucentDialog(Activity activity) {
        //过滤异常
        if (activity == null || activity.isFinishing()) {
            return null;
        }

        mDialog = new Dialog(activity, R.style.dialogTranslucentStyle);

        initView(activity);
        return this;
    }

    /**
     * 初始化 Dialog  View
     */
    private void initView(Activity mActivity) {
        // Runs after mDialog exists, because it sets the content view on it. It calls setAuthData
        // last, since that method needs recyclerView and tvContentDesc to be found first.
        mView = View.inflate(mActivity, R.layout.dialog_auth_request, null);
        txtViewReject = mView.findViewById(R.id.dialog_reject);
        txtViewNext = mView.findViewById(R.id.dialog_next);
        recyclerView = mView.findViewById(R.id.recyclerView);
        tvContentDesc = mView.findViewById(R.id.tv_content_desc);
        mDialog.setContentView(mView);
        setAuthData();
    }

    private void setAuthData() {
        // Each AuthDialog runs this once, through createAuth, so the list ends up holding exactly
        // this one storage entry.
        DialogAuthBean bean = new DialogAuthBean(DialogAuthBean.AUTH_STORAGE, R.mipmap.auth_storage, "文件存储", "访问照片，媒体内容及文件");
        list.add(bean);

        if (list == null) {
            list = new ArrayList<>();
        }

        // Uses the static mActivity rather than the inflated view's context, so this only works
        // while createAuth has the field assigned.
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        DialogAuthRequestAdapter adapter = new DialogAuthRequestAdapter(list);
        recyclerView.setAdapter(adapter);

        tvContentDesc.setText("文件存储权限申请，用于上传本地文件目录中的视频、图片信息");
    }

    public static AuthDialog createAuth(Activity activity, int mAuthCode) {
        mActivity = activity;
        AuthDialog mAuth = new AuthDialog().createTranslucentDialog(activity);
        // Cleared as soon as the dialog is built, so the static field does not keep holding the
        // activity afterwards.
        mActivity = null;
        if (mAuth != null) {
            // With cancelable false, the back key and outside taps do not close the dialog, so
            // only dismiss() closes it.
            mAuth.getDialog().setCancelable(false);
        }
        return mAuth;
    }

    public Dialog getDialog() {
        return mDialog;
    }


    @Override
    public void onClick(View view) {
        // Only reports the click to the analytics helper and takes no other action.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void dismiss() {
        if (mDialog == null) {
            return;
        }
        mDialog.dismiss();
    }

    public void show() {
        if (mDialog == null) {
            return;
        }
        // Skips the call when the dialog is already visible, so repeated show() calls have no
        // effect.
        if (mDialog.isShowing()) return;
        mDialog.show();
    }

    public View getView() {
        return mView;
    }
}
