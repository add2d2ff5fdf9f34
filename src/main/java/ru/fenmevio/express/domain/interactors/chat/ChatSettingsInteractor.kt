/*
 * Keeps a chat's visibility and settings in step between the local ChatsDao and the server through
 * PhoenixEventSender. Notification changes go to the server first and are stored locally through
 * putChatSettings only after that succeeds. Settings events from the server go straight to
 * putChatSettings. That method writes only when the settings differ, and it clears messages when
 * the new settings are hidden and carry lastIgnoreMessagesAt. showChatIfHidden undoes hiding both
 * locally and on the server.
 */
package ru.fenmevio.express.domain.interactors.chat

import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date
import ru.fenmevio.express.core_base.extensions.getOrThrow
import ru.fenmevio.express.core_base.extensions.toObservableOptional
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.model.chat.ChatSettings
import ru.fenmevio.express.data.model.websocket.events.ChatSettingsChangedEvent
import ru.fenmevio.express.data.model.websocket.requests.ChatSettingsSetRequest
import ru.fenmevio.express.data.model.websocket.requests.HideChatRequest
import ru.fenmevio.express.domain.interactors.voex.room.RoomChatInteractor
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender

class ChatSettingsInteractor(
    private val phoenixEventSender: PhoenixEventSender,
    private val deleteAndLeaveChatInteractor: DeleteAndLeaveChatInteractor,
    internal val chatsDao: ChatsDao,
    internal val roomChatInteractor: RoomChatInteractor
) {

    /**
     * Any error in the chain, including one from the lookup or the restore, is swallowed by
     * onErrorComplete, so callers always see completion.
     */
    fun showChatIfHidden(groupChatId: String): Completable {
        return chatsDao.getById(groupChatId)
            .toObservableOptional()
            .getOrThrow()
            .flatMapCompletable { chatDb -> restoreChatVisibility(chatDb) }
            .onErrorComplete()
    }

    internal fun restoreChatVisibility(db: ChatDB): Completable {

        // An already visible chat needs no local write.
        val updateDatabaseValue = if (db.isVisible) {
            Completable.complete()
        } else {
            setChatVisible(db.chatId)
        }

        // Group chats get no server unhide. Other chats are unhidden when settings say hidden or
        // are missing: chatSettings null gives hidden = true, so unHideChat is sent.
        val updateHiddenOnServer = if ("group_chat" != db.type) {
            val hiddenOnServer = db.chatSettings?.hidden ?: true // if don't have data, update
            if (hiddenOnServer) {
                phoenixEventSender.unHideChat(HideChatRequest(db.chatId))
            } else {
                Completable.complete()
            }
        } else {
            Completable.complete()
        }

        // The local update runs before the server call, and a failure in either still ends in
        // completion.
        return updateDatabaseValue
            .andThen(updateHiddenOnServer)
            .onErrorComplete()
    }

    private fun setChatVisible(chatId: String): Completable {
        return chatsDao.updateIsVisible(chatId, true)
    }

    private fun sendChatSettings(
        chatId: String,
        chatSettings: ChatSettings
    ): Completable {
        // The settings are stored locally only after the server send completes, so a failed send
        // leaves the database unchanged.
        return phoenixEventSender.chatSettingsSet(
            chatId,
            ChatSettingsSetRequest(
                groupChatId = chatId,
                settings = chatSettings
            )
        ).andThen(putChatSettings(chatId, chatSettings))
    }

    fun enableNotifications(chatId: String, enable: Boolean): Completable {
        // The flag is inverted into do-not-disturb: enable = true stores dnd = false.
        val chatSettings = ChatSettings(dnd = !enable)
        return sendChatSettings(chatId, chatSettings)
    }

    /**
     * A stored dnd of null or no stored settings counts as enabled; dnd = true yields false.
     */
    fun isNotificationsEnabled(chatId: String): Single<Boolean> {
        return chatsDao.getSettingsById(chatId).map { chatSettings ->
            chatSettings.dnd?.let { !it } ?: true
        }.toSingle(true)
    }

    fun onChatSettingsChanged(settingsChangedEvent: ChatSettingsChangedEvent?): Completable {
        // The chat id is taken from the event, falling back to the payload's groupChatId. A null
        // event or both ids missing ends in an error.
        val chatId: String = settingsChangedEvent?.chatId ?: settingsChangedEvent?.payload?.groupChatId ?: return Completable.error(
            NullPointerException("Wrong event: $settingsChangedEvent")
        )
        // An event without settings is a no-op.
        val chatSettings = settingsChangedEvent?.payload?.settings ?: return Completable.complete()

        return putChatSettings(chatId, chatSettings)
    }

    fun putChatSettings(chatId: String, newSettings: ChatSettings): Completable {
        // With no stored settings, toSingle() fails, so the whole put fails. Equal settings skip
        // the write.
        val putCompletable: Completable = chatsDao.getSettingsById(chatId).toSingle()
            .flatMapCompletable { oldChatSettings: ChatSettings ->
                if (oldChatSettings == newSettings) {
                    Completable.complete()
                } else {
                    chatsDao.updateSettings(chatId, newSettings)
                }
            }

        // Without lastIgnoreMessagesAt, only the settings write is done.
        val lastIgnoreMessagesAt: Date = newSettings.lastIgnoreMessagesAt
            ?: return putCompletable

        // Messages are cleared only when hidden is exactly true; null or false skip it.
        val deleteMessagesCompletable = if (newSettings.hidden == true) {
            deleteAndLeaveChatInteractor.clearMessagesAndInvisibleChat(
                chatId,
                newSettings.hidden,
                lastIgnoreMessagesAt
            )
        } else Completable.complete()

        return putCompletable.andThen(deleteMessagesCompletable)
    }

    /**
     * The per-chat sends run merged, so they are not ordered, and the first failure fails the
     * combined Completable.
     */
    fun enableNotifications(chatIds: List<String>, enable: Boolean): Completable {
        val chatSettings = ChatSettings(dnd = !enable)
        val callbackList = chatIds.map { chatId ->
            sendChatSettings(
                chatId,
                chatSettings
            )
        }
        return Completable.merge(callbackList)
    }
}
