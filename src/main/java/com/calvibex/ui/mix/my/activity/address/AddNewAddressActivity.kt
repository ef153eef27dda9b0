/*
 * Lets the user add, edit or delete a delivery address. initView reads the "type" extra to choose
 * add or edit mode and wires the listeners. initData fills the form from an optional
 * MyReceivingAddressBean and parses a bundled province/city/district JSON into parallel name and
 * code lists, which the three-level picker reads. Picker choices, the label returned by a dialog
 * activity and the default switch all write to shared fields, and onClick gathers those fields
 * into an EditAddressRequest for the view model. When the view model reports an add, edit or
 * delete, an EventBus event is posted and the screen closes.
 */
package com.calvibex.ui.mix.my.activity.address

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSONArray
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.calvibex.base.utils.ClickEventUtils
import com.calvibex.base.utils.CommonTools
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.bean.BaseEvent
import com.calvibex.common.bean.EditAddressRequest
import com.calvibex.common.bean.LocationBean
import com.calvibex.common.bean.MyReceivingAddressBean
import com.calvibex.common.utils.sensors.MyAddress
import com.calvibex.common.utils.sensors.SensorsEnum
import com.calvibex.common.utils.sensors.SensorsUtils
import com.calvibex.common.utils.sensors.setValue
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ActivityAddNewAddressBinding
import com.calvibex.ui.mix.my.dialog.AddNewAddressDialogActivity
import com.calvibex.ui.mix.my.viewmodel.AddNewAddressViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.max

class AddNewAddressActivity :
    BaseVMActivity<ActivityAddNewAddressBinding, AddNewAddressViewModel>() {
    /**
     * Server id of the address being edited. It is read from the intent only in edit mode and is
     * sent with edit and delete requests, so it stays 0 when adding.
     */
    private var address_id: Int = 0
    /**
     * Set to true at the end of initJsonData; showCityPicker will not open until then.
     */
    private var isLoaded = false//是否解析完成

    /**
     * Picker positions kept between openings. showCityPicker recomputes them from the current
     * names before it shows the picker.
     */
    private var option1 = 0 //省份选中下标
    private var option2 = 0 //城市选中下标
    private var option3 = 0 //地区选中下标

    private var stringType = "1" //1新增，2编辑
    private var provinceStr = "" //省
    /**
     * Codes default to "0" and keep that value unless the edited item has a non-empty id or the
     * picker sets one.
     */
    private var provinceCode = "0" //省
    private var cityStr = ""
    private var cityCode = "0"
    private var areaStr = ""
    private var areaCode = "0"
    /**
     * Tag sent to the server: "0" is home, "1" company, "2" school and "3" custom, matching the
     * mapping in initData and onActivityResult. It starts as custom.
     */
    var tag = "3"
    /**
     * "0" marks the default address and "1" a normal one, which is why the switch listener maps
     * checked to "0".
     */
    var isDefault = "1"

    /**
     * Parallel lists filled by initJsonData. optionList1[i] is province i, optionList2[i][j] is
     * its city j, and optionList3[i][j][k] is that city's district k; the Id lists hold the
     * matching codes at the same positions.
     */
    private var optionList1 = ArrayList<String>() //省列表
    private val optionList2 = ArrayList<List<String>>()//城市列表
    private val optionList3 = ArrayList<List<List<String>>>()//地区列表
    private var optionIdList1 = ArrayList<String>() //省ID列表
    private val optionIdList2 = ArrayList<List<String?>>()//城市ID列表
    private val optionIdList3 = ArrayList<List<List<String?>>>()//地区ID列表

    /**
     * Stays -1 until the edited item supplies a known tag or the label dialog returns an index,
     * and is passed to that dialog together with labelStr.
     */
    private var labelIndex = -1 //标签下标 0自定义 1家 2公司 3学校
    private var labelStr = ""

    override fun initView() {
        showTitle()
        // A missing extra means add mode. Only "1" counts as add; any other value shows the delete
        // button and reads address_id.
        stringType = intent.getStringExtra("type") ?: "1"
        if (TextUtils.equals("1", stringType)) {
            setTitleStr("添加收货地址")
            binding.mineAddNewDelete.visibility = View.GONE
        } else {
            address_id = intent.getIntExtra("address_id", 0)
            setTitleStr("编辑收货地址")
            binding.mineAddNewDelete.visibility = View.VISIBLE

        }
        binding.mineEtAddress.setText("")
        addOnClickListeners(
            this,
            R.id.mine_add_new_tv,
            R.id.mine_add_new_delete,
            R.id.mine_add_info_rl_bottom,
            R.id.mine_label_address,
            R.id.mine_add_info_rl_three
        )
        // Keeps isDefault in step with the switch. Setting isChecked from code later also fires
        // this listener, but only when the checked state actually changes.
        binding.addressSwitchBtn.setOnCheckedChangeListener { _, isChecked ->
            isDefault = if (isChecked) {
                "0"
            } else {
                "1"
            }
        }
        binding.mineEtName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Cuts the text back right after each edit: deleting from 11 to the end keeps
                // exactly 11 characters, so pasting 14 characters leaves the first 11.
                if ((s?.length ?: 0) > 11) {
                    s?.delete(11, s.length)
                    showToast("最多可输入10位")
                }
            }
        })
        binding.mineEtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Same cap as the name field: a phone number longer than 11 characters is cut back
                // to 11.
                if ((s?.length ?: 0) > 11) {
                    s?.delete(11, s.length)
                    showToast("最多可输入11位")
                }
            }
        })
    }

    override fun initData() {
        //解析省市区json数据
        lifecycleScope.launch {
            // The flag stops the bundled JSON from being parsed a second time if initData runs
            // again.
            if (!isLoaded) {
                initJsonData()
            }
        }
        // Present only when an existing address is passed in; otherwise the else branch sets up a
        // new address.
        val itemData = intent.getSerializableExtra("item_data")
        if (itemData is MyReceivingAddressBean) {
            val item: MyReceivingAddressBean = itemData
            binding.mineEtName.setText(item.receiver)
            binding.mineEtPhone.setText(item.mobile)
            // A null name is shown as empty text. For example, a null
            // areaName shows as "广东省深圳市".
            binding.mineEtAddress.setText((item.provinceName ?: "") + (item.cityName ?: "") + (item.areaName ?: ""))
            provinceStr = item.provinceName ?: ""
            // A null or empty id leaves the "0" default in place, while a null name becomes empty
            // text.
            if (item.provinceId != null && item.provinceId != "") {
                provinceCode = item.provinceId ?: ""
            }
            cityStr = item.cityName ?: ""
            if (item.cityId != null && item.cityId != "") {
                cityCode = item.cityId ?: ""
            }
            areaStr = item.areaName ?: ""
            if (item.areaId != null && item.areaId != "") {
                areaCode = item.areaId ?: ""
            }
            tag = item.tag ?: ""
            // Turns the server tag into the dialog index. For example, tag "1" gives labelIndex 2
            // with the text 公司, and tag "3" uses the item's own tagName; any other tag leaves
            // labelIndex and labelStr unchanged.
            when (item.tag) {
                "0" -> {
                    labelIndex = 1
                    labelStr = "家"
                }
                "1" -> {
                    labelIndex = 2
                    labelStr = "公司"
                }
                "2" -> {
                    labelIndex = 3
                    labelStr = "学校"
                }
                "3" -> {
                    labelIndex = 0
                    labelStr = item.tagName ?: ""
                }
            }
            binding.mineLabelAddress.setText(labelStr)
            binding.mineEtDetailAddress.setText(item.memo)
            // Only "0" and "1" move the switch, and isDefault follows through the switch listener
            // whenever the checked state changes.
            if (item.isDefault == "0") {
                binding.addressSwitchBtn.isChecked = true
            } else if (item.isDefault == "1") {
                binding.addressSwitchBtn.isChecked = false
            }
        } else {
            // For a new address, the isEmpty extra (true when absent) decides whether the address
            // starts as the default. isDefault is also set directly, because the listener fires
            // only on a change.
            val isEmpty = intent.getBooleanExtra("isEmpty", true)
            binding.addressSwitchBtn.isChecked = isEmpty
            isDefault = if (isEmpty) {
                "0"
            } else {
                "1"
            }
        }
    }

    //解析json方法
    private fun initJsonData() {
        val jsonString: String =
            CommonTools.getJson(this, "location.json")//获取assets目录下的json文件数据
        val aLocationBean: List<LocationBean> =
            JSONArray.parseArray<LocationBean>(jsonString, LocationBean::class.java)
        // For each province this builds its city name and code lists plus one district list per
        // city, then appends them all at the same index so the three levels stay aligned.
        for (location in aLocationBean) {
            val optionList2Item = ArrayList<String>()
            val optionIdList2Item = ArrayList<String>()
            val optionList3Item = ArrayList<List<String>>()
            val optionIdList3Item = ArrayList<List<String?>>()
            for (city in location.child ?: emptyList()) {
                optionList2Item.add("${city.name}")
                optionIdList2Item.add("${city.code}")
                val cityList = ArrayList<String>()
                val cityID = ArrayList<String>()
                // A city without districts gets one empty entry, so its third picker column still
                // has a row and optionList3[i][j][0] exists.
                if (city.child.isNullOrEmpty()) {
                    cityList.add("")
                    cityID.add("")
                } else {
                    for (c in city.child!!) {
                        cityList.add("${c.name}")
                        cityID.add("${c.code}")
                    }
                }
                // addAll of a one-element list appends cityList as a single element, giving one
                // district list per city.
                optionList3Item.addAll(listOf(cityList))
                optionIdList3Item.addAll(listOf(cityID))
            }
            optionList1.add("${location.name}")
            optionIdList1.add("${location.code}")
            optionList2.add(optionList2Item)
            optionIdList2.add(optionIdList2Item)
            optionList3.add(optionList3Item)
            optionIdList3.add(optionIdList3Item)
        }
        isLoaded = true
    }

    override fun observerData() {
        // A successful add posts the view model's result with the callback event, while edit and
        // delete post an empty string instead; each then closes the screen.
        mViewModel.addLiveData.observe(this) {
            //发送EventBus事件
            postEventBus("AddNewAddressActivity_callBack", it)
            finish()
        }
        mViewModel.editLiveData.observe(this) {
            //发送EventBus事件
            postEventBus("AddNewAddressActivity_callBack", "")
            finish()
        }
        mViewModel.deleteLiveData.observe(this) {
            //发送EventBus事件
            postEventBus("AddNewAddressActivity_callBack", "")
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: BaseEvent<Any>) {
        // Only this event type closes the screen; every other type is ignored.
        when (event.type) {
            "ChooseSelfStoreActivity" -> {
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 0x1111 is the request code used when opening the label dialog in onClick. A cancelled or
        // empty result leaves the label unchanged.
        if (requestCode == 0x1111 && resultCode == RESULT_OK && data != null) {
            labelStr = data.getStringExtra("labelStr") ?: ""
            labelIndex = data.getIntExtra("labelIndex", 0)
            binding.mineLabelAddress.setText(labelStr)
            // Reverses the mapping in initData: index 1 becomes tag "0", 2 becomes "1", 3 becomes
            // "2" and 0 (custom) becomes "3". Any other index keeps the old tag.
            when (labelIndex) {
                0 -> {
                    tag = "3"
                }
                1 -> {
                    tag = "0"
                }
                2 -> {
                    tag = "1"
                }
                3 -> {
                    tag = "2"
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mine_add_new_tv -> {
                // Checks run in order and only the first failure shows a toast. The area is
                // checked through provinceStr, which is set only by the edited item or by the
                // picker.
                if (TextUtils.isEmpty(binding.mineEtName.text.toString().trim())) {
                    showToast("收货人名称不能为空")
                } else if (TextUtils.isEmpty(binding.mineEtPhone.text.toString().trim())) {
                    showToast("手机号码不能为空")
                } else if (TextUtils.isEmpty(provinceStr)) {
                    showToast("请选择所在地区")
                } else if (TextUtils.isEmpty(binding.mineEtDetailAddress.text.toString().trim())) {
                    showToast("详细地址不能为空")
                } else {
                    val data = EditAddressRequest()
                    data.receiver = binding.mineEtName.text.toString().trim()
                    data.mobile = binding.mineEtPhone.text.toString().trim()
                    data.provinceName = provinceStr
                    data.provinceId = provinceCode
                    data.cityName = cityStr
                    data.cityId = cityCode
                    data.areaName = areaStr
                    data.areaId = areaCode
                    data.memo = binding.mineEtDetailAddress.text.toString().trim()
                    data.tag = tag
                    data.tagName = labelStr
                    data.isDefault = isDefault
                    // Only "1" adds, and "2" edits with address_id attached. Each request is
                    // followed by a tracking event; for any other type the request is built but
                    // nothing is sent.
                    if (TextUtils.equals(stringType, "1")) {
                        mViewModel.requestAddData(data)
                        SensorsUtils.clickTrack(setValue(
                            SensorsEnum.my_address,
                            MyAddress("新增", data.receiver, data.provinceName, data.cityName, data.areaName, data.memo)))
                    } else if (TextUtils.equals(stringType, "2")) {
                        data.id = address_id
                        mViewModel.requestEditData(data)
                        SensorsUtils.clickTrack(setValue(
                            SensorsEnum.my_address,
                            MyAddress("编辑", data.receiver, data.provinceName, data.cityName, data.areaName, data.memo)))
                    }
                }
            }
            R.id.mine_add_new_delete -> {
                // Deletes by address_id and records the form's current values for tracking,
                // without validating them.
                mViewModel.requestDeleteData(address_id)
                SensorsUtils.clickTrack(setValue(
                    SensorsEnum.my_address,
                    MyAddress("删除", binding.mineEtName.text.toString().trim(), provinceStr, cityStr, areaStr, binding.mineEtDetailAddress.text.toString().trim())))
            }
            R.id.mine_add_info_rl_bottom -> {
                startActivity(Intent(this, ChooseSelfStoreActivity::class.java))
            }
            R.id.mine_label_address -> {
                // Stops a quick double tap from opening the label dialog twice.
                if (!ClickEventUtils.isFastDoubleClick()) {
                    val intent = Intent(this, AddNewAddressDialogActivity::class.java)
                    intent.putExtra("labelStr", labelStr)
                    intent.putExtra("labelIndex", labelIndex)
                    startActivityForResult(intent, 0x1111)
                }
            }
            R.id.mine_add_info_rl_three -> {//地区选择
                CommonTools.hintKbTwo(this, window)
                showCityPicker()
            }
        }
    }

    /**
     * 城市选择
     */
    private fun showCityPicker() {
        // Until initJsonData finishes, the picker lists may be incomplete, so a toast is shown
        // instead.
        if (!isLoaded) {
            showToast("loading...")
            return
        }

        // If a province has no cities, optionList3[option1] is empty and indexing it throws; the
        // catch then leaves option3 at its previous value.
        try {
            // Maps the current names back to positions. indexOf returns -1 for a name not in the
            // list, which is clamped to 0, so a new address starts on the first province, city and
            // district.
            option1 = optionList1.indexOf(provinceStr)
            option1 = max(option1, 0)
            option2 = optionList2[option1].indexOf(cityStr)
            option2 = max(option2, 0)
            option3 = optionList3[option1][option2].indexOf(areaStr)
            option3 = max(option3, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val pvOptions =
            OptionsPickerBuilder(this) { options1, options2, options3, _ ->
                option1 = options1
                option2 = options2
                option3 = options3
                //返回的分别是三个级别的选中位置
                provinceStr = optionList1[options1]
                cityStr = optionList2[options1].getOrNull(options2) ?: ""
                // A city that exists always has at least one district entry, possibly the empty
                // one added in initJsonData, so get(options3) reads either a name or empty text.
                areaStr = optionList3[options1].getOrNull(options2)?.get(options3) ?: ""
                provinceCode = optionIdList1[options1]
                // A province with no cities has no city or district to read, so both stay empty.
                cityCode = optionIdList2[options1].getOrNull(options2) ?: ""
                areaCode = optionIdList3[options1].getOrNull(options2)?.get(options3) ?: ""
                binding.mineEtAddress.setText("$provinceStr$cityStr$areaStr")
            }.setLineSpacingMultiplier(2.4f).setTitleText("所在地选择").setSubCalSize(16)
                .setCancelText("取消").setCancelColor(ContextCompat.getColor(this, R.color.black_content))
                .setSubmitText("确认").setSubmitColor(ContextCompat.getColor(this, R.color.text_orange)).setContentTextSize(16)
                .setTextColorOut(ContextCompat.getColor(this, R.color.black_content))
                .setTextColorCenter(ContextCompat.getColor(this, R.color.black_title))
                .setDividerColor(ContextCompat.getColor(this, R.color.gray_line))
                .isRestoreItem(true).setSelectOptions(option1, option2, option3)
                .setOutSideCancelable(false).build<String>()
        // Passed as linked lists, which relies on the index alignment built in initJsonData.
        pvOptions.setPicker(optionList1, optionList2, optionList3)
        pvOptions.show()
    }

    /**
     * No status layout is supplied to the base class.
     */
    override fun setStatueLayout(): StatueLayout? {
        return null
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }
}
