/*
 * Wires the address-editing screen's views into EditAddressActivity and routes taps on five views
 * to its handler methods, then undoes that wiring in unbind. The constructor looks up each view in
 * source by id and casts it to the field's type. For clickable views it also keeps the raw View in
 * a private field so unbind can remove the listener later. Clicks go through
 * DebouncingOnClickListener, which drops a click that arrives right after another. unbind expects
 * the constructor to have stored every listener view, so it belongs after construction.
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
import com.zcw.togglebutton.ToggleButton;

public class EditAddressActivity_ViewBinding<T extends EditAddressActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Raw views are kept here only so unbind can clear their click listeners; the target's typed
   * fields are nulled separately.
   */
  private View ivBackAddressView;

  private View etQuyuView;

  private View tvAddressSaveView;

  private View tvAddressDeleteView;

  private View rlAddressTagView;

  @UiThread
  public EditAddressActivity_ViewBinding(final T target, View source) {
    // super binds the base class's shared views first, so the inherited fields are filled before
    // these.
    super(target, source);

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // findRequiredView throws if the id is missing from source; the description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_back_address, "field 'ivBackAddress' and method 'onIvBackAddressClicked'");
    // castView reuses the view already found rather than searching again, so the same instance
    // backs both the field and the click listener.
    target.ivBackAddress = Utils.castView(view, R.id.iv_back_address, "field 'ivBackAddress'", ImageView.class);
    ivBackAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvBackAddressClicked();
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvQuyu = Utils.findRequiredViewAsType(source, R.id.tv_quyu, "field 'tvQuyu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_quyu, "field 'etQuyu' and method 'onEtQuyuClicked'");
    // The region view is bound as a TextView rather than an EditText and serves as a tap target
    // that calls onEtQuyuClicked.
    target.etQuyu = Utils.castView(view, R.id.et_quyu, "field 'etQuyu'", TextView.class);
    etQuyuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEtQuyuClicked();
      }
    });
    target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'etAddressDetail'", EditText.class);
    target.tvAddressTag = Utils.findRequiredViewAsType(source, R.id.tv_address_tag, "field 'tvAddressTag'", TextView.class);
    target.etAddressTag = Utils.findRequiredViewAsType(source, R.id.et_address_tag, "field 'etAddressTag'", TextView.class);
    target.tvMakeDefault = Utils.findRequiredViewAsType(source, R.id.tv_make_default, "field 'tvMakeDefault'", TextView.class);
    target.toggleButton = Utils.findRequiredViewAsType(source, R.id.toggleButton, "field 'toggleButton'", ToggleButton.class);
    target.rlIsDefault = Utils.findRequiredViewAsType(source, R.id.rl_is_default, "field 'rlIsDefault'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_address_save, "field 'tvAddressSave' and method 'onTvAddressSaveClicked'");
    target.tvAddressSave = Utils.castView(view, R.id.tv_address_save, "field 'tvAddressSave'", TextView.class);
    tvAddressSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvAddressSaveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address_delete, "field 'tvAddressDelete' and method 'onTvAddressDeleteClicked'");
    target.tvAddressDelete = Utils.castView(view, R.id.tv_address_delete, "field 'tvAddressDelete'", TextView.class);
    tvAddressDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvAddressDeleteClicked();
      }
    });
    // No target field is assigned for this layout; only the view is kept, so its listener can be
    // detached.
    view = Utils.findRequiredView(source, R.id.rl_address_tag, "method 'onEtAddressTagClicked'");
    rlAddressTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEtAddressTagClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() so the fields below can still be
    // nulled whatever the base class does with its own reference.
    T target = this.target;
    super.unbind();

    target.tvTitle = null;
    target.ivBackAddress = null;
    target.rlTitle = null;
    target.tvName = null;
    target.etName = null;
    target.tvPhone = null;
    target.etPhone = null;
    target.tvQuyu = null;
    target.etQuyu = null;
    target.etAddressDetail = null;
    target.tvAddressTag = null;
    target.etAddressTag = null;
    target.tvMakeDefault = null;
    target.toggleButton = null;
    target.rlIsDefault = null;
    target.tvAddressSave = null;
    target.tvAddressDelete = null;

    // Listeners are detached before the references are dropped, so these views no longer call into
    // the activity through the anonymous listeners.
    ivBackAddressView.setOnClickListener(null);
    ivBackAddressView = null;
    etQuyuView.setOnClickListener(null);
    etQuyuView = null;
    tvAddressSaveView.setOnClickListener(null);
    tvAddressSaveView = null;
    tvAddressDeleteView.setOnClickListener(null);
    tvAddressDeleteView = null;
    rlAddressTagView.setOnClickListener(null);
    rlAddressTagView = null;
  }
}
