/*
 * Wraps a view so it can be dragged and switched between its own layout and filling its parent.
 * Building one installs drag handling through setupDraggable straight away. toggleFullscreen
 * alternates two states kept in savedPosition: the first call removes the touch listener,
 * snapshots position, size and constraint data, then stretches the view to the parent's edges. The
 * next call restores that snapshot, clears it and reinstalls drag handling. Builder supplies the
 * defaults: non-sticky and animated.
 */
package ru.fenmevio.express.utils.draggable_view

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import ru.fenmevio.express.extensions.setupDraggable
import timber.log.Timber

/**
 * As a data class, equality and copy cover only the three constructor properties; savedPosition is
 * not part of them.
 */
data class DraggableView<T : View>(
    var targetView: T,
    var sticky: Mode,
    var animated: Boolean
) {
    companion object {
        const val MIN_DRAG_DELTA = 16
        const val ANIMATION_DURATION = 250L
    }

    /**
     * Reads targetView on each access, so reassigning targetView retargets later calls, while the
     * drag handling set up in init stays on the first view.
     */
    val view: T
        get() = targetView

    /**
     * Null means the view is not in fullscreen; toggleFullscreen relies on this to choose the
     * direction.
     */
    var savedPosition: SavedPosition? = null

    init {
        enableDrag()
    }

    fun disableDrag() {
        view.setOnTouchListener(null)
    }

    fun enableDrag() {
        view.setupDraggable(sticky, animated)
    }

    fun disableFullscreen() {
        // Copied to a local so the nullable var can be smart-cast.
        val localSavedPosition = savedPosition
        if (localSavedPosition != null) {
            // The view must be attached; a null parent makes this cast throw.
            val parentView = view.parent as View

            val isConstraintLayout = parentView is ConstraintLayout

            // If cloning fails, the error is logged and the code falls through to the ViewGroup
            // branch, because a ConstraintLayout is also a ViewGroup; there only the pixel size is
            // restored.
            val constraintSet: ConstraintSet? = if (isConstraintLayout) {
                try {
                    ConstraintSet().apply {
                        clone(parentView as ConstraintLayout)
                    }
                } catch (e: Exception) {
                    Timber.e(e, "Clone constraint set error")
                    null
                }
            } else {
                null
            }

            // x and y are restored directly, in addition to any constraint placement applied
            // below.
            view.x = localSavedPosition.positionX
            view.y = localSavedPosition.positionY

            if (constraintSet != null && isConstraintLayout) {
                constraintSet.clear(view.id)

                // Biases are null when the view was not in a ConstraintLayout at snapshot time.
                // The fallbacks then place it at the right edge (1.0) and 70% down (0.7).
                constraintSet.setHorizontalBias(view.id, localSavedPosition.horizontalBias ?: 1.0f)
                constraintSet.setVerticalBias(view.id, localSavedPosition.verticalBias ?: 0.7f)

                // A height of 0 lets the percent constraint size the view; otherwise the pixel
                // height from the snapshot is used.
                if (localSavedPosition.percentHeight != null) {
                    constraintSet.constrainPercentHeight(view.id, localSavedPosition.percentHeight)
                    view.layoutParams.height = 0
                } else {
                    view.layoutParams.height = localSavedPosition.height
                }

                if (localSavedPosition.percentWidth != null) {
                    constraintSet.constrainPercentWidth(view.id, localSavedPosition.percentWidth)
                    view.layoutParams.width = 0
                } else {
                    view.layoutParams.width = localSavedPosition.width
                }

                // Linking all four sides to the parent is what makes the biases position the view
                // within it.
                constraintSet.connect(view.id, START, PARENT_ID, START, 0)
                constraintSet.connect(view.id, END, PARENT_ID, END, 0)

                constraintSet.connect(view.id, TOP, PARENT_ID, TOP, 0)
                constraintSet.connect(view.id, BOTTOM, PARENT_ID, BOTTOM, 0)

                constraintSet.applyTo(parentView as ConstraintLayout)
            } else if (parentView is ViewGroup) {
                view.layoutParams.width = localSavedPosition.width
                view.layoutParams.height = localSavedPosition.height
            }

            view.requestLayout()
        }

        // Cleared even when nothing was saved, so a later toggle always enters fullscreen.
        savedPosition = null
    }

    fun enableFullscreen() {
        // Same attachment precondition as in disableFullscreen.
        val parentView = view.parent as View
        val layoutParams = view.layoutParams
        // Bias values exist only for ConstraintLayout.LayoutParams, and percent values only for
        // percent-sized dimensions there; otherwise null is saved.
        val percentHeight: Float? = if (layoutParams is ConstraintLayout.LayoutParams && layoutParams.matchConstraintDefaultHeight == ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT) layoutParams.matchConstraintPercentHeight else null
        val percentWidth: Float? = if (layoutParams is ConstraintLayout.LayoutParams && layoutParams.matchConstraintDefaultWidth == ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT) layoutParams.matchConstraintPercentWidth else null
        val horizontalBias: Float? = if (layoutParams is ConstraintLayout.LayoutParams) layoutParams.horizontalBias else null
        val verticalBias: Float? = if (layoutParams is ConstraintLayout.LayoutParams) layoutParams.verticalBias else null

        // The snapshot stores measured pixels, not the original layout params, so a WRAP_CONTENT
        // view comes back fixed at the size it had when it entered fullscreen.
        savedPosition = SavedPosition(
                view.x,
                view.y,
                view.width,
                view.height,
                percentWidth,
                percentHeight,
                horizontalBias,
                verticalBias
        )

        // On clone failure only the MATCH_PARENT size below is applied.
        val constraintSet: ConstraintSet? = if (parentView is ConstraintLayout) {
            try {
                ConstraintSet().apply {
                    clone(parentView)
                }
            } catch (e: Exception) {
                Timber.e(e, "Clone constraint set error")
                null
            }
        } else null

        if (constraintSet != null && parentView is ConstraintLayout) {
            // Clearing drops the view's previous constraints, so only the parent edges set next
            // remain.
            constraintSet.clear(view.id)
            constraintSet.connect(view.id, START, PARENT_ID, START, 0)
            constraintSet.connect(view.id, END, PARENT_ID, END, 0)

            constraintSet.connect(view.id, TOP, PARENT_ID, TOP, 0)
            constraintSet.connect(view.id, BOTTOM, PARENT_ID, BOTTOM, 0)

            constraintSet.applyTo(parentView)
        }

        // Set for every parent type, after any constraint changes are applied.
        view.layoutParams.width = MATCH_PARENT
        view.layoutParams.height = MATCH_PARENT
        view.requestLayout()
    }

    fun toggleFullscreen() {
        val localSavedPosition = savedPosition

        if (localSavedPosition == null) {
            // The touch listener is removed first, so the view cannot be dragged while it fills
            // the parent.
            view.setOnTouchListener(null)
            enableFullscreen()
        } else {
            // The layout is restored before drag handling is reinstalled, so dragging starts from
            // the restored position.
            disableFullscreen()
            view.setupDraggable(sticky, animated)
        }
    }

    /**
     * Percent and bias fields are null unless the parent was a ConstraintLayout; the percent
     * fields are also null unless that dimension was percent-sized.
     */
    data class SavedPosition(
            val positionX: Float,
            val positionY: Float,
            val width: Int,
            val height: Int,
            val percentWidth: Float?,
            val percentHeight: Float?,
            val horizontalBias: Float?,
            val verticalBias: Float?
    )

    /**
     * Passed unchanged to setupDraggable.
     */
    enum class Mode {
        NON_STICKY,
        STICKY_X,
        STICKY_Y,
        STICKY_XY
    }

    class Builder<VIEW: View> (
        targetView: VIEW
    ) {
        private var view: VIEW = targetView
        private var stickyMode: Mode = Mode.NON_STICKY
        private var animated: Boolean = true

        fun setStickyMode(mode: Mode): Builder<VIEW> {
            stickyMode = mode

            return this
        }

        fun setAnimated(animated: Boolean): Builder<VIEW> {
            this.animated = animated

            return this
        }

        /**
         * Building runs the init block, so drag handling is active as soon as build returns.
         */
        fun build() = DraggableView(view, stickyMode, animated)
    }
}
