/*
 * Binds item_gift_coupon_body, a LinearLayout root holding a nested LinearLayout llLine and five
 * TextViews with ids tvCouponName, tvCouponTime, tvCouponValue, tvNum and tvThreshold. Both
 * inflate overloads reach bind, which looks each id up beneath the root in declaration order and
 * constructs the binding once every lookup succeeds. The fields are final and set only by the
 * private constructor, so a binding always reflects the tree it was built from.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

public final class ItemGiftCouponBodyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * llLine is typed as LinearLayout, so a view with this id of another class fails at the
     * assignment in bind with ClassCastException.
     */
    @NonNull
    public final LinearLayout llLine;

    @NonNull
    public final TextView tvCouponName;

    @NonNull
    public final TextView tvCouponTime;

    @NonNull
    public final TextView tvCouponValue;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvThreshold;

    private ItemGiftCouponBodyBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llLine, @NonNull TextView tvCouponName,
            @NonNull TextView tvCouponTime, @NonNull TextView tvCouponValue,
            @NonNull TextView tvNum, @NonNull TextView tvThreshold) {
        this.rootView = rootView;
        this.llLine = llLine;
        this.tvCouponName = tvCouponName;
        this.tvCouponTime = tvCouponTime;
        this.tvCouponValue = tvCouponValue;
        this.tvNum = tvNum;
        this.tvThreshold = tvThreshold;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiftCouponBodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftCouponBodyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but without attaching keeps the root detached until the addView
        // below, so attachToParent true with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.item_gift_coupon_body, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftCouponBodyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Six lookups run in the order llLine, tvCouponName, tvCouponTime, tvCouponValue, tvNum,
        // tvThreshold. The first null breaks out with id still naming that view, so a tree missing
        // only tvNum reports tvNum after four successful lookups.
        missingId: {
            id = R.id.llLine;
            LinearLayout llLine = ViewBindings.findChildViewById(rootView, id);
            if (llLine == null) {
                break missingId;
            }

            id = R.id.tvCouponName;
            TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponName == null) {
                break missingId;
            }

            id = R.id.tvCouponTime;
            TextView tvCouponTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponTime == null) {
                break missingId;
            }

            id = R.id.tvCouponValue;
            TextView tvCouponValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponValue == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvThreshold;
            TextView tvThreshold = ViewBindings.findChildViewById(rootView, id);
            if (tvThreshold == null) {
                break missingId;
            }

            return new ItemGiftCouponBodyBinding((LinearLayout) rootView, llLine, tvCouponName,
                    tvCouponTime, tvCouponValue, tvNum, tvThreshold);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
