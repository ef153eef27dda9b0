/*
 * Copies four views of the fragment's layout (banner, content list, scroll view and refresh
 * layout) into the target's fields when constructed, after the base binding has run. unbind clears
 * them again, so the fragment keeps no view references after its views go.
 */
package com.evdavel.foryouclub.ui.home;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.internal.Utils;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;

/**
 * Binds HomeRecommendFragment's views; written in the form of the generated bindings beside it.
 */
public class HomeRecommendFragment_ViewBinding<T extends HomeRecommendFragment> extends BaseFragment_ViewBinding<T> {

  @UiThread
  public HomeRecommendFragment_ViewBinding(final T target, View source) {
    super(target, source);

    // Each lookup by id throws if the view is missing or has another type; the quoted text only
    // names the field in that error.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'contentLl'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The target is held in a local before super.unbind(), so the fields below can still be
    // cleared if the base call drops its own reference.
    T target = this.target;
    super.unbind();

    target.banner = null;
    target.contentLl = null;
    target.scrollView = null;
    target.refreshLayout = null;
  }
}
