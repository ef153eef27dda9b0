/*
 * Shows a lucky-draw dialog whose prize cells are laid out in a three-column grid. The view model
 * loads the cells, and tapping a cell's button asks it for a draw result. When the result arrives,
 * the dialog finds the winning cell and moves a highlight around the grid's outer ring for several
 * laps before stopping there. The isEnable flag allows only one draw at a time: a tap clears it,
 * and an error or the end of the animation sets it again. Two text links open a prize record page
 * and a rules dialog.
 */
package com.calvibex.ui.promotion.fragment

import android.os.Build
import android.text.Html
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.utils.ClickEventUtils
import com.calvibex.base.widget.RecyclerViewGridLayoutDivider
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMDialogFragment
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.SudokuRequest
import com.calvibex.common.config.Constants
import com.calvibex.common.config.URLConfig
import com.calvibex.common.widget.TipsDialog
import com.calvibex.ui.promotion.R
import com.calvibex.ui.promotion.adapter.LuckDrawAdapter
import com.calvibex.ui.promotion.databinding.DialogLuckDrawBinding
import com.calvibex.ui.promotion.lifecycle.LuckDrawViewModel
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class LuckDrawDialog : BaseVMDialogFragment<DialogLuckDrawBinding, LuckDrawViewModel>() {
    private lateinit var luckAdapter: LuckDrawAdapter
    /**
     * Index of the cell that is currently highlighted; the collector clears this cell before it
     * highlights the next one.
     */
    var selectIndex: Int = 0

    /**
     * False while a draw request or its animation is in progress, so further button taps are
     * ignored.
     */
    private var isEnable: Boolean = true
    /**
     * Number of full laps around the ring before the final lap that stops on the prize.
     */
    val cycleCount = 3

    override fun setStatueLayout(): StatueLayout? = null

    override fun initView() {

        binding.tvViewPrizes.setOnClickListener(this)
        binding.tvLotteryRules.setOnClickListener(this)

        luckAdapter = LuckDrawAdapter(mViewModel.eventList)
        luckAdapter.addChildClickViewIds(R.id.llBtn)
        luckAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.llBtn -> {
                    if (ClickEventUtils.isFastDoubleClick()) return@setOnItemChildClickListener
                    // Before requesting a new draw, clear any highlight left from the previous
                    // one.
                    if (isEnable) {
                        isEnable = false
                        mViewModel.eventList.forEach {
                            if (it.isSelect) {
                                it.isSelect = false
                                luckAdapter.notifyItemChanged(mViewModel.eventList.indexOf(it))
                            }
                        }
                        mViewModel.lottery(SudokuRequest(sudokuCode = "ZHXCJ2021081690863"))
                    }

                }
            }
        }
        binding.recyclerView.adapter = luckAdapter
        // Three columns make the 3x3 grid whose cell indices 0..8 the ring in beginLaunch walks.
        binding.recyclerView.layoutManager = GridLayoutManager(mContext, 3)
        // With no item animator, each notifyItemChanged in the ring animation redraws its cell at
        // once.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.addItemDecoration(
            RecyclerViewGridLayoutDivider(
                mContext,
                resources.getDimension(R.dimen.dp_3).toInt(),
                0,
                resources.getDimension(R.dimen.dp_3).toInt(),
                false
            )
        )
    }

    override fun initData() {
        mViewModel.sudokuInfo(SudokuRequest(sudokuCode = "ZHXCJ2021081690863"))
    }

    override fun observerData() {
        mViewModel.apply {
            liveData.observe(this@LuckDrawDialog) {
                // The list is pushed in again whenever the loaded data changes.
                luckAdapter.setList(mViewModel.eventList)
            }
            lotteryLiveData.observe(this@LuckDrawDialog) {
                if (it is BaseResult.Success) {
                    val prizeId = it.data?.prizeId
                    // If no cell's prizeId matches, index stays 0, so the animation stops on the
                    // top-left cell.
                    var index = 0
                    for ((i, eventBean) in eventList.withIndex()) {
                        if (eventBean.prizeId == prizeId) {
                            index = i
                            break
                        }
                    }
                    beginLaunch(index)
                } else if (it is BaseResult.Error) {
                    showToast(it.message)
                    isEnable = true
                }
            }
        }
    }

    private fun beginLaunch(position: Int) {
        // Starting from 0 means the first emitted value clears the highlight on cell 0, which may
        // not be lit.
        selectIndex = 0

        //循环9格 [0,1,2,5,8,7,6,3]
        val ringCells = arrayListOf(0, 1, 2, 5, 8, 7, 6, 3)


        // The loop runs i from 0 to cycleCount*8+8 = 32 and emits ringCells[i % 8] every 120 ms.
        // It stops once i - 24 equals the prize's position in the ring. For example, prize cell 5
        // sits at ring position 3, so the loop stops at i = 27 after emitting ringCells[3] = 5.
        lifecycleScope.launch {
            flow {
                //循环cycleCount圈
                for (i in 0..(cycleCount * 8 + 8)) {
                    emit(ringCells[i % 8])
                    delay(120)
                    //cycleCount旋转*8格+中奖index
                    if (i - cycleCount * 8 == ringCells.indexOf(position)) {
                        isEnable = true
                        // Cancelling the launched coroutine ends both the flow and its collector;
                        // by then the collector has already drawn the final cell.
                        this@launch.cancel()
                    }

                }
            }.collect {
                // Turn off the old cell's highlight before lighting the new one, so only one cell
                // is lit at a time.
                mViewModel.eventList[selectIndex].isSelect = false
                luckAdapter.notifyItemChanged(selectIndex)

                selectIndex = it
                mViewModel.eventList[selectIndex].isSelect = true
                luckAdapter.notifyItemChanged(selectIndex)
            }
        }

    }

    override fun onClick(v: View?) {
        when (v) {
            binding.tvViewPrizes -> {
                if (!ClickEventUtils.isFastDoubleClick()) {
                    Constants.openActivity("/module_main/h5") {
                        withString("h5Title", "查看奖品")
                        withString("h5Url", URLConfig.LOTTERY_RECORD_URL)
                    }
                }
            }
            binding.tvLotteryRules -> {
                if (!ClickEventUtils.isFastDoubleClick()) {
                    // If the sudoku info has not loaded yet, the rule text is empty.
                    val sudokuRuleContent = mViewModel.sudokuResponse?.sudokuRule ?: ""
                    // API 24 and above require the flag-taking fromHtml; older versions only have
                    // the one-argument form.
                    val ruleContent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(sudokuRuleContent, Html.FROM_HTML_MODE_LEGACY)
                            .toString().trim()
                    } else {
                        Html.fromHtml(sudokuRuleContent)
                            .toString().trim()
                    }
                    val dialog = TipsDialog(mContext)
                    dialog.setTitle("活动规则").setMessage(ruleContent)
                        .setOnYesClickListener("知道了") {
                            dialog.dismiss()
                        }
                        .show()
                }

            }
        }
        // Every click is reported to the analytics SDK once the dialog has handled it.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
