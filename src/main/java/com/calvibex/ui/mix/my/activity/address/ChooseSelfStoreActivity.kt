/*
 * Lets the user pick a pickup store for a chosen province, city and area, then saves the store as
 * an address entry. initView asks for location permission, wires the click targets and the store
 * list, and loads the stored recipient name and phone. initData builds the region tree in a
 * coroutine and asks the view model for stores. Store results arrive through dataLiveData into the
 * shared datas list, and a row tap records the chosen bean. The confirm button builds an
 * EditAddressRequest, and the reply on addLiveData posts events and closes the screen; the region
 * picker reads six parallel option lists, so it waits for isLoaded.
 */
package com.calvibex.ui.mix.my.activity.address

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSONArray
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.utils.CommonTools
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.base.utils.LocationUtils
import com.calvibex.base.utils.SharedPreferencesUtils
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.bean.ChooseSelfStoreBean
import com.calvibex.common.bean.EditAddressRequest
import com.calvibex.common.bean.LocationBean
import com.calvibex.common.config.Constants
import com.calvibex.common.utils.EasyPermissions
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ActivityChooseSelfStoreBinding
import com.calvibex.ui.mix.my.adapter.ChooseSelfStoreAdapter
import com.calvibex.ui.mix.my.viewmodel.ChooseSelfStoreViewModel

import kotlinx.coroutines.launch

/**
 * Implements the location listener so that the latitude and longitude fields follow the callbacks
 * from LocationUtils until onDestroy removes the listener.
 */
class ChooseSelfStoreActivity : BaseVMActivity<ActivityChooseSelfStoreBinding, ChooseSelfStoreViewModel>(), LocationUtils.OnLocationResultListener {
    lateinit var chooseSelfStoreAdapter: ChooseSelfStoreAdapter
    /**
     * True once a row has been tapped since the last search, region change or empty result.
     * Together with isSelect it decides whether the confirm button is enabled.
     */
    var isClik = false
    /**
     * Set only at the end of initJsonData. It keeps the parse from running twice and makes
     * showCityPicker refuse to open before the option lists are filled.
     */
    private var isLoaded = false
    /**
     * Stays 0 until a region is confirmed in the picker. While it is 0, the first store of each
     * result fills the three region labels.
     */
    var isOne = 0
    /**
     * Stays 0.0 until a location callback arrives, so each store request sends whatever
     * coordinates are known at that moment.
     */
    var latitude = 0.0
    var longitude = 0.0
    var mChooseSelfStoreBean: ChooseSelfStoreBean? = null
    /**
     * Picker column indices, used to preselect the current region and overwritten by each
     * confirmed selection.
     */
    private var option1 = 0
    private var option2 = 0
    private var option3 = 0
    /**
     * Mirrors the check image on mine_bottom_left_iv. The confirm button can only be enabled while
     * this is true.
     */
    var isSelect = true
    /**
     * Default region names and codes, paired by position. They are used for the first store
     * request and to preselect the picker.
     */
    var provinceStr = "上海"
    var cityStr = "上海市"
    var areaStr = "黄浦区"
    var areaCode = 143
    var cityCode = 39
    var provinceCode = 9
    /**
     * Six parallel lists: optionList1[i] is province i, optionList2[i] holds its cities, and
     * optionList3[i][j] holds the areas of city j. The Id lists hold the codes at the same
     * positions.
     */
    private var optionList1 = ArrayList<String>()
    private val optionList2: MutableList<List<String?>?> = ArrayList()
    private val optionList3: MutableList<List<List<String?>?>?> = ArrayList()
    private var optionIdList1 = ArrayList<String>()
    private val optionIdList2: MutableList<List<String?>?> = ArrayList()
    private val optionIdList3: MutableList<List<List<String?>?>?> = ArrayList()
    /**
     * Copied from the tapped store; each becomes an empty string when the store has no value.
     */
    var storId = ""
    var desc = ""
    /**
     * Accumulated store list shared by the adapter, the row tap handler and the result observer.
     * It is cleared when a result arrives while page is 1.
     */
    val datas: MutableList<ChooseSelfStoreBean> = ArrayList()
    var page = 1
    var modify_name = ""
    var modify_phone = ""
    /**
     * Runs before initData. The recipient name and phone read here are needed by the confirm
     * button.
     */
    override fun initView() {
        showTitle()
        setTitleStr("选择自提门店")
        hideTvLine()
        // When permission is granted, LocationUtils reports coordinates back through
        // onLocationResult and OnLocationChange on this activity.
        EasyPermissions
            .create(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .callback { granted ->
                if (granted) {
                    LocationUtils.getInstance(this@ChooseSelfStoreActivity)
                        .getLngAndLat(this@ChooseSelfStoreActivity)
                } else {
                    showToast("未开启定位权限，请前往设置开启权限。")
                }
            }
            .request(this@ChooseSelfStoreActivity)
        // Every listed id is routed to onClick.
        addOnClickListeners(
            this,
            R.id.mine_province,
            R.id.mine_city,
            R.id.mine_area,
            R.id.mine_modify_address_rl,
            R.id.mine_bottom_left_iv,
            R.id.mine_bottom_right_tv,
            R.id.mine_bottom_center_tv
        )

        binding.mineEtEarch.background = DrawableUtils.getRadiusDrawable(
            resources.getDimension(R.dimen.dp_15), ContextCompat.getColor(
                this@ChooseSelfStoreActivity, R.color.gray_background
            )
        )
        binding.mineRecyclerViewSelfStore.layoutManager =
            LinearLayoutManager(this@ChooseSelfStoreActivity)
        chooseSelfStoreAdapter = ChooseSelfStoreAdapter(ArrayList())
        binding.mineRecyclerViewSelfStore.adapter = chooseSelfStoreAdapter
        // Handles a row tap by enabling or disabling confirm and recording the tapped store.
        chooseSelfStoreAdapter.setOnItemClickListener { adapter, view, position ->
            isClik = true
            // Confirm becomes usable only while the check on mine_bottom_left_iv is on.
            if (isSelect) {
                binding.mineBottomRightTv.isEnabled = true
                binding.mineBottomRightTv.setBackgroundColor(Color.parseColor("#ff8300"))
            } else {
                binding.mineBottomRightTv.isEnabled = false
                binding.mineBottomRightTv.setBackgroundColor(Color.parseColor("#999999"))
            }
            // position indexes datas, which is the list last handed to the adapter through
            // setList, so the positions match.
            mChooseSelfStoreBean = datas.get(position)
            desc = if (TextUtils.isEmpty(mChooseSelfStoreBean?.spAddress)) "" else mChooseSelfStoreBean?.spAddress!!
            storId =
                if (TextUtils.isEmpty(mChooseSelfStoreBean?.spStoreId)) "" else mChooseSelfStoreBean?.spStoreId!!
            // Leaves exactly one selected flag. For example, tapping position 2 of four rows
            // leaves only datas[2].isSelected true.
            for (i in datas.indices) {
                datas.get(i).isSelected = position == i
            }
            chooseSelfStoreAdapter.setList(datas)
        }
        // Setting page to 1 makes the next delivered result replace datas instead of appending to
        // it.
        binding.mineRefreshLayoutSelfStore.setOnRefreshListener { refreshLayout ->
            page = 1
            refreshLayout.finishRefresh(500)
        }
        // A higher page makes the next delivered result append to datas.
        binding.mineRefreshLayoutSelfStore.setOnLoadMoreListener { refreshLayout ->
            page++
            refreshLayout.finishLoadMore(500)
        }

        // Becomes an empty string when the preference is missing, which later blocks the confirm
        // button with a toast.
        modify_name =
            if (TextUtils.isEmpty(SharedPreferencesUtils.getSharePrefString("modify_names"))) "" else SharedPreferencesUtils.getSharePrefString(
                "modify_names"
            )
        modify_phone =
            if (TextUtils.isEmpty(SharedPreferencesUtils.getSharePrefString("modify_phones"))) "" else SharedPreferencesUtils.getSharePrefString(
                "modify_phones"
            )
        binding.mineNamePhoneTv.text = "收件人: " + modify_name + "   电话: " + modify_phone
        if (mChooseSelfStoreBean != null) {
            mChooseSelfStoreBean?.name = modify_name
            mChooseSelfStoreBean?.phone = modify_phone
        }
    }

    /**
     * The region parse and the first store request are started here; the search box handler is
     * also attached here.
     */
    override fun initData() {
        // The isLoaded guard keeps the six lists from being filled a second time if initData runs
        // again.
        lifecycleScope.launch {
            if (!isLoaded) initJsonData()
        }
        // First store request, made with the default region codes and whatever coordinates are
        // known at this point.
        mViewModel.requestData(areaCode, cityCode, provinceCode, latitude, longitude)
        binding.mineEtEarch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                when (actionId) {
                    // The search request passes the trimmed text as an extra argument. Blank text
                    // sends nothing, yet the action is still consumed.
                    EditorInfo.IME_ACTION_SEARCH -> {
                        val srarch = binding.mineEtEarch.text.toString().trim()
                        if (!TextUtils.isEmpty(srarch)) {
                            // A new result is coming, so the earlier row choice no longer enables
                            // confirm.
                            isClik = false
                            binding.mineBottomRightTv.isEnabled = false
                            binding.mineBottomRightTv.setBackgroundColor(Color.parseColor("#999999"))
                            mViewModel.requestData(
                                areaCode, cityCode, provinceCode,
                                latitude, longitude, srarch
                            )
                        }
                        return true
                    }
                }
                // Any other IME action returns false so the default handling still runs.
                return false
            }
        })
    }

    /**
     * Parses the text that CommonTools.getJson returns for location.json into LocationBean trees
     * with fastjson. It then flattens them into the six parallel name and code lists.
     */
    private fun initJsonData() {
        val locationList = JSONArray.parseArray(
            CommonTools.getJson(
                this@ChooseSelfStoreActivity, "location.json"
            ), LocationBean::class.java
        )
        for (provincesBean in locationList) { //添加省份
            //该省的市列表（第二级）
            val cityList: MutableList<String?> = ArrayList()
            //该省的所有地区列表（第三级）
            val province_AreaList: MutableList<List<String?>?> = ArrayList()
            val cityIdList: MutableList<String?> = ArrayList()
            val province_AreaIdList: MutableList<List<String?>?> = ArrayList()
            if (provincesBean.child != null) {
                for (cityBean in provincesBean.child!!) { //添加城市
                    cityList.add(cityBean.name.toString() + "")
                    cityIdList.add(cityBean.code.toString() + "")
                    /** 添加地区  */
                    val cityAreaList: MutableList<String?> = ArrayList()
                    val cityAreaIdList: MutableList<String?> = ArrayList()
                    // A city without districts gets a single empty-string entry. This gives
                    // optionList3[i][j] at least one item, so the third picker column and an index
                    // 0 lookup still work.
                    if (cityBean.child == null || cityBean
                            .child!!
                            .size == 0
                    ) {
                        cityAreaList.add("")
                        cityAreaIdList.add("")
                    } else {
                        for (dictrctBean in cityBean.child!!) {
                            cityAreaList.add(dictrctBean.name.toString() + "")
                            cityAreaIdList.add(dictrctBean.code.toString() + "")
                        }
                    }
                    // addAll(listOf(x)) appends the whole list x as one element, so the j-th
                    // element lines up with city j.
                    province_AreaList.addAll(
                        listOf(
                            cityAreaList
                        )
                    )
                    province_AreaIdList.addAll(
                        listOf(
                            cityAreaIdList
                        )
                    )
                }
            }
            // The province is appended after its cities are collected, so index i is the same
            // province in all six lists.
            optionList1.add(provincesBean.name.toString() + "")
            optionIdList1.add(provincesBean.code.toString() + "")
            optionList2.add(cityList)
            optionIdList2.add(cityIdList)
            optionList3.add(province_AreaList)
            optionIdList3.add(province_AreaIdList)
        }
        isLoaded = true
    }

    /**
     * Two observers: one for the saved-address reply and one for store results.
     */
    override fun observerData() {
        // Reply to requestAddData, where s is stored as the address id and a null s becomes an
        // empty string.
        mViewModel.addLiveData.observe(this@ChooseSelfStoreActivity, Observer { s: String? ->
            postEventBus("ChooseSelfStoreActivity")
            // When no row was tapped, the bean is null. In that case only the first event is
            // posted before the screen closes.
            if (mChooseSelfStoreBean != null) {
                mChooseSelfStoreBean?.addressid = s ?: ""
                mChooseSelfStoreBean?.areaName = areaStr
                mChooseSelfStoreBean?.cityName = cityStr
                mChooseSelfStoreBean?.provinceName = provinceStr
                mChooseSelfStoreBean?.name = modify_name
                mChooseSelfStoreBean?.phone = modify_phone
                postEventBus("address_self_store", mChooseSelfStoreBean!!)
            }
            finish()
        })
        mViewModel.dataLiveData.observe(this@ChooseSelfStoreActivity, Observer { chooseSelfStoreBeans ->
            if (page == 1) datas.clear()
            // An empty result clears isClik and shows the empty view. With page 1, the list shown
            // also becomes empty.
            if (chooseSelfStoreBeans.isNullOrEmpty()) {
                isClik = false
                binding.addressEmpty.visibility = View.VISIBLE
            } else {
                datas.addAll(chooseSelfStoreBeans)
                binding.addressEmpty.visibility = View.GONE
            }
            chooseSelfStoreAdapter.setList(datas)
            // Runs only until the user confirms a region in the picker, since that sets isOne to
            // 1.
            if (isOne == 0 && datas.size > 0) {
                binding.mineProvince.text = datas.get(0).spInchargeProvince ?: ""
                binding.mineCity.text = datas.get(0).spInchargeProvince ?: ""
                binding.mineArea.text = datas.get(0).spInchargeDistrict ?: ""
            }
        })
    }

    /**
     * A null location resets both coordinates to 0.0, and the same holds in OnLocationChange.
     */
    override fun onLocationResult(location: Location?) {
        latitude = location?.latitude ?: 0.0
        longitude = location?.longitude ?: 0.0
    }

    override fun OnLocationChange(location: Location?) {
        latitude = location?.latitude ?: 0.0
        longitude = location?.longitude ?: 0.0

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 88 is the request code used when opening AddInformationActivity in onClick, which
        // answers 200 when saved. Backing out keeps the name and phone already entered.
        if (requestCode == 88 && resultCode == 200) {
            // Missing extras become empty strings, which the confirm button then rejects with a
            // toast.
            modify_name = data?.getStringExtra("modify_name") ?: ""
            modify_phone = data?.getStringExtra("modify_phone") ?: ""
            binding.mineNamePhoneTv.text = "收件人: " + modify_name + "   电话: " + modify_phone
            if (mChooseSelfStoreBean != null) {
                mChooseSelfStoreBean?.name = modify_name
                mChooseSelfStoreBean?.phone = modify_phone
            }
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mine_province,
            R.id.mine_city,
            R.id.mine_area -> showCityPicker()
            R.id.mine_modify_address_rl -> {
                val intent = Intent(this@ChooseSelfStoreActivity, AddInformationActivity::class.java)
                intent.putExtra("modify_name", modify_name)
                intent.putExtra("modify_phone", modify_phone)
                startActivityForResult(intent, 88)
            }
            // Any tag other than "select" takes the else branch and turns the check on.
            R.id.mine_bottom_left_iv -> if ("select" == binding.mineBottomLeftIv.tag) {
                isSelect = false
                binding.mineBottomLeftIv.tag = "unSelect"
                binding.mineBottomLeftIv.setImageResource(R.mipmap.card_unselected)
                binding.mineBottomRightTv.isEnabled = false
                binding.mineBottomRightTv.setBackgroundColor(Color.parseColor("#999999"))
            } else {
                isSelect = true
                binding.mineBottomLeftIv.tag = "select"
                binding.mineBottomLeftIv.setImageResource(R.mipmap.project_selected)
                // Turning the check back on re-enables confirm only if a row was tapped since the
                // last reset.
                if (isClik) {
                    binding.mineBottomRightTv.isEnabled = true
                    binding.mineBottomRightTv.setBackgroundColor(Color.parseColor("#ff8300"))
                }
            }
            // Both name and phone must be non-empty before a request is built.
            R.id.mine_bottom_right_tv -> if (TextUtils.isEmpty(modify_name) || TextUtils.isEmpty(modify_phone)) {
                showToast("请补全名称和电话号码~")
            } else {
                // The region names and codes come from the picker state or the defaults, while
                // storId and desc come from the tapped row.
                val request = EditAddressRequest()
                request.receiver = modify_name
                request.mobile = modify_phone
                request.provinceName = provinceStr
                request.provinceId = provinceCode.toString()
                request.cityName = cityStr
                request.storeName    = mChooseSelfStoreBean?.spStoreName.toString()
                request.cityId = cityCode.toString()
                request.areaName = areaStr
                request.areaId = areaCode.toString()
                request.memo = desc
                request.tag    = "4"
                request.isDefault = "1"
                request.storeId = storId
                mViewModel.requestAddData(request)
            }
            // Opens the h5 route with the family_url preference, appending the token as the
            // zhxtoken query parameter.
            R.id.mine_bottom_center_tv -> {
                val token = Constants.token
                Constants.openActivity("/module_main/h5") {
                    withString("h5Url", SharedPreferencesUtils.getSharePrefString("family_url") + "&zhxtoken=" + token)
                }
            }
            else -> {
            }
        }
        // Tracks every click, including ids that match no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Opens the three-column region picker preselected on the current names. Confirming a choice
     * updates the region state and requests stores again.
     */
    private fun showCityPicker() {
        if (!isLoaded) {
            showToast("loading...")
            return
        }
        try {
            // indexOf returns -1 for an unknown name, which falls back to 0. For example, a
            // cityStr missing from the province's cities selects the first city. An exception
            // leaves the indices that were found before it.
            option1 = optionList1.indexOf(provinceStr)
            if (option1 < 0) {
                option1 = 0
            }
            option2 = optionList2[option1]?.indexOf(cityStr) ?: 0
            if (option2 < 0) {
                option2 = 0
            }
            option3 = optionList3[option1]?.get(option2)?.indexOf(areaStr) ?: 0
            if (option3 < 0) {
                option3 = 0
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val pvOptions: OptionsPickerView<*> = OptionsPickerBuilder(
            this@ChooseSelfStoreActivity, OnOptionsSelectListener { options1: Int, options2: Int, options3: Int, _: View? ->
                option1 = options1
                option2 = options2
                option3 = options3
                // Names and codes are read at the same indices from the parallel lists. A city
                // without districts yields areaStr "" and, through toIntOrNull, an areaCode of 0.
                provinceStr = optionList1[options1]
                cityStr = optionList2[options1]?.getOrNull(options2) ?: ""
                areaStr = optionList3[options1]?.getOrNull(options2)?.get(options3) ?: ""
                provinceCode = optionIdList1[options1].toInt()
                cityCode = optionIdList2[options1]?.getOrNull(options2)?.toInt() ?: 0
                areaCode = optionIdList3[options1]?.getOrNull(options2)?.get(options3)?.toIntOrNull() ?: 0
                // From now on, store results no longer overwrite the region labels.
                isOne = 1
                // Resets paging so the new region's result replaces datas, and clears the row
                // choice so confirm stays off until a new tap.
                page = 1
                isClik = false
                binding.mineBottomRightTv.isEnabled = false
                binding.mineBottomRightTv.setBackgroundColor(Color.parseColor("#999999"))
                binding.mineProvince.text = provinceStr
                binding.mineCity.text = cityStr
                binding.mineArea.text = areaStr
                mViewModel.requestData(areaCode, cityCode, provinceCode, latitude, longitude)
            })
            .setTitleText("所在地选择").setLineSpacingMultiplier(2.4f).setSubCalSize(
            16
        ).setCancelText("取消").setCancelColor(
            ContextCompat.getColor(
                this@ChooseSelfStoreActivity, R.color.black_content
            )
        ).setSubmitText("确认").setSubmitColor(
            ContextCompat.getColor(
                this@ChooseSelfStoreActivity, R.color.text_orange
            )
        )
            .setContentTextSize(16)
            .setTextColorOut(ContextCompat.getColor(this@ChooseSelfStoreActivity, R.color.black_content))
            .setTextColorCenter(ContextCompat.getColor(this@ChooseSelfStoreActivity, R.color.black_title))
            .setDividerColor(ContextCompat.getColor(this@ChooseSelfStoreActivity, R.color.gray_line)).isRestoreItem(true) //切换时是否还原，设置默认选中第一项。
            .setSelectOptions(option1, option2, option3).setOutSideCancelable(false)
            .build<Any>()
        // The nested lists link the columns, so the second and third columns follow the chosen
        // province and city.
        pvOptions.setPicker(optionList1 as List<Nothing>?, optionList2 as List<Nothing>?, optionList3 as List<Nothing>?)
        pvOptions.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops location callbacks from reaching this activity after it is destroyed.
        LocationUtils.getInstance(this@ChooseSelfStoreActivity).removeListener()
    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun setStatueLayout(): StatueLayout? {
        return null
    }
}
