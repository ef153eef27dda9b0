/*
 * Runs the invoice form shown while filling in an order. The user picks an electronic or VAT
 * invoice and, for electronic ones, a personal or company title; stored bill details from the view
 * model fill the fields. On submit it checks the fields and sends an UpdateBillRequest. The update
 * callback posts an "invoice_title" event and closes the screen. Certificate photos come from
 * PictureSelector under request code 188 and are uploaded as multipart. Each returned path is
 * stored in one of four fields, chosen by uploadType. onClick is both the click handler and the
 * way code switches sections, so initData and the bill observer call it directly.
 */
package com.calvibex.ui.mix.promotion.invoice.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.base.utils.ImageUtils
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.bean.AddBill
import com.calvibex.common.bean.BillResponse
import com.calvibex.common.bean.CompanyBill
import com.calvibex.common.bean.PersonalBill
import com.calvibex.common.bean.UpdateBillRequest
import com.calvibex.common.bean.UploadImgResponse
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ActivityInvoiceBinding
import com.calvibex.ui.mix.promotion.invoice.enums.InvoiceEnum
import com.calvibex.ui.mix.promotion.invoice.enums.RiseEnum
import com.calvibex.ui.mix.promotion.invoice.viewmodel.InvoiceViewModel
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class InvoiceActivity : BaseVMActivity<ActivityInvoiceBinding, InvoiceViewModel>() {

    /**
     * Decides which submit path sure() takes. It is null until an invoice-type icon goes through
     * onClick, but initData selects the electronic invoice straight away.
     */
    private var invoiceEnum: InvoiceEnum? = null
    /**
     * Title choice for electronic invoices. summitElectronicInvoice shows a toast and sends
     * nothing while this is null.
     */
    private var riseEnum: RiseEnum? = null
    /**
     * Set by chooseImage before the picker opens and read when the upload answer arrives. It is
     * never reset, so each upload result goes to the slot tapped most recently.
     */
    private var uploadType: Int? = null // 上传的证件类型：1.营业执照照片 2.税务登记证照片 3.纳税资质证件照片 4.银行开户许可证照片
    /**
     * These three stay null until bill info arrives. Their ids become the request id, so a null
     * bill sends a request with a null id.
     */
    private var personalBill: PersonalBill? = null // 个人票信息
    private var companyBill: CompanyBill? = null // 公司票信息
    private var addBill: AddBill? = null // 增值税信息

    /**
     * These four hold only paths uploaded on this screen. The addBill images shown in onClick are
     * not copied here, and summitVATInvoice sets a request field only when its path is non-null.
     */
    private var businessLicense : String? = null // 营业执照照片
    private var bankLicense : String? = null // 银行开户许可证照片
    private var taxpayerQualification : String? = null // 纳税资质证件照片
    private var taxRegistration : String? = null // 税务登记证照片

    override fun initView() {
        showTitle()
        setTitleStr("填写订单")

        // 不开发票
        setRightText(getString(R.string.no_invoice))
        getRightText().setTextColor(ContextCompat.getColor(this, R.color.text_orange))
        // Tapping "no invoice" posts the no-invoice marker and closes without any network call. If
        // that marker later comes back as the "data" extra, the bill observer treats it like a
        // personal title.
        getRightText().setOnClickListener { view ->
            postEventBus("invoice_title", "不开发票")
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // 设置确定按钮样式
        binding.tvSure.background = DrawableUtils.getRadiusGradientsDrawable(resources.getDimension(R.dimen.dp_22), GradientDrawable.Orientation.LEFT_RIGHT, ContextCompat.getColor(this, R.color.text_orange), ContextCompat.getColor(this, R.color.text_yellow))
        // Every tappable view uses this activity as its listener, so all routing happens in
        // onClick.
        addListener()
    }

    private fun addListener() {
        // A view left off this list never reaches its branch in onClick.
        binding.ivElectronicInvoice.setOnClickListener(this)
        binding.ivVATInvoice.setOnClickListener(this)
        binding.ivPersonal.setOnClickListener(this)
        binding.ivCompany.setOnClickListener(this)
        binding.ivBusinessLicense.setOnClickListener(this)
        binding.ivTaxRegistrationCertificate.setOnClickListener(this)
        binding.ivTaxpayerQualification.setOnClickListener(this)
        binding.ivBankPermitCertificate.setOnClickListener(this)
        binding.tvSure.setOnClickListener(this)
    }

    /**
     * Calls onClick directly so an invoice type is selected before the bill query answers; this
     * also records an analytics click.
     */
    override fun initData() {
        // 初始化为电子发票类型
        onClick(binding.ivElectronicInvoice)

        // 查询发票票据
        mViewModel.selectBillInfo()
    }

    override fun observerData() {
        // Runs on each bill-info emission. Null data keeps the bills already held but still resets
        // the screen to the electronic invoice and reselects a title.
        mViewModel.billInfoLiveData.observe(this) { data: BillResponse? ->
            data?.let { bill ->
                this.personalBill = bill.personalBill
                this.companyBill = bill.companyBill
                this.addBill = bill.addBill
            }

            // 显示发票信息
            onClick(binding.ivElectronicInvoice)

            // 选中发票信息
            val invoiceTitle = intent.getStringExtra("data") ?: ""
            // The title comes from the "data" extra. For example, "个人发票" or "不开发票" selects
            // personal, while a missing extra ("") or "增值税发票" falls to the company branch. The
            // invoice type stays electronic in every case.
            if (invoiceTitle.contains("个人发票") || invoiceTitle.contains("不开发票")) {
                onClick(binding.ivPersonal)
                binding.ivPersonal.setImageResource(R.mipmap.ic_selected)
                binding.ivCompany.setImageResource(R.mipmap.ic_unselected)
            } else {
                onClick(binding.ivCompany)
                binding.ivCompany.setImageResource(R.mipmap.ic_selected)
                binding.ivPersonal.setImageResource(R.mipmap.ic_unselected)
            }
        }

        // 修改票据信息回调
        mViewModel.updateBillLiveData.observe(this) { data ->
            showToast(data ?: "")

            // 发票抬头
            val title = when (invoiceEnum) {
                // Builds the event text from the current choices: electronic plus company gives
                // "公司发票", and VAT gives "增值税发票" whatever riseEnum holds. Any emission, even a null
                // message, posts the event and closes the screen.
                InvoiceEnum.ELECTRONIC_INVOICE -> when (riseEnum) {
                    RiseEnum.PERSONAL_RISE -> "个人发票"
                    RiseEnum.COMPANY_RISE -> "公司发票"
                    else -> ""
                }
                InvoiceEnum.VAT_INVOICE -> "增值税发票"
                else -> ""
            }
            // The event is posted before finish so the previous screen gets the title while this
            // one closes.
            postEventBus("invoice_title", title)
            finish()
        }

        // 上传证件照片-回调
        mViewModel.uploadImgLiveData.observe(this) { data: UploadImgResponse? ->
            showToast("上传成功")
            // If data is null, path is null and the chosen slot is cleared, so summitVATInvoice
            // then leaves that field unset. The success toast still shows. A uploadType outside
            // 1–4 stores nothing.
            val path = data?.filePath
            when (uploadType) {
                1 -> { // 1.营业执照照片
                    businessLicense = path
                    ImageUtils.loadImage(this, path, binding.ivBusinessLicense)
                }
                2 -> { // 2.税务登记证照片
                    taxRegistration = path
                    ImageUtils.loadImage(this, path, binding.ivTaxRegistrationCertificate)
                }
                3 -> { // 3.纳税资质证件照片
                    taxpayerQualification = path
                    ImageUtils.loadImage(this, path, binding.ivTaxpayerQualification)
                }
                4 -> { // 4.银行开户许可证照片
                    bankLicense = path
                    ImageUtils.loadImage(this, path, binding.ivBankPermitCertificate)
                }
            }
        }
    }

    /**
     * Matches views by reference. Each call, real or from code, ends by reporting the view to
     * analytics.
     */
    override fun onClick(v: View) {
        when (v) {
            binding.tvSure -> sure()
            // Switches sections only and leaves riseEnum as it was, so the title choice survives
            // moving between invoice types.
            binding.ivElectronicInvoice -> {
                invoiceEnum = InvoiceEnum.ELECTRONIC_INVOICE
                binding.llElectronicInvoice.isVisible = true
                binding.ivElectronicInvoice.setImageResource(R.mipmap.ic_selected)
                binding.llVATInvoice.isVisible = false
                binding.ivVATInvoice.setImageResource(R.mipmap.ic_unselected)
            }
            binding.ivVATInvoice -> {
                invoiceEnum = InvoiceEnum.VAT_INVOICE
                binding.llVATInvoice.isVisible = true
                binding.ivVATInvoice.setImageResource(R.mipmap.ic_selected)
                binding.llElectronicInvoice.isVisible = false
                binding.ivElectronicInvoice.setImageResource(R.mipmap.ic_unselected)

                // 赋值
                if (addBill != null) {
                    binding.editTaxpayerIdentifier.setText(addBill?.taxpayerIdentity) // 纳税人识别号
                    binding.editCompanyName.setText(addBill?.companyName) // 公司名称
                    binding.editCompanyAddress.setText(addBill?.companyAddress) // 公司地址
                    binding.editCompanyPhone.setText(addBill?.companyTelephone) // 公司电话
                    binding.editOpeningBankName.setText(addBill?.bankName) // 开户行名称
                    binding.editOpeningBankAccount.setText(addBill?.bankAccount) // 开户银行账号

                    // 证件照片-回显
                    ImageUtils.loadImage(this, addBill?.businessLicense, binding.ivBusinessLicense, R.mipmap.ic_add_image)
                    ImageUtils.loadImage(this, addBill?.taxRegistration, binding.ivTaxRegistrationCertificate, R.mipmap.ic_add_image)
                    ImageUtils.loadImage(this, addBill?.taxpayerQualification, binding.ivTaxpayerQualification, R.mipmap.ic_add_image)
                    ImageUtils.loadImage(this, addBill?.bankLicense, binding.ivBankPermitCertificate, R.mipmap.ic_add_image)
                }
            }
            // Clears the company name and taxpayer fields and disables them, so a personal request
            // never carries company data. The email is filled in only when a personal bill exists;
            // otherwise the current text stays.
            binding.ivPersonal -> {
                riseEnum = RiseEnum.PERSONAL_RISE
                binding.ivPersonal.setImageResource(R.mipmap.ic_selected)
                binding.ivCompany.setImageResource(R.mipmap.ic_unselected)
                binding.llCompany.isVisible = false
                binding.editElectronCompanyName.text.clear()
                binding.editElectronTaxpayerIdentifier.text.clear()
                binding.editElectronCompanyName.isEnabled = false
                binding.editElectronCompanyName.isFocusable = false
                binding.editElectronCompanyName.isFocusableInTouchMode = false
                binding.editElectronTaxpayerIdentifier.isEnabled = false
                binding.editElectronTaxpayerIdentifier.isFocusable = false
                binding.editElectronTaxpayerIdentifier.isFocusableInTouchMode = false

                // 赋值
                if (personalBill != null) {
                    binding.editMailbox.setText(personalBill?.email)
                }
            }
            // Re-enables the company fields. editMailbox is shared with the personal title, so a
            // stored company email replaces whatever the personal branch put there.
            binding.ivCompany -> {
                riseEnum = RiseEnum.COMPANY_RISE
                binding.ivPersonal.setImageResource(R.mipmap.ic_unselected)
                binding.ivCompany.setImageResource(R.mipmap.ic_selected)
                binding.llCompany.isVisible = true
                binding.editElectronCompanyName.isEnabled = true
                binding.editElectronCompanyName.isFocusable = true
                binding.editElectronCompanyName.isFocusableInTouchMode = true
                binding.editElectronTaxpayerIdentifier.isEnabled = true
                binding.editElectronTaxpayerIdentifier.isFocusable = true
                binding.editElectronTaxpayerIdentifier.isFocusableInTouchMode = true

                // 赋值
                if (companyBill != null) {
                    binding.editElectronCompanyName.setText(companyBill?.companyName)
                    binding.editElectronTaxpayerIdentifier.setText(companyBill?.taxpayerIdentity)
                    binding.editMailbox.setText(companyBill?.email)
                }
            }
            // Codes 1–4 here must match the branches in the uploadImgLiveData observer.
            binding.ivBusinessLicense -> chooseImage(1)
            binding.ivTaxRegistrationCertificate -> chooseImage(2)
            binding.ivTaxpayerQualification -> chooseImage(3)
            binding.ivBankPermitCertificate -> chooseImage(4)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Stores the slot before opening the picker, because the result only comes back later through
     * onActivityResult. It allows one image, offers the camera and turns compression on. The 188
     * passed to forResult must match the check in onActivityResult.
     */
    private fun chooseImage(type: Int) {
        uploadType = type
        val cameraPath = "/Android/data/" + packageName + "/cache/Camera"
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(1)
                .isCamera(true)
                .isZoomAnim(true)
                .setOutputCameraPath(cameraPath)
                .isCompress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .minimumCompressSize(100)
                .forResult(188)
    }

    /**
     * 处理图片回调
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Anything other than a successful result for code 188 is passed straight to super, which
        // is called on every path.
        if (resultCode == Activity.RESULT_OK && requestCode == 188 && data != null) {
            // 图片选择回调
            val selectList = PictureSelector.obtainMultipleResult(data)
            // Uses the compressed file of the first pick, which depends on isCompress(true) in
            // chooseImage and on single selection. The form field is always named "file" and typed
            // image/jpg.
            val file = File(selectList[0].compressPath)
            val requestFile: RequestBody = file.asRequestBody("image/jpg".toMediaTypeOrNull())
            val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
            mViewModel.uploadImg(body)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * invoiceEnum picks which form is checked. The title choice only matters in the electronic
     * branch.
     */
    private fun sure() {
        when (invoiceEnum) {
            InvoiceEnum.ELECTRONIC_INVOICE -> summitElectronicInvoice()
            InvoiceEnum.VAT_INVOICE -> summitVATInvoice()
            else -> showToast("请选择发票类型")
        }
    }

    /**
     * Unlike the VAT form, these values are not trimmed before the empty checks. The first failed
     * check shows a toast and returns without sending.
     */
    private fun summitElectronicInvoice() {
        // 电子邮箱
        val email = binding.editMailbox.text.toString()
        // 公司名称
        val company = binding.editElectronCompanyName.text.toString()
        // 纳税人识别号
        val taxpayerId = binding.editElectronTaxpayerIdentifier.text.toString()

        when (riseEnum) {
            RiseEnum.PERSONAL_RISE -> { // 保存个人发票-编辑
                if (email.isEmpty()) {
                    showToast("电子邮箱不能为空")
                    return
                }
                // A personal request sets only the id, type 1, title 0 and the email. The company
                // fields stay at the request's defaults.
                val request = UpdateBillRequest().apply {
                    id = personalBill?.id
                    billType = 1 // 发票性质 1：电子发票 2：增值税发票
                    billTitleType = 0 // 发票抬头(0个人 1公司)
                    this.email = email
                }
                mViewModel.updateBillInfo(request)
            }
            RiseEnum.COMPANY_RISE -> { // 保存公司发票-编辑
                if (company.isEmpty()) {
                    showToast("公司名不能为空")
                    return
                }
                if (taxpayerId.isEmpty()) {
                    showToast("纳税人识别号不能为空")
                    return
                }
                if (email.isEmpty()) {
                    showToast("电子邮箱不能为空")
                    return
                }
                // A company request uses companyBill's id and adds the name and taxpayer id to the
                // email.
                val request = UpdateBillRequest().apply {
                    id = companyBill?.id
                    billType = 1 // 发票性质 1：电子发票 2：增值税发票
                    billTitleType = 1 // 发票抬头(0个人 1公司)
                    this.email = email
                    this.companyName = company
                    this.taxpayerIdentity = taxpayerId
                }
                mViewModel.updateBillInfo(request)
            }
            else -> showToast("请选择发票抬头")
        }
    }

    /**
     * The fields are trimmed and then checked in form order: taxpayer id, name, address, phone,
     * bank name, bank account. The first empty one shows a toast and stops the submit.
     */
    private fun summitVATInvoice() {
        // 纳税人识别号
        val taxpayerId = binding.editTaxpayerIdentifier.text.toString().trim()
        // 公司名称
        val company = binding.editCompanyName.text.toString().trim()
        // 公司地址
        val address = binding.editCompanyAddress.text.toString().trim()
        // 公司电话
        val phone = binding.editCompanyPhone.text.toString().trim()
        // 开户行名称
        val bankName = binding.editOpeningBankName.text.toString().trim()
        // 开户银行账号
        val bankAccount = binding.editOpeningBankAccount.text.toString().trim()

        if (taxpayerId.isEmpty()) {
            showToast("纳税人识别号不能为空")
            return
        }
        if (company.isEmpty()) {
            showToast("公司名称不能为空")
            return
        }
        if (address.isEmpty()) {
            showToast("公司地址不能为空")
            return
        }
        if (phone.isEmpty()) {
            showToast("公司电话不能为空")
            return
        }
        if (bankName.isEmpty()) {
            showToast("开户行名称不能为空")
            return
        }
        if (bankAccount.isEmpty()) {
            showToast("开户银行账号不能为空")
            return
        }

        // 保存增值税发票-编辑
        val request = UpdateBillRequest().apply {
            // A VAT request sets no title type and no email, and its id comes from addBill.
            id = addBill?.id
            billType = 2 // 发票性质 1：电子发票 2：增值税发票
            this.taxpayerIdentity = taxpayerId
            this.companyName = company
            this.companyAddress = address
            this.companyTelephone = phone
            this.bankName = bankName
            this.bankAccount = bankAccount
            // Inside apply, a plain `this` refers to the request, so the activity's same-named
            // path fields need this@InvoiceActivity.
            this@InvoiceActivity.businessLicense?.let { this.businessLicense = it }
            this@InvoiceActivity.taxRegistration?.let { this.taxRegistration = it }
            this@InvoiceActivity.taxpayerQualification?.let { this.taxpayerQualification = it }
            this@InvoiceActivity.bankLicense?.let { this.bankLicense = it }
        }
        mViewModel.updateBillInfo(request)
    }

    /**
     * Returns null, so the base class is given no status layout for this screen.
     */
    override fun setStatueLayout(): StatueLayout? = null

    /**
     * Returns false to the base class's event-bus hook; this screen only sends events, through
     * postEventBus.
     */
    override fun isBindEventBusHere(): Boolean = false

}
