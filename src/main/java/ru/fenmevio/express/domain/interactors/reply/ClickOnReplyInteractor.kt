package ru.fenmevio.express.domain.interactors.reply

import io.reactivex.Single
import java.util.Date
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull
import kotlinx.coroutines.rx2.rxSingle
import ru.fenmevio.express.core_base.extensions.toSingleOptional
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor
import ru.fenmevio.express.ui.screens.chat.domain.MessageState

class ClickOnReplyInteractor(
    internal val chatsDao: ChatsDao,
    internal val messagesDao: MessagesDao,
    private val eventsInteractor: GetEventsInteractor
) {

    fun loadEventsRange(
        chatId: String,
        isPreview: Boolean,
        myExternalId: String,
        minSync: Long,
        beforeTimestamp: Date?
    ) = eventsInteractor.getEventsRange(
        chatId,
        isPreview,
        myExternalId,
        minSync,
        EVENTS_RANGE_LIMIT,
        beforeTimestamp
    )

    /**
     * lastIgnoreMessagesAt is null when the chat has no settings row, so the first page has no
     * upper timestamp.
     */
    suspend fun getRepliedMessage(
        chatId: String,
        active: Boolean,
        myConnType: String,
        syncId: String
    ) = getRepliedMessage(
        chatId,
        active,
        myConnType,
        syncId,
        chatsDao.getSettingsById(chatId).awaitSingleOrNull()?.lastIgnoreMessagesAt
    ).await()

    fun getRepliedMessage(
        chatId: String,
        active: Boolean,
        myConnType: String,
        syncId: String,
        lastIgnoreMessageAt: Date?
    ): Single<List<MessageState>> {
        // Looks up the replied message locally. If it is absent, asks the server for the events
        // around it and retries the lookup. If it is found, returns it mapped to its state as a
        // one-item list.
        return messagesDao.getBySyncId(syncId, chatId).toSingleOptional().flatMap { found ->
            found.fold(
                { message ->
                    rxSingle { listOf(eventsInteractor.eventDbToStateMapper.dbToStateSuspend(message!!)) }
                },
                {
                    // EVENTS_RANGE_LIMIT (20) events on each side of the message are requested.
                    // The lookup is retried only once the message is stored; while it is not, the
                    // result fails with NoSuchElementException.
                    eventsInteractor.requestRange(
                        chatId,
                        active,
                        myConnType,
                        syncId,
                        EVENTS_RANGE_LIMIT,
                        lastIgnoreMessageAt
                    ).andThen(messagesDao.getBySyncId(syncId, chatId).toSingle()).flatMap {
                        getRepliedMessage(
                            chatId,
                            active,
                            myConnType,
                            syncId,
                            lastIgnoreMessageAt
                        )
                    }
                }
            )
        }
    }

    companion object {
        private const val EVENTS_RANGE_LIMIT = 20
    }
}
