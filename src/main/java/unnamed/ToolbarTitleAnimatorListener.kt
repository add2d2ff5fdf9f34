/*
 * Moves the chat toolbar title vertically on each animation frame, using the animated value as its
 * translationY.
 */
package unnamed

import android.animation.ValueAnimator
import android.widget.TextView
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.toolbar.ChatToolbarView

class ToolbarTitleAnimatorListener(
    private val toolbar: ChatToolbarView,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast requires an animator that yields Float values.
        toolbar.findViewById<TextView>(R.id.tv_toolbar_title)
            .translationY = animation.animatedValue as Float
    }
}
