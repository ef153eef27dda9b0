/*
 * Butter Knife view binding for the goods row holder: the constructor looks up ten views under the
 * inflated row by id and stores each in the matching holder field, and unbind() clears those
 * fields again. Construction happens once per holder, and unbind() may run only once, since a
 * second call finds the target already cleared and throws.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.flowlayout.LineFlowLayout;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.ui.widget.NetworkImageView;
import com.evdavel.foryouclub.ui.widget.TagTextView;

public class OrderGoodsPopAdapter$GoodsViewHolder_ViewBinding<T extends OrderGoodsPopAdapter.GoodsViewHolder> implements Unbinder {
    /**
     * Holder whose fields are filled; set to null by unbind() so later calls can detect that
     * bindings are gone.
     */
    protected T target;

    @UiThread
    public OrderGoodsPopAdapter$GoodsViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails immediately if the id is missing from the layout or the view has
        // another type, and the quoted field name labels that error.
        target.rlLinearGoodsImg = Utils.findRequiredViewAsType(source, R.id.rl_linear_goods_img, "field 'rlLinearGoodsImg'", RelativeLayout.class);
        target.nvVipLikeGoodImg = Utils.findRequiredViewAsType(source, R.id.nv_vip_like_good_img, "field 'nvVipLikeGoodImg'", NetworkImageView.class);
        target.rlSaleOut = Utils.findRequiredViewAsType(source, R.id.rl_sale_out, "field 'rlSaleOut'", RelativeLayout.class);
        target.llLinearGoodsInfo = Utils.findRequiredViewAsType(source, R.id.ll_linear_goods_info, "field 'llLinearGoodsInfo'", LinearLayout.class);
        target.tvVipLikeGoodName = Utils.findRequiredViewAsType(source, R.id.tv_vip_like_good_name, "field 'tvVipLikeGoodName'", TagTextView.class);
        target.tvGoodsContent = Utils.findRequiredViewAsType(source, R.id.tv_goods_content, "field 'tvGoodsContent'", TextView.class);
        target.tlGoodsActTag = Utils.findRequiredViewAsType(source, R.id.tl_goods_act_tag, "field 'tlGoodsActTag'", LineFlowLayout.class);
        target.rlGirdGoodPrice = Utils.findRequiredViewAsType(source, R.id.rl_gird_good_price, "field 'rlGirdGoodPrice'", RelativeLayout.class);
        target.tvVipLikeGoodRealprice = Utils.findRequiredViewAsType(source, R.id.tv_vip_like_good_realprice, "field 'tvVipLikeGoodRealprice'", TextView.class);
        target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind(), which would otherwise silently null fields of a holder
        // that is already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rlLinearGoodsImg = null;
        target.nvVipLikeGoodImg = null;
        target.rlSaleOut = null;
        target.llLinearGoodsInfo = null;
        target.tvVipLikeGoodName = null;
        target.tvGoodsContent = null;
        target.tlGoodsActTag = null;
        target.rlGirdGoodPrice = null;
        target.tvVipLikeGoodRealprice = null;
        target.tvGoodsNum = null;

        // Dropping the reference lets the holder be collected and marks this binding as spent.
        this.target = null;
    }
}
