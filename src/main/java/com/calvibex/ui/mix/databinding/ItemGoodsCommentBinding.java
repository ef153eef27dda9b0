/*
 * Binds item_goods_comment: a LinearLayout root with an EditText, an image, a ScaleRatingBar, a
 * RecyclerView, several LinearLayouts and TextViews, and two included sub-layouts, each wrapped in
 * its own ViewEvaluationContentBinding. bind walks fourteen ids in a fixed order. For the two
 * includes it first finds the included root as a plain View, then hands it to
 * ViewEvaluationContentBinding.bind and stores the nested binding rather than the view. A binding
 * is returned only when every lookup succeeds.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.ratingbar.ScaleRatingBar;
import com.calvibex.ui.mix.R;

public final class ItemGoodsCommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText editCommentContent;

    /**
     * Holds the nested binding for the include with id firstEvaluation, so its child views are
     * reached through this object, not through fields of the outer binding.
     */
    @NonNull
    public final ViewEvaluationContentBinding firstEvaluation;

    @NonNull
    public final TextView firstLine;

    @NonNull
    public final ImageView ivGoodsPic;

    @NonNull
    public final LinearLayout llEvaluated;

    @NonNull
    public final LinearLayout llInputEvaluation;

    /**
     * ScaleRatingBar comes from the com.willy.ratingbar library; bind casts the view with id
     * ratingBar_level to it.
     */
    @NonNull
    public final ScaleRatingBar ratingBarLevel;

    /**
     * RecyclerView found under recycle_local_pic; this binding only locates it and sets no adapter
     * or layout manager.
     */
    @NonNull
    public final RecyclerView recycleLocalPic;

    /**
     * Second nested binding, built the same way as firstEvaluation from the include with id
     * secondEvaluation, giving two separate instances of the same binding type.
     */
    @NonNull
    public final ViewEvaluationContentBinding secondEvaluation;

    @NonNull
    public final LinearLayout secondLine;

    @NonNull
    public final TextView tvGoodsEvaluateStr;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsNum;

    @NonNull
    public final TextView tvReview;

    private ItemGoodsCommentBinding(@NonNull LinearLayout rootView,
            @NonNull EditText editCommentContent,
            @NonNull ViewEvaluationContentBinding firstEvaluation, @NonNull TextView firstLine,
            @NonNull ImageView ivGoodsPic, @NonNull LinearLayout llEvaluated,
            @NonNull LinearLayout llInputEvaluation, @NonNull ScaleRatingBar ratingBarLevel,
            @NonNull RecyclerView recycleLocalPic,
            @NonNull ViewEvaluationContentBinding secondEvaluation,
            @NonNull LinearLayout secondLine, @NonNull TextView tvGoodsEvaluateStr,
            @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNum,
            @NonNull TextView tvReview) {
        this.rootView = rootView;
        this.editCommentContent = editCommentContent;
        this.firstEvaluation = firstEvaluation;
        this.firstLine = firstLine;
        this.ivGoodsPic = ivGoodsPic;
        this.llEvaluated = llEvaluated;
        this.llInputEvaluation = llInputEvaluation;
        this.ratingBarLevel = ratingBarLevel;
        this.recycleLocalPic = recycleLocalPic;
        this.secondEvaluation = secondEvaluation;
        this.secondLine = secondLine;
        this.tvGoodsEvaluateStr = tvGoodsEvaluateStr;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsNum = tvGoodsNum;
        this.tvReview = tvReview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodsCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached; attaching happens only below and requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_goods_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsCommentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.edit_comment_content;
            EditText editCommentContent = ViewBindings.findChildViewById(rootView, id);
            if (editCommentContent == null) {
                break missingId;
            }

            id = R.id.firstEvaluation;
            // The include is looked up as a plain View because only its root is needed here; the
            // typed children come from the nested bind call.
            View firstEvaluation = ViewBindings.findChildViewById(rootView, id);
            if (firstEvaluation == null) {
                break missingId;
            }
            // The nested bind runs before the remaining outer lookups and outside the missingId
            // check, so anything it throws leaves this method directly instead of through the
            // message below.
            ViewEvaluationContentBinding binding_firstEvaluation = ViewEvaluationContentBinding.bind(firstEvaluation);

            id = R.id.firstLine;
            TextView firstLine = ViewBindings.findChildViewById(rootView, id);
            if (firstLine == null) {
                break missingId;
            }

            id = R.id.iv_goods_pic;
            ImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsPic == null) {
                break missingId;
            }

            id = R.id.ll_evaluated;
            LinearLayout llEvaluated = ViewBindings.findChildViewById(rootView, id);
            if (llEvaluated == null) {
                break missingId;
            }

            id = R.id.ll_input_evaluation;
            LinearLayout llInputEvaluation = ViewBindings.findChildViewById(rootView, id);
            if (llInputEvaluation == null) {
                break missingId;
            }

            // Field names are the ids with underscores removed and the following letter
            // capitalized, so ratingBar_level becomes ratingBarLevel; search layouts by the id,
            // not the field name.
            id = R.id.ratingBar_level;
            ScaleRatingBar ratingBarLevel = ViewBindings.findChildViewById(rootView, id);
            if (ratingBarLevel == null) {
                break missingId;
            }

            id = R.id.recycle_local_pic;
            RecyclerView recycleLocalPic = ViewBindings.findChildViewById(rootView, id);
            if (recycleLocalPic == null) {
                break missingId;
            }

            id = R.id.secondEvaluation;
            View secondEvaluation = ViewBindings.findChildViewById(rootView, id);
            if (secondEvaluation == null) {
                break missingId;
            }
            // Built exactly like binding_firstEvaluation; if a later lookup fails, both nested
            // bindings are discarded along with the rest.
            ViewEvaluationContentBinding binding_secondEvaluation = ViewEvaluationContentBinding.bind(secondEvaluation);

            id = R.id.secondLine;
            LinearLayout secondLine = ViewBindings.findChildViewById(rootView, id);
            if (secondLine == null) {
                break missingId;
            }

            id = R.id.tv_goods_evaluate_str;
            TextView tvGoodsEvaluateStr = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsEvaluateStr == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_goods_num;
            TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsNum == null) {
                break missingId;
            }

            id = R.id.tv_review;
            TextView tvReview = ViewBindings.findChildViewById(rootView, id);
            if (tvReview == null) {
                break missingId;
            }

            return new ItemGoodsCommentBinding((LinearLayout) rootView, editCommentContent,
                    binding_firstEvaluation, firstLine, ivGoodsPic, llEvaluated, llInputEvaluation,
                    ratingBarLevel, recycleLocalPic, binding_secondEvaluation, secondLine,
                    tvGoodsEvaluateStr, tvGoodsName, tvGoodsNum, tvReview);
        }
        // id holds whichever of the fourteen ids was checked last. For a tree lacking only
        // tv_review, all thirteen earlier lookups and both nested binds succeed before the message
        // names tv_review.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
