/*
 * Shows a list of CartBuyMoreListModel goods in a RecyclerView, one card per item with an image, a
 * name, two prices, a sold-out overlay and an add-to-cart icon. setItems swaps the backing list,
 * and onCreateViewHolder inflates a card and records the Context that binding later passes to
 * PriceUtils. onBindViewHolder fills a holder from the item at its position and wires its clicks.
 * Taps on the card, image or name report onGoods, while the cart icon reports onAddToCart together
 * with the image view. Each tap reaches the listener only when one is set, and every tap is passed
 * to the analytics tracker.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.CartBuyMoreListModel;
import com.evdavel.foryouclub.ui.widget.NetworkImageView;
import com.evdavel.foryouclub.ui.widget.TagTextView;
import com.evdavel.foryouclub.util.PriceUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:换购商品适配器
 */
public class BuyMoreGoodsInfoAdapter extends RecyclerView.Adapter<BuyMoreGoodsInfoAdapter.ViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 until setItems is called.
     */
    private List<CartBuyMoreListModel> items = new ArrayList<>();
    private Context context;
    private OnGoodsClickListener onItemClickListener;

    /**
     * Stores the caller's list as given and notifies nothing, so rows already on screen only
     * change once the adapter is notified.
     */
    public void setItems(List<CartBuyMoreListModel> items) {
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // onBindViewHolder reads this Context for price formatting, which works because
        // RecyclerView creates a holder before binding it.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_buy_more_goods, parent, false);
        return new ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final CartBuyMoreListModel model = items.get(position);
        String url = "";
        if (!TextUtils.isEmpty(model.getGoods_image())) {
            url = model.getGoods_image();
        } else {
            url = model.getGoods_image();

        }

        holder.nvVipLikeGoodImg.setUrl(url);
        holder.tvVipLikeGoodName.setText(Html.fromHtml(model.getGoods_name().trim()));
        holder.tvVipLikeGoodRealprice.setText(PriceUtils.getInstance().getMainPrice(context, 12, "B", model.getBm_price(), "0"));
        holder.tvVipLikeGoodOldprice.setText(PriceUtils.getInstance().getMainPrice(context, 10, "B", model.getGoods_price(), "0"));
        // setFlags replaces every paint flag, so anti-aliasing is set again alongside the
        // strike-through line rather than being lost.
        holder.tvVipLikeGoodOldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The overlay is hidden when storage minus asoi_po_basic_qty is zero or more and is shown
        // when the result is negative. For example, storage "3" with qty "5" gives -2 and shows
        // it, while "5" and "5" give 0 and hide it. Integer.valueOf throws NumberFormatException
        // for any value that is not a decimal integer.
        holder.rlSaleOut.setVisibility(Integer.valueOf(model.getStorage()) - Integer.valueOf(model.getAsoi_po_basic_qty()) >= 0 ? View.GONE : View.VISIBLE);
        holder.tvPriceNote.setText("换购价");
        // Both branches set the icon and the enabled state because holders are reused. Without the
        // else branch, a disabled icon from an earlier item would stay on the next item shown in
        // that holder.
        if (model.getDisable() == 1) {
            holder.ivToCart.setImageResource(R.mipmap.ic_add_disable);
            holder.ivToCart.setEnabled(false);
        } else {
            holder.ivToCart.setImageDrawable(holder.defaultCartIcon);
            holder.ivToCart.setEnabled(true);
        }
        // Listeners are replaced on every bind so each captures the current model, not the item a
        // reused holder showed first.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onGoods(model);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        holder.ivToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // Along with the model, hands the listener the row's image view.
                    onItemClickListener.onAddToCart(holder.nvVipLikeGoodImg, model);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        holder.nvVipLikeGoodImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onGoods(model);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        holder.tvVipLikeGoodName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onGoods(model);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Keeps the views of one card, filled in by ButterKnife.bind through the generated ViewBinding
     * class, plus the cart icon as it was inflated.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.nv_vip_like_good_img)
        NetworkImageView nvVipLikeGoodImg;
        @BindView(R.id.tv_vip_like_good_name)
        TagTextView tvVipLikeGoodName;
        @BindView(R.id.rl_gird_good_price)
        RelativeLayout rlGirdGoodPrice;
        @BindView(R.id.tv_vip_like_good_realprice)
        TextView tvVipLikeGoodRealprice;
        @BindView(R.id.tv_vip_like_good_oldprice)
        TextView tvVipLikeGoodOldprice;
        @BindView(R.id.tv_price_note)
        TextView tvPriceNote;
        @BindView(R.id.iv_to_cart)
        ImageView ivToCart;
        @BindView(R.id.rl_sale_out)
        RelativeLayout rlSaleOut;
        @BindView(R.id.tv_vip_like_good_price_tag)
        ImageView tvVipLikeGoodPriceTag;
        Drawable defaultCartIcon;

        public ViewHolder(View view, int viewType) {
            super(view);
            ButterKnife.bind(this, view);
            // Read right after binding and before any onBindViewHolder call can swap in the
            // disabled icon, so it holds the layout's own icon for restoring later.
            defaultCartIcon = ivToCart.getDrawable();
        }
    }


    /**
     * onAddToCart is called only from the cart icon, and onGoods from the card, its image or its
     * name.
     */
    public interface OnGoodsClickListener {
        void onAddToCart(ImageView img, CartBuyMoreListModel model);

        void onGoods(CartBuyMoreListModel model);
    }

    /**
     * 注册监听
     *
     * @param onItemClickListener
     */
    public void setOnGoodsClickListener(OnGoodsClickListener onItemClickListener) {
        // Click handlers read this field at tap time, so a listener set after binding still
        // receives taps on rows already shown, and null reduces taps to tracking only.
        this.onItemClickListener = onItemClickListener;
    }

}
