/*
 * Shows one payment advert as a dialog that holds only its picture, and hands the same advert to a
 * listener when the picture is tapped. The advert goes into the fragment arguments in newInstance
 * and is read back in onCreateDialog.
 */
package com.evdavel.foryouclub.ui.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evdavel.foryouclub.model.PayStyleBean;

/**
 * The advert shown over a successful payment: its picture, which reports a tap with the advert.
 */
public class PaySuccessAdvDialog extends DialogFragment {

    public interface OnImgClickListener {
        void onImgClick(PayStyleBean bean);
    }

    private OnImgClickListener imgClickListener;

    public static PaySuccessAdvDialog newInstance(PayStyleBean bean) {
        PaySuccessAdvDialog dialog = new PaySuccessAdvDialog();
        Bundle args = new Bundle();
        // Arguments come back when the system recreates the fragment, so the dialog can be rebuilt
        // from them; onCreateDialog needs this key.
        args.putParcelable("bean", bean);
        dialog.setArguments(args);
        return dialog;
    }

    public void setImgClickListener(OnImgClickListener imgClickListener) {
        this.imgClickListener = imgClickListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final PayStyleBean bean = getArguments().getParcelable("bean");
        ImageView image = new ImageView(getContext());
        image.setAdjustViewBounds(true);
        // Glide.with(this) ties the load to this fragment's lifecycle; adjustViewBounds lets the
        // picture keep its aspect ratio.
        Glide.with(this).load(bean.background_image).into(image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is a plain field and is not kept in the arguments; while it is
                // unset, taps do nothing.
                if (imgClickListener != null) {
                    imgClickListener.onImgClick(bean);
                }
            }
        });
        Dialog dialog = new Dialog(getContext());
        dialog.setContentView(image);
        return dialog;
    }
}
