/*
 * Connects the four image views of the invoice screen to the activity's uploadImage handler, on
 * top of the base activity binding. The constructor finds each view in the source tree, saves it
 * in a field and attaches a DebouncingOnClickListener that passes the tapped view to
 * target.uploadImage. Because one handler serves all four views, it must tell them apart by the
 * view it receives. unbind releases the base binding first, then detaches each listener and drops
 * the saved reference.
 */
package com.evdavel.foryouclub.ui.order;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;

public class InvoiceInfoActivity_ViewBinding<T extends InvoiceInfoActivity> extends
        BaseActivity_ViewBinding<T> {
  /**
   * These fields exist only so unbind can detach the listeners; the activity keeps no field for
   * these views.
   */
  private View yyzzView;
  private View swdjzView;
  private View nsrzgzView;
  private View yhkhxkzView;

  @UiThread
  public InvoiceInfoActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView throws if the id is absent from the layout, and the quoted text only labels
    // the binding in that error message.
    view = Utils.findRequiredView(source, R.id.iv_yyzz, "method 'uploadImage'");
    yyzzView = view;
    // The debouncing listener drops a tap that follows an already handled one in quick succession,
    // so a double tap calls uploadImage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.uploadImage(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_swdjz, "method 'uploadImage'");
    swdjzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.uploadImage(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_nsrzgz, "method 'uploadImage'");
    nsrzgzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.uploadImage(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yhkhxkz, "method 'uploadImage'");
    yhkhxkzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.uploadImage(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    super.unbind();
    // Clearing the listener breaks the view's hold on the anonymous listener, which captures
    // target.
    yyzzView.setOnClickListener(null);
    yyzzView = null;
    swdjzView.setOnClickListener(null);
    swdjzView = null;
    nsrzgzView.setOnClickListener(null);
    nsrzgzView = null;
    yhkhxkzView.setOnClickListener(null);
    yhkhxkzView = null;
  }
}
