/*
 * Binds the three TextView children of the shop_adapter_cart_three_layout resource to public
 * fields under a LinearLayout root. inflate builds the tree and passes the root to bind, which
 * looks up each child and throws on the first absent one, so a constructed binding never holds
 * null.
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

public final class ShopAdapterCartThreeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardContent;

  @NonNull
  public final TextView collectBills;

  @NonNull
  public final TextView selfSupport;

  private ShopAdapterCartThreeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardContent, @NonNull TextView collectBills,
      @NonNull TextView selfSupport) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.collectBills = collectBills;
    this.selfSupport = selfSupport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopAdapterCartThreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container resolves the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopAdapterCartThreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.shop_adapter_cart_three_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopAdapterCartThreeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardContent;
      TextView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.collectBills;
      TextView collectBills = ViewBindings.findChildViewById(rootView, id);
      if (collectBills == null) {
        break missingId;
      }

      // Checked last; if collectBills and selfSupport are both missing, the message names
      // collectBills.
      id = R.id.selfSupport;
      TextView selfSupport = ViewBindings.findChildViewById(rootView, id);
      if (selfSupport == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new ShopAdapterCartThreeLayoutBinding((LinearLayout) rootView, cardContent,
          collectBills, selfSupport);
    }
    // Resolves the int id to its resource name so the exception names the missing element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
