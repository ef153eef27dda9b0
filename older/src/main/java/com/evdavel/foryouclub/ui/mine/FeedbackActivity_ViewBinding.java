/*
 * Binds FeedbackActivity's four view fields by id and sends clicks on tv_type to selectType
 * through ButterKnife's DebouncingOnClickListener, which drops rapid repeat clicks. The tv_type
 * view is kept in typeTvView so that unbind can remove that listener. unbind lets the base class
 * release its binding first, then nulls the activity's fields.
 */
package com.evdavel.foryouclub.ui.mine;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;

public class FeedbackActivity_ViewBinding<T extends FeedbackActivity> extends BaseActivity_ViewBinding<T> {
  private View typeTvView;

  @UiThread
  public FeedbackActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // One lookup serves both the field and the click target, so the error text names both.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'typeTv' and method 'selectType'");
    target.typeTv = Utils.castView(view, R.id.tv_type, "field 'typeTv'", TextView.class);
    typeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectType();
      }
    });
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'phoneEt'", EditText.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'contentEt'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.typeTv = null;
    target.phoneEt = null;
    target.contentEt = null;
    target.recyclerView = null;

    // Clearing the listener removes the view's reference to target before the view itself is
    // released.
    typeTvView.setOnClickListener(null);
    typeTvView = null;
  }
}
