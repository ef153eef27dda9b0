/*
 * Binds the fragment's content container and vertical tab strip from its inflated view after the
 * base binding runs; unbind releases the base first, then nulls both fields.
 */
package com.evdavel.foryouclub.ui.category;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseFragment_ViewBinding;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public class CategoryFragment_ViewBinding<T extends CategoryFragment> extends BaseFragment_ViewBinding<T> {
  @UiThread
  public CategoryFragment_ViewBinding(T target, View source) {
    super(target, source);

    // A required lookup: if the view is missing or of another type, ButterKnife throws instead of
    // leaving the field null.
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentLl'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", VerticalTabLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.contentLl = null;
    target.tabLayout = null;
  }
}
