/*
 * Binds MainActivity's views into the activity's fields and routes clicks on six views to its
 * methods. The constructor looks up each view in source by resource ID and casts it to the field's
 * type. It wraps each click handler in a DebouncingOnClickListener, which ignores rapid repeat
 * clicks. The clicked views are also kept in this object so that unbind can later detach their
 * listeners and clear every field.
 */
package com.evdavel.foryouclub;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;
import com.evdavel.foryouclub.ui.widget.NetworkImageView;

public class MainActivity_ViewBinding<T extends MainActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These fields hold the clickable views only so that unbind can remove their listeners; each one
   * is set in the constructor right after its lookup.
   */
  private View view2131296547;

  private View view2131297353;

  private View view2131297346;

  private View view2131297350;

  private View view2131296539;

  private View view2131296563;

  @UiThread
  public MainActivity_ViewBinding(T target, View source) {
    // The base class binds its own views before the ones below.
    super(target, source);

    // Reused for each view that needs both a field and a listener: the view is looked up once,
    // cast into the field, saved here, then given its listener.
    View view;
    // findRequiredViewAsType throws when the ID is missing from source or the view has another
    // type, so the layout must keep every ID used here.
    target.bottomNavigationBar = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_bar, "field 'bottomNavigationBar'", BottomNavigationBar.class);
    target.adRl = Utils.findRequiredViewAsType(source, R.id.rl_ad, "field 'adRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_git, "field 'gitIv' and method 'showGits'");
    target.gitIv = Utils.castView(view, R.id.iv_git, "field 'gitIv'", NetworkImageView.class);
    view2131296547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showGits();
      }
    });
    target.gitIvWhite = Utils.findRequiredViewAsType(source, R.id.iv_git_white, "field 'gitIvWhite'", NetworkImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_git, "field 'gitRl' and method 'rlGit'");
    target.gitRl = Utils.castView(view, R.id.rl_git, "field 'gitRl'", RelativeLayout.class);
    view2131297353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlGit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_card, "field 'cardRl' and method 'card'");
    target.cardRl = Utils.castView(view, R.id.rl_card, "field 'cardRl'", RelativeLayout.class);
    view2131297346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.card();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_card, "field 'getCardTv' and method 'getCard'");
    target.getCardTv = Utils.castView(view, R.id.tv_get_card, "field 'getCardTv'", TextView.class);
    view2131297350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCard();
      }
    });
    target.selectLoveItem = Utils.findRequiredViewAsType(source, R.id.select_love_item, "field 'selectLoveItem'", ImageView.class);
    target.cardRv = Utils.findRequiredViewAsType(source, R.id.rv_card, "field 'cardRv'", RecyclerView.class);
    target.singeIv = Utils.findRequiredViewAsType(source, R.id.iv_single, "field 'singeIv'", ImageView.class);
    target.gitTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_git_title, "field 'gitTitleTv'", TextView.class);
    target.gitContentTv = Utils.findRequiredViewAsType(source, R.id.tv_git_content, "field 'gitContentTv'", TextView.class);
    target.adIv = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'adIv'", ImageView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_close, "field 'closeLl' and method 'close'");
    target.closeLl = Utils.castView(view, R.id.ll_close, "field 'closeLl'", LinearLayout.class);
    view2131296539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // The close icon is bound only for its click, so no field on the target receives it.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'closeDialog'");
    view2131296563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local before super.unbind, so the fields below can still be cleared whatever
    // the base does with its own reference.
    T target = this.target;
    super.unbind();

    target.bottomNavigationBar = null;
    target.adRl = null;
    target.gitIv = null;
    target.gitIvWhite = null;
    target.gitRl = null;
    target.cardRl = null;
    target.getCardTv = null;
    target.selectLoveItem = null;
    target.cardRv = null;
    target.singeIv = null;
    target.gitTitleTv = null;
    target.gitContentTv = null;
    target.adIv = null;
    target.timeTv = null;
    target.closeLl = null;

    // The saved views are nulled right after use, so a second unbind would fail at this point;
    // call it once per binding.
    view2131296547.setOnClickListener(null);
    view2131296547 = null;
    view2131297353.setOnClickListener(null);
    view2131297353 = null;
    view2131297346.setOnClickListener(null);
    view2131297346 = null;
    view2131297350.setOnClickListener(null);
    view2131297350 = null;
    view2131296539.setOnClickListener(null);
    view2131296539 = null;
    view2131296563.setOnClickListener(null);
    view2131296563 = null;
  }
}
