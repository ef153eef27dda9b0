package com.evdavel.foryouclub.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.View;

/**
 * Base of the app's dialog fragments: keeps the context it is attached to in mContext, reads its
 * arguments in getData() before any view exists, and lets subclasses find their views in
 * initView(View).
 */
public class BaseDialogFragment extends DialogFragment {

    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getData();
    }

    protected void getData() {
    }

    protected void initView(View view) {
    }
}
