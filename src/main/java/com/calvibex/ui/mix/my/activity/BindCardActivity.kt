/*
 * Lets the user bind a card by typing or scanning a card number and entering a six-digit password
 * in a dedicated keyboard-backed field. Each change to either field calls checkBtn, which copies
 * both values into cardNo and cardPassword and enables the bind button only when both are
 * non-empty. Binding takes two round trips. The button validates the password and asks the view
 * model for card info by number alone. The cardInfo observer then shows a confirmation dialog, and
 * confirming sends the number with a value taken from the password field to bindCard, whose
 * success closes the screen.
 */
package com.calvibex.ui.mix.my.activity

import android.Manifest
import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.csii.powerenter.PEEditTextAttrSet
import com.calvibex.base.utils.ClickEventUtils
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.base.widget.OnEditTextInputListener
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.BindCardRequest
import com.calvibex.common.config.Constants
import com.calvibex.common.config.URLConfig
import com.calvibex.common.utils.EasyPermissions
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ActivityBindCardBinding
import com.calvibex.ui.mix.my.dialog.ConfirmBindCardDialog
import com.calvibex.ui.mix.my.viewmodel.BindCardViewModel

class BindCardActivity : BaseVMActivity<ActivityBindCardBinding, BindCardViewModel>(),
    View.OnClickListener {

    /**
     * Refreshed by checkBtn on every text change, so it holds the number as of the last edit;
     * onClick and the confirm handler both read it from here.
     */
    private var cardNo = ""
    /**
     * Holds the plain field text after checkBtn, but the confirm handler overwrites it with the
     * getValue result before sending; the next text change puts the plain text back.
     */
    private var cardPassword = ""

    override fun initView() {
        showTitle()
        setTitleStr("绑卡")
        binding.tvBind.setOnClickListener(this)
        binding.tvUsageRules.setOnClickListener(this)
        binding.ivScan.setOnClickListener(this)

        // Adds underline while keeping the existing paint flags.
        binding.tvUsageRules.paint.flags = binding.tvUsageRules.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        binding.llBig.background = DrawableUtils.getRadiusDrawable(
            resources.getDimension(R.dimen.dp_8),
            ContextCompat.getColor(this, R.color.white)
        )
        // The card-number and password rows get identical outlined backgrounds: white fill, 7dp
        // corners and a half-dp gray stroke whose width toInt truncates to whole pixels.
        binding.llCardNo.background = DrawableUtils.getStrokeDrawable(
            resources.getDimension(R.dimen.dp_7),
            ContextCompat.getColor(this, R.color.white),
            resources.getDimension(R.dimen.dp_0_5).toInt(),
            ContextCompat.getColor(this, R.color.gray_line)
        )
        binding.llPassword.background = DrawableUtils.getStrokeDrawable(
            resources.getDimension(R.dimen.dp_7),
            ContextCompat.getColor(this, R.color.white),
            resources.getDimension(R.dimen.dp_0_5).toInt(),
            ContextCompat.getColor(this, R.color.gray_line)
        )
        // checkBtn only changes this view's alpha, so a disabled button shows the same
        // orange-to-yellow gradient, dimmed.
        binding.tvBind.background = DrawableUtils.getRadiusGradientsDrawable(
            resources.getDimension(R.dimen.dp_22), GradientDrawable.Orientation.LEFT_RIGHT,
            ContextCompat.getColor(this, R.color.text_orange),
            ContextCompat.getColor(this, R.color.text_yellow)
        )


        // Sets six characters as both minimum and maximum length, clears the keyboard when it
        // opens, turns vibration on and random layout off; these settings are passed to initialize
        // just below, so they must be set first.
        val token = PEEditTextAttrSet();
        // 打开键盘时清空输入
        token.clearWhenOpenKbd = true;
        // 设置键盘默认类型
        token.softkbdType = 0;
        // 设置键盘显示模式
        token.softkbdMode = 0;
        token.kbdRandom = false;
        token.kbdVibrator = true;
        token.whenMaxCloseKbd = false;
        token.minLength = 6;
        token.maxLength = 6;
        token.inScrollView = true;
        token.immersiveStyle = true;
        binding.editPassword.initialize(token, this);

        // 设置公钥
        binding.editPassword.setPublicKey("81073f8f96f14b06f8b58d66d8b42bf5a5dc99647490938a5c02f4ba53b2c7718073f4bd4b8ac9872cb5d90a54ad4464ef99f6eb03666a1c2e9dbefed75c32a79e1baae2c96124a5da7830428643d1097cca88d4b7d0014b83deff35f1ea189d0ca38b85e3989feb6dcb848ddd355e28b4755449d36eae020901da36699e53e2");
        // Runs once at startup so the button begins dimmed and disabled while both fields are
        // empty.
        checkBtn()
        binding.editNum.addEditTextInputListener(object : OnEditTextInputListener {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkBtn()
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
        })
        binding.editPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                checkBtn()
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    /**
     * For example, a card number with an empty password gives canBind false, so the button shows
     * at alpha 0.5 and ignores clicks; typing one password character raises it to 1 and enables
     * it. Only emptiness is checked here; length and content are checked on click.
     */
    fun checkBtn() {
        cardNo = binding.editNum.getRealText()
        cardPassword = binding.editPassword.getText().toString()
        val canBind = cardNo.isNotEmpty() && cardPassword.isNotEmpty()

        binding.tvBind.apply {
            if (canBind) {
                alpha = 1f
            } else {
                alpha = 0.5f
            }
            isEnabled = canBind
        }
    }

    override fun initData() {
    }

    override fun observerData() {
        // Only a Success with non-null data opens the dialog; a Success whose data is null is
        // dropped without any message.
        mViewModel.cardInfoLiveData.observe(this) { result ->
            when (result) {
                is BaseResult.Success -> {
                    result.data?.let {
                        val confirmBindCardDialog =
                            ConfirmBindCardDialog.newInstance(it.balance, it.cardNo)
                        confirmBindCardDialog.setOnCancelClickListener {
                            confirmBindCardDialog.dismiss()
                        }
                            .setOnConfirmClickListener {
                                confirmBindCardDialog.dismiss()
                                // The current time in milliseconds as a decimal string, so each
                                // confirmation passes a fresh argument to getValue.
                                val rand = System.currentTimeMillis().toString()
                                cardPassword = binding.editPassword.getValue(rand)
                                // cardNo is whatever checkBtn last saved, normally the number
                                // shown when the bind button was pressed.
                                mViewModel.bindCard(BindCardRequest(cardNo, cardPassword))
                            }
                            .show(supportFragmentManager, "ConfirmBindCardDialog")
                    }
                }

                is BaseResult.Error -> {
                    showToast(result.message)
                }
            }

        }
        // Second step of binding: only success here ends the screen, while an error leaves the
        // form filled so the user can retry.
        mViewModel.bindCardLiveData.observe(this) { result ->
            when (result) {
                is BaseResult.Success -> {
                    showToast("绑卡成功")
                    finish()
                }

                is BaseResult.Error -> {
                    showToast(result.message)
                }
            }

        }
    }

    override fun onClick(v: View?) {
        // validity_check returning 0 means the password passed; -1, -2 and -3 each show their own
        // toast, and any other code does nothing.
        if (v == binding.tvBind) {
            //验证输入密码
            when (binding.editPassword.validity_check()) {
                -2 -> {
                    //密码长度小于最小长度
                    showToast("密码长度小于最小长度")
                }

                -3 -> {
                    //密码内容不合法
                    showToast("密码内容不合法")
                }

                -1 -> {
                    //密码为空
                    showToast("密码为空")
                }

                0 -> {
                    // Only the number is sent at this step; the password is sent only after the
                    // user confirms the dialog.
                    mViewModel.cardInfo(BindCardRequest(cardNo))
                }
            }

        } else if (v == binding.tvUsageRules) {
            // Double-click guard, so a quick second tap does not open the rules page twice.
            if (!ClickEventUtils.isFastDoubleClick()) {

                Constants.openActivity("/module_main/h5") {
                    withString("h5Title", "示例商城礼品卡使用规则")
                    withString("h5Url", URLConfig.CARD_USER_RULES)
                }
            }
        } else if (v == binding.ivScan) {
            if (!ClickEventUtils.isFastDoubleClick()) {
                // The scan screen opens only when the callback reports granted for the requested
                // permissions; otherwise a toast directs the user to settings. Request code 0 ties
                // the result to the handler in onActivityResult.
                EasyPermissions.create(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                ).callback { granted ->
                    if (granted) {
                        //进行权限请求成功后的逻辑
                        Constants.openActivity("/module_main/scan", this, 0)
                    } else {
                        showToast("未开启相机权限，请前往设置开启权限。")
                    }
                }.request(this)
            }
        }
    }

    /**
     * Acts only on RESULT_OK with non-null data and request code 0 from the scan screen; a
     * non-null SCAN_RESULT string replaces the card number field text, and every other case is
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            RESULT_OK -> {
                if (data != null) {
                    when (requestCode) {
                        0 -> {
                            val stringExtra = data.getStringExtra("SCAN_RESULT")
                            stringExtra?.let { binding.editNum.setText(it) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returning null gives the base activity no StatueLayout for this screen.
     */
    override fun setStatueLayout(): StatueLayout? {
        return null
    }

    override fun onDestroy() {
        // The password field's own teardown runs before the base activity's onDestroy.
        binding.editPassword.onDestroy()
        super.onDestroy()
    }
}
