/*
 * Binds ThirdRightsCardFragment's view fields to the views in the inflated layout and routes taps
 * on emptyActImg to clickAct. The constructor looks up each required id and assigns it to the
 * matching field, and unbind clears those fields and detaches the click listener.
 */
package com.evdavel.foryouclub.ui.mine.card;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ThirdRightsCardFragment_ViewBinding<T extends ThirdRightsCardFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * Keeps the clickable view so unbind can remove its listener later.
   */
  private View view2131230948;

  @UiThread
  public ThirdRightsCardFragment_ViewBinding(final T target, View source) {
    super(target, source);

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llSearchEmpty = Utils.findRequiredViewAsType(source, R.id.ll_search_empty, "field 'llSearchEmpty'", LinearLayout.class);
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);

    View view;
    // A single lookup serves both the emptyActImg field and the clickAct handler; the description
    // string names both for the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.empty_act_img, "field 'emptyActImg' and method 'clickAct'");
    target.emptyActImg = Utils.castView(view, R.id.empty_act_img, "field 'emptyActImg'", ImageView.class);
    view2131230948 = view;
    // The debouncing listener drops rapid repeat taps before clickAct is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {

        target.clickAct();
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local first, and its fields are cleared after super.unbind().
    T target = this.target;
    super.unbind();

    target.refreshLayout = null;
    target.recyclerView = null;
    target.llSearchEmpty = null;
    target.emptyImg = null;
    target.emptyText = null;
    target.emptyActImg = null;

    // Removing the listener keeps the view from calling clickAct on a fragment whose views have
    // been released.
    view2131230948.setOnClickListener(null);
    view2131230948 = null;
  }
}
