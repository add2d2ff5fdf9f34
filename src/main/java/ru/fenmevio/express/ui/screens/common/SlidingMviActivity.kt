/*
 * Lets a full-screen activity be dismissed by dragging it vertically. dispatchTouchEvent sees each
 * touch before child views do, but only handles it while getScale() equals getMinScale(). A
 * single-finger move that is mostly vertical starts a slide. It cancels the gesture the children
 * already received, then moves the root view with the finger and dims the background. On release,
 * a drag longer than a quarter of the screen height animates the root off screen and finishes the
 * activity; a shorter drag snaps it back.
 */
package ru.fenmevio.express.ui.screens.common

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.PersistableBundle
import android.view.MotionEvent
import android.view.View
import java.io.File
import kotlin.math.abs
import ru.fenmevio.express.core_presentation.mvi.BaseMviActivity
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.mvi.MviIntent
import ru.fenmevio.express.core_presentation.mvi.MviState

abstract class SlidingMviActivity<S : MviState, E : MviEffect, I : MviIntent> :
    BaseMviActivity<S, E, I>() {

    /**
     * Touch position at ACTION_DOWN; it is reset to 0 on up or cancel, so offsets are always
     * measured from the start of the gesture.
     */
    private var downX = 0f

    private var downY = 0f

    /**
     * Stays true from the first qualifying move until up or cancel, so later moves follow the
     * finger even if they drift sideways.
     */
    private var sliding = false

    private lateinit var root: View

    private lateinit var screenSize: Point

    /**
     * Set as the window background, and as the getBackground() view's background during a slide;
     * its alpha sets how dark the area behind the root looks.
     */
    private val dimDrawable: Drawable = ColorDrawable(Color.argb(0xE0, 0, 0, 0))

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        var consumed = false
        // Outside the minimum scale, every event goes through normal dispatch, so a scaled view
        // keeps its own gestures.
        if (getScale() == getMinScale()) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.x
                    downY = ev.y
                }
                MotionEvent.ACTION_MOVE -> {
                    // A slide starts only if vertical sliding is allowed, one pointer is down,
                    // horizontal drift is at most 10 px and vertical travel is over 10 px; for
                    // example, dx 4 with dy 15 starts one, but dx 12 does not.
                    if ((canSlideVertically() && ev.pointerCount <= 1 && abs(ev.x - downX) <= 10f && abs(
                            ev.y - downY
                        ) > 10f
                                ) || sliding
                    ) {
                        if (!sliding) {
                            sliding = true
                            onSlidingStarted()
                            // Sending the event on as ACTION_CANCEL makes children drop the
                            // gesture they had started, because every later event of this gesture
                            // is consumed here.
                            ev.action = MotionEvent.ACTION_CANCEL
                            super.dispatchTouchEvent(ev)
                        }
                        consumed = true
                        val offset = ev.y - downY
                        val translation = root.y
                        // Maps the root's y to 0–255 against the screen height; for example, y 480
                        // on a 1920 px screen gives 63, so a downward drag sets alpha 0xF5-63 =
                        // 182, and an upward drag to -480 gives -63 and the same 182.
                        val opacity =
                            ((translation / screenSize.y.toFloat()) * 255f).toInt()
                        if (offset > 0f) {
                            dimDrawable.alpha = (0xF5 - opacity).coerceIn(0, 255)
                        } else if (offset < 0f) {
                            dimDrawable.alpha = (0xF5 + opacity).coerceIn(0, 255)
                        }
                        getBackground().background = dimDrawable

                        root.y = ev.y - downY
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (sliding) {
                        consumed = true
                        sliding = false
                        // The threshold is a quarter of the screen height after integer division;
                        // on a 1920 px screen, travel must exceed 480 px in either direction.
                        if (abs(ev.y - downY) > (screenSize.y / 4)) {
                            val offset = ev.y - downY
                            val from = root.y
                            // The target is one full screen height beyond the top or bottom, so
                            // the root leaves the screen in the drag direction before finish()
                            // runs.
                            val translatePropertyValue = if (offset > 0f) {
                                screenSize.y.toFloat()
                            } else {
                                -screenSize.y.toFloat()
                            }
                            val animator =
                                ObjectAnimator.ofFloat(root, "y", from, translatePropertyValue)
                            animator.duration = 300
                            animator.addListener(object : Animator.AnimatorListener {
                                override fun onAnimationRepeat(animation: Animator) {
                                }

                                override fun onAnimationEnd(animation: Animator) {
                                    finish()
                                }

                                override fun onAnimationCancel(animation: Animator) {
                                }

                                override fun onAnimationStart(animation: Animator) {
                                }
                            })
                            animator.start()
                        } else {
                            val from = root.y
                            val animator = ObjectAnimator.ofFloat(root, "y", from, 0f)
                            animator.duration = 100
                            // A snap-back replaces the dim drawable on getBackground() with opaque
                            // black.
                            getBackground().setBackgroundColor(0xFF000000.toInt())
                            animator.addListener(object : Animator.AnimatorListener {
                                override fun onAnimationRepeat(animation: Animator) {
                                }

                                override fun onAnimationEnd(animation: Animator) {
                                    // onSlidingFinished runs only after a snap-back; the dismiss
                                    // path calls finish() instead.
                                    onSlidingFinished()
                                }

                                override fun onAnimationCancel(animation: Animator) {
                                }

                                override fun onAnimationStart(animation: Animator) {
                                }

                            })
                            animator.start()
                        }
                    }

                    downX = 0f
                    downY = 0f
                }
            }
        }
        // Consumed events never reach child views; all other events go through normal dispatch.
        return if (consumed) {
            true
        } else {
            super.dispatchTouchEvent(ev)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        dimDrawable.alpha = 0x00
        window.setBackgroundDrawable(dimDrawable)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        dimDrawable.alpha = 0x00
        window.setBackgroundDrawable(dimDrawable)
        // dispatchTouchEvent reads root and screenSize, so they must be set here before any slide
        // can start.
        root = getRootView()
        screenSize = Point()
        windowManager.defaultDisplay.getSize(screenSize)
    }

    /**
     * The view whose background changes during and after a slide.
     */
    abstract fun getBackground(): View

    abstract fun getCurrentImage(): File?

    abstract fun getScale(): Float

    abstract fun getMinScale(): Float

    /**
     * The view moved along y by the drag and by both animations.
     */
    abstract fun getRootView(): View

    abstract fun canSlideVertically(): Boolean

    abstract fun onSlidingStarted()

    abstract fun onSlidingFinished()

    companion object
}
