/*
 * Plays a one-shot animation in which a copy of an image flies from the image's place to the
 * centre of a target view, shrinking on the way. The copy goes into a shared root container. All
 * three views are located in window coordinates and turned into offsets from that root. A
 * quadratic curve between those offsets drives the copy's translation while two scale animators
 * run alongside. The copy removes itself shortly after the set ends.
 */
package com.calvibex.common.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Path
import android.graphics.PathMeasure
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout

object AddCartAnimUtils {
    fun playAddCartAnim(
        context: Context,
        iv:ImageView,
        rootView: ViewGroup,
        cardView:View
    )
    {
        val flyView = ImageView(context)
        flyView.setImageDrawable(iv.drawable)

        val params =
            RelativeLayout.LayoutParams(iv.width, iv.height)
        rootView.addView(flyView, params)

        val rootLocation = IntArray(2)
        rootView.getLocationInWindow(rootLocation)

        val iconLocation = IntArray(2)
        iv.getLocationInWindow(iconLocation)

        val cardViewLocation = IntArray(2)
        cardView.getLocationInWindow(cardViewLocation)

        // Both points are offsets inside rootView, so the root's window position is subtracted.
        // The end is shifted by half the icon size so the copy's centre lands on the card's
        // centre. For example, a card at x 300 with width 100 and an icon of width 60 give mEndX
        // 300 - 30 + 50 = 320.
        val mStartX = iconLocation[0] - rootLocation[0]
        val mStartY = iconLocation[1] - rootLocation[1]
        val mEndX =(cardViewLocation[0] - rootLocation[0]) - iv.width / 2 +
                cardView.width / 2
        val mEndY =(cardViewLocation[1] - rootLocation[1]) -iv.height / 2 +
                cardView.height / 2

        val path = Path()
        path.moveTo(mStartX.toFloat(), mStartY.toFloat())
        // The control point is halfway across at the start height, so the copy first moves mostly
        // sideways and then bends toward the target.
        path.quadTo(

            (((mStartX + mEndX) / 2).toFloat()), mStartY.toFloat(),
            mEndX.toFloat(), mEndY.toFloat()
        )

        val pathMeasure = PathMeasure(path, false)

        // 属性动画变化路径
        val animatorSet = AnimatorSet()
        animatorSet.duration = 600

        val scaleX = ObjectAnimator.ofFloat(flyView, "scaleX", 1.0f, 0.6f, 0.15f)
        val scaleY = ObjectAnimator.ofFloat(flyView, "scaleY", 1.0f, 0.6f, 0.15f)
        val valueAnimator = ValueAnimator.ofFloat(0f, pathMeasure.length)
        valueAnimator.interpolator = LinearInterpolator()
        val currentPosition = FloatArray(2)
        // Each frame takes the point at the animated distance along the curve. The translation
        // equals that point only while the copy's layout position is the root's top-left.
        valueAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            pathMeasure.getPosTan(value, currentPosition, null)

            flyView.translationX = currentPosition[0]
            flyView.translationY = currentPosition[1]
        }
        animatorSet.play(valueAnimator).with(scaleX).with(scaleY)
        animatorSet.start()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {  }

            override fun onAnimationEnd(animation: Animator) {
                rootView.postDelayed({ rootView.removeView(flyView) }, 100)
            }

            override fun onAnimationCancel(animation: Animator) {   }

            override fun onAnimationRepeat(animation: Animator) {  }
        })
    }
}
