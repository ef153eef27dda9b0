/*
 * Shows five score rows in a RecyclerView, where each row takes a star rating, a typed comment and
 * up to three pictures. The adapter stores no ratings or text itself: star changes, typed text and
 * requests for a new picture go out through the listener set with setOnOrderGoodsListener, keyed
 * by row position. Picture removal instead edits the shared OrderScoreModel lists in place and
 * refreshes the row's grid. onCreateViewHolder records the parent's Context, which initGoodsList
 * needs to build each picture grid.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.OrderScoreModel;
import com.evdavel.foryouclub.ui.widget.NetworkImageView;
import com.evdavel.foryouclub.ui.widget.StarBar;
import com.evdavel.foryouclub.util.StringUtil;
import com.youth.xframe.widget.XToast;

import java.util.List;

public class OrderScoreAgainAdapter extends RecyclerView.Adapter<OrderScoreAgainAdapter.OrderScoreViewHolder> {


    /**
     * Shared with the caller, not copied: rows read their pictures from it by position, and
     * picture removal changes its lists directly.
     */
    private List<OrderScoreModel> scoreModels;
    /**
     * onOrderListener is the one the row callbacks below call; each call is skipped while it is
     * null.
     */
    private OnEventClickListener onOrderListener,onEventClickListener;
    private Context context;

    public OrderScoreAgainAdapter(List<OrderScoreModel> scoreModels) {
        this.scoreModels = scoreModels;
    }

    @Override
    public OrderScoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for initGoodsList, which builds the grid layout manager and picture adapter with
        // it.
        context = parent.getContext();
        View view = View.inflate(parent.getContext(), R.layout.item_score_again_layout, null);
        return new OrderScoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final OrderScoreViewHolder holder, final int position) {
        // Created anew on each bind and captured by the focus listener below, so the exact
        // instance added on focus gain is the one removed on focus loss.
        final TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only changes made while the field is focused reach onEdit, sent with the text
                // trimmed.
                if (holder.scoreEdit.hasFocus()) {
                    if (onOrderListener != null) {
                        onOrderListener.onEdit(position, editable.toString().trim());
                    }
                }

            }
        };
        // Only watch the text while the field has focus, so recycled views don't report edits for other rows
        holder.scoreEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    holder.scoreEdit.addTextChangedListener(textWatcher);
                } else {
                    holder.scoreEdit.removeTextChangedListener(textWatcher);
                }
            }
        });
        holder.scoreGradleStarbar.setOnStarChangeListener(new StarBar.OnStarChangeListener() {
            @Override
            public void onStarChange(float mark) {
                // The mark is rounded up before its label is looked up, so a mark of 3.5 shows
                // getScore(4), while onChooseStar still receives the raw 3.5.
                holder.scoreGradleTv.setText(StringUtil.getScore((int) Math.ceil(mark)));
                if (onOrderListener != null) {
                    onOrderListener.onChooseStar(position, mark);
                }
            }
        });
        // getItemCount is fixed at 5, so only rows backed by a model get a picture grid.
        if (position < scoreModels.size()) holder.initGoodsList(position);


    }

    public void setOnOrderGoodsListener(OnEventClickListener onOrderListener) {
        this.onOrderListener = onOrderListener;
    }

    public void setOnEventClickListener(OnEventClickListener onEventClickListener) {
        this.onEventClickListener = onEventClickListener;
    }

    @Override
    public int getItemCount() {
        // The row count is constant and does not follow scoreModels, so changing the list never
        // changes how many rows appear.
        return 5;
    }

    /**
     * Non-static so it can read the adapter's context, scoreModels and onOrderListener.
     */
    public class OrderScoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.score_goods_image)
        NetworkImageView scoreGoodsImage;
        @BindView(R.id.score_goods_name)
        TextView scoreGoodsName;
        @BindView(R.id.score_gradle_text)
        TextView scoreGradleText;
        @BindView(R.id.score_gradle_starbar)
        StarBar scoreGradleStarbar;
        @BindView(R.id.score_gradle_tv)
        TextView scoreGradleTv;
        @BindView(R.id.ll_sccore_show)
        LinearLayout llSccoreShow;
        @BindView(R.id.score_first_show_time)
        TextView scoreFirstShowTime;
        @BindView(R.id.score_first_show_text)
        TextView scoreFirstShowText;
        @BindView(R.id.score_first_show_recyclerview)
        RecyclerView scoreFirstShowRecyclerview;
        @BindView(R.id.ll_sccore_show_again)
        LinearLayout llSccoreShowAgain;
        @BindView(R.id.score_again_show_time)
        TextView scoreAgainShowTime;
        @BindView(R.id.score_again_show_text)
        TextView scoreAgainShowText;
        @BindView(R.id.score_again_show_recyclerview)
        RecyclerView scoreAgainShowRecyclerview;
        @BindView(R.id.ll_sccore_again_edit)
        LinearLayout llSccoreAgainEdit;
        @BindView(R.id.score_edit)
        EditText scoreEdit;
        @BindView(R.id.xrv_picture)
        RecyclerView xrvPicture;

        public OrderScoreViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field below from itemView, which must contain all of their
            // ids.
            ButterKnife.bind(this, itemView);
        }


        /**
         * Rebuilds a four-column grid over the model's bitmap list on every bind, with a new
         * adapter each time, and wires its remove and add events to this row's model.
         */
        public void initGoodsList(final int pos) {
            xrvPicture.setLayoutManager(new GridLayoutManager(context, 4));
            final ReturnPictureAdapter returnPictureAdapter = new ReturnPictureAdapter(context, scoreModels.get(pos).getBitmapList());
            xrvPicture.setAdapter(returnPictureAdapter);
            returnPictureAdapter.setOnItemClickListener(new ReturnPictureAdapter.OnItemClickListener() {
                @Override
                public void onAttend(int i) {
                    // The same index is removed from both the bitmap list and the image list so
                    // they stay aligned; grid position i must index both.
                    scoreModels.get(pos).getBitmapList().remove(i);
                    scoreModels.get(pos).getImgList().remove(i);
                    returnPictureAdapter.notifyDataSetChanged();
                }

                @Override
                public void onAdd() {
                    // Caps pictures at three: with three or more images already held, the add is
                    // refused with a toast, otherwise the listener is asked to pick one for this
                    // row.
                    if (scoreModels.get(pos).getImgList().size() >= 3) {
                        XToast.info("上传照片已达最大数量");
                    } else {
                        if (onOrderListener != null) {
                            onOrderListener.toChoosePic(pos);
                        }
                    }
                }
            });
        }

    }

    /**
     * Implemented by the host screen; every callback carries the row position it came from.
     */
    public interface OnEventClickListener {
        void toChoosePic(int position);

        void onEdit(int position, String content);

        void onChooseStar(int position, float mark);
    }
}
