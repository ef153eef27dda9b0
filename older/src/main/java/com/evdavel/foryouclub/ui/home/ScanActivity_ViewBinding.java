/*
 * Binds ScanActivity's scanner view for ButterKnife: the constructor looks up the ZBarView in the
 * source view and stores it on the activity, and unbind() clears that field after the base class
 * unbinds.
 */
package com.evdavel.foryouclub.ui.home;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;

public class ScanActivity_ViewBinding<T extends ScanActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public ScanActivity_ViewBinding(T target, View source) {
        super(target, source);

        // ButterKnife throws here if R.id.zbarview is absent or isn't a ZBarView, so a layout
        // change fails at bind time.
        target.mQRCodeView = Utils.findRequiredViewAsType(source, R.id.zbarview, "field 'mQRCodeView'", ZBarView.class);
    }

    @Override
    public void unbind() {
        // Kept in a local so the field can still be cleared after super.unbind() runs.
        T target = this.target;
        super.unbind();

        target.mQRCodeView = null;

    }
}
