package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatEffect
import ru.fenmevio.express.ui.screens.chat.ChatIntent

/**
 * Opens the menu for a long-clicked mention, anchored to the clicked view.
 */
class OpenMentionMenuEffect(
    private val click: ChatIntent.Messages.OnUserMentionLongClick,
) : () -> ChatEffect {
    override fun invoke(): ChatEffect =
        ChatEffect.OpenMentionMenu(click.huid, click.userKind, click.connType, click.view)
}
