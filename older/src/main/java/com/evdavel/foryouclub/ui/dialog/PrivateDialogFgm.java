/*
 * Shows a centred modal consent prompt: a body text, plus a note line that holds two tappable
 * links. initView fills the body from one string resource. It then colours the note resource by
 * fixed character offsets and attaches two ClickableSpans that raise onUser and onPrivate. The
 * cancel and ok buttons raise onCancel or onOk and then dismiss. onCreateDialog blocks both the
 * back key and outside taps, so the buttons are the only way to close the dialog, and the host
 * receives all four events through the listener given to setListener.
 */
package com.evdavel.foryouclub.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.evdavel.foryouclub.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PrivateDialogFgm extends BaseDialogFragment {
    /**
     * Optional. Each callback site null-checks it, so the links do nothing without a listener
     * while the buttons still dismiss.
     */
    private OnClickListener mListener;
    private AppCompatTextView tv_cancel, tv_ok, tv_note;
    private TextView tv_text;


    public interface OnClickListener {
        void onCancel();

        void onOk();

        void onUser();

        void onPrivate();
    }


    /**
     * Takes no arguments, because all text comes from string resources.
     */
    public static PrivateDialogFgm newInstance() {
        return new PrivateDialogFgm();
    }

    @Override
    protected void getData() {
        super.getData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with mContext from the base class. attachToRoot is false, so container only
        // supplies layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_private, container, false);
        initView(view);
        return view;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        tv_text = view.findViewById(R.id.tv_text);
        tv_note = view.findViewById(R.id.tv_note);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_ok = view.findViewById(R.id.tv_ok);
        tv_text.setText(getString(R.string.dialog_private_text));
        // Every offset below indexes into this resource text. It must be at least 31 characters
        // long or setSpan throws, and editing the text means moving the offsets to match.
        SpannableString content = new SpannableString(getString(R.string.dialog_private_note));
        // Characters 0 to 9 are grey.
        content.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpans = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onUser();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        // 33 is the value of Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The tappable range 11 to 20 ends
        // one character before the orange range 11 to 21 that follows.
        content.setSpan(clickableSpans, 11, 20, 33);
        content.setSpan(new ForegroundColorSpan(Color.parseColor("#ff8300")), 11, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Character 21 is grey again, sitting between the two orange runs.
        content.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 21, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickablePrivate = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onPrivate();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        // The second link is tappable across 23 to 30, while its orange colour covers 22 to 31,
        // one character wider on each side.
        content.setSpan(clickablePrivate, 23, 30, 33);
        content.setSpan(new ForegroundColorSpan(Color.parseColor("#ff8300")), 22, 31, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        tv_note.setMovementMethod(LinkMovementMethod.getInstance());
        tv_note.setText(content);
        // Both buttons notify the listener first, then dismiss, then record the click for
        // analytics.
        tv_cancel.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onCancel();
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tv_ok.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onOk();
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(mContext, R.style.centerDialog_9);
        dialog.setContentView(R.layout.dialog_private);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // 0.75 sets how dark the dim behind the window is, and it applies together with
            // FLAG_DIM_BEHIND.
            params.dimAmount = 0.75f;
            window.setAttributes(params);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        dialog.setCanceledOnTouchOutside(false);
        // Back is always swallowed with no callback, so the user has to choose cancel or ok.
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            } else {
                return false;
            }
        });
        return dialog;
    }

    /**
     * Set this before showing. All four callbacks read this one field.
     */
    public void setListener(OnClickListener mListener) {
        this.mListener = mListener;
    }


}
