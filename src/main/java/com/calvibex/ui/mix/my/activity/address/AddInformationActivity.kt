/*
 * Collects a receiver name and phone number, pre-filling both fields from the values last saved
 * under modify_names and modify_phones. Tapping mine_add_info_tv trims and checks both inputs. It
 * then saves them back to shared preferences and returns them to the caller as extras with result
 * code 200 before finishing.
 */
package com.calvibex.ui.mix.my.activity.address

import android.content.Intent
import android.text.Editable
import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.utils.CommonTools
import com.calvibex.base.utils.SharedPreferencesUtils
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ActivityAddInformationBinding

class AddInformationActivity : BaseVMActivity<ActivityAddInformationBinding, BaseViewModel>() {
    override fun setStatueLayout(): StatueLayout? {
        return null
    }

    override fun initView() {
        showTitle()
        setTitleStr("添加收货人信息")
        addOnClickListeners(this@AddInformationActivity, R.id.mine_add_info_tv)
        // A missing preference falls back to an empty string, so the field starts blank instead of
        // receiving null.
        val names = SharedPreferencesUtils.getSharePrefString("modify_names")
            ?: ""
        val phones = SharedPreferencesUtils.getSharePrefString("modify_phones")
            ?: ""
        binding.mineEtName.setText(Editable.Factory.getInstance().newEditable(names))
        binding.mineEtPhone.setText(Editable.Factory.getInstance().newEditable(phones))
    }

    override fun initData() {

    }

    override fun observerData() {

    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.mine_add_info_tv) {
            // Trimming makes input of only spaces count as empty, so it fails the checks below;
            // the trimmed values are also what get saved and returned.
            val names = binding.mineEtName.text.toString().trim()
            val phones = binding.mineEtPhone.text.toString().trim()
            if (names == "") {
                showToast("输入的名称不能为空~")
                // Each early return records the click itself, because the tracking call at the end
                // of the method is never reached on these paths.
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }
            if (phones == "") {
                showToast("输入的手机号不能为空~")
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }
            if (!CommonTools.matchesPhone(phones)) {
                showToast("输入的手机号不合法~")
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }
            val intent = Intent()
            // Saving before finishing makes the next opening of this screen show these values;
            // note the extras use the singular keys modify_name and modify_phone, not the plural
            // preference keys.
            SharedPreferencesUtils.putSharePrefString("modify_names", names)
            SharedPreferencesUtils.putSharePrefString("modify_phones", phones)
            intent.putExtra("modify_name", names)
            intent.putExtra("modify_phone", phones)
            // The result code 200 is not RESULT_OK (-1), so a caller must compare against 200 to
            // pick up these extras.
            setResult(200, intent)
            finish()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
