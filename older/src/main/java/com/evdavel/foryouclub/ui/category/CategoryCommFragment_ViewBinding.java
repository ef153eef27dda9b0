/*
 * Binds the fragment's list and cover image from its inflated view after the base binding has run;
 * unbind lets the base release first, then clears both fields so the fragment no longer holds
 * these views.
 */
package com.evdavel.foryouclub.ui.category;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseFragment_ViewBinding;

public class CategoryCommFragment_ViewBinding<T extends CategoryCommFragment> extends BaseFragment_ViewBinding<T> {
  @UiThread
  public CategoryCommFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.coverIv = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'coverIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Kept in a local so both fields can still be cleared after the base unbind runs.
    T target = this.target;

    super.unbind();

    target.recyclerView = null;
    target.coverIv = null;
  }
}
