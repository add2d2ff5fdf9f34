/*
 * Animator listener that calls the component's onFinish; a null component is skipped.
 */
package ru.fenmevio.express.core_presentation.views.slidingview

import android.animation.Animator

//сообщает компоненту, когда анимация завершения полностью завершится
internal class SlidingDetectorFinishListener(
    private val slidingView: SlidingDetectorView
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // Android also calls onAnimationEnd after a cancel, so a cancelled finish animation still
        // reports onFinish.
        slidingView.component?.onFinish()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
