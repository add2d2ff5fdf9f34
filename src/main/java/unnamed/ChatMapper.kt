package unnamed

import io.reactivex.functions.Function

import java.util.Locale

import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.data.model.websocket.replies.events_history.Event

// type 0 sets the group chat id on an event, any other type filters contacts by search text
class ChatMapper(val text: String, val type: Int) : Function<Any, Any> {
    /**
     * Contacts are matched on their search field ignoring case. The default-locale lowercasing
     * does not change which contacts match.
     */
    override fun apply(model: Any): Any  {
        return when (type) {
            // Type 0 changes the event in place and returns the same instance.
            0 -> {
                (model as Event).groupChatId = text
                model
            }
            else -> (model as List<*>).filter { contact ->
                (contact as ChatListVO.Contact).searchField
                    .lowercase(Locale.getDefault())
                    .contains(text, ignoreCase = true)
            }
        }
    }
}
