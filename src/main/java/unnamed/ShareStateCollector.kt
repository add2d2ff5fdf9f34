/*
 * Bridges chats component states to the share screen. Each state passed to collect is wrapped in
 * an OnChatsComponentStateChanged intent and emitted to the fragment.
 */
package unnamed

import ru.fenmevio.express.ui.components.chats.ChatsComponentState
import ru.fenmevio.express.ui.screens.share.ShareFragment
import ru.fenmevio.express.ui.screens.share.ShareIntent

@Suppress("UndeclaredKotlinFunction")
internal class ShareStateCollector(private val fragment: ShareFragment) {

    suspend fun collect(state: ChatsComponentState) {
        fragment.emitIntent(ShareIntent.OnChatsComponentStateChanged(state))
    }
}
