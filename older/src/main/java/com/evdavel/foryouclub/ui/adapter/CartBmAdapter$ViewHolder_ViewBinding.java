/*
 * Looks up each view of a cart row by its resource id and stores it in the matching field of a
 * CartBmAdapter.ViewHolder, then sets those fields back to null on unbind. The constructor fills
 * every field at once. Required lookups throw if the row's layout has no view with that id or the
 * view is of another type. The one optional lookup gives null instead. After unbind the stored
 * target is null, so a second unbind fails fast instead of clearing twice.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.library.flowlayout.LineFlowLayout;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.ui.widget.TagTextView;

public class CartBmAdapter$ViewHolder_ViewBinding<T extends CartBmAdapter.ViewHolder> implements Unbinder {
    /**
     * Holder whose fields are filled. It is null once unbind has run, which is how unbind detects
     * that bindings are already cleared.
     */
    protected T target;
    
    @UiThread
    public CartBmAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each string argument names the field only for the exception message raised when the id
        // is missing or the view has an unexpected class.
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeLayout'", SwipeLayout.class);
        target.deleteLl = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'deleteLl'", LinearLayout.class);
        target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'goodsNameTv'", TagTextView.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_choose, "field 'checkBox'", CheckBox.class);
        target.goodsIv = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'goodsIv'", ImageView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceTv'", TextView.class);
        target.goodsTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'goodsTypeTv'", TextView.class);
        target.plusIv = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'plusIv'", ImageView.class);
        target.reduceIv = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'reduceIv'", ImageView.class);
        target.numEt = Utils.findRequiredViewAsType(source, R.id.et_goods_num, "field 'numEt'", EditText.class);
        target.operateLl = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'operateLl'", LinearLayout.class);
        target.topLl = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'topLl'", LinearLayout.class);
        target.llPriceInfo = Utils.findRequiredViewAsType(source, R.id.ll_price_info, "field 'llPriceInfo'", LinearLayout.class);
        target.rlRightInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlRightInfo'", RelativeLayout.class);
        target.stateRl = Utils.findRequiredViewAsType(source, R.id.rl_state, "field 'stateRl'", RelativeLayout.class);
        target.invalidTv = Utils.findRequiredViewAsType(source, R.id.tv_invalid, "field 'invalidTv'", TextView.class);
        target.saleOutRl = Utils.findRequiredViewAsType(source, R.id.rl_sale_out, "field 'saleOutRl'", RelativeLayout.class);
        target.imageRl = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'imageRl'", RelativeLayout.class);
        target.tvBuyLimit = Utils.findRequiredViewAsType(source, R.id.tv_buy_limit, "field 'tvBuyLimit'", TextView.class);
        target.tvNumLimit = Utils.findRequiredViewAsType(source, R.id.tv_num_limit, "field 'tvNumLimit'", TextView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        // Optional lookup: tagContainer becomes null rather than throwing when the layout has no
        // tag_container, matching the @Nullable field in the holder.
        target.tagContainer = Utils.findOptionalViewAsType(source, R.id.tag_container, "field 'tagContainer'", LineFlowLayout.class);
        target.tvGoodsChangePrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_change_price, "field 'tvGoodsChangePrice'", TextView.class);
        target.actRecyclerview = Utils.findRequiredViewAsType(source, R.id.act_recyclerview, "field 'actRecyclerview'", RecyclerView.class);
        // Plain lookup without a class check, because the separator field is typed as a bare View.
        target.view_goods_separator = Utils.findRequiredView(source, R.id.view_goods_separator, "field 'view_goods_separator'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second call: the first call nulls this.target at the end, so a repeated
        // unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        
        // Nulling every field lets the holder outlive its views without keeping them reachable.
        target.swipeLayout = null;
        target.deleteLl = null;
        target.goodsNameTv = null;
        target.checkBox = null;
        target.goodsIv = null;
        target.priceTv = null;
        target.goodsTypeTv = null;
        target.plusIv = null;
        target.reduceIv = null;
        target.numEt = null;
        target.operateLl = null;
        target.topLl = null;
        target.llPriceInfo = null;
        target.rlRightInfo = null;
        target.stateRl = null;
        target.invalidTv = null;
        target.saleOutRl = null;
        target.imageRl = null;
        target.tvBuyLimit = null;
        target.tvNumLimit = null;
        target.tvTag = null;
        target.tagContainer = null;
        target.tvGoodsChangePrice = null;
        target.actRecyclerview = null;
        target.view_goods_separator = null;

        this.target = null;
    }
}
