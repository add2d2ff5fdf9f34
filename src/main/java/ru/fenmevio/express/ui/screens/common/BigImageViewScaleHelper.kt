/*
 * Adds tap and double-tap handling to a BigImageView and tracks whether its zoom equals the scale
 * recorded once the image finished loading. A single click goes to onSingleTap. A double tap
 * compares the live scale with that recorded scale to report zooming away from it or back to it.
 * Gesture wiring happens only when the view exposes its ssiv.
 */
package ru.fenmevio.express.ui.screens.common

import android.view.GestureDetector
import android.view.MotionEvent
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.github.piasy.biv.view.BigImageView

class BigImageViewScaleHelper {
  /**
   * Recorded in onReady; stays 0 until an image has loaded.
   */
  private var originScale = 0f
  private var currentScaleOrigin = true

  private var scaleListener: OnScaleChangeListener? = null

  fun initImageViewerTapAndScaleListeners(bivImage: BigImageView, listener: OnScaleChangeListener) {
    scaleListener = listener

    bivImage.setOnClickListener { listener.onSingleTap() }
    bivImage.ssiv?.let { ssiv ->
      val gestureDetector = GestureDetector(ssiv.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTapEvent(e: MotionEvent): Boolean {
          // Reacting only to the down part of the double tap fires one callback per double tap.
          if (e.actionMasked != MotionEvent.ACTION_DOWN) {
            return super.onDoubleTapEvent(e)
          }
          // Exact float comparison: only a scale equal to the loaded one counts as original.
          if (originScale == ssiv.scale) {
            scaleListener?.onScaleFromOriginal()
          } else {
            scaleListener?.onScaleToOriginal()
          }

          return super.onDoubleTapEvent(e)
        }
      })

      ssiv.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
      ssiv.setOnStateChangedListener(object : SubsamplingScaleImageView.DefaultOnStateChangedListener() {
        override fun onScaleChanged(newScale: Float, origin: Int) {
          // Keeps the flag read by isCurrentScaleOrigin current on every zoom change.
          currentScaleOrigin = originScale == newScale
        }
      })

      ssiv.setOnImageEventListener(object : SubsamplingScaleImageView.DefaultOnImageEventListener() {

        override fun onReady() {
          originScale = ssiv.scale
          super.onReady()
        }
      })
    }
  }

  fun isCurrentScaleOrigin(): Boolean {
    return currentScaleOrigin
  }

  interface OnScaleChangeListener {
    fun onSingleTap()
    fun onScaleFromOriginal()
    fun onScaleToOriginal()
  }
}
