/*
 * Connects VipPerfectInfoActivity's view fields and click handlers to its inflated layout after
 * the base binding has run, and undoes both on unbind. Three views get click listeners: the
 * birthday icon, the submit button and the birthday row. The row has no field on the activity,
 * only a listener. The three views are kept here so that unbind can detach their listeners.
 */
package com.evdavel.foryouclub.ui.mine.becomevip;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;

public class VipPerfectInfoActivity_ViewBinding<T extends VipPerfectInfoActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These three fields exist only so unbind can reach the views whose click listeners it must
   * remove.
   */
  private View ivChooseBirthClickView;

  private View commitOwnInfoClickView;

  private View chooseBirth2ClickView;

  @UiThread
  public VipPerfectInfoActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    target.tvNameText = Utils.findRequiredViewAsType(source, R.id.tv_name_text, "field 'tvNameText'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvSexText = Utils.findRequiredViewAsType(source, R.id.tv_sex_text, "field 'tvSexText'", TextView.class);
    target.cbSexMan = Utils.findRequiredViewAsType(source, R.id.cb_sex_man, "field 'cbSexMan'", CheckBox.class);
    target.cbSexWoman = Utils.findRequiredViewAsType(source, R.id.cb_sex_woman, "field 'cbSexWoman'", CheckBox.class);
    target.tvBirthText = Utils.findRequiredViewAsType(source, R.id.tv_birth_text, "field 'tvBirthText'", TextView.class);
    View view;
    // A single lookup serves both the field and the click listener; the description string names
    // both so a missing view reports either use.
    view = Utils.findRequiredView(source, R.id.iv_choose_birth, "field 'ivChooseBirth' and method 'chooseBirth'");
    target.ivChooseBirth = Utils.castView(view, R.id.iv_choose_birth, "field 'ivChooseBirth'", ImageView.class);
    ivChooseBirthClickView = view;
    // ButterKnife's debouncing listener ignores further clicks on bound views until the current
    // one has been handled, which keeps a double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseBirth();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit_own_info, "field 'tvCommitOwnInfo' and method 'onViewClicked'");
    target.tvCommitOwnInfo = Utils.castView(view, R.id.tv_commit_own_info, "field 'tvCommitOwnInfo'", TextView.class);
    commitOwnInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", TextView.class);
    // This view has no field on the activity; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.rl_choose_birth, "method 'chooseBirth2'");
    chooseBirth2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseBirth2();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind runs, so clearing the fields below does
    // not depend on what the base unbind does with this.target.
    T target = this.target;
    super.unbind();

    target.viewStatusBar = null;
    target.tvNameText = null;
    target.tvName = null;
    target.tvSexText = null;
    target.cbSexMan = null;
    target.cbSexWoman = null;
    target.tvBirthText = null;
    target.ivChooseBirth = null;
    target.tvCommitOwnInfo = null;
    target.tvBirth = null;

    // Removing the listeners stops these views from calling back into the activity after unbind.
    ivChooseBirthClickView.setOnClickListener(null);
    ivChooseBirthClickView = null;
    commitOwnInfoClickView.setOnClickListener(null);
    commitOwnInfoClickView = null;
    chooseBirth2ClickView.setOnClickListener(null);
    chooseBirth2ClickView = null;
  }
}
