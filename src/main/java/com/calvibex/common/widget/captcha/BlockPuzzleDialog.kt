/*
 * Runs a slider-puzzle captcha in a dialog that the user cannot cancel. It asks the view model for
 * a challenge and shows the returned background and piece images in the drag view. When the drag
 * listener reports a slider position, it sends that position off for checking. On success it waits
 * one second, reloads, dismisses and hands an encoded result to the registered listener. The four
 * string fields hold the current challenge and are read later by checkCaptcha and the success
 * path.
 */
package com.calvibex.common.widget.captcha

import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.R
import com.calvibex.common.app.BaseVMDialogFragment
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.CaptchaGetRequest
import com.calvibex.common.databinding.DialogBlockPuzzleBinding

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BlockPuzzleDialog : BaseVMDialogFragment<DialogBlockPuzzleBinding, BlockPuzzleViewModel>() {

    /**
     * These four values are replaced on each successful load and stay empty strings until one
     * arrives.
     */
    var baseImageBase64 = ""
    var slideImageBase64 = ""
    var key = ""
    var token = ""

    /**
     * Set through setOnResultsListener; if it is never set, the result is dropped because of the
     * safe call.
     */
    private var mOnResultsListener: ((capVal: String) -> Unit)? = null

    override fun setStatueLayout(): StatueLayout? {
        return null
    }

    override fun initView() {
        isCancelable = false
        binding.llRoot.background = DrawableUtils.getRadiusDrawable(resources.getDimension(R.dimen.dp_10), ContextCompat.getColor(mContext, R.color.white))
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvRefresh.setOnClickListener { loadCaptcha() }
        // The same default bitmap fills both image slots, and the slider stays disabled until a
        // real challenge loads.
        val defaultBitmap = BitmapUtils.getBitmap(mContext, R.mipmap.drag_bg_default)
        binding.dragView.setUp(defaultBitmap, defaultBitmap)
        binding.dragView.setSBUnMove(false)
        loadCaptcha()
    }

    override fun initData() {

    }

    override fun observerData() {
        mViewModel.captchaLiveData.observe(this) {
            when(it){
                is BaseResult.Success -> {
                    baseImageBase64 = it.data?.originalImageBase64.orEmpty()
                    slideImageBase64 = it.data?.jigsawImageBase64.orEmpty()
                    token = it.data?.token.orEmpty()
                    key = it.data?.secretKey.orEmpty()
                    // The slider is enabled and wired to checking only after the decoded challenge
                    // images are in place.
                    binding.dragView.setUp(BitmapUtils.base64ToBitmap(baseImageBase64)!!, BitmapUtils.base64ToBitmap(slideImageBase64)!!)
                    binding.dragView.setSBUnMove(true)
                    binding.dragView.setDragListener(object: DragImageView.DragListener{
                        override fun onDrag(position: Double) {
                            checkCaptcha(position)
                        }
                    })
                }
                is BaseResult.Error -> {
                    binding.dragView.setSBUnMove(false)
                    showToast(it.message)
                }
            }
            // Both outcomes undo what loadCaptcha did, hiding the progress bar and showing the
            // drag view again.
            binding.dragView.visibility = View.VISIBLE
            binding.rlPb.visibility = View.GONE

        }

        mViewModel.checkCaptchaLiveData.observe(this) {
            when(it){
                is BaseResult.Success -> {
                    binding.dragView.ok()
                    lifecycleScope.launch {
                        delay(1000)
                        binding.dragView.reset()
                        loadCaptcha()
                        dismiss()
                        (token + "---" + mViewModel.pointStr).also { capVal ->
                            mOnResultsListener?.invoke(AESUtil.encode(capVal, key))
                        }
                    }
                }
                is BaseResult.Error -> {
                    binding.dragView.fail()
                    //验证失败后也刷新图片
                    loadCaptcha()
                }
            }
        }
    }

    private fun loadCaptcha(){
        // The drag view stays hidden behind the progress bar until the captcha observer reacts to
        // the response.
        binding.dragView.visibility = View.INVISIBLE
        binding.rlPb.visibility = View.VISIBLE
        mViewModel.loadCaptcha(CaptchaGetRequest())
    }

    /**
     * Builds JSON such as {"x":120.0,"y":5.0}, with y always 5.0, and sends it encrypted with the
     * key alongside the token. The plain JSON also goes to the view model.
     */
    private fun checkCaptcha(sliderXMoved: Double){
        val map = mutableMapOf<String, Any>().apply {
            put("x", sliderXMoved)
            put("y", 5.0)
        }
        val secret = Gson().toJson(map)
        val request = CaptchaGetRequest(
            pointJson = AESUtil.encode(secret, key),
            token = token
        )

        mViewModel.checkAsync(request, secret)
    }

    override fun onClick(v: View?) {
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one.
     */
    fun setOnResultsListener(listener: (capVal: String) -> Unit){
        mOnResultsListener = listener
    }
}
