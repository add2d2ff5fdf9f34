package ru.fenmevio.express.ui.screens.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.core_base.extensions.flowOnIO
import ru.fenmevio.express.core_base.extensions.join
import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_file_storage.utils.FileHelper
import ru.fenmevio.express.core_navigation.model.ShareMode
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.domain.handlers.StackHandler
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoadStarter
import ru.fenmevio.express.domain.interactors.attachments.PreviewInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor
import ru.fenmevio.express.domain.interactors.chat.GetOrRequestCallChatInteractor
import ru.fenmevio.express.domain.interactors.chat.ReloadEventInteractor
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor
import ru.fenmevio.express.domain.interactors.stickers.MessagesWithStickerInteractor
import ru.fenmevio.express.domain.mappers.MentionMapper
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.notifications.NotificationsPanelEventBus
import ru.fenmevio.express.stickers.data.dao.StickersDao
import ru.fenmevio.express.ui.screens.chat.domain.JoinDeepLinkMapper
import ru.fenmevio.express.ui.screens.chat.domain.MessageState
import ru.fenmevio.express.ui.screens.chat.domain.MessageStateInteractor
import ru.fenmevio.express.ui.screens.chat.messages.MessagesDataProvider
import timber.log.Timber

class ChatViewModel: MviViewModel<ChatState, ChatEffect, ChatIntent>(), MessagesDataProvider {

    lateinit var getOrRequestCallChatInteractor: GetOrRequestCallChatInteractor
    lateinit var chatStarter: ChatStarter
    lateinit var getEventsInteractor: GetEventsInteractor
    lateinit var reloadEventInteractor: ReloadEventInteractor
    lateinit var sendMessageInteractor: SendMessageInteractor
    lateinit var attachmentLoadStarter: AttachmentLoadStarter
    lateinit var joinDeepLinkMapper: JoinDeepLinkMapper
    lateinit var mentionMapper: MentionMapper
    lateinit var stackHandler: StackHandler
    lateinit var connectionInteractor: ConnectionInteractor
    lateinit var localeProvider: LocaleProvider
    lateinit var previewInteractor: PreviewInteractor
    lateinit var envelopeParser: EnvelopeParser
    lateinit var messageStateInteractor: MessageStateInteractor
    lateinit var attachmentFileSaver: AttachmentFileSaver
    lateinit var fileHelper: FileHelper
    lateinit var featureToggleManager: FeatureToggleManager
    lateinit var userStateProvider: UserStateProvider
    lateinit var notificationsPanelEventBus: NotificationsPanelEventBus
    lateinit var stickersDao: StickersDao
    lateinit var messagesWithStickerInteractor: MessagesWithStickerInteractor

    var linkPreviewJob: Job? = null

    fun fetchLinkPreview(query: String) {
        // Cancelling the previous request keeps a slower response for an older query from
        // overwriting the preview of the latest one.
        linkPreviewJob?.cancel()

        linkPreviewJob = launchOnIO {
            try {
                val linkData = previewInteractor.getLinkPreview(query)

                // A join deep link is built only when the link has a join type, so a plain link
                // stores a null joinDeepLink.
                val preview = linkData.joinType?.let { joinType ->
                    val linkDataTitle = linkData.urlTitle
                    joinDeepLinkMapper.mapToVO(joinType, linkDataTitle)
                }

                updateInputState { member -> member.copy(linkData = linkData, joinDeepLink = preview) }
            } catch (e: Throwable) {
                Timber.e(e)

                // On failure only failedPreviewUrl changes; the existing linkData stays in the
                // input state.
                updateInputState { member -> member.copy(failedPreviewUrl = query) }
            }
        }
    }

    // Subscribes to every sticker message that still needs its sticker loaded
    fun syncStickers(messageStates: List<MessageState>) {
        // Each matching syncId starts its own collector in viewModelScope, which runs until the
        // view model is cleared.
        messageStates
                .filter { messageState ->
                    messageState.stickerState?.needSync() == true
                }
                .map { messageState ->
                    messageState.syncId
                }
                .forEach { syncId ->
                    messagesWithStickerInteractor.observeMessageWithSticker(syncId)
                            .onEach { msgWithSticker ->
                                val sticker = stickersDao.getById(msgWithSticker.stickerId)

                                reduceMessagesState { messagesState ->
                                    messagesState.updateSticker(syncId, sticker)
                                }
                            }
                            .catch { Timber.e(it) }
                            .flowOnIO()
                            .launchIn(viewModelScope)
                }
    }

    fun onCopyMenuItemClick() {
        // Sorting by insertedAt keeps the copied text in chat order, whatever order the messages
        // were selected in.
        val selectedMessages = getMessagesState().selectedMessages.values.sortedBy { it.insertedAt }

        // A single message is copied as bare text, and several are copied with a sender prefix on
        // each.
        val textToCopy: String? = when (selectedMessages.size) {
            1 -> selectedMessages.firstOrNull()?.body?.parsedBody?.textWithoutMarkdown
            else -> selectedMessages.mapIndexed { index, chatEvent ->
                val text = chatEvent.body.parsedBody?.textWithoutMarkdown

                // A message without text adds an empty string and no separator. For example, "hi"
                // from A and "yo" from B give "A:\nhi\n\nB:\nyo".
                if (text.isNullOrEmpty()) {
                    ""
                }
                else {
                    // In a channel every entry is labelled with the channel's name instead of the
                    // author's.
                    val sender = if (getBaseMeta().chatType == "channel") {
                        getBaseMeta().name
                    } else {
                        chatEvent.sender.name
                    }

                    val formattedChatEvent = "$sender:\n$text"
                    if (index != selectedMessages.lastIndex)
                        "$formattedChatEvent\n\n"
                    else
                        formattedChatEvent
                }
            }.join("")
        }

        // The selection is cleared only after a successful copy, so it stays when there is nothing
        // to copy.
        if (textToCopy.isNullOrEmpty()) {
            sendEffect { ChatEffect.ShowNothingToCopy }
        }
        else {
            sendEffect { ChatEffect.CopyMessages(textToCopy) }

            clearSelectedMessages()
        }
    }

    fun forwardSelectedMessages() {
        getMessagesState().selectedMessages.keys.toList()
            .takeIf {
                // An empty selection sends no effect and leaves the selection as it is.
                it.isNotEmpty()
            }
            ?.apply {
                // Every chat type other than "channel" is forwarded as "chat".
                val chatType = when (getBaseMeta().chatType != "channel") {
                    true -> "chat"
                    false -> "channel"
                }

                val mode = ShareMode.Forward(chatType,
                    getBaseMeta().name, this)

                sendEffect { ChatEffect.OpenForward(mode) }

                clearSelectedMessages()
            }
    }

    override fun saveFilesAllowed() = featureToggleManager.saveFilesAllowed()

    fun openMessageInfo() {
        val message = getMessagesState().selectedMessages.values.firstOrNull()
            ?: return

        sendEffect {
            val parentChatId = getBaseMeta().parentChatId
            // A thread starter message opens its info in the parent chat, or in the current chat
            // when there is no parent id.
            if (message.starterInThreadChat && parentChatId != null) {
                ChatEffect.OpenMessageInfoScreen(
                    parentChatId,
                    message.syncId,
                )
            } else {
                ChatEffect.OpenMessageInfoScreen(
                    getBaseMeta().chatId,
                    message.syncId
                )
            }
        }

        clearSelectedMessages()
    }

    fun openCallChat() {
        val message = getMessagesState().selectedMessages.values.firstOrNull()
            ?: return

        // Only messages with a call-end payload carrying a call group chat id can open a call
        // chat.
        val callGroupChatId = message.callEndVo?.callGroupChatId ?: return

        launchOnIO {
            try {
                // The chat is fetched or requested first, so launchChat runs only once it is
                // available; any failure shows the default error toast.
                getOrRequestCallChatInteractor.getOrRequestCallChat(callGroupChatId).await()

                launchChat(callGroupChatId)
            }
            catch (t: Throwable) {
                Timber.e(t, "Can't open call chat")

                sendEffect { ChatEffect.ShowDefaultErrorToast }
            }
        }

        // The selection is cleared right away and does not wait for the background request.
        clearSelectedMessages()
    }

    fun openParentChat() {
        getBaseMeta().parentChatId?.let { openStarterScreen(it, getBaseMeta().chatId) }

        clearSelectedMessages()
    }

    fun togglePinMessage() {
        val message = getMessagesState().selectedMessages.values.firstOrNull()

        if (message != null) {
            // isPinned tells the dialog whether to offer unpinning or pinning.
            val isPinned = message.syncId == getBaseMeta().pinnedMessageSyncId
            sendEffect {
                ChatEffect.ShowPinMessageDialog(isPinned, getBaseMeta().chatId, message.syncId)
            }

            clearSelectedMessages()
        }
    }

    fun processSelectedMessage() {
        val syncId = getMessagesState().selectedMessages.keys.firstOrNull() ?: return

        // Only the first selected message is resent.
        launchOnIO { sendMessageInteractor.resendMessage(syncId) }

        clearSelectedMessages()
    }

    // Applies all collected updates to the messages list at once
    fun flushPendingUpdates() {
        // With nothing collected, an empty batch is still sent so the pending flag is reset.
        val batchEvents = takeCollectedUpdates() ?: emptyList()

        reduceState { state -> state.copy(hasPendingUpdates = false) }

        sendReactiveData(BatchData(batchEvents))
    }

    fun saveSelectedAttachment() {
        val message = getMessagesState().selectedMessages.values.firstOrNull()
            ?: return

        val attachment = message.attachmentState?.payload ?: return

        openAttachment(attachment)

        clearSelectedMessages()
    }

}
