/*
 * Collects feedback: a type picked from a bottom-sheet list, a phone number, text content and
 * optional pictures. initView loads the type list and input hints. Each picked picture reaches
 * upload, which shows it as a bitmap in a four-column grid and keeps it as a base64 string.
 * Submitting from the menu calls commit directly, or first uploads every stored picture, gathering
 * the returned URLs in imageArr, and commits once all uploads have answered. commit joins the URLs
 * with semicolons and sends the form. On success it records an analytics event and closes the
 * screen.
 */
package com.evdavel.foryouclub.ui.mine;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AppHelper;
import com.evdavel.foryouclub.base.BaseTakePicActivity;
import com.evdavel.foryouclub.biz.CommBiz;
import com.evdavel.foryouclub.biz.impl.CommBizImpl;
import com.evdavel.foryouclub.model.FeedbackModel;
import com.evdavel.foryouclub.model.FeedbackTypeModel;
import com.evdavel.foryouclub.ui.adapter.FeedbackTypeAdapter;
import com.evdavel.foryouclub.ui.adapter.UploadImageAdapter;
import com.evdavel.foryouclub.ui.widget.CommBottomListDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class FeedbackActivity extends BaseTakePicActivity {
    @BindView(R.id.tv_type)
    TextView typeTv;
    @BindView(R.id.et_phone)
    EditText phoneEt;
    @BindView(R.id.et_content)
    EditText contentEt;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private FeedbackTypeAdapter adapter;
    private UploadImageAdapter imageAdapter;
    private CommBottomListDialog dialog;
    private List<FeedbackTypeModel> feedbackTypeModels = new ArrayList<>();
    /**
     * Stays null until a type is picked in the dialog, in which case commit sends id 0 and an
     * empty type name.
     */
    private FeedbackTypeModel feedbackTypeModel;
    /**
     * URLs returned for the current submit; cleared at the start of each uploadImages, so a second
     * submit uploads every picture again.
     */
    private List<String> imageArr = new ArrayList<>();
    /**
     * Appended together with bitmaps in upload, so index i in both lists is the same picture.
     */
    private List<String> imageBase64Arr = new ArrayList<>();
    private List<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Failed uploads in the current batch; added to imageArr.size() it gives the number of
     * answered requests.
     */
    private int failedCount;

    private CommBiz commBiz;

    @Override
    public void initData(Bundle savedInstanceState) {
        adapter = new FeedbackTypeAdapter();
        adapter.setItems(feedbackTypeModels, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The chosen model is read from the clicked row's tag rather than from a position.
                feedbackTypeModel = (FeedbackTypeModel) view.getTag();
                typeTv.setText(feedbackTypeModel.getName());
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        commBiz = new CommBizImpl();
        imageAdapter = new UploadImageAdapter();
        imageAdapter.setItems(bitmaps);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(imageAdapter);
        // Taps on existing pictures do nothing; only the add cell acts, by calling the inherited
        // onShow.
        imageAdapter.setOnItemClickListener(new UploadImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }

            @Override
            public void onAdd() {
                onShow();
            }
        });
    }

    @Override
    public void initView() {
        setTitle("意见反馈");
        getHints();
    }

    /**
     * Blocks the screen with a loading dialog during the request. On success the type list is
     * refilled in place, so the adapter later handed to the dialog shows the new entries.
     */
    private void getHints() {
        showLoading();
        commBiz.getFeedbackHints(new HttpCallBack<FeedbackModel>() {
            @Override
            public void onSuccess(FeedbackModel hints) {
                dismissLoadingDialog();
                feedbackTypeModels.clear();
                feedbackTypeModels.addAll(hints.getFeedbackTypeModels());
                adapter.notifyDataSetChanged();
                phoneEt.setHint(hints.getMobileTip());
                contentEt.setHint(hints.getContentTip());
            }

            @Override
            public void onFailed(String msg) {
                dismissLoadingDialog();
                XToast.error(msg);
            }
        });
    }

    @OnClick(R.id.tv_type)
    public void selectType() {
        // The dialog is built on first tap and reused, always backed by the same adapter.
        if (dialog == null) {
            dialog = new CommBottomListDialog(this);
            dialog.setTitleText("反馈类型");
            dialog.refreshList(adapter);
        }
        dialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_comm_text, menu);
        menu.findItem(R.id.action_text).setTitle("提交").setVisible(true);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_text) {
            // With no pictures stored, the form is sent at once; otherwise uploadImages calls
            // commit itself when the uploads finish.
            if (!imageBase64Arr.isEmpty()) {
                uploadImages();
            } else {
                commit();
            }
        }
        boolean handled = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return handled;
    }

    private void commit() {
        int typeId = feedbackTypeModel != null ? feedbackTypeModel.getId() : 0;
        // Builds a semicolon-separated list, for example URLs a and b give "a;b;", trimmed below
        // to "a;b".
        String urls = "";
        for (String s : imageArr) {
            urls += (s + ";");
        }

        // With no URLs the string stays empty and the trim is skipped, since substring(0, -1)
        // would throw.
        if (!TextUtils.isEmpty(urls)) {
            urls = urls.substring(0, urls.length() - 1);
        }

        commBiz.commitFeedback(new HttpCallBack<String>() {
            @Override
            public void onSuccess(String message) {
                try {
                    // A JSONException here is only logged, so the success toast and finish still
                    // run.
                    scRecordPoint("my_feedback", AppHelper.getRecordJson("feedback_type",
                            feedbackTypeModel != null ? feedbackTypeModel.getName() : "")
                            .put("feedback_content", contentEt.getText().toString().trim()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                XToast.success(message);
                finish();
            }

            @Override
            public void onFailed(String msg) {
                XToast.error(msg);
            }
        }, typeId, phoneEt.getText().toString().trim(), contentEt.getText().toString().trim(), urls);
    }

    @Override
    protected void upload(String btoa, Bitmap bmp) {
        bitmaps.add(bmp);
        imageBase64Arr.add(btoa);
        imageAdapter.notifyDataSetChanged();
    }

    private void uploadImages() {
        showLoadingDialog("正在上传图片...");
        imageArr.clear();
        failedCount = 0;
        // One request per image, all started at once. commit runs on the response that brings
        // the number of answered uploads up to the image count, for example the third of three.
        for (String s : imageBase64Arr) {
            commBiz.uploadImage("1", s, new HttpCallBack<String>() {
                @Override
                public void onSuccess(String body) {
                    // The body is parsed as JSON and the file_url field is taken as the picture's
                    // address.
                    String url = JSONObject.parseObject(body).getString("file_url");
                    imageArr.add(url);
                    // Failures count toward completion too, so with three pictures, two successes
                    // and one failure give 2 + 1 = 3, and commit sends only the two URLs.
                    if (imageArr.size() + failedCount == imageBase64Arr.size()) {
                        commit();
                        dismissLoadingDialog();
                    }
                }

                @Override
                public void onFailed(String msg) {
                    XToast.error(msg);
                    failedCount++;
                    if (imageArr.size() + failedCount == imageBase64Arr.size()) {
                        commit();
                    }
                    dismissLoadingDialog();
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }
}
