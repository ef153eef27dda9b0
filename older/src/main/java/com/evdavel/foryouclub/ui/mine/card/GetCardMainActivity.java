/*
 * Shows two coupon lists, the must list and the good list, each filled by its own
 * GoodsBizImpl.getVipCooupon request (first argument 3 for the must list, 4 for the good list),
 * and lets the user claim a coupon or jump to where it can be used. initData attaches both
 * adapters. initView opens one shared loading dialog and starts both requests. Each response loads
 * its section's header image and shows either the list or its empty layout. Claiming goes through
 * OrderBizImpl.getCouponFrom and records a receiveDiscount analytics event on success and on
 * failure; on success it refetches only the section the coupon came from.
 */
package com.evdavel.foryouclub.ui.mine.card;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AppHelper;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.base.ImageLoader;
import com.evdavel.foryouclub.biz.impl.GoodsBizImpl;
import com.evdavel.foryouclub.biz.impl.OrderBizImpl;
import com.evdavel.foryouclub.model.CouponData;
import com.evdavel.foryouclub.model.NewVipCardModel;
import com.evdavel.foryouclub.ui.special.MustBuyActivity;
import com.evdavel.foryouclub.ui.widget.CardView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;

import org.json.JSONException;

public class GetCardMainActivity extends BaseActivity{



    /**
     * Must-section views: the list, and the empty layout shown in its place when the response has
     * no coupons or the request fails.
     */
    @BindView(R.id.coupon_must_recyclerview)
    RecyclerView couponMustRecyclerview;
    @BindView(R.id.ll_must_empty)
    LinearLayout llMustEmpty;
    /**
     * Good-section views, with the same list-or-empty switching as the must section.
     */
    @BindView(R.id.coupon_good_recyclerview)
    RecyclerView couponGoodRecyclerview;
    @BindView(R.id.ll_good_empty)
    LinearLayout llGoodEmpty;
    @BindView(R.id.card_view)
    CardView cardView;
    /**
     * Header images for the two sections, loaded from the response image whenever a response
     * arrives, even one with no coupons.
     */
    @BindView(R.id.iv_must_coupon)
    ImageView ivMustCoupon;
    @BindView(R.id.iv_good_coupon)
    ImageView ivGoodCoupon;

    /**
     * Each adapter is replaced by a new instance, with a new click listener, every time its
     * section receives a non-empty coupon list.
     */
    private GetCouponAdapter getMustAdapter;
    private GetCouponAdapter getGoodAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_get_coupon;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initList();
        initGoodAdapter();

    }

    @Override
    public void initView() {
        setTitle("领券中心");
        // The two requests share this one dialog, and each callback dismisses it, so it closes
        // when the first of the two answers arrives.
        showLoading();
        getmustCoupon();
        getgoodCoupon();

        // Records the page view with the source taken from the bundle_from extra, falling back to
        // Others when that extra is absent or empty.
        scRecordPoint("Discount_view", AppHelper.getRecordJson("commodity_detail_souce", !TextUtils.isEmpty(getIntent().getStringExtra("bundle_from")) ? getIntent().getStringExtra("bundle_from") : "Others"));

        // Tapping the card view opens CardMainActivity, and the click is then passed to the
        // tracking helper.
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Intent intent = new Intent(GetCardMainActivity.this, CardMainActivity.class);
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Loads the must coupons; called from initView and again after each successful claim in the
     * must list.
     */
    private void getmustCoupon() {
        new GoodsBizImpl().getVipCooupon(3, "", new HttpCallBack<NewVipCardModel>() {
            @Override
            public void onSuccess(NewVipCardModel data) {
                dismissLoadingDialog();
                if (data != null) {
                    // The header image depends only on data being non-null, not on whether it
                    // holds any coupons.
                    ImageLoader.load(GetCardMainActivity.this, data.getImg(), ivMustCoupon);
                }
                // data.getCoupon() is assumed non-null whenever data is. Null or empty data shows
                // the empty layout and hides the list view.
                if (data != null && !data.getCoupon().isEmpty()) {
                    llMustEmpty.setVisibility(View.GONE);
                    couponMustRecyclerview.setVisibility(View.VISIBLE);
                    // Rebuilds the must adapter and its listener, replacing the one set in
                    // initData or by an earlier load, before handing it the new coupons.
                    initList();
                    getMustAdapter.setGoodsList(data.getCoupon());
                    getMustAdapter.notifyDataSetChanged();
                } else {
                    llMustEmpty.setVisibility(View.VISIBLE);
                    couponMustRecyclerview.setVisibility(View.GONE);
                }
            }
            @Override
            public void onFailed(String errStr) {
                dismissLoadingDialog();
                // A failed request hides the list and shows the empty layout, so coupons from an
                // earlier load are not left on screen, then toasts the error text.
                llMustEmpty.setVisibility(View.VISIBLE);
                couponMustRecyclerview.setVisibility(View.GONE);
                XToast.error(errStr);
            }
        });
    }

    /**
     * Loads the good coupons with argument 4; called from initView and again after each successful
     * claim in the good list.
     */
    private void getgoodCoupon() {
        new GoodsBizImpl().getVipCooupon(4, "", new HttpCallBack<NewVipCardModel>() {
            @Override
            public void onSuccess(NewVipCardModel data) {
                dismissLoadingDialog();
                if (data != null) {
                    ImageLoader.load(GetCardMainActivity.this, data.getImg(), ivGoodCoupon);
                }
                if (data != null && !data.getCoupon().isEmpty()) {
                    llGoodEmpty.setVisibility(View.GONE);
                    couponGoodRecyclerview.setVisibility(View.VISIBLE);
                    // Same rebuild as the must section: a new adapter and listener replace the old
                    // ones before the data is set.
                    initGoodAdapter();
                    getGoodAdapter.setGoodsList(data.getCoupon());
                    getGoodAdapter.notifyDataSetChanged();
                } else {
                    llGoodEmpty.setVisibility(View.VISIBLE);
                    couponGoodRecyclerview.setVisibility(View.GONE);
                }
            }
            @Override
            public void onFailed(String errStr) {
                dismissLoadingDialog();
                llGoodEmpty.setVisibility(View.VISIBLE);
                couponGoodRecyclerview.setVisibility(View.GONE);
                XToast.error(errStr);
            }
        });
    }

    /**
     * Builds the must adapter with must mode on, attaches it with a vertical LinearLayoutManager
     * and wires the claim and use actions.
     */
    private void initList() {
        getMustAdapter = new GetCouponAdapter();
        getMustAdapter.setMust(true);
        couponMustRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        couponMustRecyclerview.setAdapter(getMustAdapter);
        // Fixed size tells the RecyclerView that changes to its items do not change its own size,
        // and nested scrolling is turned off for this list.
        couponMustRecyclerview.setHasFixedSize(true);
        couponMustRecyclerview.setNestedScrollingEnabled(false);
        getMustAdapter.setOnItemClickListener(new GetCouponAdapter.OnItemClickListener() {
            @Override
            public void onGet(CouponData goods) {
                // Claims the coupon by its id; which callback runs decides the is_success value of
                // the analytics event.
                new OrderBizImpl().getCouponFrom(goods.getId(), new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        try {
                            // Maps the bonus type code to discount_type: 0 gives IntegralTicket, 1
                            // gives PostageTicket, 3 gives CashTicket, and any other code, for
                            // example 2, gives an empty string.
                            switch (goods.getBonusType()) {
                                case "0":
                                    scRecordPoint("receiveDiscount", AppHelper.getRecordJson("is_success", true).put("discount_name", goods.getBonusName()).put("discount_id", goods.getBonusId()).put("discount_type", "IntegralTicket"));
                                    break;
                                case "1":
                                    scRecordPoint("receiveDiscount", AppHelper.getRecordJson("is_success", true).put("discount_name", goods.getBonusName()).put("discount_id", goods.getBonusId()).put("discount_type", "PostageTicket"));
                                    break;
                                case "3":
                                    scRecordPoint("receiveDiscount", AppHelper.getRecordJson("is_success", true).put("discount_name", goods.getBonusName()).put("discount_id", goods.getBonusId()).put("discount_type", "CashTicket"));
                                    break;
                                default:
                                    scRecordPoint("receiveDiscount", AppHelper.getRecordJson("is_success", true).put("discount_name", goods.getBonusName()).put("discount_id", goods.getBonusId()).put("discount_type", ""));
                                    break;
                            }
                        } catch (JSONException e) {
                            // A JSONException while building the event is only printed; the toast
                            // and the refetch below still run.
                            e.printStackTrace();
                        }
                        XToast.success(data);
                        // Reopens the loading dialog and refetches only the must list, so it shows
                        // the claimed coupon's new state; the good list is left as it is.
                        showLoading();
                        getmustCoupon();
                    }

                    @Override
                    public void onFailed(String errStr) {
                        // A failed claim records the same event with is_success false, toasts the
                        // error and does not reload the list.
                        try {
                            switch (goods.getBonusType()) {
                                case "0":
                                    scRecordPoint("receiveDiscount", AppHelper.getRecordJson("is_success", false).put("discount_name", goods.getBonusName()).put("discount_id", goods.getBonusId()).put("discount_type", "IntegralTicket"));
                                    break;
                                case "1":
                                    scRecordPoint("receiveDiscount", AppHelper.getRecordJson("is_success", false).put("discount_name", goods.getBonusName()).put("discount_id", goods.getBonusId()).put("discount_type", "PostageTicket"));
                                    break;
                                case "3":
                                    scRecordPoint("receiveDiscount", AppHelper.getRecordJson("is_success", false).put("discount_name", goods.getBonusName()).put("discount_id", goods.getBonusId()).put("discount_type", "CashTicket"));
                                    break;
                                default:
                                    scRecordPoint("receiveDiscount", AppHelper.getRecordJson("is_success", false).put("discount_name", goods.getBonusName()).put("discount_id", goods.getBonusId()).put("discount_type", ""));
                                    break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        XToast.error(errStr);
                    }
                });
            }

            @Override
            public void toUse(CouponData data) {
                // In the must list the use action always opens MustBuyActivity, whatever the
                // coupon.
                startActivity(new Intent(GetCardMainActivity.this, MustBuyActivity.class));
            }
        });

    }

    /**
     * Same setup as initList for the good list, with must mode off; its callbacks refetch only the
     * good list after a claim.
     */
    private void initGoodAdapter() {
        getGoodAdapter = new GetCouponAdapter();
        getGoodAdapter.setMust(false);
        couponGoodRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        couponGoodRecyclerview.setAdapter(getGoodAdapter);
        couponGoodRecyclerview.setHasFixedSize(true);
        couponGoodRecyclerview.setNestedScrollingEnabled(false);
        getGoodAdapter.setOnItemClickListener(new GetCouponAdapter.OnItemClickListener() {
            @Override
            public void onGet(CouponData goods) {
                new OrderBizImpl().getCouponFrom(goods.getId(), new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        try {
                            // Same bonus-type mapping as the must list, with is_success true.
                            switch (goods.getBonusType()) {
                                case "0":
                                    scRecordPoint("receiveDiscount", AppHelper.getRecordJson("is_success", true).put("discount_name", goods.getBonusName()).put("discount_id", goods.getBonusId()).put("discount_type", "IntegralTicket"));
                                    break;
                                case "1":
                                    scRecordPoint("receiveDiscount", AppHelper.getRecordJson("is_success", true).put("discount_name", goods.getBonusName()).put("discount_id", goods.getBonusId()).put("discount_type", "PostageTicket"));
                                    break;
                                case "3":
                                    scRecordPoint("receiveDiscount", AppHelper.getRecordJson("is_success", true).put("discount_name", goods.getBonusName()).put("discount_id", goods.getBonusId()).put("discount_type", "CashTicket"));
                                    break;
                                default:
                                    scRecordPoint("receiveDiscount", AppHelper.getRecordJson("is_success", true).put("discount_name", goods.getBonusName()).put("discount_id", goods.getBonusId()).put("discount_type", ""));
                                    break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        XToast.success(data);
                        showLoading();
                        // Only the good list is reloaded after a successful claim from it.
                        getgoodCoupon();
                    }

                    @Override
                    public void onFailed(String errStr) {
                        // On a failed claim it records is_success false and shows the error, and
                        // the list is not reloaded.
                        try {
                            switch (goods.getBonusType()) {
                                case "0":
                                    scRecordPoint("receiveDiscount", AppHelper.getRecordJson("is_success", false).put("discount_name", goods.getBonusName()).put("discount_id", goods.getBonusId()).put("discount_type", "IntegralTicket"));
                                    break;
                                case "1":
                                    scRecordPoint("receiveDiscount", AppHelper.getRecordJson("is_success", false).put("discount_name", goods.getBonusName()).put("discount_id", goods.getBonusId()).put("discount_type", "PostageTicket"));
                                    break;
                                case "3":
                                    scRecordPoint("receiveDiscount", AppHelper.getRecordJson("is_success", false).put("discount_name", goods.getBonusName()).put("discount_id", goods.getBonusId()).put("discount_type", "CashTicket"));
                                    break;
                                default:
                                    scRecordPoint("receiveDiscount", AppHelper.getRecordJson("is_success", false).put("discount_name", goods.getBonusName()).put("discount_id", goods.getBonusId()).put("discount_type", ""));
                                    break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        XToast.error(errStr);
                    }
                });
            }
            @Override
            public void toUse(CouponData data) {
                // Bonus ids longer than 7 characters open the must-buy page
                if (data.getBonusId().length() > 7) {
                    startActivity(new Intent(GetCardMainActivity.this, MustBuyActivity.class));
                } else {
                    // An id of seven characters or fewer, for example a six-character id, opens
                    // CardMainActivity, while an eight-character id takes the branch above.
                    startActivity(new Intent(GetCardMainActivity.this, CardMainActivity.class));
                }
            }
        });
    }
}
