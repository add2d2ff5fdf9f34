package ru.fenmevio.express.domain.interactors.chat_list

import io.reactivex.Completable
import io.reactivex.Maybe
import java.util.Date
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.model.websocket.requests.PinChatRequest
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender
import ru.fenmevio.express.ui.components.chats.PageType

class PinChatInteractor(private val eventSender: PhoenixEventSender,
                        internal val chatsDao: ChatsDao) {

    // Copy of the chat with the given pin time set on the chat and its settings
    internal fun withPinDate(chat: ChatDB, time: Long?) : ChatDB {
        // A null time becomes Date(0); a chat without settings keeps null settings.
        val pinDate = Date(time ?: 0)
        return chat.copy(chatSettings = chat.chatSettings?.copy(pinnedAt = Date(time ?: 0)),
                pinnedAt = pinDate
        )
    }

    fun changeChatPinned(chatId: String, pinned : Boolean) =
            if (pinned) eventSender.pinChat(PinChatRequest(chatId))
            else eventSender.unpinChat(PinChatRequest(chatId))

    /**
     * @param position - new list position of the chat
     */
    fun changePinnedChatPosition(chatId : String, position: Int, pageType: PageType) = when (pageType) {
        PageType.ALL -> chatsDao.pinned
        PageType.THREADS -> chatsDao.pinnedThreads
        // Catalog pages have no pinned list, so the chat is never found and nothing happens.
        PageType.CATALOG -> Maybe.just(emptyList<ChatDB>())
    }  .flatMapCompletable { chatsDBList : List<ChatDB> ->
        //check if chat already pinned
        val currentChatIndex = chatsDBList
                .indexOfFirst { it.chatId == chatId }

        // Only a chat already in the pinned list is moved; otherwise this completes with no work.
        when (currentChatIndex) {
            -1 -> Completable.complete()
            else -> {
                //get two neighbour chats
                val previousChat =
                        chatsDBList.getOrNull(if (position < currentChatIndex) position - 1 else position)
                // Moving up, the chat now at the target position becomes the next neighbour;
                // moving down, that chat shifts up, so the one after it is next. E.g. from index 1
                // to 3: neighbours are 3 and 4.
                val nextChat =
                        chatsDBList.getOrNull(if (position < currentChatIndex) position else position + 1)

                // The target position lies outside the list on both sides.
                if (previousChat == null && nextChat == null) Completable.complete()
                else {
                    //These dates are needed just for ordering list by one of them.
                    val pinDateBaseline = Date().run { time - 10}
                    // A missing previous neighbour falls back to 10 ms before now, a missing next
                    // one to 10 ms before the previous one, as the list runs from the latest pin.
                    val prevDate = previousChat?.chatSettings?.pinnedAt ?: Date(pinDateBaseline)
                    val nextDate = nextChat?.chatSettings?.pinnedAt ?: Date(prevDate.time - 10)

                    //Generate indexing date as middle of neighbours dates
                    val middleDate = prevDate.run { time } +
                            (nextDate.run{time} - prevDate.run { time }).div(2)

                    // The pin time is the midpoint of the neighbours' times, e.g. 1000 and 2000
                    // give 1500.
                    chatsDao.getChat(chatId)
                            .map { chatDB ->
                                withPinDate(chatDB, middleDate)
                            }
                            .flatMapCompletable { eventSender.pinChat(PinChatRequest(chatId, it.pinnedAt)) }
                }
            }
        }
    }

    companion object {

    }
}
