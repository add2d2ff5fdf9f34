/*
 * On each animation frame, looks up the toolbar's subtitle view and sets its alpha to the
 * animator's current value, which must be a Float or the cast throws.
 */
package unnamed

import android.animation.ValueAnimator
import android.widget.TextView
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.toolbar.ChatToolbarView

class ToolbarAlphaListener(val toolbar: ChatToolbarView) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val textView = toolbar.findViewById<TextView>(R.id.tv_toolbar_subtitle)
        textView.alpha = animation.animatedValue as Float
    }
}
