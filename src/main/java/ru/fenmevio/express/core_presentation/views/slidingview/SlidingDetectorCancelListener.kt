/*
 * Animator listener that tells the bound component sliding has ended; a null component is skipped.
 */
package ru.fenmevio.express.core_presentation.views.slidingview

import android.animation.Animator

//сообщает компоненту, когда анимация отмены полностью завершится
internal class SlidingDetectorCancelListener(
    private val slidingView: SlidingDetectorView
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    /**
     * Android also calls onAnimationEnd after a cancel, so this fires for cancelled animations
     * too.
     */
    override fun onAnimationEnd(animation: Animator) {
        slidingView.component?.onSlidingFinished()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
