/*
 * Wraps the views of the activity_assemble layout in one object whose fields give typed access to
 * each view the layout must contain. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an existing view tree straight to bind. bind
 * looks up every required id in a fixed order below the given root and builds the object only when
 * all of them are found. Otherwise it throws at the first missing id and names it. After
 * construction nothing changes: every field is final and only holds references to views owned by
 * the inflated hierarchy.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calvibex.base.widget.video.VideoPlayerView;
import com.calvibex.ui.mix.R;
import com.calvibex.ui.mix.widget.LayoutDetailsTopHot;

/**
 * Holds no logic beyond lookup. Its fields are set once in the private constructor and stay the
 * same for the life of the object, so one instance belongs to exactly one inflated view tree.
 */
public final class ActivityAssembleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view that was passed to bind, cast to
   * RelativeLayout, so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout assembleLl;

  @NonNull
  public final ImageView bottomIv;

  @NonNull
  public final RecyclerView bottomIvRecyclerView;

  @NonNull
  public final TextView branchTv;

  @NonNull
  public final TextView clusterPrice;

  @NonNull
  public final RelativeLayout contentRlRoot;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final NestedScrollView detailScrollView;

  @NonNull
  public final RelativeLayout detailsCategoryBottom;

  /**
   * Typed as the module's own LayoutDetailsTopHot widget. The element with id details_top_ban in
   * the layout must be that class or a subclass, or the lookup in bind fails on assignment.
   */
  @NonNull
  public final LayoutDetailsTopHot detailsTopBan;

  @NonNull
  public final ImageView detailsVideoImage;

  @NonNull
  public final RelativeLayout detailsVideoRl;

  @NonNull
  public final RelativeLayout emptyRl;

  @NonNull
  public final ImageView goHomeIv;

  @NonNull
  public final LinearLayout goHomeRl;

  @NonNull
  public final TextView goodsNote;

  @NonNull
  public final TextView groupPeople;

  @NonNull
  public final TextView groupPurchase;

  @NonNull
  public final TextView hourTv;

  @NonNull
  public final ImageView ivEmptyData;

  @NonNull
  public final RelativeLayout killGoodRl;

  @NonNull
  public final TextView killGoodTvCenterBranchView;

  @NonNull
  public final TextView killGoodTvCenterHourView;

  /**
   * Comes from the SmartRefresh library. The m prefix follows the layout id mSmartRefreshLayout,
   * since each field name is taken from its id.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final TextView newTv;

  @NonNull
  public final TextView numberParticipants;

  @NonNull
  public final LinearLayout numberParticipantsLl;

  @NonNull
  public final TextView numberPiece;

  @NonNull
  public final LinearLayout openingRegimentRl;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final LinearLayout purchaseSeparatelyRl;

  @NonNull
  public final TextView purchaseSeparatelyTv;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView rulesCollage;

  @NonNull
  public final TextView secondTv;

  @NonNull
  public final TextView seeMore;

  @NonNull
  public final RecyclerView spellingRecycler;

  @NonNull
  public final RelativeLayout suspensionRl;

  @NonNull
  public final TextView symbolTv;

  @NonNull
  public final TextView symbolTvPrice;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView timeToGo;

  @NonNull
  public final TextView tvOpening;

  /**
   * Typed as the shared VideoPlayerView widget, found under the id videoPlayerDetails.
   */
  @NonNull
  public final VideoPlayerView videoPlayerDetails;

  /**
   * Private, so the only way to get an instance is through bind. Its parameter order must match
   * the argument list of the call in bind exactly; two adjacent views of the same type, swapped,
   * would compile and bind to the wrong fields.
   */
  private ActivityAssembleBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout assembleLl,
      @NonNull ImageView bottomIv, @NonNull RecyclerView bottomIvRecyclerView,
      @NonNull TextView branchTv, @NonNull TextView clusterPrice,
      @NonNull RelativeLayout contentRlRoot, @NonNull TextView contentTv,
      @NonNull NestedScrollView detailScrollView, @NonNull RelativeLayout detailsCategoryBottom,
      @NonNull LayoutDetailsTopHot detailsTopBan, @NonNull ImageView detailsVideoImage,
      @NonNull RelativeLayout detailsVideoRl, @NonNull RelativeLayout emptyRl,
      @NonNull ImageView goHomeIv, @NonNull LinearLayout goHomeRl, @NonNull TextView goodsNote,
      @NonNull TextView groupPeople, @NonNull TextView groupPurchase, @NonNull TextView hourTv,
      @NonNull ImageView ivEmptyData, @NonNull RelativeLayout killGoodRl,
      @NonNull TextView killGoodTvCenterBranchView, @NonNull TextView killGoodTvCenterHourView,
      @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull TextView newTv,
      @NonNull TextView numberParticipants, @NonNull LinearLayout numberParticipantsLl,
      @NonNull TextView numberPiece, @NonNull LinearLayout openingRegimentRl,
      @NonNull TextView originalPrice, @NonNull LinearLayout purchaseSeparatelyRl,
      @NonNull TextView purchaseSeparatelyTv, @NonNull RelativeLayout rlPrice,
      @NonNull RelativeLayout rlTime, @NonNull TextView rulesCollage, @NonNull TextView secondTv,
      @NonNull TextView seeMore, @NonNull RecyclerView spellingRecycler,
      @NonNull RelativeLayout suspensionRl, @NonNull TextView symbolTv,
      @NonNull TextView symbolTvPrice, @NonNull TextView tag, @NonNull TextView timeToGo,
      @NonNull TextView tvOpening, @NonNull VideoPlayerView videoPlayerDetails) {
    // Stores plain references only. No view is looked up, copied or changed here.
    this.rootView = rootView;
    this.assembleLl = assembleLl;
    this.bottomIv = bottomIv;
    this.bottomIvRecyclerView = bottomIvRecyclerView;
    this.branchTv = branchTv;
    this.clusterPrice = clusterPrice;
    this.contentRlRoot = contentRlRoot;
    this.contentTv = contentTv;
    this.detailScrollView = detailScrollView;
    this.detailsCategoryBottom = detailsCategoryBottom;
    this.detailsTopBan = detailsTopBan;
    this.detailsVideoImage = detailsVideoImage;
    this.detailsVideoRl = detailsVideoRl;
    this.emptyRl = emptyRl;
    this.goHomeIv = goHomeIv;
    this.goHomeRl = goHomeRl;
    this.goodsNote = goodsNote;
    this.groupPeople = groupPeople;
    this.groupPurchase = groupPurchase;
    this.hourTv = hourTv;
    this.ivEmptyData = ivEmptyData;
    this.killGoodRl = killGoodRl;
    this.killGoodTvCenterBranchView = killGoodTvCenterBranchView;
    this.killGoodTvCenterHourView = killGoodTvCenterHourView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.newTv = newTv;
    this.numberParticipants = numberParticipants;
    this.numberParticipantsLl = numberParticipantsLl;
    this.numberPiece = numberPiece;
    this.openingRegimentRl = openingRegimentRl;
    this.originalPrice = originalPrice;
    this.purchaseSeparatelyRl = purchaseSeparatelyRl;
    this.purchaseSeparatelyTv = purchaseSeparatelyTv;
    this.rlPrice = rlPrice;
    this.rlTime = rlTime;
    this.rulesCollage = rulesCollage;
    this.secondTv = secondTv;
    this.seeMore = seeMore;
    this.spellingRecycler = spellingRecycler;
    this.suspensionRl = suspensionRl;
    this.symbolTv = symbolTv;
    this.symbolTvPrice = symbolTvPrice;
    this.tag = tag;
    this.timeToGo = timeToGo;
    this.tvOpening = tvOpening;
    this.videoPlayerDetails = videoPlayerDetails;
  }

  /**
   * Satisfies ViewBinding, so generic code can reach the tree without knowing this class.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view given to bind. When the object was built by inflate, that is the top-level
    // view of activity_assemble.
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach. The XML layout parameters of the root are then not
   * resolved against any container, which suits a root later passed to setContentView.
   */
  @NonNull
  public static ActivityAssembleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null: the code calls parent.addView on it
   * directly.
   */
  @NonNull
  public static ActivityAssembleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, even when the caller asked to attach. The
    // parent is still passed so the inflater can build LayoutParams that fit it, and the attach
    // happens by hand on the next lines. Because of that order, the root is added to the parent
    // before bind runs. A failing lookup therefore still leaves the root attached.
    View root = inflater.inflate(R.layout.activity_assemble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Reuses the same lookup path as callers that already hold an inflated view, so both entry
    // points enforce the same required-view rules.
    return bind(root);
  }

  /**
   * Takes a view tree that is already inflated and resolves each required child by id, one at a
   * time. The result is either a fully populated binding or an exception; no partial binding is
   * ever returned.
   */
  @NonNull
  public static ActivityAssembleBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id kept in "id".
    int id;
    // A labeled block used in place of a flag. Each break skips the return at the end of the block
    // and falls through to the throw after it.
    missingId: {
      // The id is written before each lookup, not after it. That way it still holds the id that
      // failed at the moment of the break.
      id = R.id.assemble_ll;
      // findChildViewById searches the descendants of rootView and returns null when nothing has
      // this id. Its generic result is cast on assignment, so a view of another type under this id
      // raises ClassCastException rather than being skipped.
      LinearLayout assembleLl = ViewBindings.findChildViewById(rootView, id);
      if (assembleLl == null) {
        break missingId;
      }

      id = R.id.bottomIv;
      ImageView bottomIv = ViewBindings.findChildViewById(rootView, id);
      if (bottomIv == null) {
        break missingId;
      }

      // Example: if assemble_ll and bottomIv are found but bottom_iv_recycler_view is not, the
      // break leaves id at R.id.bottom_iv_recycler_view. The message then ends with that id's
      // resource name, in the form package:id/bottom_iv_recycler_view.
      id = R.id.bottom_iv_recycler_view;
      RecyclerView bottomIvRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomIvRecyclerView == null) {
        break missingId;
      }

      id = R.id.branchTv;
      TextView branchTv = ViewBindings.findChildViewById(rootView, id);
      if (branchTv == null) {
        break missingId;
      }

      id = R.id.clusterPrice;
      TextView clusterPrice = ViewBindings.findChildViewById(rootView, id);
      if (clusterPrice == null) {
        break missingId;
      }

      id = R.id.content_rl_root;
      RelativeLayout contentRlRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRlRoot == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.detail_scroll_view;
      NestedScrollView detailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (detailScrollView == null) {
        break missingId;
      }

      id = R.id.details_category_bottom;
      RelativeLayout detailsCategoryBottom = ViewBindings.findChildViewById(rootView, id);
      if (detailsCategoryBottom == null) {
        break missingId;
      }

      id = R.id.details_top_ban;
      // Resolves to the custom LayoutDetailsTopHot widget, so the same type rule as for any
      // framework view applies here.
      LayoutDetailsTopHot detailsTopBan = ViewBindings.findChildViewById(rootView, id);
      if (detailsTopBan == null) {
        break missingId;
      }

      id = R.id.detailsVideoImage;
      ImageView detailsVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (detailsVideoImage == null) {
        break missingId;
      }

      id = R.id.detailsVideoRl;
      RelativeLayout detailsVideoRl = ViewBindings.findChildViewById(rootView, id);
      if (detailsVideoRl == null) {
        break missingId;
      }

      id = R.id.emptyRl;
      RelativeLayout emptyRl = ViewBindings.findChildViewById(rootView, id);
      if (emptyRl == null) {
        break missingId;
      }

      id = R.id.go_home_iv;
      ImageView goHomeIv = ViewBindings.findChildViewById(rootView, id);
      if (goHomeIv == null) {
        break missingId;
      }

      id = R.id.go_home_rl;
      LinearLayout goHomeRl = ViewBindings.findChildViewById(rootView, id);
      if (goHomeRl == null) {
        break missingId;
      }

      id = R.id.goodsNote;
      TextView goodsNote = ViewBindings.findChildViewById(rootView, id);
      if (goodsNote == null) {
        break missingId;
      }

      id = R.id.groupPeople;
      TextView groupPeople = ViewBindings.findChildViewById(rootView, id);
      if (groupPeople == null) {
        break missingId;
      }

      id = R.id.groupPurchase;
      TextView groupPurchase = ViewBindings.findChildViewById(rootView, id);
      if (groupPurchase == null) {
        break missingId;
      }

      id = R.id.hourTv;
      TextView hourTv = ViewBindings.findChildViewById(rootView, id);
      if (hourTv == null) {
        break missingId;
      }

      id = R.id.iv_empty_data;
      ImageView ivEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyData == null) {
        break missingId;
      }

      id = R.id.kill_good_rl;
      RelativeLayout killGoodRl = ViewBindings.findChildViewById(rootView, id);
      if (killGoodRl == null) {
        break missingId;
      }

      id = R.id.kill_good_tv_center_branch_view;
      TextView killGoodTvCenterBranchView = ViewBindings.findChildViewById(rootView, id);
      if (killGoodTvCenterBranchView == null) {
        break missingId;
      }

      id = R.id.kill_good_tv_center_hour_view;
      TextView killGoodTvCenterHourView = ViewBindings.findChildViewById(rootView, id);
      if (killGoodTvCenterHourView == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      // This lookup sits in the middle of the chain. If several ids are missing, only the first
      // one in this fixed order is reported, and later lookups are never attempted.
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.new_tv;
      TextView newTv = ViewBindings.findChildViewById(rootView, id);
      if (newTv == null) {
        break missingId;
      }

      id = R.id.numberParticipants;
      TextView numberParticipants = ViewBindings.findChildViewById(rootView, id);
      if (numberParticipants == null) {
        break missingId;
      }

      id = R.id.numberParticipantsLl;
      LinearLayout numberParticipantsLl = ViewBindings.findChildViewById(rootView, id);
      if (numberParticipantsLl == null) {
        break missingId;
      }

      id = R.id.numberPiece;
      TextView numberPiece = ViewBindings.findChildViewById(rootView, id);
      if (numberPiece == null) {
        break missingId;
      }

      id = R.id.openingRegimentRl;
      LinearLayout openingRegimentRl = ViewBindings.findChildViewById(rootView, id);
      if (openingRegimentRl == null) {
        break missingId;
      }

      id = R.id.originalPrice;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.purchaseSeparatelyRl;
      LinearLayout purchaseSeparatelyRl = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSeparatelyRl == null) {
        break missingId;
      }

      id = R.id.purchaseSeparatelyTv;
      TextView purchaseSeparatelyTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSeparatelyTv == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rlTime;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rulesCollage;
      TextView rulesCollage = ViewBindings.findChildViewById(rootView, id);
      if (rulesCollage == null) {
        break missingId;
      }

      id = R.id.secondTv;
      TextView secondTv = ViewBindings.findChildViewById(rootView, id);
      if (secondTv == null) {
        break missingId;
      }

      id = R.id.seeMore;
      TextView seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      // Second RecyclerView in the layout, distinct from bottom_iv_recycler_view. Both lists are
      // required.
      id = R.id.spelling_recycler;
      RecyclerView spellingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (spellingRecycler == null) {
        break missingId;
      }

      id = R.id.suspensionRl;
      RelativeLayout suspensionRl = ViewBindings.findChildViewById(rootView, id);
      if (suspensionRl == null) {
        break missingId;
      }

      id = R.id.symbolTv;
      TextView symbolTv = ViewBindings.findChildViewById(rootView, id);
      if (symbolTv == null) {
        break missingId;
      }

      id = R.id.symbolTv_price;
      TextView symbolTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (symbolTvPrice == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.time_to_go;
      TextView timeToGo = ViewBindings.findChildViewById(rootView, id);
      if (timeToGo == null) {
        break missingId;
      }

      id = R.id.tv_opening;
      TextView tvOpening = ViewBindings.findChildViewById(rootView, id);
      if (tvOpening == null) {
        break missingId;
      }

      id = R.id.videoPlayerDetails;
      // Last required view. Passing this check means all forty-five child lookups succeeded.
      VideoPlayerView videoPlayerDetails = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerDetails == null) {
        break missingId;
      }

      // The root itself is never looked up by id. It is only cast, so a root that is not a
      // RelativeLayout fails here with ClassCastException even after every child has been found.
      return new ActivityAssembleBinding((RelativeLayout) rootView, assembleLl, bottomIv,
          bottomIvRecyclerView, branchTv, clusterPrice, contentRlRoot, contentTv, detailScrollView,
          detailsCategoryBottom, detailsTopBan, detailsVideoImage, detailsVideoRl, emptyRl,
          goHomeIv, goHomeRl, goodsNote, groupPeople, groupPurchase, hourTv, ivEmptyData,
          killGoodRl, killGoodTvCenterBranchView, killGoodTvCenterHourView, mSmartRefreshLayout,
          newTv, numberParticipants, numberParticipantsLl, numberPiece, openingRegimentRl,
          originalPrice, purchaseSeparatelyRl, purchaseSeparatelyTv, rlPrice, rlTime, rulesCollage,
          secondTv, seeMore, spellingRecycler, suspensionRl, symbolTv, symbolTvPrice, tag, timeToGo,
          tvOpening, videoPlayerDetails);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable name so
    // the error shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, matching the @NonNull promise on every field. Callers get an
    // immediate failure at bind time instead of a null field that surfaces later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
