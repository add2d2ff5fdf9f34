/*
 * Touch surface that a host component binds through initView. It caches the component's bound view
 * and area height, installs the touch listener, and hands out animator listeners that report the
 * end of a cancel or a finish back to the component.
 */
package ru.fenmevio.express.core_presentation.views.slidingview

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import unnamed.SlidingDetectorTouchListener

@SuppressLint("ViewConstructor")
class SlidingDetectorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs) {

    internal lateinit var boundView: View
    internal var slidingAreaHeight = 0
    internal var component: SlidingDetectorComponent? = null

    /**
     * Drag tracking state, kept here for the touch listener to read and update.
     */
    internal var startY = 0F
    internal var currentY = 0F
    internal var isSliding = false

    /**
     * Black at alpha 224 of 255; initView drops the alpha to 0, so the shade starts fully
     * transparent.
     */
    internal val shadeDrawable: Drawable = ColorDrawable(Color.argb(224, 0, 0, 0))

    /**
     * Until this runs, boundView is unset and reading it throws.
     */
    fun initView(component: SlidingDetectorComponent) {
        this.component = component
        boundView = component.getBoundView()
        slidingAreaHeight = component.getSlidingAreaHeight()

        shadeDrawable.alpha = 0

        setupTouchEvent()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupTouchEvent() {
        setOnTouchListener(SlidingDetectorTouchListener(this))
    }

    /**
     * Each call builds a new listener bound to this view.
     */
    internal fun getFinishListener(): Animator.AnimatorListener = SlidingDetectorFinishListener(this)

    internal fun getCancelListener(): Animator.AnimatorListener = SlidingDetectorCancelListener(this)

    companion object

}
