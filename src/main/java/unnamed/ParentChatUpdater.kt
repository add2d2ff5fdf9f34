/*
 * Sends an updated parent chat to each view id that tracks that parent.
 */
package unnamed

import ru.fenmevio.express.data.model.chat.ParentChatMeta
import ru.fenmevio.express.ui.components.chats.ChatsComponentViewModel

class ParentChatUpdater(
    private val viewModel: ChatsComponentViewModel,
    private val parentChatId: String,
    private val viewIds: Set<String>,
) : suspend (ParentChatMeta) -> Unit {
    override suspend fun invoke(parentChat: ParentChatMeta) {
        // A stored job for the parent supplies its view ids, and otherwise the ids given here are
        // used.
        val viewJob = viewModel.threadParentJobs[parentChatId]
        (viewJob?.viewIds ?: viewIds).forEach { viewId ->
            viewModel.onThreadParentUpdated(viewId, parentChat)
        }
    }
}
