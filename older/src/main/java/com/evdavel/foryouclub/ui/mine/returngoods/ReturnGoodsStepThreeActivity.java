/*
 * Final step of a return or refund request. When form is "1" it shows the after-sales layout with
 * up to three problem photos; otherwise it shows the refund layout with a goods-state picker. It
 * fills the refund amount from the chosen cart items and lets the user pick reasons from a bottom
 * sheet. initView wires the views and builds one shared sheet, then computes the amount and
 * fetches the reasons. The sheet shows either the goods-state list or the reason list, switched by
 * isReason. On submit it checks the input, joins the uploaded photo URLs and posts the request; on
 * success it opens the progress screen, finishes and sends a local broadcast.
 */
package com.evdavel.foryouclub.ui.mine.returngoods;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseTakePicActivity;
import com.evdavel.foryouclub.biz.OrderBiz;
import com.evdavel.foryouclub.biz.UserBiz;
import com.evdavel.foryouclub.biz.impl.CommBizImpl;
import com.evdavel.foryouclub.biz.impl.OrderBizImpl;
import com.evdavel.foryouclub.biz.impl.UserBizImpl;
import com.evdavel.foryouclub.model.PackageGoodsModel;
import com.evdavel.foryouclub.model.ReturnModel;
import com.evdavel.foryouclub.model.SweetModel;
import com.evdavel.foryouclub.ui.adapter.SweetSheetAdapter;
import com.evdavel.foryouclub.ui.widget.mingle.sweetpick.CustomDelegate;
import com.evdavel.foryouclub.ui.widget.mingle.sweetpick.DimEffect;
import com.evdavel.foryouclub.ui.widget.mingle.sweetpick.SweetSheet;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.utils.http.ListHttpCallBack;
import com.youth.xframe.widget.XToast;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ReturnGoodsStepThreeActivity extends BaseTakePicActivity {

    private TextView btnSubmit;
    private RelativeLayout rl;
    private LinearLayout llTips;
    private TextView tvTipExtra;
    private TextView tvBecome;
    private RelativeLayout rlGoodsState;
    private TextView tvGoodsState;
    private TextView tvGoodsStateSelected;
    private RelativeLayout rlReturnReason;
    private TextView tvReturnReason;
    private TextView tvReturnReasonSelected;
    private RelativeLayout rlReturnMoneyAmount;
    private RelativeLayout rlReturnMoneyRemark;
    private TextView tvReturnMoney;
    private EditText tvReturnMoneyAmount;
    private TextView tvReturnMoneyTips;
    private TextView tvReturnRemark;
    private EditText etReturnRemark;
    private RelativeLayout rlUpPic;
    private TextView tvUpPic;
    private SweetSheet mSweetSheet;
    private TextView sweetTitle;
    ImageView ivYyzz;
    ImageView ivSwdjz;
    ImageView ivNsrzgz;
    private TextView closeTv;
    private LinearLayout llex3;
    private LinearLayout llex4;
    /**
     * Photo slot 0, 1 or 2, set by the last header click. upload() reads it to choose the array
     * index and the preview view.
     */
    private int type;
    /**
     * Three parallel arrays indexed by slot: local bitmap, local file path and uploaded server
     * URL. Only urls is read by the submit check and by upLoad.
     */
    private Bitmap[] bitmapList = new Bitmap[3];
    private String[] imgList = new String[3];
    private String[] urls = new String[3];

    @Override
    protected void upload(String fileUrl, Bitmap bitmap) {
        // Slot type (0..2) is set by the header clicked; the callback uses the slot captured here
        // rather than reading the field type again when the response arrives.
        final int slot = type;
        // The bitmap and path are stored before the request starts, so they are set even when the
        // upload then fails.
        bitmapList[type] = bitmap;
        imgList[type] = fileUrl;
        showLoadingDialog("上传中");
        new CommBizImpl().uploadImage("0", fileUrl, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                dismissLoadingDialog();
                //返回json格式数据，取出上传后的图片地址
                String fileUrl = JSONObject.parseObject(result).getString("file_url");
                // A failed upload leaves urls[slot] as it was, so the submit check counts this
                // slot only if an upload to it has succeeded.
                urls[slot] = fileUrl;
            }

            @Override
            public void onFailed(String errorMsg) {
                dismissLoadingDialog();
                XToast.error(errorMsg);
            }
        });
        // The preview is set right away and does not wait for the server response.
        switch (type) {
            case 0:
                ivYyzz.setImageBitmap(bitmap);
                break;
            case 1:
                ivSwdjz.setImageBitmap(bitmap);
                break;
            case 2:
                ivNsrzgz.setImageBitmap(bitmap);
                break;
        }

    }

    /**
     * sweetModelList holds the two fixed goods states built in initSweetSheet. reasonList is
     * filled from the server by getReasons. The sheet adapter shows one of the two lists at a
     * time.
     */
    private List<SweetModel> sweetModelList = new ArrayList<>();
    private List<SweetModel> reasonList = new ArrayList<>();

    private SweetSheetAdapter sweetSheetAdapter;
    private boolean needCheck;
    private boolean isShow;
    /**
     * True when the sheet last showed reasonList. It decides which list onCheck edits and whether
     * opening the sheet must swap the adapter items.
     */
    private boolean isReason;
    /**
     * Goods state sent with the request. It starts as "1", the state of the "received" entry, and
     * becomes "" when the user unticks the selected state.
     */
    private String state = "1";
    private OrderBiz orderBiz;
    private UserBiz userBiz;
    private String goodsIds;
    /**
     * Ids of the ticked reasons, each followed by a comma, e.g. "3,7,". It is updated only when at
     * least one reason is ticked.
     */
    private String reasonIds;
    private String returnId;
    /**
     * Sum of newPrice × currentNum over the chosen cart items, built by makeAmount. It is the
     * upper bound for the amount the user types.
     */
    private double amount;
    /**
     * Flow flag from the intent. "1" needs photos; the goods-state check on submit runs only for
     * "0".
     */
    private String form;
    private PackageGoodsModel order;

    @Override
    public void initData(Bundle savedInstanceState) {
        // makeAmount and getReasons call methods on both order and form, so these must be set
        // before initView reaches those calls.
        order = getIntent().getParcelableExtra("bundle_data");
        form = getIntent().getStringExtra("bundle_from");
        orderBiz = new OrderBizImpl();
        userBiz = new UserBizImpl();
    }

    /**
     * Switches the layout and title by form, then totals the chosen items.
     */
    private void makeAmount() {
        if (form.equals("1")) {
            rlGoodsState.setVisibility(View.GONE);
            llex3.setVisibility(View.VISIBLE);
            llex4.setVisibility(View.VISIBLE);
            setTitle("退货/售后");
        } else {
            rlGoodsState.setVisibility(View.VISIBLE);
            llex3.setVisibility(View.GONE);
            llex4.setVisibility(View.GONE);
            setTitle("申请退款");
        }
        for (int i = 0; i < order.getCarts().size(); i++) {
            if (order.getCarts().get(i).isChoose())
                amount = BigDecimal.valueOf(amount).add(new BigDecimal(order.getCarts().get(i).getNewPrice()).multiply(BigDecimal.valueOf(order.getCarts().get(i).getCurrentNum()))).doubleValue();
        }
        //格式化数字
        DecimalFormat dfmt = new DecimalFormat("#0.00");
        // The editable amount defaults to the full total with two decimals, so 45.3 shows as
        // 45.30. The tip on the next line prints the raw double, 45.3.
        tvReturnMoneyAmount.setText(dfmt.format(amount));
        tvReturnMoneyTips.setText("最多" + getResources().getString(R.string.rmb) + amount + "，订单付款中若包含积分，将优先退回积分");
    }

    @Override
    public void initView() {
        rl = findViewById(R.id.root);
        llTips = findViewById(R.id.ll_tips);
        llex3 = findViewById(R.id.ll_ex_step3);
        llex4 = findViewById(R.id.ll_ex_step4);
        tvTipExtra = findViewById(R.id.tv_tip_extra);
        tvBecome = findViewById(R.id.tv_become);
        rlGoodsState = findViewById(R.id.rl_goods_state);
        tvGoodsState = findViewById(R.id.tv_goods_state);
        tvGoodsStateSelected = findViewById(R.id.tv_goods_state_selected);
        rlReturnReason = findViewById(R.id.rl_return_reason);
        tvReturnReason = findViewById(R.id.tv_return_reason);
        tvReturnReasonSelected = findViewById(R.id.tv_return_reason_selected);
        rlReturnMoneyAmount = findViewById(R.id.rl_return_money_amount);
        tvReturnMoney = findViewById(R.id.tv_return_money);
        tvReturnMoneyAmount = findViewById(R.id.tv_return_money_amount);
        tvReturnMoneyTips = findViewById(R.id.tv_return_money_tips);
        rlReturnMoneyRemark = findViewById(R.id.rl_return_money_remark);
        tvReturnRemark = findViewById(R.id.tv_return_remark);
        rlUpPic = findViewById(R.id.rl_up_pic);
        tvUpPic = findViewById(R.id.tv_up_pic);
        btnSubmit = findViewById(R.id.btn_submit);
        etReturnRemark = findViewById(R.id.et_return_remark);
        ivYyzz = findViewById(R.id.iv_yyzz);
        ivSwdjz = findViewById(R.id.iv_swdjz);
        ivNsrzgz = findViewById(R.id.iv_nsrzgz);


        // Runs after the first layout and makes all three image views square, using the first
        // view's measured width. It then removes itself so later layouts don't replace the params
        // again.
        ivYyzz.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = ivYyzz.getWidth();
                ivYyzz.setLayoutParams(new LinearLayout.LayoutParams(width, width));
                ivSwdjz.setLayoutParams(new LinearLayout.LayoutParams(width, width));
                ivNsrzgz.setLayoutParams(new LinearLayout.LayoutParams(width, width));
                ivYyzz.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs at least one finished upload (urls), not only a picked local photo.
                if (form.equals("1")){
                    // 至少选择一张问题照片
                    boolean hasPic = false;
                    for (String img : urls) {
                        if (!TextUtils.isEmpty(img)) {
                            hasPic = true;
                        }
                    }
                    if (!hasPic){
                        XToast.warning("请选择问题照片");
                        return;
                    }
                }
                // The amount must be present and not above the computed total. Text that fails to
                // parse is rejected.
                if (TextUtils.isEmpty(tvReturnMoneyAmount.getText().toString().trim())) {
                    XToast.warning("请填写金额");
                    return;
                } else {
                    try {
                        // The parse inside the try also rejects text such as "1.2.3". An amount
                        // equal to the total passes: 45.30 is not greater than 45.3.
                        if (Double.parseDouble(tvReturnMoneyAmount.getText().toString().trim()) > amount) {
                            XToast.warning("所填写的金额不能大于所选商品总额");
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        XToast.warning("请填写正确的金额");
                        return;
                    }
                }
                if (form.equals("0")) {
                    // Fails only when both the label and state are empty. Since state starts as
                    // "1", this happens after the user unticks the selected goods state.
                    if (TextUtils.isEmpty(tvGoodsStateSelected.getText().toString()) && TextUtils.isEmpty(state)) {
                        XToast.warning("请选择货物状态");
                        return;
                    }
                }
                // The label is filled by getReasonOrStates from the ticked reasons.
                if (TextUtils.isEmpty(tvReturnReasonSelected.getText().toString())){
                    XToast.warning("请选择退款原因");
                    return;
                }
                upLoad();
            }
        });
        rlReturnReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etReturnRemark.clearFocus();
                hideKeyboard();
                if (!mSweetSheet.isShow()) {
                    sweetTitle.setText("退款原因");
                    // The adapter items are swapped only when the goods list was shown last.
                    // Clicking while the sheet is open just closes it.
                    if (!isReason) {
                        sweetSheetAdapter.setItems(reasonList);
                        sweetSheetAdapter.notifyDataSetChanged();
                    }
                    mSweetSheet.show();
                    // The close button is shown only for reasons. Reasons are multi-select, while
                    // a goods-state tap closes the sheet by itself.
                    closeTv.setVisibility(View.VISIBLE);
                    isReason = true;
                } else {
                    mSweetSheet.dismiss();
                }
            }
        });

        rlGoodsState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etReturnRemark.clearFocus();
                hideKeyboard();
                if (!mSweetSheet.isShow()) {
                    sweetTitle.setText("货物状态");
                    // Swaps back to the goods list only if reasons were shown last.
                    if (isReason) {
                        sweetSheetAdapter.setItems(sweetModelList);
                        sweetSheetAdapter.notifyDataSetChanged();
                    }
                    mSweetSheet.show();
                    closeTv.setVisibility(View.GONE);
                    isReason = false;
                } else {
                    mSweetSheet.dismiss();
                }
            }
        });

        initSweetSheet();
        makeAmount();
        getReasons();

    }

    /**
     * Each header sets the slot that the next upload call writes to, then calls onShow.
     */
    @OnClick(R.id.ll_header_one)
    public void uploadImage1() {
        type = 0;
        onShow();
    }

    @OnClick(R.id.ll_header_two)
    public void uploadImage2() {
        type = 1;
        onShow();
    }

    @OnClick(R.id.ll_header_third)
    public void uploadImage3() {
        type = 2;
        onShow();
    }

    private void getReasons() {
        // Asks for the reason list that matches the flow: "1" when form is "0", "2" otherwise.
        // Results are appended to reasonList, which the sheet uses the next time it opens for
        // reasons.
        String type = form.equals("0") ? "1" : "2";
        orderBiz.getReturnReasons(type, new ListHttpCallBack<SweetModel>() {


            @Override
            public void onList(List<SweetModel> items) {
                if (items != null && items.size() != 0) {
                    reasonList.addAll(items);
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                XToast.error(errorMsg);
            }

        });
    }

    private void initSweetSheet() {
        mSweetSheet = new SweetSheet(rl);
        mSweetSheet.setBackgroundClickEnable(false);
        //设置自定义的View
        final CustomDelegate customDelegate = new CustomDelegate(true, CustomDelegate.AnimationType.DuangAnimation);
        // A single inflated view serves both lists; only its title, close button and adapter items
        // change.
        final View view = LayoutInflater.from(this).inflate(R.layout.layout_sweet_recyclerview, null, false);
        closeTv = view.findViewById(R.id.btn_sweet_close);
        customDelegate.setCustomView(view);
        mSweetSheet.setDelegate(customDelegate);
        mSweetSheet.setBackgroundClickEnable(true);
        mSweetSheet.setBackgroundEffect(new DimEffect(8));

        SweetModel svData = new SweetModel();
        svData.setReason("已收到货");
        svData.setState("1");


        SweetModel sModel = new SweetModel();
        sModel.setReason("未收到货");
        sModel.setState("0");

        // Order matters because onCheck indexes this list by adapter position. Position 0 is "not
        // received" with state "0", and position 1 is "received" with state "1".
        sweetModelList.add(sModel);
        sweetModelList.add(svData);

        sweetSheetAdapter = new SweetSheetAdapter();

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);

        sweetSheetAdapter.setItems(sweetModelList);
        recyclerView.setAdapter(sweetSheetAdapter);

        sweetSheetAdapter.setOnItemEventListener(new SweetSheetAdapter.OnItemEventListener() {

            // Reasons toggle freely and refresh the label text. Goods state acts as single-select:
            // it toggles the tapped entry, clears the others, copies its label and state, and
            // closes the sheet.
            @Override
            public void onCheck(SweetModel dept, int position) {
                if (isReason) {
                    reasonList.get(position).setChoose(!dept.isChoose());
                    sweetSheetAdapter.notifyItemChanged(position);
                    tvReturnReasonSelected.setText(getReasonOrStates());
                } else {
                    sweetModelList.get(position).setChoose(!dept.isChoose());
                    setGoodsState(dept, position);
                    if (sweetModelList.get(position).isChoose()) {
                        tvGoodsStateSelected.setText(sweetModelList.get(position).getReason());
                        // Unticking the only selected state clears both state and the label, which
                        // makes the goods-state check on submit fail.
                        state = sweetModelList.get(position).getState();
                    } else {
                        state = "";
                        tvGoodsStateSelected.setText("");
                    }
                    mSweetSheet.dismiss();
                }
            }

        });
        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSweetSheet.dismiss();
            }
        });


        // Looked up after the listeners are set; it is read only in the click handlers, after
        // initView finishes.
        sweetTitle = view.findViewById(R.id.tv_sweet_title);

    }

    /**
     * Skips the tapped position so the toggle set in onCheck stays; every other entry is cleared.
     */
    private void setGoodsState(SweetModel dept, int position) {
        for (int i = 0; i < sweetModelList.size(); i++) {
            if (i != position) {
                sweetModelList.get(i).setChoose(false);
                sweetSheetAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Joins the ticked reasons with the full-width comma and drops the last one. For example,
     * ticks on A and C give "A，C" and reasonIds "idA,idC,". The ids keep their trailing comma.
     */
    private String getReasonOrStates() {
        StringBuilder sb = new StringBuilder();
        StringBuilder sbIds = new StringBuilder();
        for (int i = 0; i < reasonList.size(); i++) {
            if (reasonList.get(i).isChoose()) {
                sb.append(reasonList.get(i).getReason() + "，");
                sbIds.append(reasonList.get(i).getId() + ",");
            }
        }
        // With nothing ticked it returns "" and leaves reasonIds unchanged.
        if (TextUtils.isEmpty(sb.toString())) {
            return "";
        } else {
            reasonIds = sbIds.toString();
            return sb.deleteCharAt(sb.length() - 1).toString();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    private void upLoad() {
        // The dialog opened here is closed in both callbacks of returnGoods.
        showLoadingDialog("正在上传");
        if (imgList.length != 0) {
            String pics = "";//商品图片
            // Joins the non-empty uploaded URLs in slot order with ";". Empty slots and the text
            // "null" are skipped, so [u1, null, u3] gives "u1;u3".
            for (int i = 0; i < urls.length; i++) {
                if (!TextUtils.isEmpty(urls[i]) && !urls[i].equals("null")) {
                    if (!pics.isEmpty()) {
                        pics += ";";
                    }
                    pics += urls[i];
                }
            }
            pics = pics.replaceAll("null", "");
            //上传退货申请
            returnGoods(order.getOrderId(), pics);
        } else {
            returnGoods(order.getOrderId(), "");
        }
    }

    private void returnGoods(String id, String pics) {

        // The request carries the typed amount as trimmed text, not the computed total, plus the
        // trimmed remark and all carts of the order.
        orderBiz.returnGoods(id, order.getId(), order.getCarts(),
                pics, state, reasonIds, form,
                tvReturnMoneyAmount.getText().toString().trim(), etReturnRemark.getText().toString().trim(),
                new HttpCallBack<ReturnModel>() {
                    @Override
                    public void onSuccess(ReturnModel result) {
                        // The returned id from getSuccess goes to the progress screen, together
                        // with form and order.
                        returnId = result.getSuccess();
                        dismissLoadingDialog();
                        XToast.success("申请退货成功");
                        Intent intent = new Intent(ReturnGoodsStepThreeActivity.this, ReturnGoodsProgressActivity.class);
                        intent.putExtra("bundle_id", result.getSuccess());
                        intent.putExtra("bundle_from", form);
                        intent.putExtra("bundle_data", order);
                        startActivity(intent);
                        // finish() only schedules teardown, so the broadcast below still goes out
                        // through this activity's context.
                        finish();
                        // 利用LocalBroadcastManager 发送本地广播
                        LocalBroadcastManager.getInstance(ReturnGoodsStepThreeActivity.this).sendBroadcast(new Intent("broadcast_return_success"));
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        dismissLoadingDialog();
                        XToast.error(errorMsg);
                    }
                });

    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id looked up in initView and the three header ids bound
        // by @OnClick.
        return R.layout.layout_return_goods_three_recyclerview;
    }
}
