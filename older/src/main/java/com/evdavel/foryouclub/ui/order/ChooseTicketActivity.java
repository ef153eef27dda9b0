/*
 * Shows coupons of one kind, taken from an ArchBean that holds a valid and an invalid list, and
 * returns the user's choice to the caller. The static getIntent packs the bean, kind and un_id
 * under the keys below, and initData reads them back. initView titles the screen by kind, then
 * initList fills the grouped adapter, where group 0 is the valid list. Every exit through a
 * listener sets RESULT_OK with "bundle_type" set to "yes" (the chosen coupon in "bundle_data") or
 * to "no". "bundle_extra" always holds the number of valid coupons.
 */
package com.evdavel.foryouclub.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.model.CouponPointBean;
import com.evdavel.foryouclub.ui.mine.card.ChooseTicketAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;

/** 选择优惠券  **/
public class ChooseTicketActivity extends BaseActivity {


    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_nouse_coupon)
    LinearLayout llNouseCoupon;
    @BindView(R.id.ll_nouse_coupon_text)
    TextView llNouseCouponText;

    /**
     * Extra keys shared by the static getIntent builder and initData, so both must use the same
     * names.
     */
    private static String DATAS = "datas";
    private static String TYPE = "type";
    private static String UNID = "un_id";
    private int type;  //标记类型，代金券= 2，积分券=0，邮费券=1
    private CouponPointBean.CouponBean.ArchBean mDatas;

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.iv_no_cart)
    ImageView noCard;
    @BindView(R.id.tv_tip)
    TextView tvTips;

    private ChooseTicketAdapter mAdapter ;

    private String unId;

    /**
     * Intended way to start this screen; it puts the bean as a Serializable because initData reads
     * it with getSerializableExtra.
     */
    public static Intent getIntent(Context context, CouponPointBean.CouponBean.ArchBean result, String un_id, int type) {
        Intent intent = new Intent(context, ChooseTicketActivity.class);
        intent.putExtra(DATAS, result);
        intent.putExtra(TYPE, type);
        intent.putExtra(UNID, un_id);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_coupon;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent()!=null) {
            mDatas = (CouponPointBean.CouponBean.ArchBean) getIntent().getSerializableExtra(DATAS);
            // If no type was passed it defaults to 0, so the screen is titled for points coupons.
            type = getIntent().getIntExtra(TYPE, 0);
            unId = getIntent().getStringExtra(UNID);
        }
    }

    @Override
    public void initView() {
        // A type outside 0 to 2 leaves the default title and the "no coupon" row unchanged.
        switch (type) {
            case 0:
                setTitle("使用积分券");
                llNouseCouponText.setText("不使用积分券");
                llNouseCoupon.setVisibility(View.VISIBLE);
                break;
            case 1:
                setTitle("使用邮费券");
                llNouseCouponText.setText("不使用邮费券");
                llNouseCoupon.setVisibility(View.VISIBLE);
                break;
            case 2:
                setTitle("使用代金券");
                llNouseCouponText.setText("不使用代金券");
                llNouseCoupon.setVisibility(View.VISIBLE);
                break;
        }
        initList();
    }

    public void initList() {
        if (mDatas!=null) {
            // When both lists are empty, the empty-state tip is shown and the "no coupon" row that
            // initView made visible is hidden again.
            if (mDatas.getInvalid().size()==0 && mDatas.getValid().size()==0) {
                llNoData.setVisibility(View.VISIBLE);
                tvTips.setText(getResources().getString(R.string.no_find_card));
                recyclerView.setVisibility(View.GONE);
                llNouseCoupon.setVisibility(View.GONE);
            }else {
                llNoData.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                llNouseCoupon.setVisibility(View.VISIBLE);

                // Valid coupons are passed first, which is why the listeners below treat group 0
                // as the valid list.
                mAdapter = new ChooseTicketAdapter(this, mDatas.getValid(), mDatas.getInvalid(), unId);
                mAdapter.setType(type);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setAdapter(mAdapter);
                mAdapter.setOnItemEventListener(new ChooseTicketAdapter.OnItemEventListener() {
                    @Override
                    public void onCheck(int groupPosition, int childPosition) {

                        // Reads the coupon's isChoose flag as it is when the callback fires. If it
                        // is set, that coupon is returned; otherwise "no" is returned, so the
                        // caller drops any chosen coupon.
                        if (groupPosition==0&&!mDatas.getValid().isEmpty()) {
                            boolean chose = mDatas.getValid().get(childPosition).isChoose;
                            if (chose) {
                                Intent intent =new Intent();
                                intent.putExtra("bundle_type","yes");
                                intent.putExtra("bundle_data", (Serializable) mDatas.getValid().get(childPosition));
                                intent.putExtra("bundle_extra",mDatas.getValid().size());
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                Intent intent =new Intent();
                                intent.putExtra("bundle_type","no");
                                intent.putExtra("bundle_extra",mDatas.getValid().size());
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onPull(int groupPosition, int childPosition) {
                        // Toggles the expanded flag of the tapped coupon. The else branch covers
                        // group 1, and also group 0 when the valid list is empty.
                        if (groupPosition==0&&!mDatas.getValid().isEmpty()) {
                            mDatas.getValid().get(childPosition).isIsclick=!mDatas.getValid().get(childPosition).isIsclick;
                        }else {
                            mDatas.getInvalid().get(childPosition).isIsclick=!mDatas.getInvalid().get(childPosition).isIsclick;
                        }

                        // Only the touched row is redrawn, so the other rows keep their state.
                        mAdapter.notifyChildChanged(groupPosition,childPosition);
                    }
                });


                mAdapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
                    @Override
                    public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                        // only coupons of the valid group (group 0) can be chosen
                        if (mDatas.getValid()!=null &&groupPosition==0 &&childPosition<mDatas.getValid().size()) {
                            // Sends the same "yes" payload as onCheck; the bounds check above
                            // ignores positions beyond the valid list.
                            Intent intent =new Intent();
                            intent.putExtra("bundle_type","yes");
                            intent.putExtra("bundle_data", (Serializable) mDatas.getValid().get(childPosition));
                            intent.putExtra("bundle_extra",mDatas.getValid().size());
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                });

                llNouseCoupon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        // Choosing no coupon still reports RESULT_OK with "no" and the valid
                        // count, so the caller can tell this apart from backing out.
                        Intent intent =new Intent();
                        intent.putExtra("bundle_type","no");
                        intent.putExtra("bundle_extra",mDatas.getValid().size());
                        setResult(RESULT_OK, intent);
                        finish();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        }else {
            // With no bean at all the empty state is shown, but unlike the empty-list case the tip
            // text is left as it is.
            llNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            llNouseCoupon.setVisibility(View.GONE);
        }
    }
}
