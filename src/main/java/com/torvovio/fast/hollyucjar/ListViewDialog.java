/*
 * Builds a dialog in code: a vertical layout with a title text above a ListView of strings. The
 * nested Builder only stores its settings until onCreate assembles the views and wires both
 * listeners. onCreate returns the dialog without showing it, so the caller must call show().
 */
package com.torvovio.fast.hollyucjar;

import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled list to pick one entry from. Picking closes it and reports the position; closing it
 * without a pick (back or outside) reports onFinish.
 */
public class ListViewDialog extends Dialog {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnFinishListener {
        void onFinish();
    }

    /**
     * Private, so these dialogs come only from Builder.onCreate.
     */
    private ListViewDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String title;
        /**
         * Empty by default, so a dialog built without setDatas shows only its title.
         */
        private List<String> datas = new ArrayList<>();
        private OnItemClickListener onItemClickListener;
        private OnFinishListener onFinishListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * ArrayAdapter works on this same list object, so changes made to it after onCreate reach
         * the list only once the adapter is notified.
         */
        public Builder setDatas(List<String> datas) {
            this.datas = datas;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener listener) {
            this.onItemClickListener = listener;
            return this;
        }

        public Builder setOnFinishListener(OnFinishListener listener) {
            this.onFinishListener = listener;
            return this;
        }

        public ListViewDialog onCreate() {
            final ListViewDialog dialog = new ListViewDialog(context);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(18);
            // Raw numbers: setTextSize(18) is in sp, but this padding is in pixels, so it looks
            // smaller on dense screens.
            titleView.setPadding(32, 32, 32, 16);
            layout.addView(titleView);
            ListView listView = new ListView(context);
            listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, datas));
            listView.setOnItemClickListener((parent, view, position, id) -> {
                // dismiss, unlike cancel, does not fire the cancel listener, so a pick never also
                // reports onFinish.
                dialog.dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            });
            layout.addView(listView);
            dialog.setContentView(layout);
            // Runs only when the dialog is cancelled by back or a touch outside, not on the
            // dismiss above.
            dialog.setOnCancelListener(d -> {
                if (onFinishListener != null) {
                    onFinishListener.onFinish();
                }
            });
            return dialog;
        }
    }
}
