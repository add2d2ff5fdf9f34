/*
 * Adds a listener to an animator that runs the given block when the animation ends, while the
 * start, repeat and cancel callbacks do nothing.
 */
package ru.fenmevio.express.extensions

import android.animation.Animator

inline fun Animator.addOnEndListener(crossinline onEnd: (Animator) -> Unit) {
    this.addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator) {}
        override fun onAnimationEnd(animator: Animator) = onEnd(animator)
        override fun onAnimationCancel(animator: Animator) {}
        override fun onAnimationStart(animator: Animator) {}
    })
}
