/*
 * ButterKnife binding for FillExpressActivity: the constructor looks up the number field and the
 * courier-name view, and routes taps on the scan icon and the courier row to toScan and
 * selectExpress through debouncing listeners. unbind undoes all of this.
 */
package com.evdavel.foryouclub.ui.order;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;

public class FillExpressActivity_ViewBinding<T extends FillExpressActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View view2131231174;

  private View view2131231610;

  @UiThread
  public FillExpressActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws if the view is missing or has the wrong type, and the quoted
    // text names the field in that error.
    target.expressNumEt = Utils.findRequiredViewAsType(source, R.id.et_express_num, "field 'expressNumEt'", EditText.class);
    target.expressNameTv = Utils.findRequiredViewAsType(source, R.id.tv_express_name, "field 'expressNameTv'", TextView.class);
    view2131231174 = Utils.findRequiredView(source, R.id.iv_scan_express_num, "method 'toScan'");
    view2131231174.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toScan();
      }
    });
    view2131231610 = Utils.findRequiredView(source, R.id.rl_express, "method 'selectExpress'");
    view2131231610.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectExpress();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.expressNumEt = null;
    target.expressNameTv = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the activity after unbind.
    view2131231174.setOnClickListener(null);
    view2131231174 = null;
    view2131231610.setOnClickListener(null);
    view2131231610 = null;
  }
}
