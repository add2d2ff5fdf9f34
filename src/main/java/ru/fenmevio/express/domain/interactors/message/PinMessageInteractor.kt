/*
 * Builds the UI view of a chat's pinned message and decides whether the current user may pin or
 * unpin in a chat. observePinMessage watches the pin rows of one chat and maps the first row
 * through getPinMessage. getPinMessage loads the chat, parses the stored body and fetches the
 * sender profile, and returns null if any of these is missing. The pin and unpin checks read the
 * chat's pinned sync id and pin author from ChatsDao, so they reflect the database at the moment
 * of the call. Pinning and unpinning are sent as Phoenix events.
 */
package ru.fenmevio.express.domain.interactors.message

import io.reactivex.Completable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst
import ru.fenmevio.express.core_base.extensions.newLineInline
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.PinMessagesDao
import ru.fenmevio.express.data.database.models.PinMessageDB
import ru.fenmevio.express.data.model.chat.PinMessageVo
import ru.fenmevio.express.data.model.phonebook.ProfileVoQuery
import ru.fenmevio.express.data.model.websocket.requests.PinMessageRequest
import ru.fenmevio.express.domain.interactors.event.EventBodyInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender

class PinMessageInteractor(
    private val chatsDao: ChatsDao,
    private val pinMessagesDao: PinMessagesDao,
    private val profilesInteractor: ProfilesInteractor,
    private val eventBodyInteractor: EventBodyInteractor,
    private val phoenixEventSender: PhoenixEventSender,
    private val userStateProvider: UserStateProvider,
) {

    internal suspend fun getPinMessage(pinned: PinMessageDB?): PinMessageVo? {
        // A row counts only when deletedAt is exactly 0; a null argument or any other deletedAt
        // value returns null before any lookups run.
        val pinnedNotDeleted = pinned?.takeIf { it.deletedAt == 0L } ?: return null
        val chat = chatsDao.getByIdSuspend(pinnedNotDeleted.chatId) ?: return null
        // The parser's first emission is awaited; a null body drops the whole pin rather than
        // showing it without text.
        val body = eventBodyInteractor.parse(
            syncId = pinnedNotDeleted.syncId,
            body = pinnedNotDeleted.body,
            mentions = pinnedNotDeleted.mentions,
        ).awaitFirst() ?: return null
        // A null sender huid is passed through orEmpty; if no lite profile comes back, the pin is
        // hidden.
        val profile = profilesInteractor.getProfileLiteVo(
            ProfileVoQuery(
                huid = pinnedNotDeleted.senderHuid.orEmpty(),
                connType = pinnedNotDeleted.senderConnType,
            ),
        ).await() ?: return null

        // In channels the displayed name is the chat's name instead of the sender's. showUnpinBtn
        // is computed with isUnpinActionAllowed, which queries ChatsDao again.
        return PinMessageVo(
            syncId = pinnedNotDeleted.syncId,
            huid = profile.huid,
            senderConnType = profile.connType,
            isTrustedCtsUser = profile.isTrustedCtsUser,
            userKind = profile.kind,
            name = if (chat.type == "channel") chat.name else profile.name,
            body = body.textWithoutMarkdown.newLineInline(),
            type = pinnedNotDeleted.type ?: "not available",
            containerType = pinnedNotDeleted.pinType ?: "not available",
            fileMimeType = pinnedNotDeleted.fileMimeType,
            fileName = pinnedNotDeleted.fileName,
            filePreviewBase64 = pinnedNotDeleted.filePreviewBase64,
            showUnpinBtn = isUnpinActionAllowed(chat.type, chat.chatId, chat.amIAdmin, chat.left, chat.isThread),
            attachmentSyncStatus = pinnedNotDeleted.attachmentSyncStatus,
        )
    }

    // In other chat types a non-admin may pin only while nothing is pinned yet.
    fun isPinActionAllowed(chatType: String, chatId: String, amIAdmin: Boolean, isLeft: Boolean, isThread: Boolean): Boolean {
        // The chat type decides first: "chat" and "botx" always allow pinning and "global" never
        // does. A channel needs an admin who has not left and is not in a thread.
        return when (chatType) {
            "channel" -> !isThread && !isLeft && amIAdmin && !isLeft
            "chat" -> true
            "botx" -> true
            "global" -> false
            else -> {
                if (isThread || isLeft) {
                    return false
                }
                if (!amIAdmin || isLeft) {
                    // For example, a non-admin in a group that already has a pinned message gets
                    // false; once that pin is gone, the same call returns true.
                    return chatsDao.getPinnedMessageSyncId(chatId) == null
                }
                true
            }
        }
    }

    // Outside threads and left chats: admins, the author of the current pin (or any user when the author is unknown),
    // or anyone in a non-channel chat without a pinned message may unpin.
    fun isUnpinActionAllowed(chatType: String, chatId: String, amIAdmin: Boolean, isLeft: Boolean, isThread: Boolean): Boolean {
        // "global", "botx" and "chat" return before any DAO lookup, so the pin author rule below
        // applies only to other chat types.
        if (chatType == "global") {
            return false
        }
        if (chatType == "botx") {
            return true
        }
        if (chatType == "chat") {
            return true
        }
        val pinEventId = chatsDao.getPinnedMessageSyncId(chatId)
        val isPinnedNotNull = pinEventId != null
        val currentUserHuid = userStateProvider.getUserHuid()
        val pinnedAuthorHuid = chatsDao.getPinAuthor(chatId)
        // A null author is treated as if the current user wrote the pin.
        val currentUserIsAuthorOfPin = pinnedAuthorHuid == currentUserHuid || pinnedAuthorHuid == null
        // Traced: a non-admin in a channel with no pin gets false, because isPinnedNotNull is
        // false and chatType is "channel". A non-admin in another chat type with no pin gets true,
        // because the last group is false. A non-admin who authored the current pin gets true.
        if (isThread || isLeft || (!amIAdmin && !(isPinnedNotNull && currentUserIsAuthorOfPin) &&
                    (chatType == "channel" || isPinnedNotNull || isThread))) {
            return false
        }
        return true
    }

    fun observePinMessage(chatId: String): Flow<PinMessageVo?> {
        // distinctUntilChanged skips identical row lists so parsing and profile loading don't
        // rerun. runCatching turns any failure into a null emission instead of ending the flow.
        return pinMessagesDao.observeByChatId(chatId)
            .distinctUntilChanged()
            .map { runCatching { getPinMessage(it.firstOrNull()) }.getOrElse { null } }
    }

    /**
     * Only the message sync id goes in the request body; the chat id is passed separately to the
     * sender.
     */
    fun pinMessage(chatId: String, syncId: String): Completable {
        return phoenixEventSender.pinMessage(chatId, PinMessageRequest(syncId))
    }

    fun unpinMessage(chatId: String): Completable {
        return phoenixEventSender.unpinMessage(chatId)
    }
}
