package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

/**
 * View binding for activity_account_security. It holds the LinearLayout root and the required
 * rl_check_email child.
 */
public final class ActivityAccountSecurityBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RelativeLayout rlCheckEmail;

    private ActivityAccountSecurityBinding(LinearLayout rootView, RelativeLayout rlCheckEmail) {
        this.rootView = rootView;
        this.rlCheckEmail = rlCheckEmail;
    }

    /**
     * Get root from the corresponding binding layout.
     * @return LinearLayout from the corresponding binding layout.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the corresponding layout based on the passed inflater.
     * @param inflater Input inflater who inflates the corresponding layout.
     * @return the inflated binding instance.
     */
    public static ActivityAccountSecurityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the corresponding layout based on the passed inflater and the parentView.
     * @param inflater Input inflater who inflates the corresponding layout.
     * @param parent Input parentView where the binding layout is attached to.
     * @param attachToParent whether the layout is attached to the parentView.
     * @return the inflated binding instance.
     */
    public static ActivityAccountSecurityBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToParent false and added by hand afterwards. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_account_security, parent, false);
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
    public static ActivityAccountSecurityBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the view that was not
        // found. The exception below can then name that view.
        missingId: {
            id = R.id.rl_check_email;
            RelativeLayout rlCheckEmail = ViewBindings.findChildViewById(rootView, id);
            if (rlCheckEmail == null) {
                break missingId;
            }

            // Assumes the layout root is a LinearLayout. Any other root view fails here with
            // ClassCastException.
            return new ActivityAccountSecurityBinding((LinearLayout) rootView, rlCheckEmail);
        }
        // Turns the numeric id into its resource name so the error message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
