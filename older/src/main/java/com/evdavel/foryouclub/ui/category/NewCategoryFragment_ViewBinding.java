/*
 * Connects NewCategoryFragment to its layout: the constructor looks up the grid and the search box
 * by id and assigns them to the fragment, and binds the search button's click to openSearch;
 * unbind undoes this.
 */
package com.evdavel.foryouclub.ui.category;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseFragment_ViewBinding;
import com.quinny898.library.persistentsearch.SearchBox;

public class NewCategoryFragment_ViewBinding<T extends NewCategoryFragment> extends BaseFragment_ViewBinding<T> {
  private View searchGoodsView;

  @UiThread
  public NewCategoryFragment_ViewBinding(final T target, View source) {
    super(target, source);

    // findRequiredViewAsType fails with the quoted field description if the id is missing or the
    // view has the wrong type.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridView'", GridView.class);
    target.searchBox = Utils.findRequiredViewAsType(source, R.id.searchbox, "field 'searchBox'", SearchBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.search_goods, "method 'openSearch'");
    searchGoodsView = view;
    // The debouncing listener drops rapid repeat taps before it calls openSearch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSearch();
      }
    });
  }

  @Override
  public void unbind() {
    // Keeps the target in a local variable because super.unbind clears the stored reference; then
    // the fields are nulled and the click listener is removed.
    T target = this.target;
    super.unbind();

    target.gridView = null;
    target.searchBox = null;

    searchGoodsView.setOnClickListener(null);
    searchGoodsView = null;
  }
}
