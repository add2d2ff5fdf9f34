/*
 * A deferred effect factory that, each time it is invoked, builds a show-contact-screen effect
 * from the two stored texts and the kind of the clicked member's sender.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatEffect
import ru.fenmevio.express.ui.screens.chat.ChatIntent

class ShowContactEffectFactory(
    private val primaryText: String,
    private val secondaryText: String,
    private val msg: ChatIntent.Messages.OnChatMemberAvatarClick
) : () -> ChatEffect {
    override fun invoke(): ChatEffect {
        return ChatEffect.ShowContactScreen(
            primaryText,
            secondaryText,
            msg.sender.kind
        )
    }
}
