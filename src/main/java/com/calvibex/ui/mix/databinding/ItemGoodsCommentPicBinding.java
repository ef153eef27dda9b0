/*
 * Binds item_goods_comment_pic, a LinearLayout root with one ImageView whose id is tv_comment_pic,
 * exposed as the field tvCommentPic. Callers inflate it through either overload or bind an
 * existing view, and bind throws a NullPointerException naming tv_comment_pic when that child is
 * absent.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

public final class ItemGoodsCommentPicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as ImageView, so the view under tv_comment_pic must be an ImageView, or the assignment
     * in bind throws ClassCastException.
     */
    @NonNull
    public final ImageView tvCommentPic;

    private ItemGoodsCommentPicBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView tvCommentPic) {
        this.rootView = rootView;
        this.tvCommentPic = tvCommentPic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodsCommentPicBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the returned root has no parent and no
        // layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsCommentPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_goods_comment_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsCommentPicBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_comment_pic;
            ImageView tvCommentPic = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentPic == null) {
                break missingId;
            }

            return new ItemGoodsCommentPicBinding((LinearLayout) rootView, tvCommentPic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
