/*
 * Binds item_dialog_auth_layout: a LinearLayout root with an ImageView auth_img and two TextViews,
 * auth_txt_content and auth_txt_title, exposed as camel-case fields. inflate builds the view tree
 * and bind resolves the three ids in that fixed order. It returns a binding only when all three
 * exist and otherwise throws a NullPointerException naming the first absent id.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

public final class ItemDialogAuthLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView authImg;

    @NonNull
    public final TextView authTxtContent;

    @NonNull
    public final TextView authTxtTitle;

    private ItemDialogAuthLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView authImg,
            @NonNull TextView authTxtContent, @NonNull TextView authTxtTitle) {
        this.rootView = rootView;
        this.authImg = authImg;
        this.authTxtContent = authTxtContent;
        this.authTxtTitle = authTxtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogAuthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogAuthLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent without attaching, so layout params come from
        // parent even when the caller asks for no attach.
        View root = inflater.inflate(R.layout.item_dialog_auth_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogAuthLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The labeled block replaces a chain of nested ifs: any break jumps past the return to the
        // error code, carrying the id last assigned. If auth_img is present but auth_txt_content
        // is not, id equals R.id.auth_txt_content at the break and auth_txt_title is never
        // searched.
        missingId: {
            id = R.id.auth_img;
            ImageView authImg = ViewBindings.findChildViewById(rootView, id);
            if (authImg == null) {
                break missingId;
            }

            id = R.id.auth_txt_content;
            TextView authTxtContent = ViewBindings.findChildViewById(rootView, id);
            if (authTxtContent == null) {
                break missingId;
            }

            id = R.id.auth_txt_title;
            TextView authTxtTitle = ViewBindings.findChildViewById(rootView, id);
            if (authTxtTitle == null) {
                break missingId;
            }

            return new ItemDialogAuthLayoutBinding((LinearLayout) rootView, authImg, authTxtContent,
                    authTxtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
