/*
 * Binds the item_classify_goods_attr_label layout, whose root is a RelativeLayout holding three
 * TextViews: tvAttributes, tvLabelName and tvLine. Both inflate overloads funnel into bind, which
 * resolves the three children in that order and builds the immutable binding only when every one
 * is found.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

public final class ItemClassifyGoodsAttrLabelBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvAttributes;

    @NonNull
    public final TextView tvLabelName;

    @NonNull
    public final TextView tvLine;

    private ItemClassifyGoodsAttrLabelBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvAttributes, @NonNull TextView tvLabelName, @NonNull TextView tvLine) {
        this.rootView = rootView;
        this.tvAttributes = tvAttributes;
        this.tvLabelName = tvLabelName;
        this.tvLine = tvLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClassifyGoodsAttrLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClassifyGoodsAttrLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_classify_goods_attr_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClassifyGoodsAttrLabelBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each id is assigned before its lookup, so on a break id still holds the first view that
        // was not found. For example, if tvLabelName and tvLine are both missing, the checks stop
        // at tvLabelName, tvLine is never searched, and only tvLabelName is reported.
        missingId: {
            id = R.id.tvAttributes;
            TextView tvAttributes = ViewBindings.findChildViewById(rootView, id);
            if (tvAttributes == null) {
                break missingId;
            }

            id = R.id.tvLabelName;
            TextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelName == null) {
                break missingId;
            }

            id = R.id.tvLine;
            TextView tvLine = ViewBindings.findChildViewById(rootView, id);
            if (tvLine == null) {
                break missingId;
            }

            // The cast assumes the root is a RelativeLayout; any other root type fails here with
            // ClassCastException.
            return new ItemClassifyGoodsAttrLabelBinding((RelativeLayout) rootView, tvAttributes,
                    tvLabelName, tvLine);
        }
        // getResourceName turns the numeric id into the package:type/entry form, so the message
        // ends with something like id/tvLabelName rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
