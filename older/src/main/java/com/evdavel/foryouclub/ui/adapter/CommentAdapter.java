/*
 * Displays goods comments as one row per GoodCommentModel, showing avatar, name, content, a member
 * badge and the first attached picture. setItems replaces the list, and onCreateViewHolder records
 * the parent's context. A tap on the picture later casts that context to an Activity and opens
 * MyPhotoPagerActivity through PhotoPagerConfig with all of the comment's images and its text.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.awen.photo.photopick.controller.PhotoPagerConfig;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.GoodCommentModel;
import com.evdavel.foryouclub.ui.category.MyPhotoPagerActivity;
import com.evdavel.foryouclub.ui.widget.NetworkImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {
    private List<GoodCommentModel> items = new ArrayList<>();
    private OnItemEventListener onItemEventListener;
    private Context context;

    /**
     * Kept by reference with no change notification, so the caller refreshes the adapter after
     * calling this.
     */
    public void setItems(List<GoodCommentModel> list) {
        this.items = list;
    }

    @Override
    public CommentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Overwritten on every holder creation. The picture click relies on this context being an
        // Activity.
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(CommentAdapter.ViewHolder holder, int position) {
        final GoodCommentModel item = items.get(position);
        // An empty or null avatar falls back to a fixed resource URI, so the view never keeps a
        // recycled row's avatar.
        if(TextUtils.isEmpty(item.getMember_avatar())){
            holder.scoreUserTouxiang.setUrl("res://com.evdavel.foryouclub/2131493204");
        }else{
            holder.scoreUserTouxiang.setUrl(item.getMember_avatar());
        }
        holder.scoreUserName.setText(item.getMember_name());
        holder.scoreGradleTv.setText(item.getContent());
        // The badge only marks that a title exists; the title text itself is not shown.
        if(TextUtils.isEmpty(item.getMember_title())){
            holder.scoreUserMemberIcon.setVisibility(View.GONE);
        }else{
            holder.scoreUserMemberIcon.setVisibility(View.VISIBLE);
        }
        List<String> comment_images = item.getComment_images();
        // With no images the picture is hidden. Otherwise only the first image is shown, while the
        // pager receives the full list.
        if(comment_images==null||comment_images.size()==0){
            holder.upImage.setVisibility(View.GONE);
        }else{
            holder.upImage.setVisibility(View.VISIBLE);
            holder.upImage.setUrl(comment_images.get(0));
            holder.upImage.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The comment text travels to the pager in the bundle under the key "content".
                    Bundle bundle = new Bundle();
                    bundle.putString("content", item.getContent());
                    // The cast requires the context to be an Activity, and the list cast requires
                    // getComment_images to return an ArrayList at runtime. The pager opens at
                    // index 0 with saving enabled.
                    new PhotoPagerConfig.Builder((Activity) context, MyPhotoPagerActivity.class)
                            .setBigImageUrls((ArrayList<String>) item.getComment_images())
                            .setSavaImage(true)
                            .setPosition(0)
                            .setBundle(bundle)
                            .setOpenDownAnimate(false)
                            .build();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }



    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.score_user_touxiang)
        NetworkImageView scoreUserTouxiang;
        @BindView(R.id.score_user_name)
        TextView scoreUserName;

        @BindView(R.id.score_user_member_icon)
        ImageView scoreUserMemberIcon;

        @BindView(R.id.score_gradle_tv)
        TextView scoreGradleTv;
        @BindView(R.id.up_image)
        NetworkImageView upImage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemEventListener(OnItemEventListener itemEventListener) {
        onItemEventListener = itemEventListener;
    }

    public interface OnItemEventListener {
        void onCheck(GoodCommentModel item);

        void goHome();
    }
}
