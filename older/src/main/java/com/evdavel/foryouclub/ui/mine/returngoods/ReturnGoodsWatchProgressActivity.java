/*
 * Shows one goods-return application and lets the user attach photos and a remark and resubmit it.
 * initData reads the return id, origin and state from the intent; initView binds the list's header
 * and footer views, wires the clicks and calls getReturnDetail, which fills the views and
 * imageHistoryModel from the server. Tapping one of three image slots sets type, and the base
 * class's upload() callback stores that slot's bitmap and file path in parallel lists. Submit
 * uploads every stored path, joins the returned urls with ";" and calls returnGoods; the options
 * menu sends a cancel request for the same return id.
 */
package com.evdavel.foryouclub.ui.mine.returngoods;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseTakePicActivity;
import com.evdavel.foryouclub.biz.OrderBiz;
import com.evdavel.foryouclub.biz.impl.CommBizImpl;
import com.evdavel.foryouclub.biz.impl.OrderBizImpl;
import com.evdavel.foryouclub.model.CartGoodsModel;
import com.evdavel.foryouclub.model.ImageHistoryModel;
import com.evdavel.foryouclub.model.ReturnDetailModel;
import com.evdavel.foryouclub.ui.adapter.OrderReturnGoodsAdapter;
import com.evdavel.foryouclub.ui.widget.PerfectRecyclerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;
import com.youth.xframe.widget.loadingview.XLoadingView;

import java.util.ArrayList;
import java.util.List;

public class ReturnGoodsWatchProgressActivity extends BaseTakePicActivity {
    private TextView tvProgressApplyTime;//申请日期
    private TextView tvProgressOrdersn;//订单编号
    private TextView tvProgressApplysn;//申请单编号
    private TextView tvProgressReturnType;//退货类型

    private TextView tvProgressGoodsAmount;//退货商品总额
    private TextView tvProgressGoodsRealAmount;//应退金额

    private TextView tvProgressGoodsTips;

    private TextView tvProgressName;
    private TextView tvProgressTel;

    private EditText remark;//退货说明

    private LinearLayout llPickUpImgAgain;//申请审核拍照
    private RelativeLayout rlTextPickUpAgain;//申请审核文字备注
    private TextView tvReturnAgain;
    ImageView ivYyzz, ivSwdjz, ivNsrzgz;
    private TextView tvReturnAgainSelected;//选择上次退货图片

    private TextView tvSubmit;//提交按钮


    private OrderBiz orderBiz;
    private String returnId;

    private MenuItem textMenu;

    private OrderReturnGoodsAdapter orderReturnGoodsAdapter;
    @BindView(R.id.recyclerView)
    PerfectRecyclerView recyclerView;
    XLoadingView xLoadingView;

    @Override
    public void initData(Bundle savedInstanceState) {
        orderBiz = new OrderBizImpl();
        // All three values come from intent extras; returnId is the key for every server call in
        // this screen, and an empty one stops the detail load below.
        returnId = getIntent().getStringExtra("bundle_id");
        from = getIntent().getStringExtra("bundle_from");
        returnState = getIntent().getStringExtra("bundle_extra");
        orderReturnGoodsAdapter = new OrderReturnGoodsAdapter();
    }

    private String returnState;//退货状态传入值
    private String from;//从哪里过来的，为"0"时隐藏拍照区域

    @Override
    public void initView() {
        setTitle("申请单");
        recyclerView
                .setLayoutManagerVerticalLinear()
                .setAdapterPerfect(orderReturnGoodsAdapter)
                .addHeaderView(R.layout.layout_watch_progress_header)
                .addFooterView(R.layout.layout_watch_progress_footer);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The header and footer were added just above, so their child views can only be looked up
        // after the recyclerView chain has run.
        View header = recyclerView.getHeaderParent();
        tvProgressApplyTime = header.findViewById(R.id.tv_progress_apply_time);
        tvProgressOrdersn = header.findViewById(R.id.tv_progress_ordersn);
        tvProgressApplysn = header.findViewById(R.id.tv_progress_applysn);
        tvProgressReturnType = header.findViewById(R.id.tv_progress_return_type);

        View footer = recyclerView.getFooterParent();
        tvProgressGoodsAmount = footer.findViewById(R.id.tv_progress_goods_amount);
        tvProgressGoodsRealAmount = footer.findViewById(R.id.tv_progress_goods_real_amount);
        tvProgressGoodsTips = footer.findViewById(R.id.tv_progress_goods_tips);
        tvProgressName = footer.findViewById(R.id.tv_progress_name);
        tvProgressTel = footer.findViewById(R.id.tv_progress_tel);
        llPickUpImgAgain = footer.findViewById(R.id.ll_pick_up_img_again);
        rlTextPickUpAgain = footer.findViewById(R.id.rl_text_pick_up_again);
        tvReturnAgain = footer.findViewById(R.id.tv_return_again);
        tvReturnAgainSelected = footer.findViewById(R.id.tv_return_again_selected);
        ivYyzz = footer.findViewById(R.id.iv_yyzz);
        ivSwdjz = footer.findViewById(R.id.iv_swdjz);
        ivNsrzgz = footer.findViewById(R.id.iv_nsrzgz);
        // Make the three image slots square once their width is known
        ivYyzz.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = ivYyzz.getWidth();
                ivYyzz.setLayoutParams(new LinearLayout.LayoutParams(width, width));
                ivSwdjz.setLayoutParams(new LinearLayout.LayoutParams(width, width));
                ivNsrzgz.setLayoutParams(new LinearLayout.LayoutParams(width, width));
                // Removing the listener after the first pass keeps the new layout params from
                // retriggering this callback on every layout.
                ivYyzz.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
        tvSubmit = footer.findViewById(R.id.tv_submit);

        remark = footer.findViewById(R.id.et_return_remark);
        // With no id only an error toast shows; the header and footer stay blank but the click
        // handlers below are still wired.
        if (!TextUtils.isEmpty(returnId)) {
            getReturnDetail();
        } else {
            XToast.error("数据错误");
        }

        if (from.equals("0")) {
            llPickUpImgAgain.setVisibility(View.GONE);
        } else {
            llPickUpImgAgain.setVisibility(View.VISIBLE);
        }
        ivYyzz.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // type marks which slot the next picked image fills; upload() reads it to choose
                // the list entry and the ImageView, so slot 1 is ivYyzz, 2 is ivSwdjz and 3 is
                // ivNsrzgz.
                type = 1;
                onShow();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ivSwdjz.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                type = 2;
                onShow();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ivNsrzgz.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                type = 3;
                onShow();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                // An empty imgList shows a warning and sends nothing. Each slot holds at most one
                // entry in imgList; picking a slot again replaces its entry.
                if(imgList.size()==0) {
                    XToast.warning("请选择问题照片");
                } else {
                    upLoad();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tvReturnAgainSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Opens the history screen with imageHistoryModel; it only holds the earlier
                // images, reasons and remark once getReturnDetail has succeeded.
                Intent mIntent = new Intent(ReturnGoodsWatchProgressActivity.this, ReturnImgHistoryActivity.class);
                mIntent.putExtra("bundle_data", imageHistoryModel);
                startActivity(mIntent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }


    /**
     * Loads the return detail for returnId and fills the header, footer, goods list and
     * imageHistoryModel; the loading dialog is closed on both success and failure.
     */
    private void getReturnDetail() {
        showLoadingDialog("加载中...");
        orderBiz.getCancelReturnDetail(returnId, new HttpCallBack<ReturnDetailModel>() {
            @Override
            public void onSuccess(ReturnDetailModel returnDetailModel) {
                dismissLoadingDialog();
                if (returnDetailModel != null) {

                    tvProgressApplyTime.setText(returnDetailModel.getApply_time());
                    tvProgressOrdersn.setText(returnDetailModel.getOrder_sn());
                    tvProgressReturnType.setText(returnDetailModel.getReturn_type_text());

                    tvProgressGoodsAmount.setText("总计：" + getResources().getString(R.string.rmb) + returnDetailModel.getGoods_total_amount());
                    tvProgressGoodsRealAmount.setText("应退金额：：" + getResources().getString(R.string.rmb) + returnDetailModel.getReturn_amount());

                    tvProgressName.setText(returnDetailModel.getReceive_name());
                    tvProgressTel.setText(returnDetailModel.getMobile());

                    tvProgressApplysn.setText(returnDetailModel.getReturn_id());

                    //退货图片传入
                    if(returnDetailModel.getReturn_goods()!=null&&returnDetailModel.getReturn_goods().size()!=0) {
                       // Only the first returned goods item's images are kept as the earlier
                       // return images.
                       imageHistoryModel.setGoods_return_image(returnDetailModel.getReturn_goods().get(0).getGoods_return_image());
                    }
                    imageHistoryModel.setReasons(returnDetailModel.getReasons());
                    imageHistoryModel.setReturn_remark(returnDetailModel.getReturn_remark());

                    // Goods with a currentNum of 0 take their goodsNum, so an item with goodsNum 3
                    // and currentNum 0 is listed with 3; the null check in the condition makes a
                    // missing list skip the loop.
                    for (int i = 0; returnDetailModel.getReturn_goods() != null && i < returnDetailModel.getReturn_goods().size(); i++) {
                        if (returnDetailModel.getReturn_goods().get(i).getCurrentNum() == 0) {
                            returnDetailModel.getReturn_goods().get(i).setCurrentNum(returnDetailModel.getReturn_goods().get(i).getGoodsNum());
                        }


                    }
                    // A missing goods list is shown as an empty one rather than passed as null.
                    orderReturnGoodsAdapter.setItems(returnDetailModel.getReturn_goods() != null ? returnDetailModel.getReturn_goods() : new ArrayList<CartGoodsModel>(), 2);
                    orderReturnGoodsAdapter.notifyDataSetChanged();
                } else {
                    XToast.error("数据错误");
                }
            }

            @Override
            public void onFailed(String message) {
                dismissLoadingDialog();
                XToast.error(message);
            }
        });
    }

    /**
     * Slot last tapped, 1 to 3; stays 0 until a slot is clicked.
     */
    private int type;
    /**
     * bitmapList, imgList and slotList are parallel: index i in each describes the same slot, with
     * slots in the order first picked.
     */
    private List<Bitmap> bitmapList = new ArrayList();
    private List<String> imgList = new ArrayList<>();
    /**
     * Urls returned by the image uploads, filled asynchronously by upLoad.
     */
    private List<String> urls = new ArrayList();
    private List<Integer> slotList = new ArrayList<>();
    private ImageHistoryModel imageHistoryModel = new ImageHistoryModel();

    @Override
    protected void upload(String compressedFile, Bitmap bitmap) {
        // The bitmap and the compressed file path are stored together, one entry per slot; a new
        // image for a slot replaces that slot's entry.
        int index = slotList.indexOf(type);
        if (index >= 0) {
            bitmapList.set(index, bitmap);
            imgList.set(index, compressedFile);
        } else {
            slotList.add(type);
            bitmapList.add(bitmapList.size(), bitmap);
            imgList.add(imgList.size(), compressedFile);
        }
        switch (type) {
            case 1:
                ivYyzz.setImageBitmap(bitmap);
                break;
            case 2:
                ivSwdjz.setImageBitmap(bitmap);
                break;
            case 3:
                ivNsrzgz.setImageBitmap(bitmap);
                break;
        }

        dismissLoadingDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Starts one upload per stored path; each success appends its url, and only when urls is as
     * long as imgList is returnGoods called, so any failed upload ends the round with an error
     * toast and no submit.
     */
    private void upLoad() {
        showLoadingDialog("正在上传");
        // Clearing urls makes a second submit count from zero instead of adding to the last
        // round's urls.
        urls.clear();
        for (int i = 0; i < imgList.size(); i++) {
            new CommBizImpl().uploadImage("0", imgList.get(i), new HttpCallBack<String>() {
                @Override
                public void onSuccess(String s) {
                    // The upload response is a JSON object whose file_url field holds the stored
                    // image's url.
                    String url = JSONObject.parseObject(s).getString("file_url");
                    // Urls are appended in the order the callbacks arrive.
                    urls.add(url);
                    if (urls.size() == imgList.size()) {
                        // Turn the JSON array into a ";"-separated list of urls
                        String json = JSON.toJSONString(urls);
                        try {
                            // Example: ["a","b"] loses its brackets to give "a","b", then its
                            // quotes to give a,b, then becomes a;b.
                            json = json.substring(1, json.length() - 1);
                            json = json.replaceAll("\"", "");
                            json = json.replaceAll(",", ";");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        returnGoods(json);
                    }
                }

                @Override
                public void onFailed(String message) {
                    dismissLoadingDialog();
                    XToast.error(message);
                }
            });
        }
    }

    /**
     * Sends the return id, the joined url string and the remark text; on success the screen
     * closes, and on failure the message is shown and the screen stays.
     */
    private void returnGoods(String imgs) {
        orderBiz.returnGoods(returnId, imgs, remark.getText().toString(), new HttpCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                dismissLoadingDialog();
                XToast.success("申请退货成功");
                finish();
            }

            @Override
            public void onFailed(String message) {
                dismissLoadingDialog();
                XToast.error(message);
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.layout_watch_progress;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_comm_text, menu);
        textMenu = menu.findItem(R.id.action_text);


        try {
            // States 3 and above hide the cancel item, except "7"; for example "2" and "7" show it
            // and "3" hides it. A null or non-numeric state throws, is caught, and leaves the
            // item's title and visibility as the menu resource set them.
            if (Integer.parseInt(returnState) >= 3 && !returnState.equals("7")) {
                textMenu.setTitle("取消申请").setVisible(false);
            } else {
                textMenu.setTitle("取消申请").setVisible(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The title is re-set as a span so the text is drawn in colorPrimary.
        SpannableString s = new SpannableString(textMenu.getTitle().toString());
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 0, s.length(), 0);
        textMenu.setTitle(s);

        return super.onCreateOptionsMenu(menu);
    }


    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        showLoadingDialog("申请中...");
        // The item's id is not checked, so selecting any options item sends the cancel request for
        // returnId and closes the screen on success.
        orderBiz.cancelReturn(returnId, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                dismissLoadingDialog();
                XToast.success("申请成功");
                dismissLoadingDialog();
                finish();
            }

            @Override
            public void onFailed(String message) {
                dismissLoadingDialog();
                XToast.error(message);
            }
        });
        boolean handled = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return handled;
    }
}
