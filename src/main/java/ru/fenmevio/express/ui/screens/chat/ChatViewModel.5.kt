package ru.fenmevio.express.ui.screens.chat

import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.core_file_storage.utils.StringUtils
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.model.chat.PinMessageVo
import ru.fenmevio.express.data.model.message.attachment.LinkData
import ru.fenmevio.express.domain.event_bus.MessageEvent
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor
import ru.fenmevio.express.domain.interactors.chat.ReloadEventInteractor
import ru.fenmevio.express.domain.interactors.message.EventDeleteInteractor
import ru.fenmevio.express.domain.interactors.message.PinMessageChangedInteractor
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor
import ru.fenmevio.express.domain.interactors.stickers.StickerSuggestsInteractor
import ru.fenmevio.express.domain.mappers.MentionMapper
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.emoji.EmojiManager
import ru.fenmevio.express.stickers.data.dao.StickersDao
import ru.fenmevio.express.ui.screens.chat.domain.JoinDeepLinkMapper
import ru.fenmevio.express.ui.screens.chat.domain.MessageState
import ru.fenmevio.express.ui.screens.chat.message_menu.MessageMenuStateMapper
import ru.fenmevio.express.ui.screens.chat.messages.MessagesDataProvider

class ChatViewModel(
    private val messageMenuStateMapper: MessageMenuStateMapper,
    private val emojiManager: EmojiManager,
    private val messagesDao: MessagesDao,
    private val attachmentsDao: AttachmentsDao,
    private val stickersDao: StickersDao,
    private val userStateProvider: UserStateProvider,
    private val mentionMapper: MentionMapper,
    private val joinDeepLinkMapper: JoinDeepLinkMapper,
    private val pinMessageChangedInteractor: PinMessageChangedInteractor,
    private val getEventsInteractor: GetEventsInteractor,
    private val reloadEventInteractor: ReloadEventInteractor,
    private val stealthModeInteractor: StealthModeInteractor,
    private val eventDeleteInteractor: EventDeleteInteractor,
    private val stickerSuggestsInteractor: StickerSuggestsInteractor,
) : MviViewModel<ChatState, ChatEffect, ChatIntent>(), MessagesDataProvider {

    private var linkPreviewJob: Job? = null

    private suspend fun updateMessage(event: MessageEvent.Updated) {
        val syncId = event.syncId
        when (event) {
            is MessageEvent.Updated.Data.Default,
            is MessageEvent.Updated.Data.Edited,
            is MessageEvent.Updated.Data.Updated -> {
                // Every branch re-reads the message first and does nothing if it is gone or not in
                // the loaded list. Each branch emits one update typed to the part that changed.
                val messageState = getEventsInteractor.getMessageState(syncId, baseMeta.chatId) ?: return
                updateMessagesState { messagesState ->
                    val (index, _) = messagesState.getMessageStateIndexed(syncId) ?: return@updateMessagesState
                    messagesState.replaceMessageState(index, messageState)
                    updateReactiveData(
                        BatchData(listOf(ChatMessagesData.Update(index, ChatMessagesData.Update.UpdateType.CONTENT)))
                    )
                }
            }
            is MessageEvent.Updated.Data.TimeChanged -> {
                val message = messagesDao.getBySyncIdSuspend(syncId, baseMeta.chatId) ?: return
                updateMessagesState { messagesState ->
                    val (index, state) = messagesState.getMessageStateIndexed(syncId) ?: return@updateMessagesState
                    state.time = message.time
                    updateReactiveData(
                        BatchData(listOf(ChatMessagesData.Update(index, ChatMessagesData.Update.UpdateType.TIME)))
                    )
                }
            }
            is MessageEvent.Updated.Status -> {
                val sendState = messagesDao.getBySyncIdSuspend(syncId, baseMeta.chatId)?.sendState ?: return
                updateMessagesState { messagesState ->
                    val (index, state) = messagesState.getMessageStateIndexed(syncId) ?: return@updateMessagesState
                    state.sendState = sendState
                    updateReactiveData(
                        BatchData(listOf(ChatMessagesData.Update(index, ChatMessagesData.Update.UpdateType.STATUS)))
                    )
                }
            }
            is MessageEvent.Updated.StealthMode -> {
                val stealthMode = messagesDao.getBySyncIdSuspend(syncId, baseMeta.chatId)?.stealthMode ?: return
                updateMessagesState { messagesState ->
                    val (index, state) = messagesState.getMessageStateIndexed(syncId) ?: return@updateMessagesState
                    state.stealth.mode = stealthMode
                    updateReactiveData(
                        BatchData(listOf(ChatMessagesData.Update(index, ChatMessagesData.Update.UpdateType.STEALTH)))
                    )
                }
            }
            else -> Unit
        }
    }

    private fun updateOpponentPresences() {
        // The opponent is the first chat member other than the current user
        val opponentHuid = baseMeta.membersHuids.firstOrNull { it != userStateProvider.userHuid }
        updateToolbarState { toolbarState ->
            toolbarState.copy(opponentHuid = opponentHuid)
        }
    }

    private fun updatePinMessage(pinMessage: PinMessageVo?) {
        val syncId = pinMessage?.syncId
        // The attachment sync starts only for a pin whose attachment is not synced yet. A null pin
        // clears the pinned message.
        if (syncId != null && pinMessage?.attachmentSyncStatus == false) {
            pinMessageChangedInteractor.syncPinAttachment(syncId)
        }
        reduceState { state -> state.copy(pinMessage = pinMessage) }
    }

    private suspend fun updateStateWithChangedText(text: String, mentions: List<MentionVo>) {
        val member = currentState.inputState as? ChatInputState.Member ?: return
        // Text typed while editing a message, or by a non-member, never changes the preview,
        // mentions or sticker suggestions.
        if (member.editableMessage != null) return

        val url = findUrl(text)
        val isLastWrongUrl = url != null && url.contentEquals(member.previewLinkState.lastWrongUrl)

        // Branch order matters. A join link is matched before the email check, and an unchanged or
        // previously rejected URL never restarts loading.
        val previewLinkState = when {
            !url.isNullOrBlank() && text.contains("links.example/join") -> {
                if (member.previewLinkState.data?.url != url && !isLastWrongUrl) {
                    loadLinkPreview(url)
                    member.previewLinkState.copy(PreviewLinkType.SHOW_LOADING, LinkData(url))
                } else {
                    member.previewLinkState
                }
            }
            // An email address keeps its URL in the data but never shows a preview.
            !url.isNullOrEmpty() && StringUtils.isEmail(url) ->
                member.previewLinkState.copy(PreviewLinkType.HIDDEN, LinkData(url))
            !url.isNullOrEmpty() && member.previewLinkState.data?.url != url && !isLastWrongUrl -> {
                loadLinkPreview(url)
                member.previewLinkState.copy(PreviewLinkType.SHOW_LOADING, LinkData(url))
            }
            // When the text no longer holds a URL, any pending preview load is cancelled so a late
            // result cannot show it again.
            url.isNullOrEmpty() -> {
                linkPreviewJob?.cancel()
                member.previewLinkState.copy(PreviewLinkType.HIDDEN, null)
            }
            else -> member.previewLinkState
        }

        updateMentions(member, text, mentions)

        val emoji = emojiManager.findEmoji(text)
        // Suggestions are hidden both when the text has no emoji and when that emoji has no
        // stickers.
        if (emoji == null) {
            sendEffect { ChatEffect.HideStickerSuggests }
        } else {
            val stickers = stickerSuggestsInteractor.getStickersForEmoji(emoji.unicode)
            if (stickers.isNotEmpty()) {
                sendEffect { ChatEffect.ShowStickerSuggests(stickers) }
            } else {
                sendEffect { ChatEffect.HideStickerSuggests }
            }
        }

        // The preview state is written last, after mentions and sticker suggestions have been
        // handled.
        updateInputState { it.copy(previewLinkState = previewLinkState) }
    }

    private fun updateStatusesByPositions(statusDate: Date, startDate: Date, endDate: Date): Job =
        updateMessagesState { messagesState ->
            val updates = messagesState.updateStatuses(startDate, endDate, statusDate)
            // An empty update list emits nothing, so observers are not notified needlessly.
            if (updates.isNotEmpty()) {
                updateReactiveData(BatchData(updates))
            }
        }

    private fun updateStealthMessages(): Job =
        updateMessagesState { messagesState ->
            val updates = messagesState.updateStealthStates()
            if (updates.isNotEmpty()) {
                updateReactiveData(BatchData(updates))
            }
        }

    private suspend fun updateStealthTimers() {
        val burnIns = stealthModeInteractor.getBurnInByChat(baseMeta.chatId).await()
        // Burn-in entries for messages not in the loaded list are skipped.
        val updates = burnIns.mapNotNull { (syncId, time) ->
            messagesState.getMessageStateIndexed(syncId)?.let { (index, state) ->
                state.stealth.apply {
                    showTimer = true
                    this.time = time
                }
                ChatMessagesData.Update(index, ChatMessagesData.Update.UpdateType.STEALTH)
            }
        }
        if (updates.isNotEmpty()) {
            updateReactiveData(BatchData(updates))
        }
    }

    /**
     * Unsent events are deleted locally. Sent events whose delivery failed are passed to
     * ignoreMessages along with the local ids and every event's syncId and connType pair.
     */
    private suspend fun ignoreUnsentMessages(chatId: String, events: List<MessageState>) {
        val events1 = events.map { it.syncId to it.connType }
        val localIds = mutableListOf<String>()
        // Sent messages whose delivery failed
        val failedEvents = mutableListOf<String>()
        events.forEach { event ->
            if (!event.isSent) {
                localIds.add(event.syncId)
            } else if (event.isSentFailed) {
                failedEvents.add(event.syncId)
            }
        }

        eventDeleteInteractor.deleteLocalNotSentEvents(chatId, localIds).await()
        runCatching {
            // Failures of this call are swallowed by runCatching, so the local deletion above
            // stands even if ignoring fails. A failure of the deletion itself still propagates and
            // skips this step.
            eventDeleteInteractor.ignoreMessages(chatId, events1, failedEvents, localIds).await()
        }
    }
}
