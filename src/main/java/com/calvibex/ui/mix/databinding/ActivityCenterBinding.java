/*
 * Gives typed, non-null access to seven child views of activity_center: the assembleLl row, two
 * TextViews, the fragment container, the order row, a tab layout and a ViewPager. Both inflate
 * overloads end in bind, which can also take a root inflated elsewhere. bind looks up each id once
 * in a fixed order and throws on the first absent one, so a constructed instance never carries a
 * missing view. The root is cast to RelativeLayout and returned unchanged by getRoot.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.calvibex.base.widget.TabLayout;
import com.calvibex.ui.mix.R;

/**
 * Holds typed references to the views of activity_center, rooted at a RelativeLayout. Snake_case
 * ids such as fragment_container and right_view_pager map to camelCase fields. The tab layout must
 * be the com.calvibex.base.widget TabLayout, not another class of that name.
 */
public final class ActivityCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout assembleLl;

  @NonNull
  public final TextView collageHomePage;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView myPuzzle;

  @NonNull
  public final RelativeLayout orderRl;

  @NonNull
  public final TabLayout rightTabLayout;

  @NonNull
  public final ViewPager rightViewPager;

  private ActivityCenterBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout assembleLl,
      @NonNull TextView collageHomePage, @NonNull FrameLayout fragmentContainer,
      @NonNull TextView myPuzzle, @NonNull RelativeLayout orderRl,
      @NonNull TabLayout rightTabLayout, @NonNull ViewPager rightViewPager) {
    this.rootView = rootView;
    this.assembleLl = assembleLl;
    this.collageHomePage = collageHomePage;
    this.fragmentContainer = fragmentContainer;
    this.myPuzzle = myPuzzle;
    this.orderRl = orderRl;
    this.rightTabLayout = rightTabLayout;
    this.rightViewPager = rightViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; attachment is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup jumps past this block with id left at the view that was absent. If
    // assembleLl and collageHomePage resolve but fragment_container does not, the exception names
    // fragment_container.
    missingId: {
      id = R.id.assembleLl;
      LinearLayout assembleLl = ViewBindings.findChildViewById(rootView, id);
      if (assembleLl == null) {
        break missingId;
      }

      id = R.id.collageHomePage;
      TextView collageHomePage = ViewBindings.findChildViewById(rootView, id);
      if (collageHomePage == null) {
        break missingId;
      }

      // The lookup uses the layout's snake_case id while the local and field use camelCase; only
      // the id decides which view is found.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.myPuzzle;
      TextView myPuzzle = ViewBindings.findChildViewById(rootView, id);
      if (myPuzzle == null) {
        break missingId;
      }

      id = R.id.order_rl;
      RelativeLayout orderRl = ViewBindings.findChildViewById(rootView, id);
      if (orderRl == null) {
        break missingId;
      }

      id = R.id.right_tab_layout;
      TabLayout rightTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightTabLayout == null) {
        break missingId;
      }

      id = R.id.right_view_pager;
      ViewPager rightViewPager = ViewBindings.findChildViewById(rootView, id);
      if (rightViewPager == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityCenterBinding((RelativeLayout) rootView, assembleLl, collageHomePage,
          fragmentContainer, myPuzzle, orderRl, rightTabLayout, rightViewPager);
    }
    // Converts the last attempted id into its package:id/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
