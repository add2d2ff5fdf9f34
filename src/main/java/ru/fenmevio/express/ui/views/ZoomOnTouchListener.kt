/*
 * Pinch-zoom and panning for a TextureView, through a touch listener that hands every event to a
 * ScaleGestureDetector before its own handling. The inner scale listener and onTouch share one
 * Matrix, the scale, the pan limits and the moved flag. After each event the matrix is applied to
 * the view with setTransform. Zoom stays between 1 and 5, translation is kept between minus the
 * extra scaled size and zero, and a touch that neither scaled nor panned is passed on as a click.
 */
package ru.fenmevio.express.ui.views

import android.graphics.Matrix
import android.graphics.PointF
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.TextureView
import android.view.View

class ZoomOnTouchListener(val textureView: TextureView) : View.OnTouchListener {

    companion object {
        const val NONE = 0
        const val ONE_FINGER = 1
        const val TWO_FINGER = 2
        const val CLEAR_ZOOM_ANOMALY_COEFFICIENT = 0
    }

    /**
     * Set by any scale step or pan. On ACTION_UP it decides whether a click is performed, and it
     * is then cleared.
     */
    var moved = false
    /**
     * How far the content may shift left, equal to how much the scaled content exceeds the view. A
     * width of 1000 at scale 2 gives 1000, so the X translation stays within -1000..0. These
     * limits are updated only in onScale.
     */
    var maxOffsetX = 0f
    var maxOffsetY = 0f

    val scaleDetector = ScaleGestureDetector(textureView.context, ScaleListener())

    /**
     * Scratch buffer for Matrix.getValues, reused to read MTRANS_X and MTRANS_Y.
     */
    val matrixValues = FloatArray(9)
    val matrix = Matrix()
    val lastTouch = PointF()
    val startTouch = PointF()

    /**
     * ONE_FINGER after ACTION_DOWN, TWO_FINGER once another pointer lands or a scale begins, NONE
     * after ACTION_UP. ACTION_MOVE pans only in TWO_FINGER, or in ONE_FINGER while zoomed in.
     */
    private var touchState = NONE

    val minScale = 1f
    val maxScale = 5f
    /**
     * Cumulative zoom of matrix, kept within minScale..maxScale.
     */
    var scale = 1f

    inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            moved = true

            // Clamping example: at scale 4, a factor of 1.5 would give 6, so scale becomes 5 and
            // factor is recomputed as 5 / 4 = 1.25. This keeps the matrix in step with scale.
            var factor = detector.scaleFactor
            val prevScale: Float = scale
            scale *= factor
            if (scale > maxScale) {
                scale = maxScale
                factor = maxScale / prevScale
            } else if (scale < minScale) {
                scale = minScale
                factor = minScale / prevScale
            }

            // Recomputed from the clamped scale, so pan clamping here and in onTouch uses the
            // current zoom.
            maxOffsetX = textureView.width * scale - textureView.width
            maxOffsetY = textureView.height * scale - textureView.height

            when {
                textureView.width < CLEAR_ZOOM_ANOMALY_COEFFICIENT && textureView.height < CLEAR_ZOOM_ANOMALY_COEFFICIENT -> {
                    matrix.postScale(factor, factor, detector.focusX, detector.focusY)
                    matrix.getValues(matrixValues)
                    val offsetX: Float = matrixValues[Matrix.MTRANS_X]
                    val offsetY: Float = matrixValues[Matrix.MTRANS_Y]
                    if (factor < 1) {
                        when {
                            offsetX < -maxOffsetX -> {
                                matrix.postTranslate(-(maxOffsetX + offsetX), 0f)
                            }
                            offsetX > 0 -> {
                                matrix.postTranslate(-offsetX, 0f)
                            }
                        }
                        when {
                            offsetY < -maxOffsetY -> {
                                matrix.postTranslate(
                                    0f,
                                    -(maxOffsetY + offsetY)
                                )
                            }
                            offsetY > 0 -> {
                                matrix.postTranslate(0f, -offsetY)
                            }
                        }
                    }
                }
                else -> {
                    // Scaling about the pinch focus keeps the content under the fingers in place.
                    matrix.postScale(factor, factor, detector.focusX, detector.focusY)

                    // Only zooming out is corrected here. The translation is pulled back inside
                    // -maxOffset..0 when the shrunken limits leave it outside.
                    if (factor < 1f) {
                        matrix.getValues(matrixValues)
                        val offsetX: Float = matrixValues[Matrix.MTRANS_X]
                        val offsetY: Float = matrixValues[Matrix.MTRANS_Y]
                        if (factor < 1f) {
                            // With a positive width both axes are corrected; otherwise only X is.
                            if (textureView.width > 0) {
                                when {
                                    offsetY < -maxOffsetY ->
                                        matrix.postTranslate(0f, -(maxOffsetY + offsetY))
                                    offsetY > 0 -> matrix.postTranslate(0f, -offsetY)
                                }
                                when {
                                    offsetX < -maxOffsetX ->
                                        matrix.postTranslate(-(maxOffsetX + offsetX), 0f)
                                    offsetX > 0 -> matrix.postTranslate(-offsetX, 0f)
                                }
                            } else {
                                if (offsetX < -maxOffsetX) {
                                    matrix.postTranslate(-(maxOffsetX + offsetX), 0f)
                                } else if (offsetX > 0) {
                                    matrix.postTranslate(-offsetX, 0f)
                                }
                            }
                        }
                    }
                }
            }
            return true
        }

        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            // Marks a two-finger gesture, so the following ACTION_MOVE events pan even at minimum
            // scale.
            touchState = TWO_FINGER
            return true
        }
    }

    override fun onTouch(view: View?, motionEvent: MotionEvent): Boolean {
        // The detector sees every event first, so onScale may already have changed matrix before
        // its translation is read below.
        scaleDetector.onTouchEvent(motionEvent)

        // Get the matrix's current x and y values
        matrix.getValues(matrixValues)

        val matrixX = matrixValues[Matrix.MTRANS_X]
        val matrixY = matrixValues[Matrix.MTRANS_Y]

        // Only the position of the pointer at index 0 drives panning.
        val touch = PointF(motionEvent.x, motionEvent.y)

        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_UP -> {
                // A touch with no scale and no pan becomes a click on the view.
                if (!moved) {
                    view?.performClick()
                }
                moved = false
                touchState = NONE
            }

            // A new gesture starts in ONE_FINGER, with both reference points at the touch
            // position.
            MotionEvent.ACTION_DOWN -> {
                // First finger down only. Cache the position.
                lastTouch.set(motionEvent.x, motionEvent.y)
                startTouch.set(lastTouch)
                touchState = if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN) {
                    ONE_FINGER
                } else {
                    TWO_FINGER
                }
            }
            // An extra finger switches to TWO_FINGER and resets the pan reference to the index-0
            // pointer position.
            MotionEvent.ACTION_POINTER_DOWN -> {
                // Second and subsequent finger down. Cache the position.
                lastTouch.set(motionEvent.x, motionEvent.y)
                startTouch.set(lastTouch)
                touchState = if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN) {
                    ONE_FINGER
                } else {
                    TWO_FINGER
                }
            }

            MotionEvent.ACTION_POINTER_UP -> {
                // The pointer at index 0 may change, so cache the one that stays down.
                val remaining = if (motionEvent.actionIndex == 0) 1 else 0
                // Lifting index 0 keeps index 1, and lifting any other pointer keeps index 0.
                lastTouch.set(motionEvent.getX(remaining), motionEvent.getY(remaining))
            }

            MotionEvent.ACTION_MOVE -> {
                // One finger pans only when zoomed in. At scale 1 a single-finger drag changes
                // nothing and can still end as a click.
                if (touchState == TWO_FINGER || (touchState == ONE_FINGER && scale > minScale)) {
                    moved = true
                    var deltaX = touch.x - lastTouch.x
                    var deltaY = touch.y - lastTouch.y
                    // Keep the translated content within the scaled bounds
                    if (matrixY + deltaY > 0) {
                        deltaY = -matrixY
                    } else if (matrixY + deltaY < -maxOffsetY) {
                        deltaY = -(matrixY + maxOffsetY)
                    }
                    // Example: matrixX -900 with deltaX -200 would give -1100, below -maxOffsetX
                    // of -1000. deltaX therefore becomes -100, and the content stops at its edge.
                    if (matrixX + deltaX > 0) {
                        deltaX = -matrixX
                    } else if (matrixX + deltaX < -maxOffsetX) {
                        deltaX = -(matrixX + maxOffsetX)
                    }

                    matrix.postTranslate(deltaX, deltaY)
                    // The next move measures its delta from this point.
                    lastTouch.set(touch.x, touch.y)
                }
            }
        }
        // The transform is applied after every event, including events that changed nothing.
        textureView.setTransform(matrix)
        textureView.invalidate()
        return true
    }
}
