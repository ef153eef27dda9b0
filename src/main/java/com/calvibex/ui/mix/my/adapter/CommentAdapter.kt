/*
 * Binds one row per ordered product on a review screen, switching on the constructor's commentFlag
 * between a writable review form, a read-only display of existing reviews, and a read-only display
 * plus a follow-up form. Drafts the user enters (star rating and text) are kept in two identity
 * maps keyed by the row's item, so a recycled view restores the right draft when rebound. Each
 * form row gets a fresh image grid whose add, remove and preview events are forwarded to
 * caller-supplied callbacks. Those callbacks are set through the setters at the bottom, and unset
 * ones are skipped.
 */
package com.calvibex.ui.mix.my.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import java.util.IdentityHashMap
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.ScreenUtils
import com.calvibex.base.utils.ImageUtils
import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.CommentPics
import com.calvibex.common.bean.OrderComment
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ItemGoodsCommentBinding
import com.calvibex.ui.mix.extensions.setData

class CommentAdapter(list: MutableList<OrderComment>, private val commentFlag: Int) :
    BaseVBQuickAdapter<ItemGoodsCommentBinding, OrderComment>(list) {

    private var onRatingChangeListener: ((position: Int, score: Float) -> Unit)? = null
    private var onTextChanged: ((position: Int, content: String) -> Unit)? = null
    private var onAddPicClickListener: ((position: Int, adapter: GridImageAdapter) -> Unit)? = null
    private var onRemoveListener: ((position: Int, localSize:Int) -> Unit)? = null
    private var onLocalPicItemClickListener: ((position: Int, list: MutableList<LocalMedia>) -> Unit)? = null
    private var onPicItemClickListener: ((position: Int, list: List<CommentPics>) -> Unit)? = null
    /**
     * Keyed by object identity rather than equals, so two OrderComment items with equal fields
     * still keep separate drafts; only user-made ratings are stored here.
     */
    private val chosenRatings = IdentityHashMap<OrderComment, Float>()
    private val typedContents = IdentityHashMap<OrderComment, String>()

    companion object {
        const val maxSelectNum = 4
    }

    override fun convert(holder: BaseVBViewHolder<ItemGoodsCommentBinding>, item: OrderComment) {
        val ivGoodsPic = holder.binding.ivGoodsPic
        val tvGoodsName = holder.binding.tvGoodsName
        val tvGoodsNum = holder.binding.tvGoodsNum
        val ratingBarLevel = holder.binding.ratingBarLevel
        val tvGoodsEvaluateStr = holder.binding.tvGoodsEvaluateStr
        val llEvaluated = holder.binding.llEvaluated
        val firstLine = holder.binding.firstLine
        val firstEvaluation = holder.binding.firstEvaluation
        val secondLine = holder.binding.secondLine
        val secondEvaluation = holder.binding.secondEvaluation
        val llInputEvaluation = holder.binding.llInputEvaluation
        val tvReview = holder.binding.tvReview
        val editCommentContent = holder.binding.editCommentContent
        val recycleLocalPic = holder.binding.recycleLocalPic

        tvGoodsName.text = item.productName
        tvGoodsNum.text = "x${item.quantity}"
        ImageUtils.loadImage(holder.itemView.context, item.imgPath, ivGoodsPic, R.mipmap.ic_default_head)

        // The label uses exact float matches, so only whole stars 1 to 4 get their own text; any
        // other value, such as 3.5f or 0f, falls to the else branch and shows the same label as 5.
        ratingBarLevel.setOnRatingChangeListener { ratingBar, rating, fromUser ->
            if (fromUser) chosenRatings[item] = rating
            // The position is read when the event fires, not when the row is bound, so it follows
            // later moves of the row.
            onRatingChangeListener?.invoke(holder.bindingAdapterPosition, rating)
            tvGoodsEvaluateStr.text = when (rating) {
                1f -> {
                    "非常差"
                }

                2f -> {
                    "差"
                }

                3f -> {
                    "一般"
                }

                4f -> {
                    "好"
                }

                else -> {
                    "非常好"
                }
            }
        }

        (editCommentContent.tag as? TextWatcher)?.let { editCommentContent.removeTextChangedListener(it) }
        // The previous item's watcher was detached just before this, and the new one is attached
        // only afterwards. That way restoring the draft here neither writes into another item's
        // entry nor reports a change to the caller.
        editCommentContent.setText(typedContents[item] ?: "")
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // The watcher captures the item it was created for, so typing always updates that
                // item's draft even after the list shifts.
                typedContents[item] = charSequence.toString()
                onTextChanged?.invoke(holder.bindingAdapterPosition, charSequence.toString())
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        }
        editCommentContent.addTextChangedListener(watcher)
        // The watcher is kept in the view's tag so the next bind of this recycled view can remove
        // it first.
        editCommentContent.tag = watcher

        if (commentFlag == 0) {//待评价
            llEvaluated.visibility = View.GONE
            llInputEvaluation.visibility = View.VISIBLE

            ratingBarLevel.setIsIndicator(false)
            // Uses the saved draft if present, otherwise defaults to 5 stars.
            val score = chosenRatings[item] ?: 5f
            ratingBarLevel.rating = score
            // The score is reported on every bind, so the caller holds a rating for this row even
            // if the user never touches the bar.
            onRatingChangeListener?.invoke(holder.bindingAdapterPosition, score)

            tvReview.visibility = View.GONE
            editCommentContent.hint = "您的评价是其他用户的重要参考，跟大家分享一下使用心得吧~"

            // Each bind builds a new image grid, so the grid adapter given to the add-picture
            // callback is the one currently shown for this row.
            setLocalPic(holder.bindingAdapterPosition,recycleLocalPic)
        } else {//已评价
            val assessmentList = item.assessmentListOut

            // When the item has no stored review, the run branch below hides both sections and
            // shows a fixed read-only 5-star bar.
            assessmentList?.also {
                llEvaluated.visibility = View.VISIBLE
                llInputEvaluation.visibility = View.GONE

                ratingBarLevel.setIsIndicator(true)
                // A missing comment level is shown as 5 stars.
                ratingBarLevel.rating = it.commentLevel?.toFloat() ?: 5f

                firstEvaluation.setData(context, it, onPicItemClickListener)
                // setData has already filled the first review, but it stays hidden when isDefault
                // is 0.
                if (it.isDefault == 0) {
                    firstEvaluation.root.visibility = View.GONE
                    firstLine.visibility = View.GONE
                } else {
                    firstEvaluation.root.visibility = View.VISIBLE
                    firstLine.visibility = View.VISIBLE
                }

                // When a follow-up review already exists, the input area stays hidden even for
                // flag 2, so only one follow-up can be written.
                if (it.secondComment != null) {
                    secondEvaluation.setData(context, it.secondComment!!, onPicItemClickListener)
                    secondEvaluation.root.visibility = View.VISIBLE
                    secondLine.visibility = View.VISIBLE
                    llInputEvaluation.visibility = View.GONE
                } else {
                    secondEvaluation.root.visibility = View.GONE
                    secondLine.visibility = View.GONE

                    if (commentFlag == 2) {//追加评价
                        llInputEvaluation.visibility = View.VISIBLE

                        tvReview.visibility = View.VISIBLE
                        editCommentContent.hint = "有更多使用心得？快分享给想买的小伙伴吧~"

                        setLocalPic(holder.bindingAdapterPosition,recycleLocalPic)
                    } else {
                        llInputEvaluation.visibility = View.GONE

                        tvReview.visibility = View.GONE
                    }
                }
            } ?: run {
                llEvaluated.visibility = View.GONE
                llInputEvaluation.visibility = View.GONE
                ratingBarLevel.setIsIndicator(true)
                ratingBarLevel.rating = 5f
            }
        }
    }

    /**
     * adapterPosition is captured once at bind time and passed to the add and remove callbacks.
     * Item clicks instead report the position inside the grid together with its current data.
     */
    private fun setLocalPic(adapterPosition: Int, recycleLocalPic: RecyclerView) {
        // The layout manager is replaced on every bind; its 4 columns match the span count of the
        // spacing decoration below.
        recycleLocalPic.layoutManager = GridLayoutManager(
            context, 4, GridLayoutManager.VERTICAL, false
        )
        // a recycled view keeps its decoration, so add it only once
        if (recycleLocalPic.itemDecorationCount == 0) {
            recycleLocalPic.addItemDecoration(
                GridSpacingItemDecoration(
                    4, ScreenUtils.dip2px(context, 8f), false
                )
            )
        }
        val adapter = GridImageAdapter(context)
        // Caps the grid at maxSelectNum (4) pictures.
        adapter.setSelectMax(maxSelectNum)
        adapter.setOnAddPicClickListener {
            //添加 选择本地图册
            onAddPicClickListener?.invoke(adapterPosition, adapter)
        }
        adapter.setOnItemClickListener { v, position ->
            val selectList = adapter.data
            //预览本地图片
            onLocalPicItemClickListener?.invoke(position, selectList)
        }
        // The second argument the caller receives, named localSize, is the removed picture's
        // position within the grid.
        adapter.setOnRemoveListener { position ->
            onRemoveListener?.invoke(adapterPosition, position)
        }
        recycleLocalPic.adapter = adapter
    }

    /**
     * These setters only store the lambdas. Rows bound before a setter is called have already made
     * their calls, including the initial score report, with the callback still null.
     */
    fun setOnRatingChangeListener(onRatingChangeListener: (position: Int, score: Float) -> Unit) {
        this.onRatingChangeListener = onRatingChangeListener
    }

    fun setOnTextChanged(onTextChanged: (position: Int, content: String) -> Unit) {
        this.onTextChanged = onTextChanged
    }

    fun setOnRemoveListener(onRemoveListener: (position: Int, localSize:Int) -> Unit) {
        this.onRemoveListener = onRemoveListener
    }

    fun setOnAddPicClickListener(onAddPicClickListener: (position: Int, adapter: GridImageAdapter) -> Unit) {
        this.onAddPicClickListener = onAddPicClickListener
    }

    fun setOnLocalPicItemClickListener(onLocalPicItemClickListener: (position: Int, list: MutableList<LocalMedia>) -> Unit) {
        this.onLocalPicItemClickListener = onLocalPicItemClickListener
    }

    fun setOnPicItemClickListener(onPicItemClickListener: ((position: Int, list: List<CommentPics>) -> Unit)) {
        this.onPicItemClickListener = onPicItemClickListener
    }
}
