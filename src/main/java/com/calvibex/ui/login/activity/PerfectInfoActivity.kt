/*
 * Collects a new user's surname, given name, gender and birthday, then sends them in a login
 * request along with the mobile number. initView connects every clickable view to onClick. It also
 * attaches one shared TextWatcher to the three text fields, so each edit reruns checkBtn. initData
 * sends a first request that holds only the mobile number, and observerData reacts to
 * userInfoLoginLiveData. onClick changes gender, birthday and selectDate, which the confirm button
 * later packs into the request, and most branches also send a tracking event.
 */
package com.calvibex.ui.login.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.contrarywind.view.WheelView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.utils.DateUtils
import com.calvibex.base.utils.ImageUtils
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.UserInfoLoginRequest
import com.calvibex.common.utils.sensors.SensorsEnum
import com.calvibex.common.utils.sensors.SensorsUtils
import com.calvibex.common.utils.sensors.UserInformationVisit
import com.calvibex.common.utils.sensors.setValue
import com.calvibex.ui.login.R
import com.calvibex.ui.login.databinding.ActivityPerfectInfoBinding
import com.calvibex.ui.login.lifecycle.PerfectInfoViewModel
import com.calvibex.ui.login.utils.LoginUtils
import java.util.Calendar
import java.util.Date

class PerfectInfoActivity : BaseVMActivity<ActivityPerfectInfoBinding, PerfectInfoViewModel>() {

    /**
     * Gender 0 shows the woman icon as selected and any other value shows the man icon; the
     * request sends it as the string "0" or "1".
     */
    var gender = 0
    var mobileNo: String = ""
    var surname: String = ""
    var name: String = ""
    /**
     * Holds the compact yyyyMMdd form of the date, for example 19900521. It is set only in the
     * picker callback and stays empty until a date is picked.
     */
    var birthday: String = ""
    /**
     * Starts at the current moment and is updated on every pick, so reopening the picker starts at
     * the last chosen date.
     */
    var selectDate: Calendar = Calendar.getInstance()

    /**
     * Returning null means this screen supplies no status layout.
     */
    override fun setStatueLayout(): StatueLayout? {
        return null
    }

    override fun initView() {
        binding.ivBack.setOnClickListener(this)
        binding.tvSkip.setOnClickListener(this)
        binding.ivMan.setOnClickListener(this)
        binding.ivWoman.setOnClickListener(this)
        binding.ivClearSurname.setOnClickListener(this)
        binding.ivClearName.setOnClickListener(this)
        binding.llBirthday.setOnClickListener(this)
        binding.tvSure.setOnClickListener(this)
        (object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkBtn()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        }).also {
            binding.editSurname.addTextChangedListener(it)
            binding.editName.addTextChangedListener(it)
            binding.editBirthday.addTextChangedListener(it)
        }
        // Because gender starts at 0, the screen opens with woman selected. checkBtn then hides
        // both clear icons and disables confirm while the fields are empty.
        setSex()
        checkBtn()
    }

    override fun initData() {
        // A missing extra becomes an empty string, which is still sent as the mobile number.
        mobileNo = intent.getStringExtra("mobileNo") ?: ""
        // The first request carries empty birthday, gender and name values.
        mViewModel.defaultUserInfo(UserInfoLoginRequest(mobileNo, "", "", ""))
    }

    override fun observerData() {
        mViewModel.userInfoLoginLiveData.observe(this) {
            when (it) {
                is BaseResult.Success -> {
                    // A Success whose data is null shows the weak-network toast and keeps the
                    // screen open; non-null data is handed to LoginUtils.loginSuccess, then the
                    // screen finishes.
                    it.data?.let { data ->
                        LoginUtils.loginSuccess(this, data)
                        finish()
                    } ?: let {
                        showToast("网络不给力")
                    }
                }

                is BaseResult.Error -> {
                    showToast(it.message)
                }
            }
        }
    }

    /**
     * 检测按钮是否可点击
     */
    private fun checkBtn() {
        // Besides updating the UI, this refreshes the surname and name fields that the confirm
        // branch reads, so they track every edit. For example, surname "Li" with an empty name
        // shows only the surname clear icon and keeps confirm disabled.
        surname = binding.editSurname.text.toString()
        name = binding.editName.text.toString()
        val editBirthday = binding.editBirthday.text.toString()
        if (surname.isNotEmpty()) {
            binding.ivClearSurname.visibility = View.VISIBLE
        } else {
            binding.ivClearSurname.visibility = View.GONE
        }
        if (name.isNotEmpty()) {
            binding.ivClearName.visibility = View.VISIBLE
        } else {
            binding.ivClearName.visibility = View.GONE
        }

        if (name.isNotEmpty() && surname.isNotEmpty() && editBirthday.isNotEmpty()) {
            binding.tvSure.isEnabled = true
        } else {
            binding.tvSure.isEnabled = false
        }
    }

    private fun setSex() {
        if (gender == 0) {
            ImageUtils.loadImage(this, R.mipmap.ic_woman_checked, binding.ivWoman)
            ImageUtils.loadImage(this, R.mipmap.ic_man_unchecked, binding.ivMan)
        } else {
            ImageUtils.loadImage(this, R.mipmap.ic_woman_unchecked, binding.ivWoman)
            ImageUtils.loadImage(this, R.mipmap.ic_man_checked, binding.ivMan)
        }
    }

    /**
     * Branches are chosen by comparing the clicked view against each binding view.
     */
    override fun onClick(v: View) {
        when (v) {
            binding.ivBack -> {
                // finish does not return early, so the tracking call below still runs.
                finish()
                SensorsUtils.clickTrack(
                    setValue(
                        SensorsEnum.userInformationVisit,
                        UserInformationVisit(UserInformationVisit.UserInformationVisitEnum.Close.value)
                    )
                )
            }

            binding.tvSkip -> {
                finish()
                SensorsUtils.clickTrack(
                    setValue(
                        SensorsEnum.userInformationVisit,
                        UserInformationVisit(UserInformationVisit.UserInformationVisitEnum.Skip.value)
                    )
                )
            }

            binding.ivMan -> {
                gender = 1
                setSex()
                SensorsUtils.clickTrack(
                    setValue(
                        SensorsEnum.userInformationVisit,
                        UserInformationVisit(UserInformationVisit.UserInformationVisitEnum.Man.value)
                    )
                )
            }

            binding.ivWoman -> {
                gender = 0
                setSex()
                SensorsUtils.clickTrack(
                    setValue(
                        SensorsEnum.userInformationVisit,
                        UserInformationVisit(UserInformationVisit.UserInformationVisitEnum.Woman.value)
                    )
                )
            }

            // Clearing the text fires the shared watcher, which hides this icon and re-checks the
            // button.
            binding.ivClearSurname -> {
                binding.editSurname.text?.clear()
            }

            binding.ivClearName -> {
                binding.editName.text?.clear()
            }

            binding.llBirthday -> {
                // Both name fields lose the keyboard so it does not cover the picker.
                hideKeyboard(binding.editName)
                hideKeyboard(binding.editSurname)
                val startDate = Calendar.getInstance()
                // Together with endDate set to now, this limits choices to 1900-01-01 through
                // today, so a future birthday cannot be picked.
                startDate.set(1900, Calendar.JANUARY, 1)
                val endDate = Calendar.getInstance()
                // The picker shows only year, month and day wheels, with five visible rows, and
                // opens at selectDate. Tapping outside it cancels without calling the callback.
                val pvTime = TimePickerBuilder(this@PerfectInfoActivity
                ) { date: Date, v: View? ->
                    //选中事件回调
                    binding.editBirthday.setText(
                        DateUtils.stampToDate(
                            date.time, "yyyy-MM-dd"
                        )
                    )
                    // One pick is stored in two formats. A date of 2000-03-07 displays as
                    // "2000-03-07", and "20000307" is kept for the request. Setting the display
                    // text fires the watcher, which can enable confirm.
                    birthday = DateUtils.stampToDate(
                        date.time, "yyyyMMdd"
                    )
                    selectDate.setTime(date)
                }.setCancelText("取消")
                    .setCancelColor(ContextCompat.getColor(this, R.color.gray_title))
                    .setSubmitText("确定")
                    .setSubmitColor(ContextCompat.getColor(this, R.color.text_orange))
                    .setSubCalSize(15)
                    .setTitleBgColor(ContextCompat.getColor(this, R.color.white))
                    .setTextColorCenter(ContextCompat.getColor(this, R.color.text_orange))
                    .setTextColorOut(ContextCompat.getColor(this, R.color.gray_title))
                    .setContentTextSize(17)
                    .setLineSpacingMultiplier(3.2f)
                    .setDividerType(WheelView.DividerType.FILL)
                    .setDividerColor(ContextCompat.getColor(this, R.color.gray_line))
                    .setItemVisibleCount(5)
                    .setTextXOffset(80, 0, -80, 0, 0, 0)
                    .setOutSideCancelable(true)
                    .isAlphaGradient(true)
                    .setLabel("年", "月", "日", "", "", "")
                    .setType(booleanArrayOf(true, true, true, false, false, false))
                    .setRangDate(startDate, endDate)
                    .setDate(selectDate).build()
                // Tracking is sent when the picker opens, whether or not a date is then chosen.
                pvTime.show()
                SensorsUtils.clickTrack(
                    setValue(
                        SensorsEnum.userInformationVisit,
                        UserInformationVisit(UserInformationVisit.UserInformationVisitEnum.Birthday.value)
                    )
                )
            }

            binding.tvSure -> {
                // The full name is surname and name joined with no separator, so "Li" and "Wei"
                // become "LiWei".
                mViewModel.userInfoLogin(
                    UserInfoLoginRequest(
                        mobileNo,
                        birthday,
                        gender.toString(),
                        surname + name
                    )
                )
                SensorsUtils.clickTrack(
                    setValue(
                        SensorsEnum.userInformationVisit,
                        UserInformationVisit(UserInformationVisit.UserInformationVisitEnum.Sure.value)
                    )
                )
            }
        }
        // Runs after every branch, including clicks that match no branch, so each click is
        // reported to auto-tracking.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
