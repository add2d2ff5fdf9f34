package ru.fenmevio.express.domain.handlers.common_handler

import io.reactivex.Completable
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.model.websocket.events.TypingStopEvent
import ru.fenmevio.express.data.model.websocket.requests.MessageSticker
import ru.fenmevio.express.data.repository.TypingData
import ru.fenmevio.express.domain.interactors.chat.UpdateUnreadCountersInteractor
import ru.fenmevio.express.domain.interactors.mentions.MentionsInteractor
import ru.fenmevio.express.domain.interactors.message.MessageReportInteractor
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor
import ru.fenmevio.express.domain.interactors.stickers.MessagesWithStickerInteractor
import ru.fenmevio.express.domain.interactors.stickers.StickerPacksInteractor
import ru.fenmevio.express.domain.mappers.to_common.CommonMessageNew
import ru.fenmevio.express.domain.mappers.to_db.CommonMessageNewToDB
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.stickers.data.dao.StickersDao

/**
 * stickersDao and stickerPacksInteractor are plain constructor parameters, not properties, so this
 * class keeps no reference to them.
 */
class MessageNewHandler(
    private val userStateProvider: UserStateProvider,
    private val attachmentsDao: AttachmentsDao,
    stickersDao: StickersDao,
    private val commonMessageNewToDB: CommonMessageNewToDB,
    private val mentionsInteractor: MentionsInteractor,
    private val stealthModeInteractor: StealthModeInteractor,
    private val putChatEventInteractor: PutChatEventInteractor,
    private val messageReportInteractor: MessageReportInteractor,
    private val profilesInteractor: ProfilesInteractor,
    private val updateUnreadCountersInteractor: UpdateUnreadCountersInteractor,
    private val messagesWithStickerInteractor: MessagesWithStickerInteractor,
    stickerPacksInteractor: StickerPacksInteractor,
    private val typingData: TypingData
) {

    fun handle(messageNew: CommonMessageNew): Completable {

        // This runs when handle() is called, before anything subscribes. The sender's typing state
        // is cleared even if the save later fails or the Completable is never subscribed.
        typingData.deleteTyping(TypingStopEvent(messageNew.chatId, messageNew.sender))

        // No syncId check comes before this, so every call maps and saves the message.
        return commonMessageNewToDB.map(messageNew)
            .flatMapCompletable {
                // A file message's attachment is stored with it (not again for a sync id already
                // stored), as BotXEventHandler stores one.
                (it.attachment?.takeUnless { attachment -> attachmentsDao.isSyncIdExists(attachment.syncId) }
                    ?.let(attachmentsDao::insert) ?: Completable.complete())
                    .andThen(putChatEventInteractor.save(it.message))
                    .andThen(if (it.message.isMy) Completable.complete() else updateUnreadCountersInteractor.incrementUnreadCounters(it.message.groupChatId)
                        .andThen(messageReportInteractor.messageNewReport(it.message.groupChatId, it.message.syncId, userStateProvider.getUserHuid())))
            }
    }

    // Stores the sticker link only when the message actually carries a sticker.
    internal suspend fun saveMessageWithSticker(messageId: String, sticker: MessageSticker?) {
        if (sticker != null) {
            messagesWithStickerInteractor.saveMessageWithSticker(sticker, messageId)
        }
    }
}
