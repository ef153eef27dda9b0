/*
 * Shows a slide-up score survey. The user picks one score from a grid, and for scores at positions
 * below 9 the panel switches to a multi-select list of reasons passed in the launching intent,
 * whose last entry reveals a free-text box. submit() turns the score, the checked reasons and the
 * text into an NpsCreateRequest for the view model. observerData() reacts to a success by showing
 * the completion view and closing after two seconds. The visibility of tvComplete is the shared
 * flag that tells finish() whether answers still need sending.
 */
package com.calvibex.ui.mix.main.activity

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvibex.base.utils.ClickEventUtils
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.NpsCreateRequest
import com.calvibex.common.bean.NpsScoreBean
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ActivityAppScoreBinding
import com.calvibex.ui.mix.main.adapter.AppScoreAdapter
import com.calvibex.ui.mix.main.adapter.AppScoreOptionAdapter
import com.calvibex.ui.mix.main.viewmodel.AppScoreViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AppScoreActivity : BaseVMActivity<ActivityAppScoreBinding, AppScoreViewModel>() {
    lateinit var appScoreAdapter: AppScoreAdapter
    lateinit var appScoreOptionAdapter: AppScoreOptionAdapter
    /**
     * Reasons built in order from the intent's "list" extra; both the click listener and submit()
     * treat the last entry as the free-text choice.
     */
    private val optionList = mutableListOf<NpsScoreBean>()
    /**
     * Zero-based position of the chosen score item, or null until one is chosen; it is sent as is,
     * so a request may carry null.
     */
    var score: Int? = null
    var optionContent: String? = null
    var feedback: String? = null

    override fun initView() {
        immersionBar()
        // Entry animation, paired with the bottom_out exit animation used in finish() and after a
        // successful submit.
        overridePendingTransition(R.anim.bottom_in, R.anim.no_anim)

        // The translucent status bar and layout-fullscreen flags let the content draw behind the
        // status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val decorView = window.decorView
        val option =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        decorView.systemUiVisibility = option

        binding.ivClose.setOnClickListener(this)
        binding.view.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)

        appScoreAdapter = AppScoreAdapter(mViewModel.scoreList)
        appScoreAdapter.setOnItemClickListener { adapter, view, position ->
            score = position
            // Unchecks every previously checked item and refreshes only those rows, so at most one
            // score stays selected.
            for ((index, bean) in mViewModel.scoreList.withIndex()) {
                if (bean.isCheck) {
                    bean.isCheck = false
                    appScoreAdapter.notifyItemChanged(index)
                }
            }
            mViewModel.scoreList[position].isCheck = true
            appScoreAdapter.notifyItemChanged(position)
            // The 300 ms pause lets the checked state show before the panel switches; for example,
            // position 5 swaps to the reason list, while position 9 or higher keeps the score grid
            // visible.
            lifecycleScope.launch {
                // 延迟300毫秒
                delay(300)
                if (position < 9) {
                    binding.rlScore.visibility = View.GONE
                    binding.llOption.visibility = View.VISIBLE
                }
            }
        }
        binding.recyclerViewOne.adapter = appScoreAdapter
        binding.recyclerViewOne.layoutManager = GridLayoutManager(this, 11)


        // 处理data
        (intent.getSerializableExtra("list") as? MutableList<String>)?.forEach {
            optionList.add(NpsScoreBean(option = it))
        }
        // -1 means the caller preselected no score; otherwise that item is checked and the same
        // below-9 switch runs after 600 ms.
        val intExtra = intent.getIntExtra("position", -1)
        if (intExtra != -1) {
            score = intExtra
            mViewModel.scoreList[intExtra].isCheck = true
            appScoreAdapter.notifyItemChanged(intExtra)
            lifecycleScope.launch {
                delay(600)
                if (intExtra < 9) {
                    binding.rlScore.visibility = View.GONE
                    binding.llOption.visibility = View.VISIBLE
                }
            }
        }

        appScoreOptionAdapter = AppScoreOptionAdapter(optionList)
        binding.recyclerViewTwo.adapter = appScoreOptionAdapter
        binding.recyclerViewTwo.layoutManager = LinearLayoutManager(this)
        appScoreOptionAdapter.setOnItemClickListener { adapter, view, position ->
            optionList[position].isCheck = !optionList[position].isCheck
            appScoreOptionAdapter.notifyItemChanged(position)
            // The list cannot be empty here because a row was just clicked. Unchecking the last
            // entry hides the text box and clears it, so its old text is not sent as feedback.
            if (optionList.last().isCheck) {
                binding.editContent.visibility = View.VISIBLE
            } else {
                binding.editContent.visibility = View.GONE
                binding.editContent.text.clear()
            }
        }

        binding.tvSubmit.background = DrawableUtils.getRadiusGradientsDrawable(
            resources.getDimension(R.dimen.dp_25),
            GradientDrawable.Orientation.LEFT_RIGHT,
            ContextCompat.getColor(this, R.color.text_orange),
            ContextCompat.getColor(this, R.color.text_yellow)
        )

        binding.editContent.background = DrawableUtils.getRadiusDrawable(
            resources.getDimension(R.dimen.dp_4),
            ContextCompat.getColor(this, R.color.gray_background)
        )
    }

    override fun observerData() {
        mViewModel.npsLiveData.observe(this) {
            if (it is BaseResult.Success) {
                binding.rlScore.visibility = View.GONE
                binding.llOption.visibility = View.GONE
                binding.tvSubmit.visibility = View.GONE
                binding.tvComplete.visibility = View.VISIBLE
                lifecycleScope.launch {
                    // 延迟2秒退出（不再重复提交）
                    delay(2000)
                    // Bypasses the override, whose tvComplete check would also skip submit() at
                    // this point, and plays the same bottom_out exit.
                    super.finish()
                    overridePendingTransition(R.anim.no_anim, R.anim.bottom_out)
                }
            } else if (it is BaseResult.Error) {
                // On error only a toast is shown; the panels stay as they were, so the user can
                // submit again.
                showToast(it.message)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.ivClose, binding.view -> {
                finish()
            }
            binding.tvSubmit -> {
                // Rapid repeated taps are dropped before submit() builds a request.
                if (ClickEventUtils.isFastDoubleClick()) return
                submit()
            }
        }
    }

    private fun submit() {
        val sb = StringBuilder()
        // Joins the checked reasons, except the last entry, with "##". For example, A and C
        // checked out of A, B, C, Other gives "A##C##", which is trimmed below to "A##C"; none
        // checked gives an empty string.
        for ((index, bean) in optionList.withIndex()) {
            if (bean.isCheck && index != optionList.lastIndex) {
                sb.append(bean.option).append("##")
            }
        }
        optionContent = if (sb.endsWith("##")) {
            sb.substring(0, sb.length - 2).toString()
        } else {
            sb.toString()
        }
        // Feedback is read from the text box whether it is visible or not.
        feedback = binding.editContent.text.toString()
        val npsCreateRequest = NpsCreateRequest(score, optionContent, feedback)
        mViewModel.npsCreate(npsCreateRequest)
    }

    /**
     * Every exit through here, including the close icon and the backdrop, submits the current
     * answers first, unless they were already sent successfully.
     */
    override fun finish() {
        if (binding.tvComplete.visibility != View.VISIBLE) submit()
        super.finish()
        overridePendingTransition(R.anim.no_anim, R.anim.bottom_out)
    }


    override fun setStatueLayout(): StatueLayout? {
        return null
    }

    override fun initData() {

    }

}
