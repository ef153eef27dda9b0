/*
 * Fills the fragment's recyclerView field from the view with id recyclerView inside the given
 * root, and findRequiredViewAsType fails if that view is missing. unbind keeps its own reference
 * to the target, runs the base unbind, then clears the field.
 */
package com.evdavel.foryouclub.ui.home;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseFragment_ViewBinding;

public class NavigationFragment_ViewBinding<T extends NavigationFragment> extends BaseFragment_ViewBinding<T> {
  @UiThread
  public NavigationFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.recyclerView = null;
  }
}
