package unnamed

import io.reactivex.functions.BiFunction

import ru.fenmevio.express.R
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.domain.interactors.debug.DebugChatsFacade
import ru.fenmevio.express.ui.screens.main.settings.debug.chats.model.DebugChatsViewState

/**
 * Joins the chat list with the chat members grouped by chat id into the debug chats state.
 */
class RefreshListener(
    private val facade: DebugChatsFacade
) : BiFunction<List<ChatListVO.Chat>, Any, DebugChatsViewState> {

    /**
     * The header shows the chat count and the member count over all groups; the rows are the chats
     * as given.
     */
    override fun apply(chats: List<ChatListVO.Chat>, membersByChat: Any): DebugChatsViewState {
        val builder = StringBuilder()
        facade.appendParam(builder, R.string.debug_chats_chats_info_count, chats.size)
        facade.appendParam(
            builder,
            R.string.debug_chats_chats_info_members_count,
            (membersByChat as Map<*, List<*>>).values.sumOf { it.size }
        )
        return DebugChatsViewState(facade.getFormattedText(builder), chats)
    }
}
