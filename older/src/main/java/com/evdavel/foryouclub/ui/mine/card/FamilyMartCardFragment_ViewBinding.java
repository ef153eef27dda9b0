/*
 * Connects FamilyMartCardFragment to its layout by storing each required view in the fragment's
 * fields, and sends clicks on the promotional image to clickAct. unbind clears those fields and
 * detaches the listener, so the view no longer references the fragment.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FamilyMartCardFragment_ViewBinding<T extends FamilyMartCardFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * Kept only so unbind can remove the click listener.
   */
  private View emptyActImgView;

  @UiThread
  public FamilyMartCardFragment_ViewBinding(final T target, View source) {
    super(target, source);

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llSearchEmpty = Utils.findRequiredViewAsType(source, R.id.ll_search_empty, "field 'llSearchEmpty'", LinearLayout.class);
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    View view;
    // Throws if the layout has no empty_act_img. The description string names both the field and
    // the click method for that error.
    view = Utils.findRequiredView(source, R.id.empty_act_img, "field 'emptyActImg' and method 'clickAct'");
    target.emptyActImg = Utils.castView(view, R.id.empty_act_img, "field 'emptyActImg'", ImageView.class);
    emptyActImgView = view;
    // The debouncing listener drops a repeat click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAct();
      }
    });
  }

  @Override
  public void unbind() {
    FamilyMartCardFragment target = this.target;

    super.unbind();

    target.refreshLayout = null;
    target.recyclerView = null;
    target.llSearchEmpty = null;
    target.emptyImg = null;
    target.emptyText = null;
    target.emptyActImg = null;

    // The listener is removed so the image view no longer keeps the fragment reachable.
    emptyActImgView.setOnClickListener(null);
    emptyActImgView = null;
  }
}
