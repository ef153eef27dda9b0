/*
 * Supplies one clickable tag view per string to a flow layout adapter. generateLayout returns the
 * same layout for every position, and getView writes the string into its flow_text view.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.library.flowlayout.FlowAdapter;
import com.evdavel.foryouclub.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class PromotionFlowAdapter extends FlowAdapter<String> {
    private OnTagClickListener onTagClickListener;

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public interface OnTagClickListener {
        /**
         * Takes no arguments, so the listener cannot tell which tag was tapped.
         */
        void onTagClick();
    }


    public PromotionFlowAdapter(Context context, List<String> mDataSet) {
        super(context, mDataSet);

    }

    @Override
    protected void getView(String item, View convertView) {
        TextView tv_tag = (TextView) convertView.findViewById(R.id.flow_text);
        tv_tag.setText(item);
        // A listener is set on each tag, and each one reports the same onTagClick call, then hands
        // the view to the analytics click tracker.
        tv_tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected int generateLayout(int position) {
        return R.layout.item_fl_promotion_tag_tip;
    }
}
