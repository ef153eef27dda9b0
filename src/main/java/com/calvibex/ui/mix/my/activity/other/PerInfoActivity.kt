/*
 * Shows the signed-in user's profile and lets them change the avatar or log out. On start it asks
 * the view model for profile details. The observed result fills the avatar, name and two text
 * fields, and is also written into shared Constants user state. Tapping the avatar opens a
 * single-image gallery picker with circular crop and compression. The chosen file path comes back
 * through onActivityResult, is kept in headUrl and sent for upload, and a successful upload
 * reloads the avatar from that same path.
 */
package com.calvibex.ui.mix.my.activity.other

import android.Manifest
import android.content.Intent
import android.view.View
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.calvibex.base.utils.GlideEngine
import com.calvibex.base.utils.ImageUtils
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.config.Constants
import com.calvibex.common.utils.PermissonUtil
import com.calvibex.common.widget.TipsDialog
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.PerInfoLayoutBinding
import com.calvibex.ui.mix.my.viewmodel.PerInfoViewModel

/**
 *
 * 个人信息
 */
class PerInfoActivity : BaseVMActivity<PerInfoLayoutBinding, PerInfoViewModel>() {

    /**
     * Local path of the last picked avatar image, empty until one is picked. It is set in
     * onActivityResult before the upload request, so the fileLiveData observer can show the same
     * file once the upload succeeds.
     */
    private var headUrl = ""

    override fun initView() {
        showTitle()
        setTitleStr("个人信息")
        addOnClickListeners(this, R.id.civ_user_head,R.id.mine_log_out)
    }

    override fun initData() {
        mViewModel.requestDetailsData()


    }


    override fun observerData() {
        // Any emitted value counts as a finished logout. Local login state is cleared first, then
        // other screens are told through the event bus, then this screen closes.
        mViewModel.logoutLiveData.observe(this) {
            Constants.logout(this)
            postEventBus("logoutSuccess")
            finish()
        }

        mViewModel.detailsLiveData.observe(this){
            when(it) {
                is BaseResult.Success-> {
                    it.data?.apply {
                        ImageUtils.loadCircleImage(this@PerInfoActivity, avataUrl, binding.civUserHead, R.mipmap.ic_default_head)
                        binding.tvUserName.setText(nickName?:"")
                        binding.tvPhoneNumber.setText(usualPoint?:"")
                        binding.tvEmail.setText(brandPoint?:"")
                        // A custType above zero marks a VIP, e.g. 2 gives true and 0 gives false.
                        // memberType must be exactly the string "0" to count as personal.
                        val vipFlag = custType > 0
                        val isPersonal = memberType == "0"
                        // Stores the profile in shared Constants state so other screens can read
                        // it without another request.
                        Constants.setUserInfo(memberId,nickName,avataUrl,cardNo,vipFlag,custType,
                            charged,vipExpireTime,trialFlag, isPersonal,trialWarnFlag,trialAcquireFlag,trialExpireTime, trialLastDay)

                    }
                }
                is BaseResult.Error-> {
                    showToast(it.message)
                }else -> {

                }
            }
        }
        mViewModel.fileLiveData.observe(this){
            when(it) {
                is BaseResult.Success-> {
                    // The upload result carries no image here, so the avatar is reloaded from the
                    // local headUrl and other screens are notified through the event bus.
                    postEventBus("updata_head")
                    ImageUtils.loadCircleImage(this, headUrl, binding.civUserHead, R.mipmap.ic_default_head)
                }
                is BaseResult.Error-> {
                    showToast(it.message)
                }else -> {}
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful returns are handled, so a cancelled picker leaves headUrl and the avatar
        // unchanged.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    //获取相册图片
                   val picList = PictureSelector.obtainMultipleResult(data)
                    // Prefers the most processed file: compressed beats cropped, and cropped beats
                    // original. With crop and compress both on, a compressed result uses
                    // compressPath even though isCut is also true.
                    headUrl = if (picList[0].isCompressed) {
                        picList[0].compressPath
                    } else {
                        if (picList[0].isCut) {
                            picList[0].cutPath
                        } else {
                            picList[0].path
                        }
                    }
                    mViewModel.requestFileData(headUrl)
                }

            }
        }
    }


    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.civ_user_head-> {
                // 检查权限，打开相册
                if (PermissonUtil.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    // Limits the picker to one image, with a circular crop overlay and no frame,
                    // grid, rotation or scaling, and compression above the minimum size. The
                    // result arrives in onActivityResult under CHOOSE_REQUEST.
                    PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage())
                            .isPreviewImage(true)
                            .selectionMode(PictureConfig.SINGLE)

                            .isEnableCrop(true)// 是否裁剪 true or false
                            .isCompress(true) // 是否压缩 true or false
                            .freeStyleCropEnabled(true)
                            .circleDimmedLayer(true)
                            .showCropFrame(false)
                            .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                            .minimumCompressSize(100)// 小于多少图片不压缩
                            .rotateEnabled(false)
                            .scaleEnabled (false)
                            .imageEngine(GlideEngine.createGlideEngine())

                            .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult

                } else {//权限不足
                    // Without the permission, a dialog explains the need first. "No" only
                    // dismisses it, while "Yes" dismisses it and opens the same picker setup as
                    // the granted branch.
                    val tipDialog = TipsDialog(this)
                    tipDialog.setTitle("'甄会选'想要访问您的相机")
                    tipDialog.setMessage("请允许甄会选使用您的相机，来使用相册或者拍照等功能")
                    tipDialog.setOnNoClickListener("不允许") { tipDialog.dismiss() }
                    tipDialog.setOnYesClickListener("好") {
                        tipDialog.dismiss()
                        PictureSelector.create(this)
                                .openGallery(PictureMimeType.ofImage())
                                .isPreviewImage(true)
                                .selectionMode(PictureConfig.SINGLE)

                                .isEnableCrop(true)// 是否裁剪 true or false
                                .isCompress(true) // 是否压缩 true or false
                                .freeStyleCropEnabled(true)
                                .circleDimmedLayer(true)
                                .showCropFrame(false)
                                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                                .minimumCompressSize(100)// 小于多少图片不压缩
                                .rotateEnabled(false)
                                .scaleEnabled (false)
                                .imageEngine(GlideEngine.createGlideEngine())

                                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult
                    }
                    tipDialog.show()
                }
            }
            // Only sends the request; the logout itself completes in the logoutLiveData observer.
            R.id.mine_log_out -> mViewModel.requestLogout()
        }
    }

    override fun setStatueLayout(): StatueLayout? {
        return null
    }


}
