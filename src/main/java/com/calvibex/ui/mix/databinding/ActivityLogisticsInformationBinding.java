/*
 * Binds the activity_logistics_information layout, whose root is a SmartRefreshLayout holding a
 * RecyclerView, five TextViews with adapter_head ids, an ImageView and a tv_copy TextView. inflate
 * builds the tree and calls bind. bind looks up the eight children by id in a fixed order, reuses
 * the root as refreshLayoutLogistics, and throws naming the first child it cannot find. The
 * private constructor stores every reference once in a final field.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calvibex.ui.mix.R;

public final class ActivityLogisticsInformationBinding implements ViewBinding {
  /**
   * Returned by getRoot and also exposed as refreshLayoutLogistics; both fields point at one
   * object.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * The five adapterHead fields are plain TextView references; nothing in the binding sets their
   * text.
   */
  @NonNull
  public final TextView adapterHeadCompany;

  @NonNull
  public final TextView adapterHeadCourierNumber;

  @NonNull
  public final TextView adapterHeadPhoneNum;

  @NonNull
  public final TextView adapterHeadTime;

  @NonNull
  public final TextView adapterHeadTitle;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView recyclerLogistics;

  @NonNull
  public final SmartRefreshLayout refreshLayoutLogistics;

  @NonNull
  public final TextView tvCopy;

  /**
   * Arguments are positional and six of them are TextViews, so bind must pass them in this order,
   * or text views get swapped with no compile error.
   */
  private ActivityLogisticsInformationBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView adapterHeadCompany, @NonNull TextView adapterHeadCourierNumber,
      @NonNull TextView adapterHeadPhoneNum, @NonNull TextView adapterHeadTime,
      @NonNull TextView adapterHeadTitle, @NonNull ImageView iv,
      @NonNull RecyclerView recyclerLogistics,
      @NonNull SmartRefreshLayout refreshLayoutLogistics, @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.adapterHeadCompany = adapterHeadCompany;
    this.adapterHeadCourierNumber = adapterHeadCourierNumber;
    this.adapterHeadPhoneNum = adapterHeadPhoneNum;
    this.adapterHeadTime = adapterHeadTime;
    this.adapterHeadTitle = adapterHeadTitle;
    this.iv = iv;
    this.recyclerLogistics = recyclerLogistics;
    this.refreshLayoutLogistics = refreshLayoutLogistics;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so only LayoutParams come from the parent; the addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_logistics_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsInformationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported below.
    int id;
    // Each successful lookup leaves id at its own value, so a break reports exactly the missing
    // view. For example, if recycler_logistics is absent, the five adapter_head ids and iv are
    // found, the message names recycler_logistics, and tv_copy is never searched.
    missingId: {
      id = R.id.adapter_head_company;
      TextView adapterHeadCompany = ViewBindings.findChildViewById(rootView, id);
      if (adapterHeadCompany == null) {
        break missingId;
      }

      id = R.id.adapter_head_courier_number;
      TextView adapterHeadCourierNumber = ViewBindings.findChildViewById(rootView, id);
      if (adapterHeadCourierNumber == null) {
        break missingId;
      }

      id = R.id.adapter_head_phone_num;
      TextView adapterHeadPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (adapterHeadPhoneNum == null) {
        break missingId;
      }

      id = R.id.adapter_head_time;
      TextView adapterHeadTime = ViewBindings.findChildViewById(rootView, id);
      if (adapterHeadTime == null) {
        break missingId;
      }

      id = R.id.adapter_head_title;
      TextView adapterHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (adapterHeadTitle == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.recycler_logistics;
      RecyclerView recyclerLogistics = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLogistics == null) {
        break missingId;
      }

      // The root is cast rather than searched, so it can never be reported as missing; a root of
      // another type throws ClassCastException here.
      SmartRefreshLayout refreshLayoutLogistics = (SmartRefreshLayout) rootView;

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      return new ActivityLogisticsInformationBinding((SmartRefreshLayout) rootView,
          adapterHeadCompany, adapterHeadCourierNumber, adapterHeadPhoneNum, adapterHeadTime,
          adapterHeadTitle, iv, recyclerLogistics, refreshLayoutLogistics, tvCopy);
    }
    // Only a break reaches here, with id holding the failed lookup's id, which is turned into its
    // package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
