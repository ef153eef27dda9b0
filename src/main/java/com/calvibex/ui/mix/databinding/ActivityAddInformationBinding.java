package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

/**
 * View binding for activity_add_information. It holds a RelativeLayout root and five required
 * children.
 */
public final class ActivityAddInformationBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final RelativeLayout mineAddInfoRl;
    public final RelativeLayout mineAddInfoRlTwo;
    public final TextView mineAddInfoTv;
    public final EditText mineEtName;
    public final EditText mineEtPhone;

    private ActivityAddInformationBinding(RelativeLayout rootView, RelativeLayout mineAddInfoRl,
        RelativeLayout mineAddInfoRlTwo, TextView mineAddInfoTv, EditText mineEtName,
        EditText mineEtPhone) {
        this.rootView = rootView;
        this.mineAddInfoRl = mineAddInfoRl;
        this.mineAddInfoRlTwo = mineAddInfoRlTwo;
        this.mineAddInfoTv = mineAddInfoTv;
        this.mineEtName = mineEtName;
        this.mineEtPhone = mineEtPhone;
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
    public static ActivityAddInformationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the corresponding layout based on the passed inflater and the parentView.
     * @param inflater Input inflater who inflates the corresponding layout.
     * @param parent Input parentView where the binding layout is attached to.
     * @param attachToParent whether the layout is attached to the parentView.
     * @return the inflated binding instance.
     */
    public static ActivityAddInformationBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // The layout is never attached during inflation. It is added to parent afterwards only on
        // request, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_add_information, parent, false);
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
    public static ActivityAddInformationBinding bind(View rootView) {
        int id;
        // A null lookup leaves id set to the view that was not found and jumps past the return to
        // the throw.
        missingId: {
            // Order matters only for reporting. Only the first view not found is named, and the
            // checks after it never run.
            id = R.id.mine_add_info_rl;
            RelativeLayout mineAddInfoRl = ViewBindings.findChildViewById(rootView, id);
            if (mineAddInfoRl == null) {
                break missingId;
            }

            id = R.id.mine_add_info_rl_two;
            RelativeLayout mineAddInfoRlTwo = ViewBindings.findChildViewById(rootView, id);
            if (mineAddInfoRlTwo == null) {
                break missingId;
            }

            id = R.id.mine_add_info_tv;
            TextView mineAddInfoTv = ViewBindings.findChildViewById(rootView, id);
            if (mineAddInfoTv == null) {
                break missingId;
            }

            id = R.id.mine_et_name;
            EditText mineEtName = ViewBindings.findChildViewById(rootView, id);
            if (mineEtName == null) {
                break missingId;
            }

            id = R.id.mine_et_phone;
            EditText mineEtPhone = ViewBindings.findChildViewById(rootView, id);
            if (mineEtPhone == null) {
                break missingId;
            }

            // Casting rootView requires the layout's root element to be a RelativeLayout.
            return new ActivityAddInformationBinding((RelativeLayout) rootView, mineAddInfoRl,
                mineAddInfoRlTwo, mineAddInfoTv, mineEtName, mineEtPhone);
        }
        // The resource name gives package, type and entry, which makes the message point at the
        // exact view id.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers never see a binding with a missing field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
