/*
 * Binds MoreActivity's six view fields by id from the given root view and clears them again in
 * unbind. Each lookup uses findRequiredViewAsType, so the layout must hold all six ids with
 * matching view classes or binding fails at that field. unbind reads target into a local before
 * super.unbind and nulls every field through it.
 */
package com.evdavel.foryouclub.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;

public class MoreActivity_ViewBinding<T extends MoreActivity> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public MoreActivity_ViewBinding(T target, View source) {
        super(target, source);

        // The quoted text names the field in the error raised if the view is missing or has
        // another type.
        target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
        target.llKefu = Utils.findRequiredViewAsType(source, R.id.ll_kefu, "field 'llKefu'", LinearLayout.class);
        target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
        target.llAboutUs = Utils.findRequiredViewAsType(source, R.id.ll_about_us, "field 'llAboutUs'", LinearLayout.class);
        target.llNewNotice = Utils.findRequiredViewAsType(source, R.id.ll_new_notice, "field 'llNewNotice'", LinearLayout.class);
        target.llSafe = Utils.findRequiredViewAsType(source, R.id.ll_safe, "field 'llSafe'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.llShare = null;
        target.llKefu = null;
        target.tvTel = null;
        target.llAboutUs = null;
        target.llNewNotice = null;
        target.llSafe = null;
    }
}
