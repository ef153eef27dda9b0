/*
 * A centered dialog, three quarters of the screen wide, that lists string items. Callers set the
 * items and, optionally, a title and listeners, then call setCurrentStatus, which builds the
 * adapter and attaches it to the list. Items must be set before that call, because getItemCount
 * and the binding read the array directly. Tapping a row reports the item's text and its position
 * to whichever listeners are set, then dismisses the dialog.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdavel.foryouclub.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.XDensityUtils;

public class CommonContextMenuDialog extends Dialog {
    @BindView(R.id.tv_title)
    TextView titleTv;

    private OnMenuClickListener onMenuClickListener;
    private OnItemClickListener onItemClickListener;
    private String[] items;
    private String currentItem;
    // 是否需要选中框 默认true 需要
    private boolean needSelector = true;

    public CommonContextMenuDialog(@NonNull Context context) {
        super(context, R.style.menuDialog);
        setContentView(R.layout.dialog_context_menu);
        // Binds after setContentView so that titleTv is found in the dialog's layout.
        ButterKnife.bind(this);

        int screenWidth = XDensityUtils.getScreenWidth();
        Window window = getWindow();
        // Example: a screen 1080 wide gives a window 1080*3/4 = 810 wide. The height wraps the
        // content.
        window.setLayout(screenWidth * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
    }


    /**
     * 设置是否需要选择框
     *
     * @param value true 需要 false 不需要
     */
    public void setNeedSelector(boolean value) {
        this.needSelector = value;
    }

    public void setItems(String[] items) {
        this.items = items;
    }

    public void setTitleTv(String title) {
        ((View) titleTv.getParent()).setVisibility(View.VISIBLE);
        titleTv.setText(title);
    }

    public void setCurrentStatus(String current) {
        currentItem = current;
        // The list is wired up here rather than in the constructor. Each call builds a new adapter
        // over the current items.
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        ContextMenuAdapter itemsAdapter = new ContextMenuAdapter();
        recyclerView.setAdapter(itemsAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    class ContextMenuAdapter extends RecyclerView.Adapter<ContextMenuAdapter.ViewHolder> {
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_content)
            TextView contentTv;
            @BindView(R.id.view_line)
            View lineView;

            ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        @Override
        public ContextMenuAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ContextMenuAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_context_menu, parent, false));
        }


        @Override
        public int getItemCount() {
            return items.length;
        }

        @Override
        public void onBindViewHolder(@NonNull ContextMenuAdapter.ViewHolder viewHolder, final int position) {
            viewHolder.contentTv.setText(items[position]);
            // The divider is hidden only on the last row, so lines appear only between items.
            // Example: with 3 items, rows 0 and 1 show a line and row 2 does not.
            viewHolder.lineView.setVisibility(position == items.length - 1 ? View.GONE : View.VISIBLE);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Both listeners may be set. The text callback runs first, then the position
                    // callback, and the dialog is dismissed after both.
                    if (onMenuClickListener != null) {
                        onMenuClickListener.onSelect(items[position]);
                    }
                    if (onItemClickListener != null) {
                        onItemClickListener.onSelect(position);
                    }
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    public void setOnMenuClickListener(OnMenuClickListener listener) {
        onMenuClickListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnMenuClickListener {
        void onSelect(String msg);
    }

    public interface OnItemClickListener {
        void onSelect(int position);
    }
}
