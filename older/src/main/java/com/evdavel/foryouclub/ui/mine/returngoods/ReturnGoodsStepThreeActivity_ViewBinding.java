/*
 * Connects the three image views iv_yyzz, iv_swdjz and iv_nsrzgz in a ReturnGoodsStepThreeActivity
 * layout to its uploadImage1, uploadImage2 and uploadImage3 methods through debounced click
 * listeners. unbind detaches all three after the base class has unbound.
 */
package com.evdavel.foryouclub.ui.mine.returngoods;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;

public class ReturnGoodsStepThreeActivity_ViewBinding<T extends ReturnGoodsStepThreeActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each view is held here only so that unbind can clear its listener; the activity gets no field
   * for it.
   */
  private View ivYyzz;

  private View ivSwdjz;

  private View ivNsrzgz;

  @UiThread
  public ReturnGoodsStepThreeActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView fails with an error naming 'uploadImage1' if the layout lacks this id, so
    // all three ids must be present in the layout.
    view = Utils.findRequiredView(source, R.id.iv_yyzz, "method 'uploadImage1'");
    ivYyzz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadImage1();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_swdjz, "method 'uploadImage2'");
    ivSwdjz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadImage2();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_nsrzgz, "method 'uploadImage3'");
    ivNsrzgz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadImage3();
      }
    });
  }

  @Override
  public void unbind() {
    super.unbind();
    ivYyzz.setOnClickListener(null);
    ivYyzz = null;
    ivSwdjz.setOnClickListener(null);
    ivSwdjz = null;
    ivNsrzgz.setOnClickListener(null);
    ivNsrzgz = null;
  }
}
