/*
 * Animator listener that, when an animation ends, re-anchors the view at its final position
 * through applyDragPositionConstraints; only a ConstraintLayout parent changes.
 */
package ru.fenmevio.express.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Works only for constraint layouts
 */
class SetupDraggableAnimatorListener6(val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        applyDragPositionConstraints(view)
    }
}
