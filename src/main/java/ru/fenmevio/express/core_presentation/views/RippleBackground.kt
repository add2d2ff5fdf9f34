/*
 * Builds RIPPLE_COUNT full-size invisible child views when the layout is constructed, and they all
 * draw with one shared paint. startRippleAnimation gives each view three infinitely repeating
 * animators (scaleX, scaleY, alpha), staggered by index, and plays them all in one AnimatorSet.
 * stopRippleAnimation ends that set and hides the views again. The isRippleAnimationRunning flag
 * makes repeated start or stop calls do nothing.
 */
package ru.fenmevio.express.core_presentation.views

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout

/**
 * Pulsing circles behind its children: RIPPLE_COUNT filled circles in the accent colour grow from
 * the centre and fade out, each started a fixed delay after the previous one, repeating until
 * stopped.
 */
class RippleBackground @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * The accent colour is resolved once here, from the theme of the constructor's context.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = resolveAccentColor(context)
    }
    private val rippleViews = mutableListOf<RippleView>()
    private var animatorSet: AnimatorSet? = null

    var isRippleAnimationRunning = false
        private set

    init {
        repeat(RIPPLE_COUNT) {
            val rippleView = RippleView(context)
            rippleView.visibility = View.INVISIBLE
            // Index 0 puts each ripple ahead of any child already present, so the ripples draw
            // underneath the content.
            addView(rippleView, 0, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
            rippleViews.add(rippleView)
        }
    }

    fun startRippleAnimation() {
        if (isRippleAnimationRunning) return
        val animators = mutableListOf<Animator>()
        rippleViews.forEachIndexed { index, rippleView ->
            rippleView.visibility = View.VISIBLE
            // The delays spread the starts evenly over one cycle: with 3 views and 3000 ms they
            // are 0, 1000 and 2000 ms.
            val delay = index * DURATION_MS / RIPPLE_COUNT
            animators += rippleAnimator(rippleView, "scaleX", delay, 0f, SCALE)
            animators += rippleAnimator(rippleView, "scaleY", delay, 0f, SCALE)
            // Alpha runs from 1 to 0 while scale runs from 0 to SCALE, so each circle fades as it
            // grows.
            animators += rippleAnimator(rippleView, "alpha", delay, 1f, 0f)
        }
        animatorSet = AnimatorSet().apply {
            interpolator = AccelerateDecelerateInterpolator()
            playTogether(animators)
            start()
        }
        isRippleAnimationRunning = true
    }

    fun stopRippleAnimation() {
        if (!isRippleAnimationRunning) return
        animatorSet?.end()
        animatorSet = null
        // The views are hidden whatever values the ended animators left them with.
        rippleViews.forEach { it.visibility = View.INVISIBLE }
        isRippleAnimationRunning = false
    }

    private fun rippleAnimator(target: View, property: String, delay: Long, from: Float, to: Float): Animator =
        ObjectAnimator.ofFloat(target, property, from, to).apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            startDelay = delay
            duration = DURATION_MS
        }

    private inner class RippleView(context: Context) : View(context) {
        override fun onDraw(canvas: Canvas) {
            // The radius is divided by SCALE so that a full-size pulse just fills the smaller
            // side: a 400×300 view gives 75, and scaling by 2 makes it 150.
            val radius = minOf(width, height) / 2f / SCALE
            canvas.drawCircle(width / 2f, height / 2f, radius, paint)
        }
    }

    private companion object {
        const val RIPPLE_COUNT = 3
        const val DURATION_MS = 3000L
        const val SCALE = 2f

        fun resolveAccentColor(context: Context): Int {
            val value = TypedValue()
            context.theme.resolveAttribute(android.R.attr.colorAccent, value, true)
            return value.data
        }
    }
}
