/*
 * Shows the steps of a progress timeline, one ProgressModel per row, and turns each row's inputs
 * and buttons into calls on one OnItemEventListener. Every row shows a time and HTML content with
 * clickable links; the last row gets a different marker background. The model's return_state
 * string chooses which extra block appears: "1" the receiver details with copy buttons, "2" the
 * problem block, "3" the shipping company and number. The listener gets the row position and
 * values read from the row's views, and handles copying, scanning, editing, submitting and contact
 * actions itself.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.ProgressModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class ProgressAdapter extends RecyclerView.Adapter<ProgressAdapter.ViewHolder> {

    /**
     * Rows in display order; the last index gets the distinct marker and, in state "1", the
     * llLogisticsWrite block.
     */
    private List<ProgressModel> progressModelList = new ArrayList<>();
    private OnItemEventListener onItemEventListener;

    public void setItems(List<ProgressModel> progressModelList) {
        // Kept by reference; nothing here calls notify, so the caller must refresh the list after
        // setting it.
        this.progressModelList = progressModelList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ProgressModel progressModel = progressModelList.get(position);
        // Example: with 3 entries only position 2 gets bg_shape_round_ora; positions 0 and 1 get
        // bg_shape_round.
        if (position == progressModelList.size() - 1) {
            holder.vProgressState.setBackgroundResource(R.drawable.bg_shape_round_ora);
        } else {
            holder.vProgressState.setBackgroundResource(R.drawable.bg_shape_round);
        }
        //进度节点1
        holder.tvProgressTimeOne.setText(progressModel.getTime());
        // The content is parsed as HTML, and LinkMovementMethod makes its links respond to taps
        // inside the TextView.
        holder.tvProgressContentOne.setText(Html.fromHtml(progressModel.getContent()));
        holder.tvProgressContentOne.setMovementMethod(LinkMovementMethod.getInstance());
        // The three state checks are separate, and each hides its block in the else branch, so a
        // recycled row never keeps a block from its previous state.
        if (progressModel.getReturn_state().equals("1")) {
            holder.llProgressLogisticsWrite.setVisibility(View.VISIBLE);
            holder.tvProgressLogisticsUsername.setText(progressModel.getReceive_name());
            holder.tvProgressLogisticsTel.setText(progressModel.getReceive_phone());
            holder.tvProgressLogisticsAddress.setText(progressModel.getReceive_address());
            // Within state "1" the llLogisticsWrite block shows only on the last row; earlier rows
            // show the receiver details alone.
            if (position != progressModelList.size() - 1) {
                holder.llLogisticsWrite.setVisibility(View.GONE);
            } else {
                holder.llLogisticsWrite.setVisibility(View.VISIBLE);
            }
        } else {
            holder.llProgressLogisticsWrite.setVisibility(View.GONE);
        }
        // State "2" shows only the problem block, whose contact and resubmit buttons are wired
        // below.
        if (progressModel.getReturn_state().equals("2")) {
            holder.llProblem.setVisibility(View.VISIBLE);

        } else {
            holder.llProblem.setVisibility(View.GONE);

        }
        if (progressModel.getReturn_state().equals("3")) {
            holder.llProgressLogisticsInfo.setVisibility(View.VISIBLE);
            holder.tvProgressLogisticsName.setText(progressModel.getExpress_name());
            holder.tvProgressLogisticsSn.setText(progressModel.getExpress_code());
        } else {
            holder.llProgressLogisticsInfo.setVisibility(View.GONE);
        }

        // Click listeners are set again on every bind, replacing the previous ones, so each
        // targets the row now shown.
        holder.tvProgressLogisticsFind.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (onItemEventListener != null) {
                    // Sends the shipping number and company name as currently shown in the
                    // TextViews, which hold the values set for state "3".
                    onItemEventListener.onFind(position, holder.tvProgressLogisticsSn.getText().toString(), holder.tvProgressLogisticsName.getText().toString());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        holder.tvProgressLogisticsAddressCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (onItemEventListener != null) {
                    // Each copy button passes the text of its neighbouring field, so the listener
                    // copies what is on screen.
                    onItemEventListener.onCopy(holder.tvProgressLogisticsAddress.getText().toString(), position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        holder.tvProgressLogisticsTelCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (onItemEventListener != null) {
                    onItemEventListener.onCopy(holder.tvProgressLogisticsTel.getText().toString(), position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        holder.tvProgressLogisticsUsernameCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (onItemEventListener != null) {
                    onItemEventListener.onCopy(holder.tvProgressLogisticsUsername.getText().toString(), position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        holder.ivShowLogisticsSn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (onItemEventListener != null) {

                    // The EditTexts themselves are passed, so the listener can write scanned
                    // values straight into this row.
                    onItemEventListener.onScan(position, holder.etLogisticsName, holder.etLogisticsSn);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Holders are reused, so the watcher added for a previous row is removed first; otherwise
        // several watchers, each with its own captured position, would fire for one edit.
        holder.etLogisticsSn.removeTextChangedListener(holder.snWatcher);
        holder.snWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The length check counts untrimmed text, but the trimmed value is sent; for
                // example "  12345678" has length 10 and passes, yet reports the 8-character
                // "12345678".
                if (s.length() >= 10) {
                    if (onItemEventListener != null) {
                        // onEdit fires after every change once the text is 10 or more characters,
                        // not only once.
                        onItemEventListener.onEdit(position, holder.etLogisticsName, s.toString().trim());
                    }
                }
            }
        };
        // The new watcher is kept on the holder so the next bind can remove it.
        holder.etLogisticsSn.addTextChangedListener(holder.snWatcher);

        holder.tvProgressLogisticsSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (onItemEventListener != null) {
                    // Submits the raw text of both inputs, untrimmed and unchecked, together with
                    // the row position.
                    onItemEventListener.onSubmit(holder.etLogisticsName.getText().toString(), holder.etLogisticsSn.getText().toString(), position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        holder.tvCommitKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (onItemEventListener != null) {
                    // Only the position is passed; the listener looks up whatever it needs for
                    // that row.
                    onItemEventListener.onContact(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.tvSubmitPicAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (onItemEventListener != null) {
                    onItemEventListener.oncommitAg(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return progressModelList.size();
    }

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;
    }

    /**
     * Every callback receives the row position captured at bind time rather than
     * getAdapterPosition.
     */
    public interface OnItemEventListener {
        void onFind(int position, String billSn, String billName);

        void onCopy(String copy, int position);

        void onScan(int position, EditText logisticsEtName, EditText logisticsEtSn);

        void onEdit(int position, EditText etLogisticsName, String sn);

        void onSubmit(String logisticsName, String logisticsSn, int position);

        void onContact(int position);

        void oncommitAg(int position);

    }

    /**
     * Holds the row's views; ButterKnife fills the annotated fields in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_progress_time_one)
        TextView tvProgressTimeOne;
        @BindView(R.id.tv_progress_content_one)
        TextView tvProgressContentOne;
        @BindView(R.id.ll_progress_one)
        LinearLayout llProgressOne;
        @BindView(R.id.iv_progress_topline)
        ImageView ivProgressTopline;
        @BindView(R.id.v_progress_state)
        View vProgressState;
        @BindView(R.id.tv_progress_logistics_username)
        TextView tvProgressLogisticsUsername;
        @BindView(R.id.tv_progress_logistics_username_copy)
        TextView tvProgressLogisticsUsernameCopy;
        @BindView(R.id.tv_progress_logistics_tel)
        TextView tvProgressLogisticsTel;
        @BindView(R.id.tv_progress_logistics_tel_copy)
        TextView tvProgressLogisticsTelCopy;
        @BindView(R.id.tv_progress_logistics_address)
        TextView tvProgressLogisticsAddress;
        @BindView(R.id.tv_progress_logistics_address_copy)
        TextView tvProgressLogisticsAddressCopy;
        @BindView(R.id.ll_progress_logistics_write)
        LinearLayout llProgressLogisticsWrite;
        @BindView(R.id.tv_progress_logistics_sn)
        TextView tvProgressLogisticsSn;
        @BindView(R.id.tv_progress_logistics_name)
        TextView tvProgressLogisticsName;
        @BindView(R.id.tv_progress_logistics_find)
        TextView tvProgressLogisticsFind;
        @BindView(R.id.ll_progress_logistics_info)
        LinearLayout llProgressLogisticsInfo;
        @BindView(R.id.et_logistics_name)
        EditText etLogisticsName;
        @BindView(R.id.et_logistics_sn)
        EditText etLogisticsSn;
        @BindView(R.id.ll_logistics_write)
        LinearLayout llLogisticsWrite;
        @BindView(R.id.iv_show_logistics_sn)
        ImageView ivShowLogisticsSn;
        @BindView(R.id.ll_show_logistics_sn)
        LinearLayout llShowLogisticsSn;
        @BindView(R.id.tv_progress_logistics_submit)
        TextView tvProgressLogisticsSubmit;
        @BindView(R.id.tv_commit_kefu)
        TextView tvCommitKefu;
        @BindView(R.id.tv_submit_pic_again)
        TextView tvSubmitPicAgain;
        @BindView(R.id.ll_problem)
        LinearLayout llProblem;
        /**
         * Not bound to a view: it is the watcher currently attached to etLogisticsSn, kept so
         * onBindViewHolder can remove it on the next bind.
         */
        TextWatcher snWatcher;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
