/*
 * Shows locally chosen pictures as Bitmaps in square cells, four to a row, followed by one extra
 * cell for adding a picture. getItemCount reports one more than the bitmap count, and
 * getItemViewType marks that final position with -1. onBindViewHolder uses that mark to choose
 * between two cases. A picture cell shows its bitmap and reports a tap through onAttend with its
 * index. The add cell shows the overlay and reports a tap through onAdd. decodeUriAsBitmap turns a
 * content URI into a Bitmap the caller can place in the list.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evdavel.foryouclub.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.XDensityUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ReturnPictureAdapter extends RecyclerView.Adapter<ReturnPictureAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private LinearLayout.LayoutParams params;
    /**
     * Held by reference. When the caller adds a bitmap and notifies the adapter, the add cell
     * moves to the new end.
     */
    private List<Bitmap> bitmapList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onAttend(int position);

        void onAdd();
    }

    public ReturnPictureAdapter(Context context, List<Bitmap> bitmapList) {
        this.context = context;
        this.bitmapList = bitmapList;

        // Example: with a 1080 px screen and 55 dp equal to 165 px, each cell is (1080 - 165) / 4
        // = 228 px square.
        int width = (XDensityUtils.getScreenWidth() - XDensityUtils.dp2px(55.0F)) / 4;
        int height = width;

        params = new LinearLayout.LayoutParams(width, height);

        int margin = XDensityUtils.dp2px(10.0F);
        params.setMargins(margin, 5, margin, 5);
        params.gravity = Gravity.CENTER;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView picImg;
        private RelativeLayout proPicRL;
        private LinearLayout proPicLL;

        public ViewHolder(View itemView) {
            super(itemView);
            picImg = itemView.findViewById(R.id.up_image);
            proPicRL = itemView.findViewById(R.id.rl_pro_pic);
            proPicLL = itemView.findViewById(R.id.ll_pro_pic);
            // All holders share the single params object built in the constructor.
            proPicRL.setLayoutParams(params);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_picture_img, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Only the position equal to the bitmap count yields -1, so every earlier position is a
        // picture.
        if (getItemViewType(position) != -1) {
            // The overlay is hidden on picture cells.
            holder.proPicLL.setVisibility(View.GONE);
            holder.picImg.setImageBitmap(bitmapList.get(position));

            // This listener goes on the image only, and the position it reports is the one
            // captured at bind time.
            holder.picImg.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onAttend(position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            // The last slot is the "add picture" entry
            holder.proPicLL.setVisibility(View.VISIBLE);
            // On the add cell the listener covers the whole item, so a tap anywhere in it calls
            // onAdd.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onAdd();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    /**
     * Decodes the content behind the given URI into a Bitmap.
     *
     * @param context context used to open the content
     * @param uri     content URI
     * @return the decoded bitmap, or null if it can't be opened
     */
    public Bitmap decodeUriAsBitmap(Context context, Uri uri) {
        // A null context or URI returns null without opening anything.
        if (context != null && uri != null) {
            Bitmap bitmap;
            InputStream in = null;
            try {
                in = context.getContentResolver().openInputStream(uri);
                // BitmapFactory returns null when the stream can't be decoded, and that null is
                // passed back to the caller.
                bitmap = BitmapFactory.decodeStream(in);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            } finally {
                // The finally block closes the stream whether decoding succeeded or not. A failure
                // to close is only logged, and the decoded bitmap is still returned.
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return bitmap;
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 bitmaps, positions 0 to 2 return 0 to 2, and position 3 returns -1 for the add
        // cell.
        if (position == bitmapList.size()) {
            return -1;
        }
        return position;
    }

    @Override
    public int getItemCount() {
        // The extra slot is the add cell, so an empty list still shows one item.
        return bitmapList.size() + 1;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
