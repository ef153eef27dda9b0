/*
 * Binds activity_choose_self_store, a RelativeLayout root with search, address, store list and
 * bottom-bar views, to typed final fields. The views include a ClearEditText, a RecyclerView
 * inside a SmartRefreshLayout, and several TextViews and rows. Both inflate overloads end in bind,
 * which checks seventeen child ids in a fixed order and throws on the first absent one. An
 * instance therefore exists only when every listed view is present. The constructor's eighteen
 * parameters must stay in the same order as bind passes them, or views of the same type could land
 * in the wrong fields without any error.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calvibex.base.widget.ClearEditText;
import com.calvibex.ui.mix.R;

public final class ActivityChooseSelfStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressEmpty;

  @NonNull
  public final TextView mineArea;

  @NonNull
  public final TextView mineBottomCenterTv;

  @NonNull
  public final ImageView mineBottomLeftIv;

  @NonNull
  public final TextView mineBottomRightTv;

  @NonNull
  public final TextView mineCity;

  @NonNull
  public final ClearEditText mineEtEarch;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View mineEtEarchView;

  /**
   * Also a plain View; like mineEtEarchView, it places no type constraint on the layout.
   */
  @NonNull
  public final View mineEtEarchViewTwo;

  @NonNull
  public final LinearLayout mineEtLl;

  @NonNull
  public final RelativeLayout mineModifyAddressRl;

  @NonNull
  public final TextView mineNamePhoneTv;

  @NonNull
  public final TextView mineProvince;

  @NonNull
  public final RecyclerView mineRecyclerViewSelfStore;

  /**
   * Its id in the layout, mine_refresh_Layout_self_store, has a capital L that the lookup must
   * match exactly, while the field name is plain camelCase.
   */
  @NonNull
  public final SmartRefreshLayout mineRefreshLayoutSelfStore;

  @NonNull
  public final LinearLayout mineSelfStoreBottomLl;

  @NonNull
  public final RelativeLayout rlSearch;

  private ActivityChooseSelfStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressEmpty, @NonNull TextView mineArea, @NonNull TextView mineBottomCenterTv,
      @NonNull ImageView mineBottomLeftIv, @NonNull TextView mineBottomRightTv,
      @NonNull TextView mineCity, @NonNull ClearEditText mineEtEarch, @NonNull View mineEtEarchView,
      @NonNull View mineEtEarchViewTwo, @NonNull LinearLayout mineEtLl,
      @NonNull RelativeLayout mineModifyAddressRl, @NonNull TextView mineNamePhoneTv,
      @NonNull TextView mineProvince, @NonNull RecyclerView mineRecyclerViewSelfStore,
      @NonNull SmartRefreshLayout mineRefreshLayoutSelfStore,
      @NonNull LinearLayout mineSelfStoreBottomLl, @NonNull RelativeLayout rlSearch) {
    this.rootView = rootView;
    this.addressEmpty = addressEmpty;
    this.mineArea = mineArea;
    this.mineBottomCenterTv = mineBottomCenterTv;
    this.mineBottomLeftIv = mineBottomLeftIv;
    this.mineBottomRightTv = mineBottomRightTv;
    this.mineCity = mineCity;
    this.mineEtEarch = mineEtEarch;
    this.mineEtEarchView = mineEtEarchView;
    this.mineEtEarchViewTwo = mineEtEarchViewTwo;
    this.mineEtLl = mineEtLl;
    this.mineModifyAddressRl = mineModifyAddressRl;
    this.mineNamePhoneTv = mineNamePhoneTv;
    this.mineProvince = mineProvince;
    this.mineRecyclerViewSelfStore = mineRecyclerViewSelfStore;
    this.mineRefreshLayoutSelfStore = mineRefreshLayoutSelfStore;
    this.mineSelfStoreBottomLl = mineSelfStoreBottomLl;
    this.rlSearch = rlSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseSelfStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the detached root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseSelfStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching, and the parent only contributes layout params;
    // attachToParent true requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_choose_self_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseSelfStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that returns null breaks out with id still naming that view. If the first six
    // resolve and mine_et_earch does not, the exception reports mine_et_earch and the later ten
    // are never checked.
    missingId: {
      id = R.id.addressEmpty;
      // findChildViewById returns a generic type, so a view that has this id but a different class
      // fails with ClassCastException at this assignment rather than with the missing-id
      // exception.
      TextView addressEmpty = ViewBindings.findChildViewById(rootView, id);
      if (addressEmpty == null) {
        break missingId;
      }

      id = R.id.mine_area;
      TextView mineArea = ViewBindings.findChildViewById(rootView, id);
      if (mineArea == null) {
        break missingId;
      }

      id = R.id.mine_bottom_center_tv;
      TextView mineBottomCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (mineBottomCenterTv == null) {
        break missingId;
      }

      id = R.id.mine_bottom_left_iv;
      ImageView mineBottomLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (mineBottomLeftIv == null) {
        break missingId;
      }

      id = R.id.mine_bottom_right_tv;
      TextView mineBottomRightTv = ViewBindings.findChildViewById(rootView, id);
      if (mineBottomRightTv == null) {
        break missingId;
      }

      id = R.id.mine_city;
      TextView mineCity = ViewBindings.findChildViewById(rootView, id);
      if (mineCity == null) {
        break missingId;
      }

      id = R.id.mine_et_earch;
      ClearEditText mineEtEarch = ViewBindings.findChildViewById(rootView, id);
      if (mineEtEarch == null) {
        break missingId;
      }

      id = R.id.mine_et_earch_view;
      // Any View matches, so this lookup fails only when the id is absent altogether.
      View mineEtEarchView = ViewBindings.findChildViewById(rootView, id);
      if (mineEtEarchView == null) {
        break missingId;
      }

      id = R.id.mine_et_earch_view_two;
      View mineEtEarchViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (mineEtEarchViewTwo == null) {
        break missingId;
      }

      id = R.id.mine_et_ll;
      LinearLayout mineEtLl = ViewBindings.findChildViewById(rootView, id);
      if (mineEtLl == null) {
        break missingId;
      }

      id = R.id.mine_modify_address_rl;
      RelativeLayout mineModifyAddressRl = ViewBindings.findChildViewById(rootView, id);
      if (mineModifyAddressRl == null) {
        break missingId;
      }

      id = R.id.mine_name_phone_tv;
      TextView mineNamePhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (mineNamePhoneTv == null) {
        break missingId;
      }

      id = R.id.mine_province;
      TextView mineProvince = ViewBindings.findChildViewById(rootView, id);
      if (mineProvince == null) {
        break missingId;
      }

      id = R.id.mine_recycler_view_self_store;
      RecyclerView mineRecyclerViewSelfStore = ViewBindings.findChildViewById(rootView, id);
      if (mineRecyclerViewSelfStore == null) {
        break missingId;
      }

      // The id keeps its capital L; the lookup fails as missing if the layout spells it
      // differently.
      id = R.id.mine_refresh_Layout_self_store;
      SmartRefreshLayout mineRefreshLayoutSelfStore = ViewBindings.findChildViewById(rootView, id);
      if (mineRefreshLayoutSelfStore == null) {
        break missingId;
      }

      id = R.id.mine_self_store_bottom_ll;
      LinearLayout mineSelfStoreBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (mineSelfStoreBottomLl == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast throws ClassCastException when
      // the root is not a RelativeLayout. Argument order here must follow the constructor's
      // parameter list, because several neighbouring parameters share the TextView type.
      return new ActivityChooseSelfStoreBinding((RelativeLayout) rootView, addressEmpty, mineArea,
          mineBottomCenterTv, mineBottomLeftIv, mineBottomRightTv, mineCity, mineEtEarch,
          mineEtEarchView, mineEtEarchViewTwo, mineEtLl, mineModifyAddressRl, mineNamePhoneTv,
          mineProvince, mineRecyclerViewSelfStore, mineRefreshLayoutSelfStore,
          mineSelfStoreBottomLl, rlSearch);
    }
    // Converts the last attempted id into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
