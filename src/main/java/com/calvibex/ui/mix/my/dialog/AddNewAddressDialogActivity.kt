/*
 * Lets the user pick an address label and returns it as an activity result. initView seeds the
 * current label and index from the intent, inserts a custom-tag row at index 0 ahead of the view
 * model's presets, and marks the incoming index as selected. initData's click handler then keeps
 * labelStr, labelIndex and the selection flags in step with the tapped row, and the confirm button
 * returns both values with RESULT_OK.
 */
package com.calvibex.ui.mix.my.dialog

import android.app.Activity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.bean.NewAddressDialogBean
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ActivityAddAddressDialogBinding
import com.calvibex.ui.mix.my.adapter.NewAddressDialogAdapter
import com.calvibex.ui.mix.my.viewmodel.AddNewAddressDialogViewModel

class AddNewAddressDialogActivity :   BaseVMActivity<ActivityAddAddressDialogBinding, AddNewAddressDialogViewModel>() {

  lateinit var adapter: NewAddressDialogAdapter
  lateinit var list :MutableList<NewAddressDialogBean>
  private var labelStr = ""
  /**
   * Index of the chosen row in list, where 0 is the custom-tag row; -1 matches no row, so nothing
   * starts selected.
   */
  private var labelIndex = -1
  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.mine_close_iv -> finish()
      R.id.mine_coupon_address ->{
        // Reuses the launching intent, so any other extras it carried go back to the caller along
        // with these two.
        intent.putExtra("labelStr",labelStr)
        intent.putExtra("labelIndex",labelIndex)
        setResult(Activity.RESULT_OK,intent)
        finish()
      }
      R.id.dialog_tag_root -> finish()
      else -> {}
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v)
  }


  override fun isBindEventBusHere(): Boolean {
      return false
  }
  override fun initView() {
    immersionBar()
    overridePendingTransition(R.anim.bottom_in, R.anim.no_anim)
    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    setFinishOnTouchOutside(true)
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    addOnClickListeners(this,R.id.mine_close_iv,R.id.mine_coupon_address,R.id.dialog_tag_root)
    labelStr = intent.getStringExtra("labelStr") ?:""
    labelIndex = intent.getIntExtra("labelIndex",-1)
    binding.mineRecyclerView.layoutManager = LinearLayoutManager(this)
    list = mViewModel.getData()
    val bean = NewAddressDialogBean().apply {
      icon = R.mipmap.moren_address
      title = labelStr
      isSelected = false
    }
    // Prepending shifts every preset row by one, so labelIndex counts the custom row as 0; for
    // example, index 2 selects the second preset.
    list.add(0, bean)
    list.onEachIndexed { index, newAddressDialogBean ->
      if (index == labelIndex) {
        newAddressDialogBean.isSelected = true
      }
    }
    adapter = NewAddressDialogAdapter(list)
    binding.mineRecyclerView.adapter =adapter
  }

  override fun initData() {
    adapter.setOnItemClickListener { _, _, position ->
      labelIndex = position
      if (position ==0){
        // The custom row is only accepted when the adapter holds a typed tag; otherwise the
        // handler returns before the selection flags are redrawn.
        if (adapter.getCustomTag().isNullOrEmpty()){
          showToast("请输入标签！")
          labelStr = ""
          return@setOnItemClickListener
        }else{
          labelStr = adapter.getCustomTag()
          list[position].title = labelStr
        }
      }else{
        labelStr = list[position].title
      }
      list.onEachIndexed { index, bean ->
        if (index == position) {
          bean.isSelected = true
        } else {
          bean.isSelected = false
        }
      }
      adapter.setList(list)
    }
  }
  override fun observerData() {
  }

  override fun setStatueLayout(): StatueLayout? = null

  override fun finish() {
    super.finish()
    // Runs after super.finish() so the exit slide replaces the default transition on every path
    // that closes the screen.
    overridePendingTransition(R.anim.no_anim, R.anim.bottom_out)
  }
}
