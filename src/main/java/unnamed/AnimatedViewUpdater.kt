/*
 * Works as an animator update listener that pushes each frame's animated value into the target's
 * views. Mode 0 reads the value as an Int colour and applies it to one icon and two labels. Other
 * modes read it as a Float alpha for a single label.
 */
package unnamed

import android.animation.ValueAnimator
import android.widget.ImageView
import android.widget.TextView
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.components.contacts.ContactsComponentFragment
import ru.fenmevio.express.ui.screens.chat.messages.ChatMessagesView

// mode 0 tints the contacts encryption indicator, any other mode fades the messages time label
class AnimatedViewUpdater(
    val target: Any,
    val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (mode) {
            0 -> {
                // The casts throw ClassCastException if target or animatedValue does not fit the
                // mode, so mode 0 needs an Int-valued animator and the other modes need a
                // Float-valued one.
                val fragment = target as ContactsComponentFragment
                // view!! throws once the fragment's view is gone, so the animation has to end or
                // be cancelled before then.
                fragment.view!!.findViewById<ImageView>(R.id.iv_indicator_icon).drawable
                    .setTint(valueAnimator.animatedValue as Int)
                fragment.view!!.findViewById<TextView>(R.id.tv_encrypt_title)
                    .setTextColor(valueAnimator.animatedValue as Int)
                fragment.view!!.findViewById<TextView>(R.id.tv_encrypt_counter)
                    .setTextColor(valueAnimator.animatedValue as Int)
            }
            else -> {
                // Every mode other than 0 lands here, so an unexpected mode is handled as the
                // messages-view case.
                val messagesView = target as ChatMessagesView
                messagesView.findViewById<TextView>(R.id.tv_messages_time).alpha =
                    valueAnimator.animatedValue as Float
            }
        }
    }
}
