/*
 * Shows a loading, empty or error panel in place of this LinearLayout's own children. Each show
 * call first restores the children's saved visibility, then records every non-status child's
 * current visibility, hides them all, and finally reveals the chosen panel; hide() reverses this.
 * The three panels are inflated only on the first show call and put into one centred
 * RelativeLayout added as the last child. The childViews and childVisibility lists hold the state
 * that hide() or the next show call restores.
 */
package com.calvibex.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.calvibex.base.R

/**
 * 状态布局：加载中、空数据、错误
 */
class StatueLayout : LinearLayout {
    companion object {
        const val LOADING_TEXT = "loading..."
        const val EMPTY_TEXT = "这里是空的，快去逛逛吧"
        const val ERROR_TEXT = "服务器开小差了，请刷新页面重试"
        const val TYPE_DEFAULT = 0
        const val TYPE_LOADING = 1
        const val TYPE_EMPTY = 2
        const val TYPE_ERROR = 3
    }

    /**
     * Current state. showLoading() checks it, so while it is TYPE_LOADING a further loading call
     * changes nothing on screen.
     */
    var mStatueType = TYPE_DEFAULT
    /**
     * Set once the panels have been inflated and attached, so setDefaultValues() builds them only
     * on the first show call.
     */
    private var mViewsAdded = false
    private lateinit var mInflater: LayoutInflater
    /**
     * Kept alongside childVisibility so that entry i of childVisibility is the visibility
     * childViews[i] had before it was hidden.
     */
    private lateinit var childViews: MutableList<View>
    private lateinit var childVisibility: MutableList<Int>
    /**
     * Drawables and messages persist between calls, because each show method uses the stored value
     * as the default for an omitted argument.
     */
    private var mLoadingDrawable = R.mipmap.ic_loading
    private var mEmptyDrawable = R.mipmap.ic_empty
    private var mErrorDrawable = R.mipmap.ic_error
    private var mLoadingMessage = LOADING_TEXT
    private var mEmptyMessage = EMPTY_TEXT
    private var mErrorMessage = ERROR_TEXT
    private var mStatueRelativeLayout: RelativeLayout? = null
    private var mLoadingView: ViewGroup? = null
    private var mEmptyView: ViewGroup? = null
    private var mErrorView: ViewGroup? = null
    private var mLoadingMessageView: TextView? = null
    private var mEmptyMessageView: TextView? = null
    private var mErrorMessageView: TextView? = null

    private var errorLayout: LinearLayout? = null
    private var emptyLayout: LinearLayout? = null
    private var mErrorClickListener: OnClickListener? = null
    private var mEmptyClickListener: OnClickListener? = null


    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init()
    }


    private fun init() {
        childViews = mutableListOf()
        childVisibility = mutableListOf()
        mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }


    /// 显示Loading的状态
    fun showLoading(
        resId: Int = mLoadingDrawable, text: String = mLoadingMessage
    ) {
        // Stored before showing so that later calls without arguments reuse this drawable and
        // text. For example, showLoading(text = "A") while already loading only stores "A" for the
        // next time, because the private overload does nothing in that state.
        mLoadingDrawable = resId
        mLoadingMessage = text
        showLoading()
    }

    /// 显示Loading的状态
    private fun showLoading() {
        // Only the loading state is guarded; showError and showEmpty run the whole sequence again
        // even when already in that state.
        if (mStatueType != TYPE_LOADING) {
            mStatueType = TYPE_LOADING
            // Restoring first matters: without it, switching from error to empty would record the
            // children as GONE, and hide() could then never bring them back.
            showChildView()
            getChildViews()
            hideChildView()
            changeStatueView()
        }
    }

    /// 显示Error状态
    fun showError(
        resId: Int = mErrorDrawable, text: String = mErrorMessage, mErrorClickListener: OnClickListener? = null
    ) {
        mErrorDrawable = resId
        mErrorMessage = text
        // The field is replaced even by null, but changeStatueView only attaches a non-null
        // listener, so a listener attached earlier stays on the error panel.
        this.mErrorClickListener = mErrorClickListener
        showError()
    }

    /// 显示Error状态
    private fun showError() {
        mStatueType = TYPE_ERROR
        showChildView()
        getChildViews()
        hideChildView()
        changeStatueView()
    }

    /// 显示Empty状态
    fun showEmpty(
        resId: Int = mEmptyDrawable, text: String = mEmptyMessage, mEmptyClickListener: OnClickListener? = null
    ) {
        mEmptyDrawable = resId
        mEmptyMessage = text
        this.mEmptyClickListener = mEmptyClickListener
        showEmpty()
    }

    /// 显示Empty状态
    private fun showEmpty() {
        mStatueType = TYPE_EMPTY
        showChildView()
        getChildViews()
        hideChildView()
        changeStatueView()
    }

    /// 隐藏Statue状态
    fun hide() {
        // Resetting the type lets the next showLoading() pass its guard.
        mStatueType = TYPE_DEFAULT
        hideStatueView()
        // Gives each recorded child back its saved visibility and empties both lists.
        showChildView()
    }

    /// 改变状态视图
    private fun changeStatueView() {
        // Builds the panels on first use. hide() leaves the container GONE, so it is made visible
        // again here.
        setDefaultValues()
        if (mStatueRelativeLayout != null && mStatueRelativeLayout?.visibility == GONE) {
            mStatueRelativeLayout?.visibility = VISIBLE
        }
        // Looked up across the whole hierarchy only after setDefaultValues() has attached the
        // panels, so on the first call it can already be found.
        val imageView: View? = findViewById(R.id.imageViewLoading)
        when (mStatueType) {
            TYPE_LOADING -> {
                mLoadingMessageView?.text = mLoadingMessage
                mEmptyView?.visibility = GONE
                mErrorView?.visibility = GONE
                mLoadingView?.let {
                    it.visibility = VISIBLE
                    (imageView as? ImageView)?.setImageResource(mLoadingDrawable)
                    // A new, endlessly repeating rotation starts on each loading call and keeps
                    // running until an empty or error state cancels it.
                    imageView?.startAnimation(getRotateAnimation())
                }
            }
            TYPE_EMPTY -> {
                mEmptyMessageView?.text = mEmptyMessage
                mEmptyMessageView?.let {
                    setTopDrawables(it, mEmptyDrawable)
                }
                mEmptyClickListener?.let {
                    emptyLayout?.setOnClickListener(it)
                }
                mEmptyView?.visibility = VISIBLE
                mErrorView?.visibility = GONE
                mLoadingView?.let { l ->
                    l.visibility = GONE
                    // Stops the spinner left over from a loading state; if no animation is set,
                    // this step is skipped.
                    imageView?.animation?.let {
                        it.cancel()
                    }
                }
            }
            TYPE_ERROR -> {
                mErrorMessageView?.text = mErrorMessage
                mErrorMessageView?.let {
                    setTopDrawables(it, mErrorDrawable)
                }
                mErrorClickListener?.let {
                    errorLayout?.setOnClickListener(it)
                }
                mEmptyView?.visibility = GONE
                mErrorView?.visibility = VISIBLE
                mLoadingView?.let { l ->
                    l.visibility = GONE
                    imageView?.animation?.let {
                        it.cancel()
                    }
                }
            }
        }
    }

    /// 设置默认的值
    private fun setDefaultValues() {
        // Inflating with a null root drops the XML root's layout params, so each panel gets
        // explicit MATCH_PARENT params; all three share this one params object.
        if (!mViewsAdded) {
            val params = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            if (mLoadingView == null) {
                mLoadingView = mInflater.inflate(R.layout.view_loading, null) as ViewGroup
                mLoadingView?.layoutParams = params
                mLoadingMessageView =
                    mLoadingView?.findViewById<View>(R.id.textViewMessage) as TextView?
            }
            if (mEmptyView == null) {
                mEmptyView = mInflater.inflate(R.layout.view_empty, null) as ViewGroup
                mEmptyView?.layoutParams = params
                emptyLayout = mEmptyView?.findViewById<View>(R.id.empty_layout) as LinearLayout?
                mEmptyMessageView =
                    mEmptyView?.findViewById<View>(R.id.textViewMessage) as TextView?
            }
            if (mErrorView == null) {
                mErrorView = mInflater.inflate(R.layout.view_error, null) as ViewGroup
                mErrorView?.layoutParams = params
                errorLayout = mErrorView?.findViewById<View>(R.id.error_layout) as LinearLayout?
                mErrorMessageView =
                    mErrorView?.findViewById<View>(R.id.textViewMessage) as TextView?
            }
            // The panels share one centred RelativeLayout, so they overlap in the same area and
            // only the one changeStatueView makes VISIBLE is seen.
            val layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
            mStatueRelativeLayout = RelativeLayout(context).apply {
                gravity = Gravity.CENTER
            }
            mStatueRelativeLayout?.layoutParams = layoutParams
            mStatueRelativeLayout?.addView(mEmptyView)
            mStatueRelativeLayout?.addView(mLoadingView)
            mStatueRelativeLayout?.addView(mErrorView)
            // Added as the last child, after the caller's own views, which is why those views are
            // set GONE while a panel shows.
            addView(mStatueRelativeLayout)
            mViewsAdded = true
        }
    }

    /// 获取所有的子视图
    private fun getChildViews() {
        // On the first show call the container is not yet a child, so every existing view is
        // recorded; after that, isStatueView skips it.
        val count = childCount
        for (i in 0 until count) {
            val view: View = getChildAt(i)
            if (!isStatueView(view)) {
                childViews.add(view)
                childVisibility.add(view.visibility)
            }
        }
    }

    /// 隐藏子视图
    private fun hideChildView() {
        // Only views recorded by getChildViews are hidden; children added afterwards keep their
        // visibility.
        for (view in childViews) {
            if (isStatueView(view)) {
                continue
            }
            view.visibility = GONE
        }
    }

    /// 显示子视图
    private fun showChildView() {
        // Relies on both lists having the same length, which getChildViews keeps by adding to them
        // together.
        for (i in childViews.indices) {
            if (isStatueView(childViews[i])) {
                continue
            }
            childViews[i].visibility = childVisibility[i]
        }
        // Clearing makes a second restore do nothing, and the next getChildViews starts from empty
        // lists.
        childViews.clear()
        childVisibility.clear()
    }

    /// 隐藏状态视图
    private fun hideStatueView() {
        // Hides each panel and the container, skipping any that were never inflated, for example
        // when hide() runs before any show call.
        mLoadingView?.let {
            mLoadingView?.visibility = GONE
        }
        mEmptyView?.let {
            mEmptyView?.visibility = GONE
        }
        mErrorView?.let {
            mErrorView?.visibility = GONE
        }
        mStatueRelativeLayout?.let {
            mStatueRelativeLayout?.visibility = GONE
        }
    }

    /// 是否状态视图
    private fun isStatueView(view: View?): Boolean {
        // A null view counts as a status view, so the loops skip it.
        return view == null || (mStatueRelativeLayout == view || view === mLoadingView || view === mEmptyView || view === mErrorView)
    }

    /// 添加顶部图片
    private fun setTopDrawables(textView: TextView, resId: Int) {
        // setCompoundDrawables draws with the drawable's existing bounds, so they are first set to
        // its minimum size; if the resource gives null, the top drawable is cleared.
        val drawable = ContextCompat.getDrawable(context, resId)
        drawable?.let {
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        }
        textView.setCompoundDrawables(null, drawable, null, null)
    }

    /**
     * 获取旋转动画
     */
    private fun getRotateAnimation(): Animation {
        // Rotates from 0 to 360 degrees around the view's own centre (0.5 of its width and
        // height), one full turn per 1500 ms at constant speed, repeating until cancelled.
        val rotateAnimation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotateAnimation.duration = 1500
        rotateAnimation.interpolator = LinearInterpolator()
        rotateAnimation.repeatCount = Animation.INFINITE
        return rotateAnimation
    }
}
