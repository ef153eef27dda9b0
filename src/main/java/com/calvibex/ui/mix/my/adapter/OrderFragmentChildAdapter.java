/*
 * Binds the product rows of an order's item list, always loading the product image with a default
 * placeholder. The type passed at construction selects the mode. In mode 0 the row also gets the
 * name and a styled price; any other value hides the right-hand block and fills nothing else. In
 * mode 0 the right-hand block shows only when the list holds exactly one product.
 */
package com.calvibex.ui.mix.my.adapter;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvibex.base.utils.BigDecimalUtil;
import com.calvibex.base.utils.ImageUtils;
import com.calvibex.common.app.adapter.BaseVBQuickAdapter;
import com.calvibex.common.app.adapter.BaseVBViewHolder;
import com.calvibex.common.bean.OrderFragmentChildBean;
import com.calvibex.ui.mix.R;
import com.calvibex.ui.mix.databinding.OrderAdapterFragmentChildLayoutBinding;

import java.util.List;

public class OrderFragmentChildAdapter extends BaseVBQuickAdapter<OrderAdapterFragmentChildLayoutBinding,OrderFragmentChildBean> {

    private int type;
    /**
     * Same list reference handed to the base adapter, read here only for its size.
     */
    private List<OrderFragmentChildBean> lists;

    public OrderFragmentChildAdapter(List<OrderFragmentChildBean> data,int type) {
        super(data);
        this.lists=data;
        this.type=type;
    }

    @Override
    protected void convert(BaseVBViewHolder<OrderAdapterFragmentChildLayoutBinding> helper, OrderFragmentChildBean item) {

        ImageView imageView = helper.getBinding_2().mineOrderIv;
        ImageUtils.INSTANCE.loadImage(getContext(), item.getImgPath(), imageView, R.mipmap.ic_default_pic,false);

        RelativeLayout rightRl = helper.getBinding_2().rightRl;
        if(type!=0){
            rightRl.setVisibility(View.GONE);
        }else {
            // Only a single-product order shows the right-hand details; with several products the
            // row shows the image alone.
            if(lists!=null&&lists.size()==1){
                rightRl.setVisibility(View.VISIBLE);
            }else {
                rightRl.setVisibility(View.GONE);
            }

            helper.getBinding_2().title.setText(item.getProductName());
            TextView priceTv = helper.getBinding_2().price;
            String decimalAmount = "¥" + BigDecimalUtil.formatToNumber(item.getPrice());
            SpannableString spannableString = new SpannableString(decimalAmount);
            // The spans split the price by position: index 0 is the currency sign at 12sp, the
            // body up to the last three characters is bold at 14sp, and the last three characters
            // are 12sp. If formatToNumber gives "12.50", then "¥12.50" renders "¥" small, "12"
            // bold and larger, and ".50" small. This split expects a two-digit fraction after the
            // point.
            spannableString.setSpan(new AbsoluteSizeSpan(12, true),
                    0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            // 设置加粗样式
            spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                    1, spannableString.length()-3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            spannableString.setSpan(new AbsoluteSizeSpan(14, true),
                    1, spannableString.length()-3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            spannableString.setSpan(new AbsoluteSizeSpan(12, true),
                    spannableString.length()-3, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            priceTv.setText(spannableString);
        }
    }

}
