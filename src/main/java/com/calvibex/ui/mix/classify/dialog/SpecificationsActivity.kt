/*
 * Shows a product's specification groups and a quantity field, then lets the user buy now, add to
 * cart or subscribe to a restock notice for the chosen SKU. initData reads the product detail from
 * the intent and picks the current SKU. It then runs a fixed sequence: copyList, removal,
 * setSelected, getSkuInfo. The last step fills price, quantity mode and the confirm button. A tag
 * click recomputes findSkuId by vote and posts SwitchSkuId; when a SwitchGoods event arrives, the
 * same sequence rebuilds the screen. The confirm button's text decides whether a tap orders, adds
 * to cart or subscribes, and view-model results arrive through the observers set in observerData.
 */
package com.calvibex.ui.mix.classify.dialog

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvibex.base.utils.ClickEventUtils
import com.calvibex.base.utils.CommonTools
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.base.utils.ImageUtils
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.bean.BaseEvent
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.AddCartRequest
import com.calvibex.common.bean.DetailFrontResponse
import com.calvibex.common.bean.OrderPageRequest
import com.calvibex.common.bean.SpecificationBean
import com.calvibex.common.bean.SpecificationSKUBean
import com.calvibex.common.bean.SpecificationTagBean
import com.calvibex.common.bean.SubscribeNotifyRequest
import com.calvibex.common.config.Constants
import com.calvibex.common.utils.BehaviorUtils
import com.calvibex.common.utils.sensors.AddCart
import com.calvibex.common.utils.sensors.LoginVisit
import com.calvibex.common.utils.sensors.SensorsEnum
import com.calvibex.common.utils.sensors.SensorsUtils
import com.calvibex.common.utils.sensors.setValue
import com.calvibex.common.widget.InquiryDialog
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.classify.adapter.SpecificationsAdapter
import com.calvibex.ui.mix.classify.viewmodel.SpecificationsViewModel
import com.calvibex.ui.mix.databinding.ActivitySpecificationsBinding
import com.calvibex.ui.mix.extensions.setGoodsPrice
import java.util.regex.Pattern
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *  商品规格选择
 */
class SpecificationsActivity :
    BaseVMActivity<ActivitySpecificationsBinding, SpecificationsViewModel>(), View.OnClickListener {

    /**
     * Working copy shown by the adapter; its groups are deduplicated by vId, and tag clicks set
     * isClick on its tags.
     */
    lateinit var specificationsList: MutableList<SpecificationBean>
    lateinit var specificationsAdapter: SpecificationsAdapter
    var detail: DetailFrontResponse? = null
    /**
     * Raw groups from the detail, never deduplicated, so findSkuId can collect the skuId of every
     * tag that shares a kId/vId.
     */
    var skuKs: List<SpecificationBean>? = null
    /**
     * SKU whose price, stock and selection fill the screen; null when nothing matches, which
     * leaves prices and limits at their defaults.
     */
    var currentSku: SpecificationSKUBean? = null
    /**
     * From the intent; true routes a confirm tap to checkOrder, false to addCart.
     */
    var isBuy: Boolean = false


    /**
     * Price fields are kept after getSkuInfo so the add-cart tracking call can reuse them, parsed
     * to floats.
     */
    var mainPrice: String = ""
    var mainPoint = ""
    var mainPriceDesc = ""     //	    主价格来源描述
    var vicePrice = ""
    var vicePoint = ""
    var vicePriceDesc = ""        //	   次价格来源描述

    //sku限购数
    var limitInitNum = 1

    //sku 步长（累加数）
    var stepNum = 1
    /**
     * Id sent with order, cart and notify requests; findSkuId drops one occurrence of the current
     * value before voting.
     */
    var findSkuId = ""
    /**
     * Lets showTips toast only once; a minus tap re-arms it when the total is back within
     * personCnt.
     */
    var isFirstShow = true

    override fun initView() {
        immersionBar()
        binding.view.setOnClickListener(this)
        binding.tvSure.setOnClickListener(this)
        binding.ivMinus.setOnClickListener(this)
        binding.ivPlus.setOnClickListener(this)

        // 添加打开动画
        overridePendingTransition(R.anim.bottom_in, R.anim.no_anim)
        //设置全局透明状态栏标志
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Lets a touch outside the window close the activity when it is shown as a floating
        // window.
        setFinishOnTouchOutside(true)
        //布局延伸到状态栏
        val decorView: View = window.decorView
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // The adapter is built on this same list instance, so copyList and removal refill it
        // instead of replacing it.
        specificationsList = ArrayList()
        specificationsAdapter = SpecificationsAdapter(specificationsList)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = specificationsAdapter
        // subInd is the group index and itemInd the tag index inside it; clearing the group first
        // makes the choice single per group.
        specificationsAdapter.setOnTagItemClickListener { subInd, itemInd ->
            specificationsList[subInd].vals?.let { list ->
                for (specification in list) {
                    specification.isClick = false
                }
                list[itemInd].isClick = true
            }
            // A full refresh is used because two tags in one group change at once.
            specificationsAdapter.notifyDataSetChanged()

            // 计算匹配的skuId
            findSkuId = findSkuId()
            //发送通知，切换sku
            postEventBus("SwitchSkuId",findSkuId)
        }

        // Rounds the typed quantity up to a multiple of stepNum, e.g. stepNum 5: 7 gives multiple
        // 1, remainder 2, text "10"; 3 gives multiple 0, text "5"; 10 is left alone. setText
        // re-enters this watcher, and the new value is already a multiple, so the loop stops. With
        // stepNum 0 (limit mode) nothing is adjusted.
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                var selectNum = 1L
                if (stepNum > 0) {
                    val newAccumulationNum = s.toString()
                    if (!TextUtils.isEmpty(newAccumulationNum)) {
                        selectNum = newAccumulationNum.toLong()
                        // A negative value is forced to 0.
                        if (selectNum < 0) {
                            selectNum = 0
                            binding.etInput.setText("0")
                        }
                        if (selectNum % stepNum > 0) {
                            if (selectNum < 0) {
                                selectNum = 0
                                binding.etInput.setText("0")
                            }
                            val multiple = selectNum / stepNum
                            if (multiple > 0) {
                                val remainder = selectNum%stepNum
                                if(remainder > 0 ){
                                    binding.etInput.setText(((multiple+1) * stepNum).toString())
                                }else{
                                    binding.etInput.setText((multiple * stepNum).toString())
                                }
                            } else {
                                binding.etInput.setText(((multiple+1) * stepNum).toString())
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * The order matters: currentSku must be found before findSkuId is seeded, and the list must be
     * copied, deduplicated and marked before getSkuInfo reads the SKU.
     */
    override fun initData() {
        isBuy = intent.getBooleanExtra("isBuy", false)
        // If the extra is missing or of another type, detail is null, skuKs becomes empty and no
        // SKU is selected.
        detail = intent.getSerializableExtra("Detail") as? DetailFrontResponse
        skuKs = detail?.skuKs ?: ArrayList()
        //skuId 获取
        detail?.skusOuts?.forEach {
            // Compares skuNo with the detail id as text; if several match, the last one wins.
            if (it.skuNo == detail?.id.toString()) {
                currentSku = it
            }
        }

        ImageUtils.loadImage(
            this, detail?.mainSUrl, binding.ivGoodsPic, R.mipmap.ic_default_pic
        )

        // Only "1" enables quantity editing; any other value disables the minus, plus and input
        // controls and greys the icons.
        if (detail?.oneBuyMore == "1") {
            binding.ivMinus.isEnabled = true
            binding.ivPlus.isEnabled = true
            binding.etInput.isEnabled = true
        } else {
            binding.ivMinus.isEnabled = false
            binding.ivPlus.isEnabled = false
            binding.etInput.isEnabled = false
            binding.ivMinus.setImageResource(R.mipmap.reduce_card_gray)
            binding.ivPlus.setImageResource(R.mipmap.add_card_gray)
        }

        // Seeded so a confirm tap works before any tag click; empty when no SKU matched.
        findSkuId = currentSku?.skuNo ?: ""
        //复制一份规格数据
        copyList()
        //按vId去重
        removal()
        //设置选中
        setSelected()
        getSkuInfo()
    }

    override fun observerData() {

        // Any emitted value, not only a success, posts RefreshShopCart and closes the screen.
        mViewModel.addCartLiveData.observe(this) {
            postEventBus("RefreshShopCart",this.toString())
            finish()
        }

        mViewModel.notifyLiveData.observe(this) {
            if (it is BaseResult.Success) {
                showToast("订阅成功，商品到货后将第一时间通知您")
            } else if (it is BaseResult.Error) {
                showToast(it.message)
            }
        }

        //立即购买
        mViewModel.dataLiveData.observe(this) {
            // true after checkOrder; the order screen gets the typed quantity, the chosen skuId
            // and isBuy, and this screen closes 300 ms later through the view's postDelayed.
            if (it == true) {
                Constants.openActivity("/module_main/orderSubmit") {
                    this.withString("selectedNum", binding.etInput.text.toString().trim())
                    this.withString("skuId", findSkuId)
                    this.withBoolean("isBuy", true)
                }
                binding.view.postDelayed({ finish() }, 300)
            }
        }
    }

    /**
     * Shallow copy: each group gets its own vals list, but the tag objects are shared with skuKs.
     * So isClick flags set here also show through skuKs, while removal's clearing touches only the
     * copy.
     */
    private fun copyList() {
        specificationsList.clear()
        skuKs?.let { list ->
            for (specification in list) {
                specificationsList.add(
                    specification.copy(
                        kId = specification.kId,
                        k = specification.k,
                        vals = specification.vals?.toMutableList()
                    )
                )
            }
        }
    }

    /**
     * Keeps the first tag for each vId within each group and keeps their order; a null vId counts
     * as one value. For example, vIds a(sku1), b(sku1), a(sku2) become a(sku1), b(sku1). The
     * result is handed to the adapter.
     */
    private fun removal() {
        //按vId去重
        specificationsList.forEach { specification ->
            val lookup = mutableSetOf<Any?>()  // 创建一个集合，用于快速查找是否存在某个id
            val result = arrayListOf<SpecificationTagBean>()
            specification.vals?.forEach {
                if (it.vId !in lookup) {
                    lookup.add(it.vId)
                    result.add(it)
                }
            }
            specification.vals?.clear()
            specification.vals?.addAll(result)
        }
        specificationsAdapter.setList(specificationsList)
    }

    /**
     * Marks each displayed tag whose kId and vId match an entry of currentSku.specsIns, and joins
     * their v values with spaces for the "已选：" label. No flag is cleared, and the label keeps its
     * old text when nothing matches.
     */
    private fun setSelected() {
        val buff = StringBuilder()
        specificationsList.forEach { spec ->
            spec.vals?.forEach { specBean ->
                currentSku?.specsIns?.let { insList ->
                    for (ins in insList) {
                        if (ins.kId == specBean.kId && ins.vId == specBean.vId) {
                            specBean.isClick = true
                            buff.append(specBean.v + " ")
                            break
                        }
                    }
                }
            }
        }
        if (buff.isNotEmpty()) {
            binding.tvSelected.text = "已选：$buff"
        }

    }

    /**
     * Uses the price entry whose skuId equals currentSku.id; when there is none, quantity, limits
     * and prices stay as they were, but the button state below is still set.
     */
    private fun getSkuInfo() {
        val bean = currentSku?.skuPriceOuts?.firstOrNull{ it.skuId == currentSku?.id }
        bean?.let {
            var initNum = 1
            // Limit mode: limitInitNum 3 gives limitInitNum 3, stepNum 0 and input "3", and the
            // watcher then skips rounding. Step mode: limitInitNum 0 and the input starts at
            // stepNum.
            if (bean.limitInitNum > 0) {
                //限购数据
                limitInitNum = bean.limitInitNum
                stepNum = 0
                initNum = bean.limitInitNum
            } else {
                limitInitNum = 0
                stepNum = bean.stepNum
                initNum = bean.stepNum
            }
            mainPrice = bean.mainPrice ?: ""
            mainPoint = bean.mainPoint ?: ""
            mainPriceDesc = bean.mainPriceDesc ?: ""
            vicePrice = bean.vicePrice ?: ""
            vicePoint = bean.vicePoint ?: ""
            vicePriceDesc = bean.vicePriceDesc ?: ""
            // This fires the watcher, but initNum is already a multiple of stepNum or stepNum is
            // 0, so the text is kept.
            binding.etInput.setText(initNum.toString())
            binding.shopPrice.setGoodsPrice(
                mainPrice,
                mainPoint,
                mainPriceDesc,
                vicePrice,
                vicePoint,
                vicePriceDesc
            )
            // Hides the shopPrice view's tvScribePrice line after the prices are filled.
            binding.shopPrice.tvScribePrice.visibility = View.GONE
        }

        // onClick branches on the exact button texts "确定" and "到货通知", so these strings drive
        // behaviour; "已下架" disables the button instead.
        if (currentSku?.listStatus == "2") {
            //商品下架不可点
            binding.tvSure.text = "已下架"
            binding.tvSure.isEnabled = false
            binding.tvSure.background =
                DrawableUtils.getRadiusDrawable(
                    resources.getDimension(R.dimen.dp_30).toFloat(),
                    ContextCompat.getColor(this, R.color.gray_title)
                )
            binding.tvTips.visibility = View.VISIBLE
            binding.tvTips.text = "该商品已下架"
        } else {
            // A null balance counts as 0, so the button becomes "到货通知" and stays enabled.
            if ((currentSku?.balance ?: 0) > 0) {
                binding.tvSure.setBackgroundResource(R.drawable.coupon_dialog_finish_bg)
                binding.tvSure.isEnabled = true
                binding.tvSure.text = "确定"
                binding.tvTips.visibility = View.GONE
            } else {
                binding.tvSure.setBackgroundResource(R.drawable.coupon_dialog_finish_bg)
                binding.tvSure.isEnabled = true
                binding.tvSure.text = "到货通知"
                binding.tvTips.visibility = View.VISIBLE
                binding.tvTips.text = "该商品已售罄"
            }
        }
    }

    /**
     * 根据选中的规格找到skuId
     */
    fun findSkuId(): String {
        //全部规格值
        val specificationList = arrayListOf<SpecificationTagBean>()
        // Collects every raw tag, duplicates included, from skuKs.
        skuKs?.forEach { spec ->
            spec.vals?.let { vals ->
                specificationList.addAll(vals.toMutableList())
            }
        }

        //当前列表的规格
        val specList = arrayListOf<SpecificationTagBean>()
        specificationsList.forEach { spec ->
            spec.vals?.let { vals ->
                specList.addAll(vals.toMutableList())
            }
        }
        //取出选中的规格
        val listSpec = arrayListOf<SpecificationTagBean>()
        // isClick is read from the displayed copy; the tags are shared, so this matches what the
        // user tapped.
        specList.forEach {
            if (it.isClick) {
                listSpec.add(it)
            }
        }
        //查询匹配的skuId
        val listSku = arrayListOf<String>()
        // Each selected tag adds the skuId of every raw tag with the same kId and vId, giving one
        // vote per SKU per selected value. Example: red tags skus 11,12 and M tags 12,13 give
        // 11,12,12,13. With current id 11, one 11 is removed, and 12 wins with two votes.
        listSpec.forEach { spec ->
            specificationList.forEach { ins ->
                if (ins.kId == spec.kId && ins.vId == spec.vId) {
                    listSku.add(ins.skuId.toString())
                }
            }
        }
        // remove drops only the first occurrence, so the current SKU loses just one vote; an empty
        // selection returns "".
        listSku.remove(findSkuId)
        return getMostElements(listSku)
    }

    /**
     * Rebuilds the screen from the product carried by SwitchGoods; detail itself is not replaced,
     * so oneBuyMore and timeSaleInfo still come from the intent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThread(event: BaseEvent<Any>) {
        if (event.type == "SwitchGoods") {
            val response = event.`object` as? DetailFrontResponse
            // A null or wrong-typed payload empties skuKs, so the rebuilt list is empty.
            skuKs = response?.skuKs ?: ArrayList()
            if (response != null) {
                // The new current SKU is the one whose skuNo equals the voted findSkuId; if none
                // matches, the previous currentSku is kept.
                response.skusOuts?.forEach {
                    if (it.skuNo == findSkuId) {
                        currentSku = it
                    }
                }
            }
            ImageUtils.loadImage(
                this, response?.mainSUrl, binding.ivGoodsPic, R.mipmap.ic_default_pic
            )
            //复制一份初始列表
            copyList()
            //按vId去重
            removal()
            //设置选中
            setSelected()
            getSkuInfo()
        }
    }

    /**
     * Counts each value by regex over list.toString(), whose form is "[a, b]". The lookbehind "["
     * or ", " and the lookahead ", " or "]" match whole elements only, and quote escapes special
     * characters. For [11, 12, 12, 13], "12" counts 2 and wins. Only values that repeat in a row
     * are skipped, and ties keep the first value because the test is strictly greater. An empty
     * list returns "".
     */
    fun getMostElements(list: List<String>): String {
        val s = list.toString()
        var max = 0
        var last = ""
        var res = ""
        for (i in list) {
            if (last == i) continue
            last = i
            val p = Pattern.compile("(?<=\\[|, )" + Pattern.quote(last) + "(?=, |\\])")
            val m = p.matcher(s)
            var count = 0
            while (m.find()) {
                count++
            }
            if (count > max) {
                res = i
                max = count
            }
        }
        return res
    }

    override fun onClick(v: View?) {

        // A tap on the background view closes the screen.
        if (v == binding.view) {
            finish()
        } else if (v == binding.tvSure) {

            // Repeated fast taps are ignored before any request is made.
            if (ClickEventUtils.isFastDoubleClick()) {
                return
            }
            //判断是否登录
            if (!Constants.online) {
                SensorsUtils.clickTrack(
                    SensorsEnum.loginvisit.setValue(
                        LoginVisit(
                            LoginVisit.LoginVisitEnum.GoodsDetail.value
                        )
                    )
                )
                Constants.loginActivity(this)
                return
            }

            // 根据按钮文字处理：确定 / 到货通知
            val tvSureStr = binding.tvSure.text.toString().trim()
            if (tvSureStr == "确定") {
                // An empty or "0" quantity is rejected before the text is parsed with toInt.
                if (binding.etInput.text.toString().trim()
                        .isEmpty() || "0" == binding.etInput.text.toString().trim()
                ) {
                    showToast("请输入购买数量")
                    return
                }

                if (isBuy) {
                    // Only skuId and skuNum carry data, and the other fields are sent empty; the
                    // result arrives on dataLiveData.
                    val orderRequest = OrderPageRequest()
                    orderRequest.skuId = findSkuId
                    orderRequest.skuNum = binding.etInput.text.toString().trim().toInt()
                    orderRequest.addressId = ""
                    orderRequest.memberChecked = ""
                    orderRequest.pointChecked = ""
                    orderRequest.cashId = ""
                    orderRequest.postageId = ""
                    orderRequest.pointId = ""
                    mViewModel.checkOrder(orderRequest)
                } else {
                    //加入购物车
                    val orderRequest = AddCartRequest()
                    orderRequest.productCode = findSkuId
                    orderRequest.setBuyQty(binding.etInput.text.toString().trim().toInt())
                    mViewModel.addCart(orderRequest)

                    //记录加入购物车的数据
                    BehaviorUtils.addToCart(findSkuId, currentSku?.skuName ?: "")
                    SensorsUtils.clickTrack(
                        SensorsEnum.add_cart.setValue(
                            AddCart(
                                findSkuId,
                                currentSku?.skuName ?: "", "", "",
                                0f,
                                vicePrice.toFloatOrNull() ?: 0f,
                                mainPrice.toFloatOrNull() ?: 0f,
                                0f, "", "", "", "", "",
                                binding.etInput.text.toString().trim().toInt(),
                                AddCart.EnumAddCart.DetailOne.value
                            )
                        )
                    )
                }
            } else if (tvSureStr == "到货通知") {
                // With notifications on, the restock subscription is sent for findSkuId with
                // source "APP"; otherwise the dialog offers to open notification settings.
                if (CommonTools.isNotificationEnabled(this)) {
                    mViewModel.notify(
                        SubscribeNotifyRequest(
                            findSkuId,
                            "APP"
                        )
                    )
                } else {
                    val inquiryDialog = InquiryDialog(this)
                    inquiryDialog.setTitle("通知未打开").setMessage("打开通知，获取第一通知到货通知")
                        .setOnNoClickListener("不用了") {
                            inquiryDialog.dismiss()
                        }
                        .setOnYesClickListener("去设置") {
                            CommonTools.intentNotice(this)
                            inquiryDialog.dismiss()
                        }.show()
                }
            }

        } else if (v == binding.ivMinus) {
            // An empty field becomes "0".
            if (TextUtils.isEmpty(binding.etInput.text.toString().trim())) {
                binding.etInput.setText("0")
            } else {
                //减
                var goodsNum: Int = binding.etInput.text.toString().trim().toInt()
                // Step mode subtracts stepNum. Limit mode subtracts 1 unless the value equals
                // limitInitNum, e.g. limit 3: 5 goes to 4, then 3, then stays 3.
                if (stepNum > 0) {
                    goodsNum -= stepNum
                } else if (limitInitNum != goodsNum) {
                    goodsNum -= 1
                }
                // The grey icon shows at 1 or less, and a result of 0 or below is written as "0".
                if (goodsNum <= 1) {
                    binding.ivMinus.setImageResource(R.mipmap.reduce_card_gray)
                } else {
                    binding.ivMinus.setImageResource(R.mipmap.reduce_card)
                }
                if (goodsNum <= 0) {
                    binding.etInput.setText("0")
                } else {
                    binding.etInput.setText("$goodsNum")
                }
                // A null status is treated as 1 and ends here. Otherwise a total of goodsNum +
                // buyCount within personCnt re-arms the limit toast.
                if (detail?.timeSaleInfo != null) {
                    //限时秒杀，判断状态
                    if ((detail?.timeSaleInfo?.status ?: 1) == 1) {
                        return
                    } else if (goodsNum + (detail?.timeSaleInfo?.buyCount ?: 0) <= (detail?.timeSaleInfo?.personCnt
                            ?: 0)
                    ) {
                        isFirstShow = true
                    }
                }
            }
        } else if (v == binding.ivPlus) {
            // An empty field is filled with limitInitNum, which is 0 in step mode.
            if (TextUtils.isEmpty(binding.etInput.text.toString().trim())) {
                binding.etInput.setText("" + limitInitNum)
            } else {
                var goodsNum: Int = binding.etInput.text.toString().trim().toInt()
                // Step mode adds stepNum (5 turns 10 into 15); otherwise 1 is added.
                if (stepNum > 0) {
                    goodsNum += stepNum
                } else {
                    goodsNum += 1
                }
                binding.etInput.setText("" + goodsNum)
                if (goodsNum <= 1) {
                    binding.ivMinus.setImageResource(R.mipmap.reduce_card_gray)
                } else {
                    binding.ivMinus.setImageResource(R.mipmap.reduce_card)
                }

                showTips(goodsNum)
            }
        }
    }


    /**
     * Does nothing without timeSaleInfo or when its status is null or 1. The message lists only
     * the positive personCnt and totalCnt limits. It is toasted once when goodsNum + buyCount
     * exceeds either limit, e.g. personCnt 2, buyCount 1, goodsNum 2 gives 3 > 2.
     */
    private fun showTips(goodsNum: Int) {

        if (detail?.timeSaleInfo != null) {

            //限时秒杀，判断状态
            if ((detail?.timeSaleInfo?.status ?: 1) == 1) {
                return
            }

            val buff = StringBuffer()
            buff.append("本商品")
            if ((detail?.timeSaleInfo?.personCnt ?: 0) > 0) {
                buff.append("每位用户限购${detail?.timeSaleInfo?.personCnt}件，")
            }

            if ((detail?.timeSaleInfo?.totalCnt ?: 0) > 0) {
                buff.append("限量${detail?.timeSaleInfo?.totalCnt}件，")
            }
            buff.append("超出数量以结算价为准；")

            if (isFirstShow && (detail?.timeSaleInfo?.personCnt
                    ?: 0) > 0 && (detail?.timeSaleInfo?.personCnt
                    ?: 0
                        ) < goodsNum + (detail?.timeSaleInfo?.buyCount ?: 0)
            ) {
                showToast(buff.toString())
                isFirstShow = false
            } else if (isFirstShow && (detail?.timeSaleInfo?.totalCnt
                    ?: 0) > 0 && (detail?.timeSaleInfo?.totalCnt
                    ?: 0
                        ) < goodsNum + (detail?.timeSaleInfo?.buyCount ?: 0)
            ) {
                showToast(buff.toString())
                isFirstShow = false
            }
        }
    }

    /**
     * No status layout is used for this screen.
     */
    override fun setStatueLayout(): StatueLayout? = null

    /**
     * The close animation is set after super.finish so that it applies to this exit.
     */
    override fun finish() {
        super.finish()
        // 添加关闭动画
        overridePendingTransition(R.anim.no_anim, R.anim.bottom_out)
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }
}
