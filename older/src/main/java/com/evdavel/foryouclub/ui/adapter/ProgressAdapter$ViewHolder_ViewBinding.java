/*
 * Attaches the views of one row in the progress list to the fields of ProgressAdapter.ViewHolder,
 * and later detaches them. The constructor finds each view by its resource id inside the row's
 * root view and assigns it to the matching holder field. unbind sets the same fields back to null
 * and then drops its own reference to the holder. The calls must run in that order, and only once
 * each, because a second unbind throws IllegalStateException.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;

public class ProgressAdapter$ViewHolder_ViewBinding<T extends ProgressAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder whose fields this object fills. It is set from construction until unbind, and null
   * afterwards marks the binding as already cleared.
   */
  protected T target;

  /**
   * Must run on the UI thread, as the annotation states. source is the row's root view. Each id
   * below must exist in it with a view of the requested class, otherwise the ButterKnife lookup
   * throws IllegalStateException.
   */
  @UiThread
  public ProgressAdapter$ViewHolder_ViewBinding(T target, View source) {
    // Stored before any lookups so that unbind can reach the same holder later.
    this.target = target;

    // The quoted string is used only in the error message for a missing or mistyped view. It names
    // the holder field so a failure points to the right member.
    target.llProgressOne = Utils.findRequiredViewAsType(source, R.id.ll_progress_one, "field 'llProgressOne'", LinearLayout.class);
    // Looked up without a class argument, so any View subclass in the layout at this id is
    // accepted.
    target.vProgressState = Utils.findRequiredView(source, R.id.v_progress_state, "field 'vProgressState'");
    target.ivProgressTopline = Utils.findRequiredViewAsType(source, R.id.iv_progress_topline, "field 'ivProgressTopline'", ImageView.class);
    target.tvProgressTimeOne = Utils.findRequiredViewAsType(source, R.id.tv_progress_time_one, "field 'tvProgressTimeOne'", TextView.class);
    target.tvProgressContentOne = Utils.findRequiredViewAsType(source, R.id.tv_progress_content_one, "field 'tvProgressContentOne'", TextView.class);
    target.llProgressLogisticsWrite = Utils.findRequiredViewAsType(source, R.id.ll_progress_logistics_write, "field 'llProgressLogisticsWrite'", LinearLayout.class);
    target.tvProgressLogisticsUsername = Utils.findRequiredViewAsType(source, R.id.tv_progress_logistics_username, "field 'tvProgressLogisticsUsername'", TextView.class);
    target.tvProgressLogisticsUsernameCopy = Utils.findRequiredViewAsType(source, R.id.tv_progress_logistics_username_copy, "field 'tvProgressLogisticsUsernameCopy'", TextView.class);
    target.tvProgressLogisticsTel = Utils.findRequiredViewAsType(source, R.id.tv_progress_logistics_tel, "field 'tvProgressLogisticsTel'", TextView.class);
    target.tvProgressLogisticsTelCopy = Utils.findRequiredViewAsType(source, R.id.tv_progress_logistics_tel_copy, "field 'tvProgressLogisticsTelCopy'", TextView.class);
    target.tvProgressLogisticsAddress = Utils.findRequiredViewAsType(source, R.id.tv_progress_logistics_address, "field 'tvProgressLogisticsAddress'", TextView.class);
    target.tvProgressLogisticsAddressCopy = Utils.findRequiredViewAsType(source, R.id.tv_progress_logistics_address_copy, "field 'tvProgressLogisticsAddressCopy'", TextView.class);
    target.llLogisticsWrite = Utils.findRequiredViewAsType(source, R.id.ll_logistics_write, "field 'llLogisticsWrite'", LinearLayout.class);
    // Looked up as EditText rather than TextView, so the layout must place an editable field at
    // this id or the cast check fails.
    target.etLogisticsName = Utils.findRequiredViewAsType(source, R.id.et_logistics_name, "field 'etLogisticsName'", EditText.class);
    target.llShowLogisticsSn = Utils.findRequiredViewAsType(source, R.id.ll_show_logistics_sn, "field 'llShowLogisticsSn'", LinearLayout.class);
    // Also an EditText. A plain TextView at this id would make the lookup throw.
    target.etLogisticsSn = Utils.findRequiredViewAsType(source, R.id.et_logistics_sn, "field 'etLogisticsSn'", EditText.class);
    target.ivShowLogisticsSn = Utils.findRequiredViewAsType(source, R.id.iv_show_logistics_sn, "field 'ivShowLogisticsSn'", ImageView.class);
    target.tvProgressLogisticsSubmit = Utils.findRequiredViewAsType(source, R.id.tv_progress_logistics_submit, "field 'tvProgressLogisticsSubmit'", TextView.class);
    target.llProgressLogisticsInfo = Utils.findRequiredViewAsType(source, R.id.ll_progress_logistics_info, "field 'llProgressLogisticsInfo'", LinearLayout.class);
    target.tvProgressLogisticsName = Utils.findRequiredViewAsType(source, R.id.tv_progress_logistics_name, "field 'tvProgressLogisticsName'", TextView.class);
    target.tvProgressLogisticsSn = Utils.findRequiredViewAsType(source, R.id.tv_progress_logistics_sn, "field 'tvProgressLogisticsSn'", TextView.class);
    target.tvProgressLogisticsFind = Utils.findRequiredViewAsType(source, R.id.tv_progress_logistics_find, "field 'tvProgressLogisticsFind'", TextView.class);
    target.tvSubmitPicAgain = Utils.findRequiredViewAsType(source, R.id.tv_submit_pic_again, "field 'tvSubmitPicAgain'", TextView.class);
    target.llProblem = Utils.findRequiredViewAsType(source, R.id.ll_problem, "field 'llProblem'", LinearLayout.class);
    target.tvCommitKefu = Utils.findRequiredViewAsType(source, R.id.tv_commit_kefu, "field 'tvCommitKefu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local once so the null check and every write below act on the same holder.
    T target = this.target;
    // Catches a second unbind. After the first call this.target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field assigned in the constructor is cleared here, which lets the row's views be
    // collected even while the holder object is still referenced. A field added to the constructor
    // needs a matching line in this block.
    target.llProgressOne = null;
    target.vProgressState = null;
    target.ivProgressTopline = null;
    target.tvProgressTimeOne = null;
    target.tvProgressContentOne = null;
    target.llProgressLogisticsWrite = null;
    target.tvProgressLogisticsUsername = null;
    target.tvProgressLogisticsUsernameCopy = null;
    target.tvProgressLogisticsTel = null;
    target.tvProgressLogisticsTelCopy = null;
    target.tvProgressLogisticsAddress = null;
    target.tvProgressLogisticsAddressCopy = null;
    target.llLogisticsWrite = null;
    target.etLogisticsName = null;
    target.llShowLogisticsSn = null;
    target.etLogisticsSn = null;
    target.ivShowLogisticsSn = null;
    target.tvProgressLogisticsSubmit = null;
    target.llProgressLogisticsInfo = null;
    target.tvProgressLogisticsName = null;
    target.tvProgressLogisticsSn = null;
    target.tvProgressLogisticsFind = null;
    target.tvSubmitPicAgain = null;
    target.llProblem = null;
    target.tvCommitKefu = null;

    // Cleared last, after the field writes, so that any later unbind call hits the guard above.
    this.target = null;
  }
}
