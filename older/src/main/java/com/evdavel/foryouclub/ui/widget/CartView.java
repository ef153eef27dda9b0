/*
 * Shows a cart icon with a count badge inside a draggable container. initView inflates the layout
 * and attaches the badge to the cart icon. Each call to refresh reads the current cart goods count
 * and the login state, then updates the badge, the separate overflow image and the view's own
 * visibility.
 */
package com.evdavel.foryouclub.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.AppHelper;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class CartView extends DragableView {
    private AppCompatImageView iv_cart;
    private Badge badge;
    private AppCompatImageView iv_cart_num;

    public CartView(Context context) {
        this(context,null);
    }

    public CartView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_cart_num_view,this,true);
        iv_cart = (AppCompatImageView) findViewById(R.id.iv_cart);
        iv_cart_num = (AppCompatImageView) findViewById(R.id.iv_cart_num);

        // The badge is drawn over the cart icon at its top end corner. The true flags give its
        // text size and padding in dp.
        badge = new QBadgeView(getContext()).bindTarget(iv_cart);
        badge.setExactMode(true);
        badge.setBadgeGravity(Gravity.END|Gravity.TOP);
        badge.setBadgeTextSize(8,true);//TypedValue.COMPLEX_UNIT_DIP
        badge.setBadgePadding(2,true);
        badge.setExactMode(false);
        badge.setBadgeBackgroundColor(Color.parseColor("#EA2E45"));

    }

    public void refresh(){
        // For counts of 99 or less, the count goes on the badge and the overflow image is hidden.
        // A count of 0 is set as the text "0" instead of as a number. Above 99, for example 150,
        // the badge number is set to 0 and the overflow image is shown.
        if (AppHelper.getCartGoodsNum()<=99) {
            iv_cart_num.setVisibility(GONE);
            if(AppHelper.getCartGoodsNum()==0){
                badge.setBadgeText("0");
            }else{
                badge.setBadgeNumber(AppHelper.getCartGoodsNum());
            }
        }else {
            badge.setBadgeNumber(0);
            iv_cart_num.setVisibility(VISIBLE);
        }
        // When logged out, the whole view is hidden whatever the count, so the login check decides
        // visibility last.
        if(!AccountHelper.getInstance().isLogin()){
            setVisibility(GONE);
        }else
            setVisibility(VISIBLE);
    }

}
