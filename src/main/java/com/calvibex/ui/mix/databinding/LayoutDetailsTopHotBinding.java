/*
 * Binds layout_details_top_hot, a RelativeLayout holding a CommodityDetailsTopBanner, a
 * VideoPlayerView, a TextView and a bottom View. Both inflate methods build the tree and then call
 * bind. bind looks up the four children in a fixed order and stops at the first one that is
 * absent. The result exposes each child as a final field and the root through getRoot(), and
 * stores nothing else.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.base.widget.video.VideoPlayerView;
import com.calvibex.ui.mix.R;
import com.calvibex.ui.mix.widget.CommodityDetailsTopBanner;

public final class LayoutDetailsTopHotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommodityDetailsTopBanner appBanner;

  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView detailsTopBannerTv;

  @NonNull
  public final VideoPlayerView videoPlayerBanner;

  private LayoutDetailsTopHotBinding(@NonNull RelativeLayout rootView,
      @NonNull CommodityDetailsTopBanner appBanner, @NonNull View bottomView,
      @NonNull TextView detailsTopBannerTv, @NonNull VideoPlayerView videoPlayerBanner) {
    this.rootView = rootView;
    this.appBanner = appBanner;
    this.bottomView = bottomView;
    this.detailsTopBannerTv = detailsTopBannerTv;
    this.videoPlayerBanner = videoPlayerBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailsTopHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout attributes have no parent
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailsTopHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_details_top_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailsTopHotBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.app_banner;
      // findChildViewById returns the view typed by the assignment target. A view with this id of
      // another class therefore fails here with ClassCastException, not with the missing-id
      // message.
      CommodityDetailsTopBanner appBanner = ViewBindings.findChildViewById(rootView, id);
      if (appBanner == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.details_top_banner_tv;
      TextView detailsTopBannerTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsTopBannerTv == null) {
        break missingId;
      }

      // Lookups run app_banner, bottom_view, details_top_banner_tv, then videoPlayer_banner. For
      // example, with the last two missing, the message names details_top_banner_tv.
      id = R.id.videoPlayer_banner;
      VideoPlayerView videoPlayerBanner = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerBanner == null) {
        break missingId;
      }

      return new LayoutDetailsTopHotBinding((RelativeLayout) rootView, appBanner, bottomView,
          detailsTopBannerTv, videoPlayerBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
