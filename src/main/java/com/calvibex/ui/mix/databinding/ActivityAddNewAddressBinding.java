/*
 * Maps the activity_add_new_address layout onto typed view fields. inflate builds the view tree
 * and hands it to bind, which looks up each required child by ID and then either returns a filled
 * binding or throws. getRoot gives back the root view. The constructor is private and sets each
 * field once, so outside this class bind is the only way to get an instance, and bind succeeds
 * only when every lookup succeeds.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.base.widget.SwitchButton;
import com.calvibex.ui.mix.R;

/**
 * View binding for activity_add_new_address. It holds a RelativeLayout root and fourteen required
 * children, one of them the SwitchButton from com.calvibex.base.widget.
 */
public final class ActivityAddNewAddressBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final SwitchButton addressSwitchBtn;
    public final RelativeLayout mineAddInfoRl;
    public final RelativeLayout mineAddInfoRlBottom;
    public final RelativeLayout mineAddInfoRlThree;
    public final RelativeLayout mineAddInfoRlTwo;
    public final TextView mineAddNewDelete;
    public final TextView mineAddNewTv;
    public final TextView mineEtAddress;
    public final EditText mineEtDetailAddress;
    public final EditText mineEtName;
    public final EditText mineEtPhone;
    public final TextView mineLabelAddress;
    public final LinearLayout mineNewModifyLl;
    public final TextView tvAddressTag;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, so each public
     * field is non-null for the life of the binding.
     */
    private ActivityAddNewAddressBinding(RelativeLayout rootView, SwitchButton addressSwitchBtn,
        RelativeLayout mineAddInfoRl, RelativeLayout mineAddInfoRlBottom,
        RelativeLayout mineAddInfoRlThree, RelativeLayout mineAddInfoRlTwo,
        TextView mineAddNewDelete, TextView mineAddNewTv, TextView mineEtAddress,
        EditText mineEtDetailAddress, EditText mineEtName, EditText mineEtPhone,
        TextView mineLabelAddress, LinearLayout mineNewModifyLl, TextView tvAddressTag) {
        this.rootView = rootView;
        this.addressSwitchBtn = addressSwitchBtn;
        this.mineAddInfoRl = mineAddInfoRl;
        this.mineAddInfoRlBottom = mineAddInfoRlBottom;
        this.mineAddInfoRlThree = mineAddInfoRlThree;
        this.mineAddInfoRlTwo = mineAddInfoRlTwo;
        this.mineAddNewDelete = mineAddNewDelete;
        this.mineAddNewTv = mineAddNewTv;
        this.mineEtAddress = mineEtAddress;
        this.mineEtDetailAddress = mineEtDetailAddress;
        this.mineEtName = mineEtName;
        this.mineEtPhone = mineEtPhone;
        this.mineLabelAddress = mineLabelAddress;
        this.mineNewModifyLl = mineNewModifyLl;
        this.tvAddressTag = tvAddressTag;
    }

    /**
     * Get root from the corresponding binding layout.
     * @return RelativeLayout from the corresponding binding layout.
     */
    @Override
    public RelativeLayout getRoot() {
        // This is the same view that was passed to bind, already cast to RelativeLayout.
        return rootView;
    }

    /**
     * Inflate the corresponding layout based on the passed inflater.
     * @param inflater Input inflater who inflates the corresponding layout.
     * @return the inflated binding instance.
     */
    public static ActivityAddNewAddressBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no container to build layout params
        // from.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the corresponding layout based on the passed inflater and the parentView.
     * @param inflater Input inflater who inflates the corresponding layout.
     * @param parent Input parentView where the binding layout is attached to.
     * @param attachToParent whether the layout is attached to the parentView.
     * @return the inflated binding instance.
     */
    public static ActivityAddNewAddressBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // The parent is still passed so the root gets layout params suited to it. Attaching is
        // false so the inflater returns the layout root itself rather than the parent; attaching,
        // when asked for, happens separately below.
        View root = inflater.inflate(R.layout.activity_add_new_address, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        // Binding runs after attaching, so if a view is missing the exception is thrown while the
        // root is already inside parent.
        return bind(root);
    }

    /**
     * Binds the given View to produce the corresponding binding instance based on the passed root view.
     * @param rootView Input rootView where the binding layout is attached to.
     * @return the inflated binding instance.
     */
    public static ActivityAddNewAddressBinding bind(View rootView) {
        // id always holds the ID looked up last, so after a break it names the view that was
        // missing.
        int id;
        // The labelled block lets any failed lookup jump straight to the error path below instead
        // of nesting fourteen checks.
        missingId: {
            id = R.id.address_switch_btn;
            // findChildViewById searches the descendants of rootView and returns null when the ID
            // is absent. The result is cast to the declared type, so a view of another class at
            // that ID fails with ClassCastException.
            SwitchButton addressSwitchBtn = ViewBindings.findChildViewById(rootView, id);
            if (addressSwitchBtn == null) {
                break missingId;
            }

            id = R.id.mine_add_info_rl;
            RelativeLayout mineAddInfoRl = ViewBindings.findChildViewById(rootView, id);
            if (mineAddInfoRl == null) {
                break missingId;
            }

            id = R.id.mine_add_info_rl_bottom;
            RelativeLayout mineAddInfoRlBottom = ViewBindings.findChildViewById(rootView, id);
            if (mineAddInfoRlBottom == null) {
                break missingId;
            }

            id = R.id.mine_add_info_rl_three;
            RelativeLayout mineAddInfoRlThree = ViewBindings.findChildViewById(rootView, id);
            if (mineAddInfoRlThree == null) {
                break missingId;
            }

            id = R.id.mine_add_info_rl_two;
            RelativeLayout mineAddInfoRlTwo = ViewBindings.findChildViewById(rootView, id);
            if (mineAddInfoRlTwo == null) {
                break missingId;
            }

            id = R.id.mine_add_new_delete;
            TextView mineAddNewDelete = ViewBindings.findChildViewById(rootView, id);
            if (mineAddNewDelete == null) {
                break missingId;
            }

            id = R.id.mine_add_new_tv;
            TextView mineAddNewTv = ViewBindings.findChildViewById(rootView, id);
            if (mineAddNewTv == null) {
                break missingId;
            }

            id = R.id.mine_et_address;
            TextView mineEtAddress = ViewBindings.findChildViewById(rootView, id);
            if (mineEtAddress == null) {
                break missingId;
            }

            id = R.id.mine_et_detail_address;
            EditText mineEtDetailAddress = ViewBindings.findChildViewById(rootView, id);
            if (mineEtDetailAddress == null) {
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

            id = R.id.mine_label_address;
            TextView mineLabelAddress = ViewBindings.findChildViewById(rootView, id);
            if (mineLabelAddress == null) {
                break missingId;
            }

            id = R.id.mine_new_modify_ll;
            LinearLayout mineNewModifyLl = ViewBindings.findChildViewById(rootView, id);
            if (mineNewModifyLl == null) {
                break missingId;
            }

            id = R.id.tv_address_tag;
            TextView tvAddressTag = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressTag == null) {
                break missingId;
            }

            // Reaching here means all fourteen lookups succeeded. The cast assumes the layout's
            // root is a RelativeLayout; any other root type throws ClassCastException.
            return new ActivityAddNewAddressBinding((RelativeLayout) rootView, addressSwitchBtn,
                mineAddInfoRl, mineAddInfoRlBottom, mineAddInfoRlThree, mineAddInfoRlTwo,
                mineAddNewDelete, mineAddNewTv, mineEtAddress, mineEtDetailAddress, mineEtName,
                mineEtPhone, mineLabelAddress, mineNewModifyLl, tvAddressTag);
        }
        // getResourceName turns the failing numeric ID into its full resource name. For example, a
        // missing tv_address_tag gives a message ending in a name of the form
        // package:id/tv_address_tag.
        String missingId = rootView.getResources().getResourceName(id);
        // Lookups stop at the first missing view, so only that one is reported even if later ones
        // are missing too.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
