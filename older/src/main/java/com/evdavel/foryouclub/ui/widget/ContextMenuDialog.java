/*
 * A centered menu dialog, three quarters of the screen wide, whose list is built in the
 * constructor from a fixed array of items. The adapter binds each row's text and puts two click
 * handlers on the row. The handler on the text's LinearLayout parent calls the listener's copy for
 * position 0 and then dismisses. The handler on the item view, set when the holder is created,
 * only dismisses.
 */
package com.evdavel.foryouclub.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdavel.foryouclub.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.XDensityUtils;

public class ContextMenuDialog extends Dialog {
    private OnMenuClickListener onMenuClickListener;
    /**
     * A fixed list with one entry. Position 0 is the entry whose tap calls copy.
     */
    private String[] items = {"复制"};

    public ContextMenuDialog(@NonNull Context context) {
        super(context, R.style.menuDialog);
        setContentView(R.layout.dialog_context_menu);

        int screenWidth = XDensityUtils.getScreenWidth();
        Window window = getWindow();
        // Example: a screen 1080 wide gives a window 810 wide. The height wraps the content.
        window.setLayout(screenWidth * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        ContextMenuAdapter itemsAdapter = new ContextMenuAdapter();
        recyclerView.setAdapter(itemsAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    class ContextMenuAdapter extends RecyclerView.Adapter<ContextMenuAdapter.ViewHolder> {
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView contentTv;

            public ViewHolder(View itemView) {
                super(itemView);
                contentTv = itemView.findViewById(R.id.tv_content);
                // Set once per holder. It dismisses without calling the listener, for taps that
                // reach the item view itself.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_context_menu, parent, false));
        }

        @Override
        public int getItemCount() {
            return items.length;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
            viewHolder.contentTv.setText(items[position]);
            ((LinearLayout)viewHolder.contentTv.getParent()).setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // copy runs and the dialog dismisses only when a listener is set and the row
                    // is position 0. Otherwise this handler leaves the dialog open.
                    if (onMenuClickListener!=null && position == 0) {
                        onMenuClickListener.copy();
                        dismiss();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    public void setOnMenuClickListener(OnMenuClickListener listener) {
        onMenuClickListener = listener;
    }

    public interface OnMenuClickListener {
        void copy();
    }

}
