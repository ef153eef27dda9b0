/*
 * Binds get_coupon_adapter_layout: a LinearLayout root holding an ImageView and three TextViews.
 * inflate produces the view tree, and bind resolves the four children by id in a fixed order. Only
 * when all four are found does it build the holder. Otherwise the first one absent is named in the
 * thrown NullPointerException.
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

public final class GetCouponAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterGetItemTitle;

  @NonNull
  public final TextView couponTag;

  @NonNull
  public final ImageView haveReceived;

  @NonNull
  public final TextView tvBtn;

  private GetCouponAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterGetItemTitle, @NonNull TextView couponTag,
      @NonNull ImageView haveReceived, @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.adapterGetItemTitle = adapterGetItemTitle;
    this.couponTag = couponTag;
    this.haveReceived = haveReceived;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetCouponAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied. A caller that will add
    // the view to a container can pass it to the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetCouponAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies LayoutParams only; the root is added to it below when attachToParent is
    // true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.get_coupon_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetCouponAdapterLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run title, tag, image, button. If both the title and the button are absent, only
      // the title's id reaches the message.
      id = R.id.adapter_get_item_title;
      TextView adapterGetItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (adapterGetItemTitle == null) {
        break missingId;
      }

      id = R.id.coupon_tag;
      TextView couponTag = ViewBindings.findChildViewById(rootView, id);
      if (couponTag == null) {
        break missingId;
      }

      id = R.id.have_received;
      ImageView haveReceived = ViewBindings.findChildViewById(rootView, id);
      if (haveReceived == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails with
      // ClassCastException.
      return new GetCouponAdapterLayoutBinding((LinearLayout) rootView, adapterGetItemTitle,
          couponTag, haveReceived, tvBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
