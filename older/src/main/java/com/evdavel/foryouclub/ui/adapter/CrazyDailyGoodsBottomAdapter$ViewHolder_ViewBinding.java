/*
 * Looks up each view of a goods list item by id in the given source view and stores it in the
 * matching field of the holder, and clears those fields again on unbind. The constructor must
 * receive the inflated item view as source. Each lookup fails at bind time if the id is absent or
 * the view has another type. The quoted field name goes into that error message. unbind works once
 * per binding: it nulls every field, then drops the target, so a second call throws.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.flowlayout.LineFlowLayout;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.ui.widget.LoadingCustomView04;
import com.evdavel.foryouclub.ui.widget.NetworkImageView;
import com.evdavel.foryouclub.ui.widget.TagTextView;

/**
 * The type parameter lets the same binding fill the holder or any subclass of it.
 */
public class CrazyDailyGoodsBottomAdapter$ViewHolder_ViewBinding<T extends CrazyDailyGoodsBottomAdapter.ViewHolder> implements Unbinder {
    /**
     * Holder being filled; set by the constructor, nulled at the end of unbind, and its null value
     * is what marks the bindings as cleared.
     */
    protected T target;

    /**
     * Annotated for the main thread, where views may be touched.
     */
    @UiThread
    public CrazyDailyGoodsBottomAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // The third argument only names the field in the exception message when the id is missing
        // or the view is not a RelativeLayout.
        target.rlCrazyGoodsImg = Utils.findRequiredViewAsType(source, R.id.rl_crazy_goods_img, "field 'rlCrazyGoodsImg'", RelativeLayout.class);
        target.nvMustBuyImage = Utils.findRequiredViewAsType(source, R.id.nv_must_buy_image, "field 'nvMustBuyImage'", NetworkImageView.class);
        target.rlSaleProgress = Utils.findRequiredViewAsType(source, R.id.rl_sale_progress, "field 'rlSaleProgress'", RelativeLayout.class);
        target.tpSaleProgress = Utils.findRequiredViewAsType(source, R.id.tp_sale_progress, "field 'tpSaleProgress'", LoadingCustomView04.class);
        target.tvSaleProgress = Utils.findRequiredViewAsType(source, R.id.tv_sale_progress, "field 'tvSaleProgress'", TextView.class);
        target.ivSoldOut = Utils.findRequiredViewAsType(source, R.id.iv_sold_out, "field 'ivSoldOut'", ImageView.class);
        target.tvMustBuyName = Utils.findRequiredViewAsType(source, R.id.tv_must_buy_name, "field 'tvMustBuyName'", TagTextView.class);
        target.tvMustBuyContent = Utils.findRequiredViewAsType(source, R.id.tv_must_buy_content, "field 'tvMustBuyContent'", TextView.class);
        target.tlGoodsActTag = Utils.findRequiredViewAsType(source, R.id.tl_goods_act_tag, "field 'tlGoodsActTag'", LineFlowLayout.class);
        target.tvVipLikeGoodRealprice = Utils.findRequiredViewAsType(source, R.id.tv_vip_like_good_realprice, "field 'tvVipLikeGoodRealprice'", TextView.class);
        target.tvVipLikeGoodJxprice = Utils.findRequiredViewAsType(source, R.id.tv_vip_like_good_jxprice, "field 'tvVipLikeGoodJxprice'", TextView.class);
        target.llVipLikeGoodZxprice = Utils.findRequiredViewAsType(source, R.id.ll_vip_like_good_zxprice, "field 'llVipLikeGoodZxprice'", RelativeLayout.class);
        target.ivVipLikeGoodZxprice = Utils.findRequiredViewAsType(source, R.id.iv_vip_like_good_zxprice, "field 'ivVipLikeGoodZxprice'", ImageView.class);
        target.tvVipLikeGoodZxprice = Utils.findRequiredViewAsType(source, R.id.tv_vip_like_good_zxprice, "field 'tvVipLikeGoodZxprice'", TextView.class);
        // Bound as an ImageView despite its tv prefix, because the adapter sets image resources on
        // it.
        target.tvMustBuyBtn = Utils.findRequiredViewAsType(source, R.id.tv_must_buy_btn, "field 'tvMustBuyBtn'", ImageView.class);
        target.tvVipLikeGoodPriceTag = Utils.findRequiredViewAsType(source, R.id.tv_vip_like_good_price_tag, "field 'tvVipLikeGoodPriceTag'", ImageView.class);
        target.tvVipLikeGoodOldprice = Utils.findRequiredViewAsType(source, R.id.tv_vip_like_good_oldprice, "field 'tvVipLikeGoodOldprice'", TextView.class);
        target.nvActImg = Utils.findRequiredViewAsType(source, R.id.nv_act_img, "field 'nvActImg'", NetworkImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the field into a local so the null check and the clearing work on one reference.
        T target = this.target;
        // Guards against a repeat call, which would otherwise pass silently over an already
        // cleared holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each field drops the holder's references to the item's views.
        target.rlCrazyGoodsImg = null;
        target.nvMustBuyImage = null;
        target.rlSaleProgress = null;
        target.tpSaleProgress = null;
        target.tvSaleProgress = null;
        target.ivSoldOut = null;
        target.tvMustBuyName = null;
        target.tvMustBuyContent = null;
        target.tlGoodsActTag = null;
        target.tvVipLikeGoodRealprice = null;
        target.tvVipLikeGoodJxprice = null;
        target.llVipLikeGoodZxprice = null;
        target.ivVipLikeGoodZxprice = null;
        target.tvVipLikeGoodZxprice = null;
        target.tvMustBuyBtn = null;
        target.tvVipLikeGoodPriceTag = null;
        target.tvVipLikeGoodOldprice = null;
        target.nvActImg = null;

        // Cleared last so that any later unbind call hits the guard above.
        this.target = null;
    }
}
