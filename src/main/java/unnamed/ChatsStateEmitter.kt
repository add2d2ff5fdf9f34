package unnamed

import ru.fenmevio.express.ui.components.chats.ChatsComponentState
import ru.fenmevio.express.ui.screens.main.chats.ChatsFragment
import ru.fenmevio.express.ui.screens.main.chats.ChatsIntent

/**
 * Hands every chat list state to the chats screen, which derives its own toolbar state from it.
 */
class ChatsStateEmitter(private val fragment: ChatsFragment) : suspend (ChatsComponentState) -> Unit {
    override suspend fun invoke(state: ChatsComponentState) {
        fragment.emitIntent(ChatsIntent.OnChatsComponentStateChanged(state))
    }
}
