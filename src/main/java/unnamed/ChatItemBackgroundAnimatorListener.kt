/*
 * A ValueAnimator update listener that paints a chat item's event container with each animated
 * colour value as the animation runs.
 */
package unnamed

import android.animation.ValueAnimator
import android.widget.RelativeLayout
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatItemVH

class ChatItemBackgroundAnimatorListener(
    private val itemHolder: ChatItemVH
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val container = itemHolder.itemView
            .findViewById<RelativeLayout>(R.id.event_container)

        // The animated value is cast to Int, so an animator producing any other type throws
        // ClassCastException here.
        container.setBackgroundColor(
            valueAnimator.animatedValue as Int
        )
    }
}
