/*
 * Resolves the target chat for a smart-app message, checks that it can be written to, sends the
 * text, and returns the chat id. A non-null user huid takes precedence over the group chat id: it
 * looks up the user's profile kind and gets or creates a personal chat. Otherwise the group chat
 * must exist locally and be writable. Each failure in resolving the chat is thrown as a
 * SmartAppSendMessageException with a specific type. The optional meta becomes a link preview on
 * the sent text.
 */
package ru.fenmevio.express.domain.interactors.smartapp

import kotlinx.coroutines.rx2.awaitSingleOrNull
import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.model.message.attachment.LinkData
import ru.fenmevio.express.data.model.websocket.events.SmartAppSendMessage
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider

class SmartAppSendMessageInteractor(
    private val sendMessageInteractor: SendMessageInteractor,
    private val createChatInteractor: CreateChatInteractor,
    private val chatsDao: ChatsDao,
    private val userStateProvider: UserStateProvider,
    private val profilesInteractor: ProfilesInteractor
) {

    @Throws(SmartAppSendMessageException::class)
    suspend fun sendMessage(
        groupChatId: String?,
        userHuid: String?,
        message: SmartAppSendMessage,
    ): String {

        val chatId = if (userHuid == null) {
            if (groupChatId == null) {
                throw SmartAppSendMessageException(SmartAppSendMessageException.Type.ChatNotFound)
            }

            val existedChat = chatsDao.getById(groupChatId).awaitSingleOrNull()
            if (existedChat == null) {
                throw SmartAppSendMessageException(SmartAppSendMessageException.Type.ChatNotFound)
            } else if (existedChat.type == "channel" && !existedChat.amIAdmin || !existedChat.active) {
                throw SmartAppSendMessageException(SmartAppSendMessageException.Type.ChatReadOnly)
            } else if (existedChat.left) {
                throw SmartAppSendMessageException(SmartAppSendMessageException.Type.ChatLeft)
            }

            groupChatId
        } else {
            // A missing profile and a profile without a kind both end as HuidNotFound.
            val userInfo = profilesInteractor.getLightProfile(userHuid, null, false).awaitSingleOrNull()
            val userKind = userInfo?.kind
                ?: throw SmartAppSendMessageException(SmartAppSendMessageException.Type.HuidNotFound)
            // Any failure from chat creation is rethrown as ChatCreationError, and the original
            // cause is dropped.
            try {
                createChatInteractor.returnPersonalChatByUserKind(userHuid, userKind)
            } catch (e: Throwable) {
                throw SmartAppSendMessageException(SmartAppSendMessageException.Type.ChatCreationError)
            }
        }
        // Only completion of the send is awaited and its result is discarded; a send error
        // propagates as thrown by await, not as a SmartAppSendMessageException.
        sendMessageInteractor.sendText(
            chatId,
            userStateProvider.getMyConnType().string,
            message.body,
            null,
            message.meta?.let {
                LinkData(
                    it.url,
                    it.urlTitle,
                    it.urlText,
                    it.urlPreview,
                )
            },
        ).ignoreElement().await()

        return chatId
    }
}
