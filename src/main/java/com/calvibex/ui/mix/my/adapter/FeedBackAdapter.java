/*
 * Binds feedback image slots. The item's tag picks one of three looks: a plain loaded image, the
 * add-image placeholder, or a removable image with a close button. Clicks are not handled here.
 * They are posted on the default EventBus as a BaseEvent keyed "FeedBackAdapter_album" for adding
 * or "FeedBackAdapter_album_close" for removing. Each event carries an ImageEventBean with the row
 * position and the adapter's parentPosition, so a subscriber can tell which outer list the tap
 * came from.
 */
package com.calvibex.ui.mix.my.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.calvibex.base.utils.ImageUtils;
import com.calvibex.common.app.adapter.BaseVBQuickAdapter;
import com.calvibex.common.app.adapter.BaseVBViewHolder;
import com.calvibex.common.app.bean.BaseEvent;
import com.calvibex.common.bean.FeedbackBean;
import com.calvibex.common.bean.ImageEventBean;
import com.calvibex.ui.mix.R;
import com.calvibex.ui.mix.databinding.FeedbackAdapterLayoutBinding;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FeedBackAdapter extends BaseVBQuickAdapter<FeedbackAdapterLayoutBinding, FeedbackBean> {
    /**
     * Fixed in the constructor and copied into every event this adapter posts.
     */
    private int parentPosition;

    private ImageEventBean imageEventBean;

    public FeedBackAdapter(List<FeedbackBean> list, int parentPosition) {
        super(list);
        this.parentPosition = parentPosition;
    }

    @Override
    protected void convert(BaseVBViewHolder<FeedbackAdapterLayoutBinding> holder, FeedbackBean item) {
        ImageView imageViewClose = holder.getBinding_2().feedbackPhotoIvClose;
        ImageView imageView = holder.getBinding_2().feedbackPhotoIv;

        // The lambdas below capture this bind-time value instead of reading the holder's position
        // when the tap happens.
        int currPosition = holder.getLayoutPosition();
        // This listener is attached on every row, but the close icon is only visible in the last
        // branch below.
        imageViewClose.setOnClickListener(v -> {
            imageEventBean = new ImageEventBean();
            imageEventBean.currentPosition = currPosition;
            imageEventBean.parentPosition = parentPosition;
            EventBus.getDefault().post(new BaseEvent<>("FeedBackAdapter_album_close", imageEventBean));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Cleared first so that a recycled view that was once the add slot does not keep its add
        // listener.
        imageView.setOnClickListener(null);
        // TextUtils.equals returns false for a null tag, so an untagged item falls through to the
        // removable-image branch.
        if (TextUtils.equals("last", item.getTag())) {
            imageViewClose.setVisibility(View.GONE);
            ImageUtils.INSTANCE.loadImage(getContext(), item.getUrl(), imageView, R.mipmap.ic_default_pic, false);
        } else if (TextUtils.equals("tag", item.getTag())) {
            imageViewClose.setVisibility(View.GONE);
            imageView.setImageResource(R.mipmap.put_image);
            imageView.setOnClickListener(view -> {
                imageEventBean = new ImageEventBean();
                imageEventBean.currentPosition = currPosition;
                imageEventBean.parentPosition = parentPosition;
                EventBus.getDefault().post(new BaseEvent<>("FeedBackAdapter_album", imageEventBean));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else {
            imageViewClose.setVisibility(View.VISIBLE);
            ImageUtils.INSTANCE.loadImage(getContext(), item.getUrl(), imageView, R.mipmap.ic_default_pic, false);
        }
    }
}
