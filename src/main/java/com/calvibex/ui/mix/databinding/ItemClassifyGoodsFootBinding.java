/*
 * Binds the item_classify_goods_foot layout with no child view fields: the binding holds just its
 * root LinearLayout, and inflate hands the inflated root straight to bind.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvibex.ui.mix.R;

public final class ItemClassifyGoodsFootBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemClassifyGoodsFootBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClassifyGoodsFootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClassifyGoodsFootBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_classify_goods_foot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClassifyGoodsFootBinding bind(@NonNull View rootView) {
        // With no child ids to look up, this explicit check is the only guard against a null root;
        // without it the cast below would let null through and the binding would hold a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemClassifyGoodsFootBinding((LinearLayout) rootView);
    }
}
