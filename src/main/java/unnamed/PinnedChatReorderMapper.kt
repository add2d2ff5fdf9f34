/*
 * Moves a pinned chat to a target index by giving it a new pin time, writes the changed chats to
 * the DAO and then tells the server they are pinned. The code treats the list as ordered newest
 * pin first, so a later time places a chat higher. Nothing happens when the chat is absent or
 * already at the index. If a server call fails, the original list is written back.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.domain.interactors.chat_list.PinChatInteractor

class PinnedChatReorderMapper(
    private val index: Int,
    private val interactor: PinChatInteractor,
    private val chatId: String,
) : Function<List<ChatDB>, Completable> {
    override fun apply(pinnedChats: List<ChatDB>): Completable {
        val chat = pinnedChats.find { it.chatId == chatId }

        return when {
            chat == null -> Completable.complete()
            pinnedChats.isEmpty() || index == pinnedChats.indexOf(chat) -> Completable.complete()
            else -> {
                val updatedChats = when (index) {
                    0 -> {
                        listOf(interactor.withPinDate(chat, pinnedChats.first().pinnedAt?.time?.inc()))
                    }
                    pinnedChats.size - 1 -> {
                        listOf(interactor.withPinDate(chat, pinnedChats.last().pinnedAt?.time?.dec()))
                    }
                    else -> {
                        // Pin the chat just above the one now at the target index;
                        // on a clash with the chat above, shift it and all chats before it
                        val updatedList = pinnedChats.toMutableList().apply { remove(chat) }
                        val next = updatedList[index]
                        // Example: with times [500, 400, 300, 200], moving 200 to index 1 leaves
                        // [500, 400, 300], so next is 400 and the new time 401 sits just above it.
                        val updatedChat = interactor.withPinDate(chat, (next.pinnedAt?.time ?: 0L) + 1)

                        val previous = updatedList[index - 1]
                        // Example clash: with [401, 400, 300], moving 300 to index 1 gives 401,
                        // equal to the chat above. The moved chat becomes 451 and that chat
                        // becomes 501, giving 501, 451, 400.
                        if (previous.pinnedAt?.time == updatedChat.pinnedAt?.time) {
                            val result = mutableListOf<ChatDB>()
                            result.add(interactor.withPinDate(updatedChat, updatedChat.pinnedAt?.time?.plus(50)))

                            for (i in 0 until index) {
                                result.add(interactor.withPinDate(updatedList[i], updatedList[i].pinnedAt?.time?.plus(100)))
                            }

                            result
                        } else {
                            listOf(updatedChat)
                        }
                    }
                }

                interactor.chatsDao.insertList(updatedChats)
                    .andThen(
                        Observable.fromIterable(updatedChats)
                            .flatMapCompletable { interactor.changeChatPinned(it.chatId, true) }
                            .doOnError { interactor.chatsDao.insertList(pinnedChats).subscribe() }
                    )
            }
        }
    }
}
