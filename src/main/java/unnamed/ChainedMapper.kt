/*
 * Acts as one RxJava mapping function whose branch is fixed by caseIndex. Each branch casts source
 * and the element t to the types it needs, so a mismatch throws ClassCastException when apply
 * runs. Any index above 3 falls to the phone-entry branch.
 */
package unnamed

import ru.fenmevio.express.data.database.models.PhoneEntryDB
import ru.fenmevio.express.data.model.chat.ChatDTO
import ru.fenmevio.express.data.model.websocket.replies.ChatListReply
import ru.fenmevio.express.domain.interactors.chat.DownloadChatInteractor
import ru.fenmevio.express.domain.interactors.chat_list.ChatListLoader
import ru.fenmevio.express.domain.interactors.message.EventDeleteInteractor

@Suppress("UNCHECKED_CAST")
class ChainedMapper(
    private val source: Any,
    private val caseIndex: Int,
) : io.reactivex.functions.Function<Any, Any> {
    override fun apply(t: Any) =
        when (caseIndex) {
            0 -> {
                source as DownloadChatInteractor
                t as ChatDTO
                // Only the completion of the sync is passed on, and its value is dropped.
                source.chatsSynchronizer.syncChatDTO(t).ignoreElement()
            }
            1 -> {
                source as ChatListLoader
                t as ChatListReply
                source.mergeChatList(t.chatList).map(DispatchingFunction2(t, 1))
            }
            2 -> {
                source as List<Any?>
                t as List<Any?>
                // Upstream elements come first: t [a, b] plus source [c] gives [a, b, c].
                t + source
            }
            3 -> {
                source as EventDeleteInteractor
                t as String
                source.messagesDao.updateForwardBoundary(
                    syncId = t,
                    boundary = 1,
                )
            }
            else -> {
                source as PhoneEntryDB
                // the element type is the one of the entry's contacts
                source.contacts = t as List<Nothing>
                // The entry itself is returned after mutation, not a copy.
                source
            }
        }
}
