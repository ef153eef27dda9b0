/*
 * Copies views from an inflated goods item layout into the fields of a
 * LikesGoodsAdapter.ViewHolder, and later clears those fields again. The constructor looks up each
 * view by id under the given source view and assigns it to the matching holder field. Every lookup
 * is required except the tag container, which is optional. unbind() nulls every field it assigned
 * and then drops the holder reference, so it works only once per binding.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lid.lib.LabelImageView;
import com.evdavel.foryouclub.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class LikesGoodsAdapter$ViewHolder_ViewBinding<T extends LikesGoodsAdapter.ViewHolder> implements Unbinder {
    /**
     * Non-null from construction until unbind(); a null value marks the binding as already
     * cleared.
     */
    protected T target;

    /**
     * Requires the item view to be inflated already, because every lookup searches under source.
     */
    @UiThread
    public LikesGoodsAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // A required lookup throws if source has no view with this id or the view is not of the
        // given class; the quoted field name only goes into that error message.
        target.goodsIv = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'goodsIv'", LabelImageView.class);
        target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'goodsNameTv'", TextView.class);
        target.goodsUnitTv = Utils.findRequiredViewAsType(source, R.id.tv_goods_unit, "field 'goodsUnitTv'", TextView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceTv'", TextView.class);
        target.saleOutRl = Utils.findRequiredViewAsType(source, R.id.rl_sale_out, "field 'saleOutRl'", RelativeLayout.class);
        target.imageRl = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'imageRl'", RelativeLayout.class);
        target.promoteTv = Utils.findRequiredViewAsType(source, R.id.tv_promote, "field 'promoteTv'", TextView.class);
        target.discountPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'discountPriceTv'",
                TextView.class);
        target.discountTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_price_title, "field 'discountTitle'",
                TextView.class);
        target.discountUnitTv = Utils.findRequiredViewAsType(source, R.id.tv_discount_unit, "field 'discountUnitTv'",
                TextView.class);
        target.newPriceLl = Utils.findRequiredViewAsType(source, R.id.ll_new_price, "field 'newPriceLl'",
                LinearLayout.class);
        target.scoreInfoTv = Utils.findRequiredViewAsType(source, R.id.tv_score_info, "field 'scoreInfoTv'",
                TextView.class);
        target.addCartIv = Utils.findRequiredViewAsType(source, R.id.iv_add_cart, "field 'addCartIv'",
                ImageView.class);
        target.flagIv = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'flagIv'", ImageView.class);
        target.salePointTv = Utils.findRequiredViewAsType(source, R.id.tv_sale_point, "field 'salePointTv'",
                TextView.class);
        target.rmbTv = Utils.findRequiredViewAsType(source, R.id.rmb, "field 'rmbTv'",
                TextView.class);
        target.ziying_icon =Utils.findRequiredViewAsType(source, R.id.goods_ziying_icon, "field 'ziying_icon'",
                TextView.class);
        target.memberOldPrice = Utils.findRequiredViewAsType(source, R.id.goods_member_price, "field 'memberOldPrice'",
                TextView.class);
        target.memberPriceIcon = Utils.findRequiredViewAsType(source, R.id.goods_member_icon, "field 'memberPriceIcon'",
                ImageView.class);
        // Optional lookup: tagContainer is left null when the layout has no tag_container, so code
        // that reads it has to handle null.
        target.tagContainer = Utils.findOptionalViewAsType(source, R.id.tag_container, "field 'tagContainer'", TagFlowLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local first, so the null check and all the clearing below use the same
        // reference.
        T target = this.target;
        // A second call to unbind() fails here rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each field stops the holder from keeping the item's view tree reachable after
        // unbinding.
        target.goodsIv = null;
        target.goodsNameTv = null;
        target.goodsUnitTv = null;
        target.priceTv = null;
        target.saleOutRl = null;
        target.imageRl = null;
        target.promoteTv = null;
        target.discountPriceTv = null;
        target.discountTitle = null;
        target.discountUnitTv = null;
        target.newPriceLl = null;
        target.scoreInfoTv = null;
        target.addCartIv = null;
        target.flagIv = null;
        target.salePointTv = null;
        target.rmbTv = null;
        target.ziying_icon=null;
        target.memberOldPrice = null;
        target.memberPriceIcon = null;
        target.tagContainer = null;

        // Cleared last, after every field, so a repeated call is caught by the check above.
        this.target = null;
    }
}
