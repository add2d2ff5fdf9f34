/*
 * Binds AnimationSynchronizer to RippleBackground views by mapping start, stop and the running
 * check onto the view's ripple calls, so ripples added over time pulse together.
 */
package ru.fenmevio.express.ui.components.call_history.pages

import ru.fenmevio.express.core_presentation.views.RippleBackground

class RippleBackgroundSynchronizer : AnimationSynchronizer<RippleBackground>() {

    override fun start(animation: RippleBackground) {
        animation.startRippleAnimation()
    }

    override fun stop(animation: RippleBackground) {
        animation.stopRippleAnimation()
    }

    override fun isRunning(animation: RippleBackground): Boolean {
        return animation.isRippleAnimationRunning
    }
}
