/*
 * Lets the user drag an unzoomed screen vertically to dismiss it. dispatchTouchEvent watches for a
 * mostly vertical single-finger move, cancels the children's gesture and moves root with the
 * finger while fading a black window dim. On release the screen either slides off and finishes, or
 * snaps back and calls onSlidingFinished. root and screenHeight are filled in onPostCreate and
 * read by every slide step.
 */
package ru.fenmevio.express.ui.screens.common

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.view.MotionEvent
import android.view.View
import java.io.File
import kotlin.math.abs
import ru.fenmevio.express.core_presentation.base.BaseActivity

/**
 * Lets the content be slid away vertically and changes alpha of native activity background
 * while it isn't zoomed
 */
@Suppress("LeakingThis")
abstract class SlidingActivity : BaseActivity() {
  abstract val currentImage: File?
  abstract val minScale: Float
  abstract val scale: Float
  abstract val background: View

  private lateinit var root: View

  private var screenHeight = 0
  private var touchDownX = 0f
  private var touchDownY = 0f
  private var slidingInProgress = false

  /**
   * Starts as black at alpha 224, but both onCreate overloads reset its alpha to 0 before
   * installing it as the window background.
   */
  private val dimDrawable: Drawable = ColorDrawable(Color.argb(224, 0, 0, 0))

  abstract fun getRootView(): View

  override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
    super.onCreate(savedInstanceState, persistentState)

    dimDrawable.alpha = 0
    window.setBackgroundDrawable(dimDrawable)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    dimDrawable.alpha = 0
    window.setBackgroundDrawable(dimDrawable)
  }

  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
    // Sliding is possible only at minScale, so a zoomed image keeps its own pan and pinch
    // gestures.
    if (scale != minScale) {
      return super.dispatchTouchEvent(ev)
    }

    when (ev.action) {
      MotionEvent.ACTION_DOWN -> {
        touchDownX = ev.x
        touchDownY = ev.y
      }
      MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
        val wasSliding = slidingInProgress
        if (slidingInProgress) {
          slidingInProgress = false

          // Integer quarter of screen height: with 2000 px, a drag of more than 500 px dismisses.
          if (abs(ev.y - touchDownY) > screenHeight / 4) {
            // The sign of the drag decides whether the screen leaves through the bottom or the
            // top.
            val finalAnimation = if (ev.y - touchDownY > 0) {
              ObjectAnimator.ofFloat(root, "y", root.y, screenHeight.toFloat())
            } else {
              ObjectAnimator.ofFloat(root, "y", root.y, -screenHeight.toFloat())
            }
            finalAnimation.duration = 300
            finalAnimation.addListener(object : Animator.AnimatorListener {
              override fun onAnimationStart(animation: Animator) {}
              override fun onAnimationEnd(animation: Animator) {
                finish()
              }
              override fun onAnimationCancel(animation: Animator) {}
              override fun onAnimationRepeat(animation: Animator) {}
            })
            finalAnimation.start()
          } else {
            // A shorter drag snaps back in 100 ms and restores the solid black background.
            val finalAnimation = ObjectAnimator.ofFloat(root, "y", root.y, 0f)
            finalAnimation.duration = 100
            background.setBackgroundColor(Color.BLACK)
            finalAnimation.addListener(object : Animator.AnimatorListener {
              override fun onAnimationStart(animation: Animator) {}
              override fun onAnimationEnd(animation: Animator) {
                onSlidingFinished()
              }
              override fun onAnimationCancel(animation: Animator) {}
              override fun onAnimationRepeat(animation: Animator) {}
            })
            finalAnimation.start()
          }
        }
        touchDownX = 0f
        touchDownY = 0f
        // The release is consumed only after a slide, so children never receive an up event for
        // it.
        if (wasSliding) return true
      }
      MotionEvent.ACTION_MOVE -> {
        // A slide starts with one pointer, at most 10 px sideways drift and more than 10 px
        // vertical travel.
        val slideAllowed = canSlideVertically() &&
            ev.pointerCount <= 1 &&
            abs(ev.x - touchDownX) <= 10 &&
            abs(ev.y - touchDownY) > 10

        if (slideAllowed || slidingInProgress) {
          if (!slidingInProgress) {
            slidingInProgress = true
            onSlidingStarted()
            // Children get a single cancel so they drop whatever gesture they were tracking.
            ev.action = MotionEvent.ACTION_CANCEL
            super.dispatchTouchEvent(ev)
          }

          val y = ev.y - touchDownY

          // Uses the previous root position: root.y 500 of 2000 gives 63, so alpha is 182; root.y
          // -500 gives -63, and 245 + (-63) is also 182.
          val yAlpha = (root.y / screenHeight * 255).toInt()
          if (y > 0) {
            dimDrawable.alpha = (245 - yAlpha).coerceIn(0, 255)
          } else if (y < 0) {
            dimDrawable.alpha = (245 + yAlpha).coerceIn(0, 255)
          }

          background.background = dimDrawable
          // Root follows the finger offset from the touch-down point.
          root.y = ev.y - touchDownY

          return true
        }
      }
    }

    return super.dispatchTouchEvent(ev)
  }

  override fun onPostCreate(savedInstanceState: Bundle?) {
    super.onPostCreate(savedInstanceState)
    root = getRootView()
    // API R and newer read the window bounds; older versions use the deprecated display size.
    screenHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      windowManager.currentWindowMetrics.bounds.height()
    } else {
      val size = Point()
      @Suppress("DEPRECATION")
      windowManager.defaultDisplay.getSize(size)
      size.y
    }
  }

  abstract fun canSlideVertically(): Boolean

  abstract fun onSlidingStarted()

  abstract fun onSlidingFinished()

  companion object
}
