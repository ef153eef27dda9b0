/*
 * Finds the PerfectRecyclerView with id recyclerView in the source view and stores it in the
 * activity's field, after the base binding has done its own lookups. unbind runs the base unbind
 * first and then clears the field.
 */
package com.evdavel.foryouclub.ui.mine.returngoods;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;
import com.evdavel.foryouclub.ui.widget.PerfectRecyclerView;

/**
 * Binds ReturnGoodsWatchProgressActivity's views; written in the form of the generated bindings
 * beside it.
 */
public class ReturnGoodsWatchProgressActivity_ViewBinding<T extends ReturnGoodsWatchProgressActivity> extends BaseActivity_ViewBinding<T> {

  @UiThread
  public ReturnGoodsWatchProgressActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Throws if the layout has no view with this id or if that view is not a PerfectRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", PerfectRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.recyclerView = null;
  }
}
