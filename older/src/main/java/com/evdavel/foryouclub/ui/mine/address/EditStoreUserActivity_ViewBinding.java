/*
 * Connects EditStoreUserActivity's fields to views in source and routes clicks on the back icon
 * and the save text to onViewBack and onViewClicked. Both clickable views are also kept here so
 * unbind can remove their listeners after nulling every bound field. Clicks pass through
 * DebouncingOnClickListener, which ignores a click that arrives right after another.
 */
package com.evdavel.foryouclub.ui.mine.address;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;

public class EditStoreUserActivity_ViewBinding<T extends EditStoreUserActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Held only so the listener can be detached in unbind.
   */
  private View ivBackAddressView;

  private View tvAddressSaveView;

  @UiThread
  public EditStoreUserActivity_ViewBinding(final T target, View source) {
    // Base bindings are set up before this class's own fields.
    super(target, source);

    View view;
    // A missing id makes findRequiredView throw; the text names the field and method for that
    // message.
    view = Utils.findRequiredView(source, R.id.iv_back_address, "field 'ivBackAddress' and method 'onViewBack'");
    target.ivBackAddress = Utils.castView(view, R.id.iv_back_address, "field 'ivBackAddress'", ImageView.class);
    ivBackAddressView = view;
    // The anonymous listener captures target, so unbind clears it to release the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewBack();
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_address_save, "field 'tvAddressSave' and method 'onViewClicked'");
    target.tvAddressSave = Utils.castView(view, R.id.tv_address_save, "field 'tvAddressSave'", TextView.class);
    tvAddressSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The delete view is bound as a field but gets no click listener here.
    target.tvAddressDelete = Utils.findRequiredViewAsType(source, R.id.tv_address_delete, "field 'tvAddressDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy is taken before super.unbind() so the fields can still be nulled afterwards.
    T target = this.target;
    super.unbind();

    target.ivBackAddress = null;
    target.rlTitle = null;
    target.tvName = null;
    target.etName = null;
    target.tvPhone = null;
    target.etPhone = null;
    target.tvAddressSave = null;
    target.tvAddressDelete = null;

    ivBackAddressView.setOnClickListener(null);
    ivBackAddressView = null;
    tvAddressSaveView.setOnClickListener(null);
    tvAddressSaveView = null;
  }
}
