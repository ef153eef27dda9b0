/*
 * Wires the recycler list, cover image, title and header row of a hot-category fragment to views
 * in its layout, after the base binding runs, and nulls them again on unbind.
 */
package com.evdavel.foryouclub.ui.category;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseFragment_ViewBinding;

public class CategoryHotFragment_ViewBinding<T extends CategoryHotFragment> extends BaseFragment_ViewBinding<T> {
  @UiThread
  public CategoryHotFragment_ViewBinding(T target, View source) {
    super(target, source);

    // Each lookup throws if source lacks the id or the view has another class; the quoted text
    // names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.coverIv = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'coverIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.headerLl = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'headerLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so the fields below are cleared on this same target.
    T target = this.target;
    super.unbind();

    target.recyclerView = null;
    target.coverIv = null;
    target.titleTv = null;
    target.headerLl = null;
  }
}
