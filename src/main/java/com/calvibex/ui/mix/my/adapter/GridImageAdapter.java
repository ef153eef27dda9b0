/*
 * Shows selected media in a grid, with one trailing add tile while fewer than selectMax items are
 * chosen. Positions 0 to size-1 bind media rows, each with a delete button, a duration label and a
 * thumbnail. Position size binds the add tile, which calls OnAddPicClickListener. The delete
 * button notifies OnRemoveListener and then removes the entry and notifies the adapter.
 * delete(int) does the same removal without the callback, and remove(int) only edits the list.
 * setList keeps the caller's list reference, so the caller and the adapter share that list.
 */
package com.calvibex.ui.mix.my.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.calvibex.ui.mix.R;

import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * TYPE_CAMERA marks the add tile and TYPE_PICTURE marks a media row; both use the same item
     * layout.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    LayoutInflater mInflater;

    private OnAddPicClickListener mOnAddPicClickListener;
    private OnRemoveListener mOnRemoveListener;

    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Once the list reaches this size, getItemCount stops adding the add tile.
     */
    private int selectMax = 8;

    /**
     * 单项被点击事件监听
     */
    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    public void setOnAddPicClickListener(OnAddPicClickListener mOnAddPicClickListener) {
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setOnRemoveListener(OnRemoveListener mOnRemoveListener) {
        this.mOnRemoveListener = mOnRemoveListener;
    }

    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;

    /**
     * 单项被点击事件监听
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void setItemLongClickListener(OnItemLongClickListener listener) {
        this.mItemLongClickListener = listener;
    }

    public GridImageAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        // Keeps the given reference rather than a copy, so later changes the caller makes appear
        // after a notify call.
        this.list = list;
    }

    public List<LocalMedia> getData() {
        // Returns a fresh empty list for a null list without storing it, so additions to that
        // returned list are lost.
        return list == null ? new ArrayList<>() : list;
    }


    @Override
    public int getItemCount() {
        // With selectMax 8 and 3 items, the count is 4 and position 3 is the add tile. With 8
        // items, the count is 8 and there is no add tile.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_grid_image, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 是否为添加图片的条目
     */
    private boolean isShowAddItem(int position) {
        // Position size is the slot right after the last media item, which exists only when
        // getItemCount added it.
        int size = list.size();
        return position == size ? true : false;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //少于MaxSize张，显示继续添加的图标
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.ivPic.setImageResource(R.mipmap.ic_add_take_image);
            holder.ivPic.setOnClickListener(v -> {
                // Called without a null check, so setOnAddPicClickListener must be called before
                // the tile can be tapped.
                mOnAddPicClickListener.onAddPicClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // INVISIBLE rather than GONE keeps the delete icon's space in the layout, so add tiles
            // and media tiles have the same layout.
            holder.ivDelete.setVisibility(View.INVISIBLE);
        } else {
            holder.ivDelete.setVisibility(View.VISIBLE);
            holder.ivDelete.setOnClickListener(v -> {
                // Reads the position at click time, because earlier deletions shift rows after
                // they were bound.
                int index = holder.getAdapterPosition();
                // 这里有时会返回-1造成数据下标越界
                if (index != RecyclerView.NO_POSITION && list.size() > index) {
                    // The listener runs before the entry is removed, so it can still read the item
                    // at index. It is called without a null check, so it must be set.
                    mOnRemoveListener.onRemove(index);
                    list.remove(index);
                    notifyItemRemoved(index);
                    // Marks the rows from index to the end as changed so they are rebound for
                    // their new positions.
                    notifyItemRangeChanged(index, list.size());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            LocalMedia media = list.get(position);
            // A null media or empty path returns early after the delete listener is set, leaving
            // the image and duration views as they were.
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            int mimeType = media.getChooseModel();
            String path;
            // Picks the file to show. Cut-only uses the cut path, any compressed item uses the
            // compress path, and everything else uses the original. For example, cut and
            // compressed together gives the compress path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            long duration = media.getDuration();
            // The duration label shows for video; the audio branch below forces it visible and
            // swaps the icon.
            holder.tvDuration.setVisibility(PictureMimeType.isHasVideo(media.getMimeType())
                    ? View.VISIBLE : View.GONE);
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.tvDuration.setVisibility(View.VISIBLE);
                holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_audio, 0, 0, 0);
            } else {
                holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_video, 0, 0, 0);
            }
            // Set for every media row, even when the label is hidden for plain images.
            holder.tvDuration.setText(DateUtils.formatDurationTime(duration));
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.ivPic.setImageResource(R.drawable.picture_audio_placeholder);
            } else {
                // An unedited content-scheme path is loaded as a Uri; cut or compressed results
                // are loaded as plain path strings. DiskCacheStrategy.ALL caches both the source
                // and the transformed image.
                Glide.with(holder.itemView.getContext())
                        .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ?
                                Uri.parse(path) : path)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.ivPic);
            }
            // itemView 的点击事件
            if (mItemClickListener != null) {
                // The click listener is attached only if it was set before this bind, so setting
                // it later needs a rebind to take effect.
                holder.itemView.setOnClickListener(v -> {
                    int adapterPosition = holder.getAdapterPosition();
                    mItemClickListener.onClick(v, adapterPosition);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }

            // itemView 的长按事件
            if (mItemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(v -> {
                    int adapterPosition = holder.getAdapterPosition();
                    mItemLongClickListener.onItemLongClick(holder, adapterPosition, v);
                    // Returning true consumes the long press, so a click is not also delivered.
                    return true;
                });
            }
        }

    }

    public interface OnAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnRemoveListener {
        void onRemove(int position);
    }

    /**
     * Uses the same guard as the delete button but does not call OnRemoveListener; any exception
     * is caught and printed.
     */
    public void delete(int position) {
        try {
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
                list.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void remove(int position) {
        // Does no bounds check and no adapter notification. An out-of-range position throws from
        // List.remove, and the caller must notify the adapter itself.
        if (list != null) {
            list.remove(position);
        }
    }

    /**
     * Holds the thumbnail, delete icon and duration label found in item_grid_image.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPic, ivDelete;
        TextView tvDuration;


        public ViewHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_pic);
            ivDelete = itemView.findViewById(R.id.iv_delete);
            tvDuration = itemView.findViewById(R.id.tv_duration);
        }
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
    }
}
