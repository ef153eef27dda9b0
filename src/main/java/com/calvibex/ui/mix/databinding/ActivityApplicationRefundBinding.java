/*
 * Gives typed access to the views of the activity_application_refund layout, whose root is a
 * LinearLayout. Either inflate overload builds the tree from that layout and passes it to bind,
 * and bind can also be called directly on a tree that already exists. bind looks up twenty-six
 * child views by id in a fixed order and stops at the first one not found, throwing with its
 * resource name. Otherwise it hands all of them to the private constructor, and callers reach them
 * through the public fields and the root through getRoot.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

public final class ActivityApplicationRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the ids: AfterSalesModeTv and ReturnModeTv keep the leading capital of
   * their ids, while underscored ids such as commodity_evaluation_submit become camelCase fields.
   * Search R.id by the id's own spelling, not by the field name.
   */
  @NonNull
  public final TextView AfterSalesModeTv;

  @NonNull
  public final TextView ReturnModeTv;

  @NonNull
  public final RelativeLayout afterSalesModeRl;

  @NonNull
  public final TextView commodityEvaluationSubmit;

  @NonNull
  public final TextView feedbackPhotoTv;

  /**
   * Only the reference is stored. No adapter or layout manager is set here, and a RecyclerView
   * shows no items until both are set.
   */
  @NonNull
  public final RecyclerView feedbackRecyclerView;

  @NonNull
  public final TextView problemDescription;

  /**
   * The only EditText in this binding. The binding stores the reference and sets no text or
   * listener on it.
   */
  @NonNull
  public final EditText problemDescriptionEt;

  @NonNull
  public final RelativeLayout problemDescriptionRl;

  @NonNull
  public final RelativeLayout reasonsRefundRl;

  @NonNull
  public final TextView reasonsRefundTv;

  @NonNull
  public final TextView refundAmount;

  @NonNull
  public final RelativeLayout refundAmountRl;

  @NonNull
  public final TextView refundAmountTv;

  /**
   * refundAmountTvO is bound from an id of the same spelling and is a separate view from
   * refundAmountTv, though both share a type.
   */
  @NonNull
  public final TextView refundAmountTvO;

  @NonNull
  public final TextView refundFreight;

  @NonNull
  public final RelativeLayout refundFreightRl;

  @NonNull
  public final TextView refundFreightTv;

  /**
   * The only ImageView here. No image is set on it in this class.
   */
  @NonNull
  public final ImageView refundGoodsIv;

  @NonNull
  public final TextView refundNumTv;

  @NonNull
  public final TextView refundSpecTv;

  @NonNull
  public final TextView refundTitleTv;

  @NonNull
  public final RelativeLayout returnModeRl;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout statusGoodsRl;

  @NonNull
  public final TextView statusGoodsTv;

  /**
   * Only bind calls this, after each of the twenty-six lookups has returned non-null, so every
   * public field of an instance is set. The parameters are positional and many share a type, such
   * as TextView and RelativeLayout. Reordering them here without changing the call in bind still
   * compiles but puts views in the wrong fields. A new view needs a field, a parameter, an
   * assignment and a lookup step before the return.
   */
  private ActivityApplicationRefundBinding(@NonNull LinearLayout rootView,
      @NonNull TextView AfterSalesModeTv, @NonNull TextView ReturnModeTv,
      @NonNull RelativeLayout afterSalesModeRl, @NonNull TextView commodityEvaluationSubmit,
      @NonNull TextView feedbackPhotoTv, @NonNull RecyclerView feedbackRecyclerView,
      @NonNull TextView problemDescription, @NonNull EditText problemDescriptionEt,
      @NonNull RelativeLayout problemDescriptionRl, @NonNull RelativeLayout reasonsRefundRl,
      @NonNull TextView reasonsRefundTv, @NonNull TextView refundAmount,
      @NonNull RelativeLayout refundAmountRl, @NonNull TextView refundAmountTv,
      @NonNull TextView refundAmountTvO, @NonNull TextView refundFreight,
      @NonNull RelativeLayout refundFreightRl, @NonNull TextView refundFreightTv,
      @NonNull ImageView refundGoodsIv, @NonNull TextView refundNumTv,
      @NonNull TextView refundSpecTv, @NonNull TextView refundTitleTv,
      @NonNull RelativeLayout returnModeRl, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout statusGoodsRl, @NonNull TextView statusGoodsTv) {
    this.rootView = rootView;
    this.AfterSalesModeTv = AfterSalesModeTv;
    this.ReturnModeTv = ReturnModeTv;
    this.afterSalesModeRl = afterSalesModeRl;
    this.commodityEvaluationSubmit = commodityEvaluationSubmit;
    this.feedbackPhotoTv = feedbackPhotoTv;
    this.feedbackRecyclerView = feedbackRecyclerView;
    this.problemDescription = problemDescription;
    this.problemDescriptionEt = problemDescriptionEt;
    this.problemDescriptionRl = problemDescriptionRl;
    this.reasonsRefundRl = reasonsRefundRl;
    this.reasonsRefundTv = reasonsRefundTv;
    this.refundAmount = refundAmount;
    this.refundAmountRl = refundAmountRl;
    this.refundAmountTv = refundAmountTv;
    this.refundAmountTvO = refundAmountTvO;
    this.refundFreight = refundFreight;
    this.refundFreightRl = refundFreightRl;
    this.refundFreightTv = refundFreightTv;
    this.refundGoodsIv = refundGoodsIv;
    this.refundNumTv = refundNumTv;
    this.refundSpecTv = refundSpecTv;
    this.refundTitleTv = refundTitleTv;
    this.returnModeRl = returnModeRl;
    this.rlBottom = rlBottom;
    this.statusGoodsRl = statusGoodsRl;
    this.statusGoodsTv = statusGoodsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplicationRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplicationRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can build layout params; false keeps the root
    // detached until addView below. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_application_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplicationRefundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before the lookup, so on a break id names the first view not found
    // in this order. For example, with AfterSalesModeTv and ReturnModeTv present but
    // afterSalesModeRl absent, id ends as R.id.afterSalesModeRl and the exception names it. Any
    // views after that one are not checked, so a layout missing two views reports only the
    // earlier. A view found with the wrong class throws ClassCastException at its assignment
    // instead.
    missingId: {
      id = R.id.AfterSalesModeTv;
      TextView AfterSalesModeTv = ViewBindings.findChildViewById(rootView, id);
      if (AfterSalesModeTv == null) {
        break missingId;
      }

      id = R.id.ReturnModeTv;
      TextView ReturnModeTv = ViewBindings.findChildViewById(rootView, id);
      if (ReturnModeTv == null) {
        break missingId;
      }

      id = R.id.afterSalesModeRl;
      RelativeLayout afterSalesModeRl = ViewBindings.findChildViewById(rootView, id);
      if (afterSalesModeRl == null) {
        break missingId;
      }

      // The id is spelled commodity_evaluation_submit; renaming the local or the field does not
      // change which view is found.
      id = R.id.commodity_evaluation_submit;
      TextView commodityEvaluationSubmit = ViewBindings.findChildViewById(rootView, id);
      if (commodityEvaluationSubmit == null) {
        break missingId;
      }

      id = R.id.feedback_photo_tv;
      TextView feedbackPhotoTv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackPhotoTv == null) {
        break missingId;
      }

      id = R.id.feedback_recycler_view;
      RecyclerView feedbackRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRecyclerView == null) {
        break missingId;
      }

      id = R.id.problemDescription;
      TextView problemDescription = ViewBindings.findChildViewById(rootView, id);
      if (problemDescription == null) {
        break missingId;
      }

      id = R.id.problemDescriptionEt;
      EditText problemDescriptionEt = ViewBindings.findChildViewById(rootView, id);
      if (problemDescriptionEt == null) {
        break missingId;
      }

      id = R.id.problemDescriptionRl;
      RelativeLayout problemDescriptionRl = ViewBindings.findChildViewById(rootView, id);
      if (problemDescriptionRl == null) {
        break missingId;
      }

      id = R.id.reasonsRefundRl;
      RelativeLayout reasonsRefundRl = ViewBindings.findChildViewById(rootView, id);
      if (reasonsRefundRl == null) {
        break missingId;
      }

      id = R.id.reasonsRefundTv;
      TextView reasonsRefundTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonsRefundTv == null) {
        break missingId;
      }

      id = R.id.refundAmount;
      TextView refundAmount = ViewBindings.findChildViewById(rootView, id);
      if (refundAmount == null) {
        break missingId;
      }

      id = R.id.refundAmountRl;
      RelativeLayout refundAmountRl = ViewBindings.findChildViewById(rootView, id);
      if (refundAmountRl == null) {
        break missingId;
      }

      id = R.id.refundAmountTv;
      TextView refundAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (refundAmountTv == null) {
        break missingId;
      }

      id = R.id.refundAmountTvO;
      TextView refundAmountTvO = ViewBindings.findChildViewById(rootView, id);
      if (refundAmountTvO == null) {
        break missingId;
      }

      id = R.id.refundFreight;
      TextView refundFreight = ViewBindings.findChildViewById(rootView, id);
      if (refundFreight == null) {
        break missingId;
      }

      id = R.id.refundFreightRl;
      RelativeLayout refundFreightRl = ViewBindings.findChildViewById(rootView, id);
      if (refundFreightRl == null) {
        break missingId;
      }

      id = R.id.refundFreightTv;
      TextView refundFreightTv = ViewBindings.findChildViewById(rootView, id);
      if (refundFreightTv == null) {
        break missingId;
      }

      // The refund_* ids use underscores while their fields use camelCase, as with
      // commodity_evaluation_submit above.
      id = R.id.refund_goods_iv;
      ImageView refundGoodsIv = ViewBindings.findChildViewById(rootView, id);
      if (refundGoodsIv == null) {
        break missingId;
      }

      id = R.id.refund_num_tv;
      TextView refundNumTv = ViewBindings.findChildViewById(rootView, id);
      if (refundNumTv == null) {
        break missingId;
      }

      id = R.id.refund_spec_tv;
      TextView refundSpecTv = ViewBindings.findChildViewById(rootView, id);
      if (refundSpecTv == null) {
        break missingId;
      }

      id = R.id.refund_title_tv;
      TextView refundTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (refundTitleTv == null) {
        break missingId;
      }

      id = R.id.returnModeRl;
      RelativeLayout returnModeRl = ViewBindings.findChildViewById(rootView, id);
      if (returnModeRl == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.statusGoodsRl;
      RelativeLayout statusGoodsRl = ViewBindings.findChildViewById(rootView, id);
      if (statusGoodsRl == null) {
        break missingId;
      }

      id = R.id.statusGoodsTv;
      TextView statusGoodsTv = ViewBindings.findChildViewById(rootView, id);
      if (statusGoodsTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout. The argument order
      // here must match the constructor's parameter order exactly.
      return new ActivityApplicationRefundBinding((LinearLayout) rootView, AfterSalesModeTv,
          ReturnModeTv, afterSalesModeRl, commodityEvaluationSubmit, feedbackPhotoTv,
          feedbackRecyclerView, problemDescription, problemDescriptionEt, problemDescriptionRl,
          reasonsRefundRl, reasonsRefundTv, refundAmount, refundAmountRl, refundAmountTv,
          refundAmountTvO, refundFreight, refundFreightRl, refundFreightTv, refundGoodsIv,
          refundNumTv, refundSpecTv, refundTitleTv, returnModeRl, rlBottom, statusGoodsRl,
          statusGoodsTv);
    }
    // Reached only through a break. getResourceName expands the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
