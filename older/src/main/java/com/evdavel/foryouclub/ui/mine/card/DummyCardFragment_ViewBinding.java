/*
 * Connects DummyCardFragment to its layout: it looks up each required view, stores it in the
 * fragment's fields, and sends clicks on the two tab bars to the tab handlers. unbind clears those
 * fields and detaches the click listeners, so the views no longer reference the fragment after
 * teardown.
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

public class DummyCardFragment_ViewBinding<T extends DummyCardFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View barValidCardView;

  private View barInvalidCardView;

  @UiThread
  public DummyCardFragment_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.bar_valid_card, "field 'barValidCard' and method 'onBarValidCardClicked'");
    target.barValidCard = Utils.castView(view, R.id.bar_valid_card, "field 'barValidCard'", TextView.class);
    barValidCardView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap does not switch tabs twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBarValidCardClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_invalid_card, "field 'barInvalidCard' and method 'onBarInvalidCardClicked'");
    target.barInvalidCard = Utils.castView(view, R.id.bar_invalid_card, "field 'barInvalidCard'", TextView.class);
    barInvalidCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBarInvalidCardClicked();
      }
    });
    // These empty-state fields are later replaced in initLst by views from the adapter's empty
    // view.
    target.emptyActImg = Utils.findRequiredViewAsType(source, R.id.empty_act_img, "field 'emptyActImg'", ImageView.class);
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.llSearchEmpty = Utils.findRequiredViewAsType(source, R.id.ll_search_empty, "field 'llSearchEmpty'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local before super.unbind runs, so its fields can still be
    // cleared afterwards.
    DummyCardFragment target = this.target;

    super.unbind();

    target.barValidCard = null;
    target.barInvalidCard = null;
    target.emptyActImg = null;
    target.emptyImg = null;
    target.emptyText = null;
    target.llSearchEmpty = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // The listeners are removed so the views no longer point back at the fragment.
    barValidCardView.setOnClickListener(null);
    barValidCardView = null;
    barInvalidCardView.setOnClickListener(null);
    barInvalidCardView = null;
  }
}
