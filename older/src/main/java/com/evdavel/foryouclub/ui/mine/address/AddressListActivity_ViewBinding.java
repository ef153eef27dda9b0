/*
 * Connects AddressListActivity's view fields and its commit button to views found in source, and
 * undoes both in unbind. The constructor fills each annotated field by id, failing if a view is
 * missing or has the wrong type, and routes clicks on tv_address_commit to commitAddress through a
 * debouncing listener.
 */
package com.evdavel.foryouclub.ui.mine.address;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class AddressListActivity_ViewBinding<T extends AddressListActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can remove the click listener added in the constructor.
   */
  private View commitView;

  @UiThread
  public AddressListActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llSearchEmpty = Utils.findRequiredViewAsType(source, R.id.ll_search_empty, "field 'llSearchEmpty'", LinearLayout.class);
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_address_commit, "method 'commitAddress'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitAddress();
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local first, so the fields below are cleared on the same object whatever
    // super.unbind() does to this.target.
    T target = this.target;
    super.unbind();

    target.refreshLayout = null;
    target.recyclerView = null;
    target.llSearchEmpty = null;
    target.emptyImg = null;
    target.emptyText = null;

    commitView.setOnClickListener(null);
    commitView = null;
  }
}
