/*
 * Shows one row per item of an order so the user can rate it, write a first review or a follow-up,
 * and attach photos. onBindViewHolder picks each row's state from its model. If there is no dated
 * first comment, the row offers an editable first review. If there is a dated first comment and no
 * other comments, it shows that review plus an editor for a follow-up. Otherwise it shows both
 * posted reviews read-only. Star changes, text edits and photo taps go to the listener the host
 * sets, tagged with the row position and 0 or 1 for first review or follow-up. Photo removals edit
 * the model's image lists in place through its getters.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.OrderScoreGoodsModel;
import com.evdavel.foryouclub.model.OrderScoreListModel;
import com.evdavel.foryouclub.model.OrderScoreModel;
import com.evdavel.foryouclub.ui.widget.NetworkImageView;
import com.evdavel.foryouclub.ui.widget.StarBar;
import com.evdavel.foryouclub.util.StringUtil;
import com.youth.xframe.widget.XToast;

import java.util.List;

public class OrderScoreAdapter extends RecyclerView.Adapter<OrderScoreAdapter.OrderScoreViewHolder> {
    /**
     * Taken from the parent in onCreateViewHolder and used later by binding and by initPicList, so
     * it is null until the first holder exists.
     */
    private Context context;
    private OrderScoreListModel scoreModels;              //订单商品
    /**
     * Row data, fetched once in the constructor; every position indexes into this list and
     * getItemCount returns its size.
     */
    private List<OrderScoreGoodsModel> orderScoreGoodsModels;
    /**
     * May stay null; every callback checks it first, so events are dropped until
     * setOnOrderGoodsListener runs.
     */
    private OnEventClickListener onOrderListener;    //监听器
    /**
     * 0 = writing the first comment, 1 = writing a follow-up, 2 = first comment and follow-up both
     * posted. This one field is overwritten by every bind; the listeners report each row's own
     * mode instead.
     */
    private int isAgain;

    /**
     * Returns whatever mode the most recently bound row left, not the mode of any chosen row.
     */
    public int isAgain() {
        return isAgain;
    }

    public void setAgain(int again) {
        isAgain = again;
    }

    /**
     * Keeps the whole list model as well, because the first and follow-up hints are read from it
     * during binding.
     */
    public OrderScoreAdapter(OrderScoreListModel scoreModels) {
        this.scoreModels = scoreModels;
        this.orderScoreGoodsModels = scoreModels.getPackage_goods();
    }

    @Override
    public OrderScoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        // Every row uses this one layout, and binding hides or shows its sections per row state,
        // so getItemViewType is not overridden.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_score_again_layout, parent, false);
        return new OrderScoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderScoreViewHolder holder, int position) {
        OrderScoreGoodsModel model = orderScoreGoodsModels.get(position);
        holder.scoreGoodsImage.setUrl(model.getGoods_image_url());
        holder.scoreGoodsName.setText(model.getGoods_name());
        //如果已评论
        if (model.getFirst_comment() != null && !TextUtils.isEmpty(model.getFirst_comment().getTime())) {
            // A posted rating is read-only. The first-review branch turns touch back on, which
            // matters because holders are reused across rows.
            holder.scoreGradleStarbar.setTouch(false);
            holder.scoreGradleStarbar.setStarMark(model.getFirst_comment().getStars());
            // The cast truncates, so a posted 3.5 gets the label for 3, while the edit path rounds
            // up.
            holder.scoreGradleTv.setText(StringUtil.getScore((int) model.getFirst_comment().getStars()));
            holder.llSccoreShow.setVisibility(View.VISIBLE);
            holder.scoreFirstShowTime.setText(model.getFirst_comment().getTime());
            holder.scoreFirstShowText.setText(model.getFirst_comment().getContent());
            holder.scoreFirstShowRecyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            holder.scoreFirstShowRecyclerview.setAdapter(new ScorePictureAdapter(context, model.getFirst_comment().getUrlList()));
            // Only element 0 of the other comments is ever shown, even if the list holds more.
            if (model.getOther_comment() != null && model.getOther_comment().size() != 0) {//如果追评了
                isAgain = 2;
                holder.llSccoreAgainEdit.setVisibility(View.GONE);
                holder.llSccoreShowAgain.setVisibility(View.VISIBLE);
                holder.scoreAgainShowTime.setText(model.getOther_comment().get(0).getTime());
                holder.scoreAgainShowText.setText(model.getOther_comment().get(0).getContent());
                holder.scoreAgainShowRecyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                holder.scoreAgainShowRecyclerview.setAdapter(new ScorePictureAdapter(context, model.getOther_comment().get(0).getUrlList()));
            }
            //没有追评
            else {
                isAgain = 1;
                holder.scoreEdit.setHint(scoreModels.getPlaceholder2());
                holder.tvAgainText.setVisibility(View.VISIBLE);

                // Ensures element 0 exists, because initPicList and the photo callbacks always
                // read get(0) for follow-ups. A later rebind finds it there and adds nothing.
                if (model.getOther_comment().size() == 0) {
                    model.getOther_comment().add(new OrderScoreModel());
                }
                holder.initPicList(position, model.getOther_comment().get(0).getBitmapList());
                holder.llSccoreAgainEdit.setVisibility(View.VISIBLE);
                holder.llSccoreShowAgain.setVisibility(View.GONE);
            }
        }
        //非追加评论view
        else {
            isAgain = 0;
            holder.scoreEdit.setHint(scoreModels.getPlaceholder1());
            holder.tvAgainText.setVisibility(View.GONE);

            // For a first review, photo editing works on the first comment's own lists.
            holder.initPicList(position, model.getFirst_comment().getBitmapList());
            holder.llSccoreAgainEdit.setVisibility(View.VISIBLE);
            holder.llSccoreShow.setVisibility(View.GONE);
            holder.llSccoreShowAgain.setVisibility(View.GONE);
            holder.scoreGradleStarbar.setTouch(true);
            // An unrated first review defaults to 5 stars, and the default is written into the
            // model, so the stored rating is 5 even if the bar is never touched.
            if(model.getFirst_comment().getStars()== 0){
                model.getFirst_comment().setStars((float) 5.0);
            }
            holder.scoreGradleStarbar.setStarMark(model.getFirst_comment().getStars());
            // Rounds up: 4.5 stars shows the label for 5.
            holder.scoreGradleTv.setText(StringUtil.getScore((int) Math.ceil(model.getFirst_comment().getStars())));
        }

        // Recreated on every bind, so it captures this bind's position and holder.
        final TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (holder.scoreEdit.hasFocus()) {
                    if (onOrderListener != null) {
                        // Sends the trimmed text. The mode comes from hasFirstComment for this
                        // row, because isAgain may hold another row's mode by now.
                        onOrderListener.onEdit(position, s.toString().trim(), hasFirstComment(position) ? 1 : 0);
                    }
                }
            }
        };

        // Attaching the watcher on focus and detaching it on blur means only the field being typed
        // in reports edits.
        holder.scoreEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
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
                // Zero stars is not allowed: the mark becomes 1, both on the bar and in the value
                // sent to the listener.
                if (mark == (float) 0) {
                    mark = 1;
                    holder.scoreGradleStarbar.setStarMark((float) 1);
                }
                holder.scoreGradleTv.setText(StringUtil.getScore((int) Math.ceil(mark)));
                if (onOrderListener != null) {
                    onOrderListener.onChooseStar(position, mark, hasFirstComment(position) ? 1 : 0);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return orderScoreGoodsModels.size();
    }

    /**
     * Same test the bind step uses: a first comment counts as posted only when its time is
     * non-empty.
     */
    private boolean hasFirstComment(int pos) {
        OrderScoreGoodsModel model = orderScoreGoodsModels.get(pos);
        return model.getFirst_comment() != null && !TextUtils.isEmpty(model.getFirst_comment().getTime());
    }

    /**
     * 外部获取点击事件的接口实例
     *
     * @param onOrderListener OnEventClickListener监听
     */
    public void setOnOrderGoodsListener(OnEventClickListener onOrderListener) {
        this.onOrderListener = onOrderListener;
    }

    /**
     * Declared as an inner class so it can reach the adapter's context, rows, listener and
     * hasFirstComment.
     */
    public class OrderScoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.score_goods_image)
        NetworkImageView scoreGoodsImage;      //商品图
        @BindView(R.id.score_goods_name)
        TextView scoreGoodsName;             //商品名
        @BindView(R.id.score_gradle_text)
        TextView scoreGradleText;            //描述
        @BindView(R.id.score_gradle_starbar)
        StarBar scoreGradleStarbar;          //选择星星
        @BindView(R.id.score_gradle_tv)
        TextView scoreGradleTv;              //星星描述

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
        @BindView(R.id.tv_again_text)
        TextView tvAgainText;
        @BindView(R.id.score_again_show_recyclerview)
        RecyclerView scoreAgainShowRecyclerview;
        @BindView(R.id.ll_sccore_again_edit)
        LinearLayout llSccoreAgainEdit;
        @BindView(R.id.score_edit)
        EditText scoreEdit;
        @BindView(R.id.xrv_picture)
        RecyclerView xrvPicture;           //晒照

        public OrderScoreViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the matching ViewBinding class; a missing view
            // makes this throw.
            ButterKnife.bind(this, view);
        }

        public void initPicList(final int pos, final List<Bitmap> bitmapList) {
            // Shows four thumbnails per grid row. A fresh layout manager and adapter are set on
            // each bind, replacing those left by the holder's previous row.
            xrvPicture.setLayoutManager(new GridLayoutManager(context, 4));
            final ReturnPictureAdapter returnPictureAdapter = new ReturnPictureAdapter(context, bitmapList);
            xrvPicture.setAdapter(returnPictureAdapter);
            returnPictureAdapter.setOnItemClickListener(new ReturnPictureAdapter.OnItemClickListener() {
                @Override
                public void onAttend(int index) {
                    // The bitmap list and the comment's image and URL lists stay index-aligned, so
                    // a tap on index 1 removes the second photo from all three.
                    bitmapList.remove(index);
                    // With no posted first comment, the photos belong to the first review;
                    // otherwise they belong to the follow-up in element 0.
                    if (!hasFirstComment(pos)) {
                        orderScoreGoodsModels.get(pos).getFirst_comment().getImgList().remove(index);
                        orderScoreGoodsModels.get(pos).getFirst_comment().getUrlList().remove(index);
                    } else {
                        orderScoreGoodsModels.get(pos).getOther_comment().get(0).getImgList().remove(index);
                        orderScoreGoodsModels.get(pos).getOther_comment().get(0).getUrlList().remove(index);
                    }
                    returnPictureAdapter.notifyDataSetChanged();
                }

                @Override
                public void onAdd() {
                    if (!hasFirstComment(pos)) {
                        // At most 3 photos per comment. With 3 already in the image list, the tap
                        // shows a toast and returns.
                        if (orderScoreGoodsModels.get(pos).getFirst_comment().getImgList().size() >= 3) {
                            XToast.info("上传照片已达最大数量");
                            return;
                        }
                    } else if (orderScoreGoodsModels.get(pos).getOther_comment().get(0).getImgList().size() >= 3) {
                        XToast.info("上传照片已达最大数量");
                        return;
                    }
                    if (onOrderListener != null) {
                        // Hands over this row's picture adapter, the one that shows bitmapList.
                        onOrderListener.toChoosePic(pos, hasFirstComment(pos) ? 1 : 0, returnPictureAdapter);
                    }
                }
            });
        }

    }

    /**
     * 点击事件监听器
     */
    public interface OnEventClickListener {
        /**
         * isAgain here is 0 for a first review or 1 for a follow-up, computed by hasFirstComment
         * when the event fires; 2 is never passed.
         */
        void toChoosePic(int pos, int isAgain, ReturnPictureAdapter adapter);

        void onEdit(int pos, String content, int isAgain);

        void onChooseStar(int pos, float mark, int isAgain);
    }

}
