package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

/**
 * View binding for activity_add_address_dialog. All eleven child views are required, and bind()
 * fails if any is absent.
 */
public final class ActivityAddAddressDialogBinding implements ViewBinding {
    private final RelativeLayout rootView;
    /**
     * Typed as a plain View, so widget-specific calls need a cast.
     */
    public final View dialogTagRoot;
    public final ImageView mineCloseIv;
    public final TextView mineCouponAddress;
    public final TextView mineCouponTitle;
    public final EditText mineEtTag;
    public final RecyclerView mineRecyclerView;
    public final ImageView mineSeleIv;
    public final ImageView mineSelfIv;
    public final RelativeLayout mineTitleRl;
    public final RelativeLayout mineTitleRlOne;
    public final RelativeLayout rlD;

    private ActivityAddAddressDialogBinding(RelativeLayout rootView, View dialogTagRoot,
        ImageView mineCloseIv, TextView mineCouponAddress, TextView mineCouponTitle,
        EditText mineEtTag, RecyclerView mineRecyclerView, ImageView mineSeleIv,
        ImageView mineSelfIv, RelativeLayout mineTitleRl, RelativeLayout mineTitleRlOne,
        RelativeLayout rlD) {
        this.rootView = rootView;
        this.dialogTagRoot = dialogTagRoot;
        this.mineCloseIv = mineCloseIv;
        this.mineCouponAddress = mineCouponAddress;
        this.mineCouponTitle = mineCouponTitle;
        this.mineEtTag = mineEtTag;
        this.mineRecyclerView = mineRecyclerView;
        this.mineSeleIv = mineSeleIv;
        this.mineSelfIv = mineSelfIv;
        this.mineTitleRl = mineTitleRl;
        this.mineTitleRlOne = mineTitleRlOne;
        this.rlD = rlD;
    }

    /**
     * Get root from the corresponding binding layout.
     * @return RelativeLayout from the corresponding binding layout.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the corresponding layout based on the passed inflater.
     * @param inflater Input inflater who inflates the corresponding layout.
     * @return the inflated binding instance.
     */
    public static ActivityAddAddressDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the corresponding layout based on the passed inflater and the parentView.
     * @param inflater Input inflater who inflates the corresponding layout.
     * @param parent Input parentView where the binding layout is attached to.
     * @param attachToParent whether the layout is attached to the parentView.
     * @return the inflated binding instance.
     */
    public static ActivityAddAddressDialogBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that parent still supplies layout params. The view is
        // added only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_add_address_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given View to produce the corresponding binding instance based on the passed root view.
     * @param rootView Input rootView where the binding layout is attached to.
     * @return the inflated binding instance.
     */
    public static ActivityAddAddressDialogBinding bind(View rootView) {
        int id;
        // Lookups run in field order and stop at the first null. If several views are absent, only
        // the first one's id is reported.
        missingId: {
            id = R.id.dialog_tag_root;
            // The search is by id beneath rootView, and a matching id of the wrong widget type
            // fails at the assignment.
            View dialogTagRoot = ViewBindings.findChildViewById(rootView, id);
            if (dialogTagRoot == null) {
                break missingId;
            }

            id = R.id.mine_close_iv;
            ImageView mineCloseIv = ViewBindings.findChildViewById(rootView, id);
            if (mineCloseIv == null) {
                break missingId;
            }

            id = R.id.mine_coupon_address;
            TextView mineCouponAddress = ViewBindings.findChildViewById(rootView, id);
            if (mineCouponAddress == null) {
                break missingId;
            }

            id = R.id.mine_coupon_title;
            TextView mineCouponTitle = ViewBindings.findChildViewById(rootView, id);
            if (mineCouponTitle == null) {
                break missingId;
            }

            id = R.id.mine_et_tag;
            EditText mineEtTag = ViewBindings.findChildViewById(rootView, id);
            if (mineEtTag == null) {
                break missingId;
            }

            id = R.id.mine_recycler_view;
            RecyclerView mineRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mineRecyclerView == null) {
                break missingId;
            }

            id = R.id.mine_sele_iv;
            ImageView mineSeleIv = ViewBindings.findChildViewById(rootView, id);
            if (mineSeleIv == null) {
                break missingId;
            }

            id = R.id.mine_self_iv;
            ImageView mineSelfIv = ViewBindings.findChildViewById(rootView, id);
            if (mineSelfIv == null) {
                break missingId;
            }

            id = R.id.mine_title_rl;
            RelativeLayout mineTitleRl = ViewBindings.findChildViewById(rootView, id);
            if (mineTitleRl == null) {
                break missingId;
            }

            id = R.id.mine_title_rl_one;
            RelativeLayout mineTitleRlOne = ViewBindings.findChildViewById(rootView, id);
            if (mineTitleRlOne == null) {
                break missingId;
            }

            id = R.id.rl_d;
            RelativeLayout rlD = ViewBindings.findChildViewById(rootView, id);
            if (rlD == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root must be a RelativeLayout,
            // otherwise ClassCastException is thrown.
            return new ActivityAddAddressDialogBinding((RelativeLayout) rootView, dialogTagRoot,
                mineCloseIv, mineCouponAddress, mineCouponTitle, mineEtTag, mineRecyclerView,
                mineSeleIv, mineSelfIv, mineTitleRl, mineTitleRlOne, rlD);
        }
        // id still holds the view that was not found. Its resource name goes into the message so
        // the missing child can be identified.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException rather than a null field. Every public
        // field is therefore non-null once bind() returns.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
