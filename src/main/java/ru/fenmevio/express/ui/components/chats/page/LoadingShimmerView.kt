/*
 * Shows the placeholder with an endlessly repeating fade and hides it again; only hide stops the
 * animation, so every show needs a matching hide.
 */
package ru.fenmevio.express.ui.components.chats.page

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout

/**
 * Loading placeholder of a chat list page: while shown, its content pulses between faded and
 * opaque.
 */
class LoadingShimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun show() {
        visibility = View.VISIBLE
        startAnimation(AlphaAnimation(SHIMMER_MIN_ALPHA, 1f).apply {
            duration = SHIMMER_DURATION_MS
            // With REVERSE, one cycle goes from 0.3 to 1 alpha in 800 ms and the next goes back,
            // so a full pulse takes 1600 ms.
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        })
    }

    fun hide() {
        // Clearing first stops the infinite animation.
        clearAnimation()
        visibility = View.GONE
    }

    companion object {
        private const val SHIMMER_MIN_ALPHA = 0.3f
        private const val SHIMMER_DURATION_MS = 800L
    }
}
