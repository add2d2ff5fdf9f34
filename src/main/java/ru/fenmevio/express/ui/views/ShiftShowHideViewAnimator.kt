/*
 * Slides a view in and out along one edge by animating one of its margins, so the parent lays the
 * view out again on every frame. The hidden offset is the negative measured size of the view along
 * the chosen direction. updateMinSize computes it before each visibility change. Setting
 * isViewVisible then sets the base class's isAnimatingFromMinToMax flag. If the view still
 * measures to zero while being shown, it posts a ShiftShowHideRunnable on the view instead.
 */
package ru.fenmevio.express.ui.views

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator

import unnamed.ShiftShowHideRunnable

class ShiftShowHideViewAnimator(
    view: View, duration: Long = 300,
    interpolator: Interpolator = DecelerateInterpolator(),
    goneOnEnd: Boolean = true,
    private val direction: Direction = Direction.FromBottom
) : ShowHideAnimator(view, duration, 0f, 0f, interpolator, goneOnEnd) {

    /**
     * Throws ClassCastException unless the view's layout params are MarginLayoutParams, which the
     * update listener also requires.
     */
    val layoutParams: ViewGroup.MarginLayoutParams get() = view.layoutParams as ViewGroup.MarginLayoutParams

    override var isViewVisible: Boolean = view.visibility == View.VISIBLE
        set(value) {
            updateMinSize()
            when {
                // A minSize of zero after measuring means the view measured to nothing, so a show
                // request goes to a posted runnable and is not recorded now; hide requests always
                // take the else branch.
                minSize == 0f && value -> view.post(
                    ShiftShowHideRunnable(
                        this,
                        value
                    )
                )
                else -> {
                    field = value
                    isAnimatingFromMinToMax = value
                }

            }

        }

    override val updateListener: (ValueAnimator) -> Unit = {
        val value = (it.animatedValue as Float).toInt()
        val marginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        when (direction) {
            // The animated float is truncated to whole pixels and written to the margin on the
            // shift edge; FromStart and FromEnd use the left and right margins.
            Direction.FromBottom -> marginLayoutParams.bottomMargin = value
            Direction.FromTop -> marginLayoutParams.topMargin = value
            Direction.FromStart -> marginLayoutParams.leftMargin = value
            Direction.FromEnd -> marginLayoutParams.rightMargin = value
        }
        view.requestLayout()
    }

    // Measures the view and sets the hidden offset to its negative size along the shift direction
    fun updateMinSize() {
        if (minSize > 0) return
        // The width and height from the layout params are turned into measure specs first.
        val parent = view.parent as? View
        view.measure(
            toMeasureSpec(view.layoutParams.width, parent?.width ?: 0),
            toMeasureSpec(view.layoutParams.height, parent?.height ?: 0)
        )
        val height = when (direction) {
            Direction.FromBottom -> view.measuredHeight
            Direction.FromTop -> view.measuredHeight
            Direction.FromStart -> view.measuredWidth
            Direction.FromEnd -> view.measuredWidth
        }
        // A 120 px tall view shifted FromBottom gets minSize -120, a margin that pushes it its
        // full height past its edge.
        minSize = -height.toFloat()
    }

    /**
     * Example: a width of 200 gives EXACTLY 200; MATCH_PARENT in a 1080-wide parent gives EXACTLY
     * 1080; WRAP_CONTENT there gives AT_MOST 1080; any negative size with an unmeasured parent
     * gives UNSPECIFIED 0.
     */
    private fun toMeasureSpec(size: Int, parentSize: Int): Int = when {
        size >= 0 -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
        size == ViewGroup.LayoutParams.MATCH_PARENT && parentSize > 0 ->
            View.MeasureSpec.makeMeasureSpec(parentSize, View.MeasureSpec.EXACTLY)
        parentSize > 0 -> View.MeasureSpec.makeMeasureSpec(parentSize, View.MeasureSpec.AT_MOST)
        else -> View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    }

    enum class Direction {
        FromBottom, FromTop, FromStart, FromEnd
    }
}
