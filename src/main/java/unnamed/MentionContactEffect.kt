/*
 * Builds a show-contact-screen effect from a user mention click, copying its huid, connection type
 * and user kind.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatEffect
import ru.fenmevio.express.ui.screens.chat.ChatIntent

class MentionContactEffect(
    val click: ChatIntent.Messages.OnUserMentionClick,
) : () -> ChatEffect {
    override fun invoke(): ChatEffect {
        return ChatEffect.ShowContactScreen(click.huid, click.connType, click.userKind)
    }
}
