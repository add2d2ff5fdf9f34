package ru.fenmevio.express.ui.screens.chat

import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_file_storage.utils.FileHelper
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.extensions.launchOnMain
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.model.chat.MentionVo
import ru.fenmevio.express.data.repository.TypingData
import ru.fenmevio.express.domain.handlers.StackHandler
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoadStarter
import ru.fenmevio.express.domain.interactors.attachments.open.ContactSaveInteractor
import ru.fenmevio.express.domain.interactors.botx.BotXInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor
import ru.fenmevio.express.domain.interactors.chat.history_resolver.ResolveGapsInteractor
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.message.EventEditInteractor
import ru.fenmevio.express.domain.interactors.message.PinMessageChangedInteractor
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor
import ru.fenmevio.express.domain.mappers.MentionMapper
import ru.fenmevio.express.domain.mappers.to_db.StatusMapper
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.emoji.EmojiManager
import ru.fenmevio.express.notifications.NotificationPanelEvent
import ru.fenmevio.express.notifications.NotificationsPanelEventBus
import ru.fenmevio.express.ui.components.mentions.MentionsComponentFragment
import ru.fenmevio.express.ui.screens.chat.domain.AttachmentLoadingState
import ru.fenmevio.express.ui.screens.chat.message_menu.MessageMenuStateMapper
import ru.fenmevio.express.ui.screens.chat.messages.MessagesDataProvider
import ru.fenmevio.express.ui.screens.chat.screenshot_detector.ScreenshotDetector
import ru.fenmevio.express.utils.media.AudioPlayerAdapter
import ru.fenmevio.express.utils.media.AudioRecorder
import timber.log.Timber
import unnamed.BackPressedLockerRemover
import unnamed.ChatCallCheckCoroutine
import unnamed.ChatFileResultHandler
import unnamed.ChatInputMemberReducer
import unnamed.ChatInputMemberReducer2
import unnamed.ChatInputTextUpdater
import unnamed.ChatMentionClickCoroutine
import unnamed.ChatSearchReducer
import unnamed.ChatStateReducer
import unnamed.ChatStateResetFunction
import unnamed.ChatStateResetLambda
import unnamed.ChatSyncCoroutine
import unnamed.ClearReplyCoroutine
import unnamed.DeleteSelectedMessagesLambda
import unnamed.DeleteStickerPackCoroutine
import unnamed.FailedWarningClickHandler
import unnamed.ForwardToNotesCoroutine
import unnamed.JoinChatCoroutine
import unnamed.JoinClickCoroutine
import unnamed.JoinDeepLinkCoroutine
import unnamed.JoinOpenChatLambda
import unnamed.KeyboardContentSender
import unnamed.LoadMoreMessagesAction
import unnamed.MemberStateReducer
import unnamed.MentionContactEffect
import unnamed.MentionsEffectFactory
import unnamed.NotificationToggleLambda
import unnamed.OpenGroupInfoLambda
import unnamed.OpenMentionMenuEffect
import unnamed.OpenMyProfileEffectProvider
import unnamed.OpenRoutingEffect
import unnamed.OpenSettingsEffectFactory
import unnamed.OpenSmsSettingsLambda
import unnamed.OpenThreadCoroutine
import unnamed.OpenVCardInfoLambda
import unnamed.PersonalChatOpener
import unnamed.ReplyClickCoroutine
import unnamed.ResendConfirmDialogLambda
import unnamed.ResendDialogLambda
import unnamed.RequestAttachmentPermissions
import unnamed.RoutingNotActiveToastProvider
import unnamed.ScrollToMessageCoroutine
import unnamed.SearchStateReducer
import unnamed.SelectionSyncLambda
import unnamed.SendChatInputLambda
import unnamed.SendContactAttachmentLambda
import unnamed.SendDocumentAttachmentCoroutine
import unnamed.SendMessageCoroutine
import unnamed.SendReportsCoroutine
import unnamed.ShowContactEffectFactory
import unnamed.StartRecordPermissionLambda
import unnamed.StartSipCallCoroutine
import unnamed.StealthTimerToggle
import unnamed.StickerClickCoroutine
import unnamed.SwipeToReplyCoroutine
import unnamed.SystemEventHandler
import unnamed.ThreadStateUpdater
import unnamed.TypingSendCoroutine
import unnamed.UnpinDialogEffect
import unnamed.UpdateSyncedMessagesLambda
import unnamed.AddStickerPackCoroutine
import unnamed.BotxButtonClickAction
import unnamed.CreateThreadAction
import unnamed.ToolbarMenuStateReducer
import unnamed.MessageInfoDialogFactory
import unnamed.ChatDraftSaveJob
import unnamed.ForwardedMessageCoroutine
import unnamed.PauseChatCoroutine
import unnamed.PinnedMessageClickCoroutine
import unnamed.ClearBotxCommandsEffect
import unnamed.OpenNotesEffect
import unnamed.OpenChatEffect
import unnamed.MyMentionEffect
import unnamed.OpenAttachmentEffect

/**
 * MVI view model for one chat screen. handleIntent routes every ChatIntent to a state reducer, a
 * one-shot effect or a background coroutine. Work that needs the view model receives it as the
 * first or second argument, and each launch runs independently of the others.
 */
class ChatViewModel(
    val messageMenuStateMapper: MessageMenuStateMapper,
    val emojiManager: EmojiManager,
    val chatsDao: ChatsDao,
    val notificationsPanelEventBus: NotificationsPanelEventBus,
    val userStateProvider: UserStateProvider,
    val fileHelper: FileHelper,
    val localeProvider: LocaleProvider,
    val envelopeParser: EnvelopeParser,
    val stackHandler: StackHandler,
    val attachmentLoadStarter: AttachmentLoadStarter,
    val audioPlayerAdapter: AudioPlayerAdapter,
    val chatStarter: ChatStarter,
    val statusMapper: StatusMapper,
    val mentionMapper: MentionMapper,
    val connectionInteractor: ConnectionInteractor,
    val resolveGapsInteractor: ResolveGapsInteractor,
    val pinMessageChangedInteractor: PinMessageChangedInteractor,
    val uxCallStateInteractor: UXCallStateInteractor,
    val getEventsInteractor: GetEventsInteractor,
    val botXInteractor: BotXInteractor,
    val eventEditInteractor: EventEditInteractor,
    val stealthModeInteractor: StealthModeInteractor,
    val contactSaveInteractor: ContactSaveInteractor,
    val screenshotDetector: ScreenshotDetector,
    val audioRecorder: AudioRecorder,
    val typingData: TypingData
) : MviViewModel<ChatState, ChatEffect, ChatIntent>(), MessagesDataProvider {

    /**
     * Cancelled in OnTagClick before the next search starts. This keeps an earlier search from
     * landing after the new search state has been set.
     */
    var searchJob: Job? = null

    /**
     * Cancelled on CancelLoadLinkPreview before the input state is reduced, so a late preview
     * result cannot refill the reset input.
     */
    var linkPreviewJob: Job? = null

    /**
     * Entries are removed once the UI reports a message as highlighted. Removing an id that is
     * absent, or reporting it twice, does nothing.
     */
    val highlightedSyncIds: MutableSet<String> = mutableSetOf()

    override fun handleIntent(intent: ChatIntent) {
        Timber.e("handleIntent: $intent")
        when (intent) {
            is ChatIntent.OnResume -> {

                // Sync is launched before the state is reduced, but both run concurrently. The
                // reducer must not depend on the sync having finished.
                launchOnIO { ChatSyncCoroutine(this@ChatViewModel) }
                reduceState(ChatStateReducer)

                // Records which chat is open for the stack handler. It is set on every resume
                // because another chat may have been opened while this one was paused.
                stackHandler.chatId = baseMeta.chatId
                screenshotDetector.setAppForeground(true)

                // Notification panel events for this chat are blocked while it is in the
                // foreground. This is paired with UnblockChatEvents in OnPause, so the two must
                // stay symmetric.
                notificationsPanelEventBus.postEvent(NotificationPanelEvent.BlockChatEvents(baseMeta.chatId))

                launchOnIO { SendChatInputLambda(this@ChatViewModel) }
                launchOnIO { SendReportsCoroutine(this@ChatViewModel) }

                // Channels never show a typing indicator, so the typing name is only looked up for
                // other chat types.
                if (baseMeta.chatType != "channel") {

                    setTypingStatus(typingData.getTypingUserNameForChat(baseMeta.chatId))
                }
            }

            is ChatIntent.OnPause -> {
                // The state reset, background flag for screenshot detection, notification unblock
                // and recording stop all run synchronously. The pause coroutine below starts only
                // after these steps.
                reduceState(ChatStateResetLambda)
                screenshotDetector.setAppForeground(false)

                notificationsPanelEventBus.postEvent(NotificationPanelEvent.UnblockChatEvents)
                // Stops any voice recording in progress. The recorder is not left running after
                // the screen is paused, and no result handler is passed here.
                audioRecorder.stopRecord()

                // Launched in a freshly created MainScope on the IO dispatcher rather than through
                // launchOnIO. Nothing here ever cancels this scope, so pause work runs to
                // completion regardless of what happens to the view model afterwards.
                MainScope().launch(Dispatchers.IO) { PauseChatCoroutine(this@ChatViewModel, intent) }
            }

            is ChatIntent.OnForceRenderStateDone -> {
                reduceState(ChatStateResetFunction)
            }

            is ChatIntent.OnBackPressed -> {
                // Back-press lockers are handled last-in, first-out. Each press undoes only the
                // most recent locker, and with no lockers this intent changes nothing.
                val lastLocker = currentState.backPressedLockers.lastOrNull()

                if (lastLocker != null) {
                    // The cleanup for a known locker runs first, and then the locker is removed.
                    // Unknown lockers are removed without any cleanup.
                    when (lastLocker) {
                        BackPressedLocker.MESSAGES_IN_SELECTION -> clearSelectedMessages()
                        BackPressedLocker.MESSAGE_EDITING -> launchOnIO { ClearReplyCoroutine(this@ChatViewModel) }
                        BackPressedLocker.SEARCHING -> flushPendingUpdates()
                        else -> Unit
                    }

                    reduceState(BackPressedLockerRemover(this,lastLocker))
                }
            }

            is ChatIntent.OnStartSearching -> reduceState(ChatSearchReducer(this))

            is ChatIntent.SendDocumentAttachment -> {
                launchOnIO { SendDocumentAttachmentCoroutine(this@ChatViewModel, intent) }
            }

            is ChatIntent.SendContactAttachment -> {

                launchOnIO { SendContactAttachmentLambda(this@ChatViewModel, intent) }
            }

            is ChatIntent.OnStealthClick -> {
                // The stealth settings effect is sent only when the chat is available and actions
                // are allowed. Otherwise the click is ignored.
                if (baseMeta.chatAvailable() && baseMeta.actionsAllowed()) {
                    sendEffect(OpenSmsSettingsLambda(this))
                }
            }

            is ChatIntent.SaveDraft -> {
                // Same detached MainScope pattern as OnPause, so a draft save started while
                // leaving the screen is not cancelled with the view model.
                MainScope().launch(Dispatchers.IO) { ChatDraftSaveJob(this@ChatViewModel, intent) }
            }

            is ChatIntent.OnPinnedMessageClick -> launchOnIO { PinnedMessageClickCoroutine(this@ChatViewModel, intent) }

            is ChatIntent.OnUnpinMessageClick -> sendEffect(UnpinDialogEffect(this))

            is ChatIntent.Toolbar -> {
                when (intent) {
                    is ChatIntent.Toolbar.OnCreateOptionsMenu -> reduceState(ToolbarMenuStateReducer(this))

                    is ChatIntent.Toolbar.OnToolbarClick -> {
                        // An open chat that the user has neither joined nor left offers a join
                        // prompt instead of chat info. Threads are excluded and always fall
                        // through to the chat-type routing.
                        if (baseMeta.isOpenChat() && !baseMeta.isActive() && !baseMeta.isLeft() && !baseMeta.isThread()) {
                            sendEffect(JoinOpenChatLambda(this))
                        } else {
                            // "global", "voex_call", "channel" and "group_chat" share the group
                            // info screen, and "notes" has its own screen. Any other chat type
                            // opens as a personal chat.
                            when (baseMeta.chatType) {
                                "global", "voex_call", "channel", "group_chat" -> sendEffect(OpenGroupInfoLambda(this))
                                "notes" -> sendEffect(OpenNotesEffect)
                                else -> sendEffect(OpenChatEffect(this))
                            }
                        }
                    }

                    is ChatIntent.Toolbar.OnCallClick -> launchOnIO { StartSipCallCoroutine(this@ChatViewModel) }
                    is ChatIntent.Toolbar.OnRoutingClick -> if (baseMeta.isActive()) sendEffect(OpenRoutingEffect(this)) else sendEffect(RoutingNotActiveToastProvider)
                    is ChatIntent.Toolbar.OnForwardClick -> forwardSelectedMessages()
                    is ChatIntent.Toolbar.OnSaveMessageClick -> launchOnIO { ForwardToNotesCoroutine(this@ChatViewModel) }
                    is ChatIntent.Toolbar.OnReplyClick -> processSelectedMessage()
                    is ChatIntent.Toolbar.OnPersonalReplyClick -> launchOnIO { PersonalChatOpener(this@ChatViewModel) }
                    is ChatIntent.Toolbar.OnCopyClick -> copySelectedText()
                    is ChatIntent.Toolbar.OnMessageInfoClick -> openMessageInfo()
                    is ChatIntent.Toolbar.OnEditClick -> launchOnIO { OnEditMenuItemClick(this@ChatViewModel) }
                    is ChatIntent.Toolbar.OnPinMessageClick -> togglePinMessage()
                    is ChatIntent.Toolbar.OnOpenCallChatMenuItemClick -> openCallChat()
                    is ChatIntent.Toolbar.OnShareClick -> saveSelectedAttachment()
                    is ChatIntent.Toolbar.OnDeleteClick -> launchOnIO { DeleteSelectedMessagesLambda(this@ChatViewModel) }
                    is ChatIntent.Toolbar.OnSearchText -> searchMessages(intent.newText)
                    is ChatIntent.Toolbar.OnSearchClose -> flushPendingUpdates()
                    is ChatIntent.Toolbar.OpenMessageInParentChat -> openParentChat()
                    is ChatIntent.Toolbar.OnCreateThreadClick -> launchOnIO { CreateThreadAction(this@ChatViewModel) }

                    is ChatIntent.Toolbar.OnDebugClick -> {
                        // Only the first selected message is shown, even with several selected.
                        // Selection is cleared only when at least one message was selected.
                        messagesState.selectedMessages.values.firstOrNull()
                            ?.let {
                                sendEffect(MessageInfoDialogFactory(it))
                                clearSelectedMessages()
                            }
                    }

                    is ChatIntent.Toolbar.OnSaveClick -> {
                        // The write-storage permission is requested only when the attachment
                        // already has a local payload. Selection is cleared whenever a payload
                        // exists, even without a local copy. With no selection or no payload,
                        // nothing changes.
                        messagesState.selectedMessages.values.firstOrNull()
                            ?.attachmentState
                            ?.payload
                            ?.let { payload ->
                                if (payload.localPayload != null) {
                                    sendEffect(
                                        RequestAttachmentPermissions(listOf(WRITE_EXTERNAL_STORAGE), this, payload)
                                    )
                                }
                                clearSelectedMessages()
                            }
                    }
                }
            }

            is ChatIntent.Messages -> {
                when (intent) {
                    is ChatIntent.Messages.LoadMoreMessages ->launchOnIO {
                        LoadMoreMessagesAction(intent, this@ChatViewModel)
                    }
                    is ChatIntent.Messages.OnMessageClick -> {
                        // Message clicks are ignored while a member is recording voice. Any input
                        // state other than Member counts as not recording.
                        val isMemberAndInVoiceRecord =
                            (currentState.inputState as? ChatInputState.Member)
                                ?.voiceState
                                ?.voiceRecording == true

                        if (isMemberAndInVoiceRecord.not()) {
                            messagesState.getMessageStateIndexed(intent.syncId)?.let { messageStateIndexed ->
                                val chosenMessageState = messageStateIndexed.second

                                // Branch order matters. A broken voice attachment takes priority
                                // over selection mode. In selection mode a failed own message is
                                // toggled rather than offered for resend. Bot keyboards are
                                // checked only when none of the earlier cases apply.
                                if (isStealthMessageVisible(chosenMessageState)) {
                                    when {
                                        isVoiceAttachmentBroken(chosenMessageState) -> {
                                            // put returns null only when this syncId had no
                                            // pending click, so loading starts once per message.
                                            // Further clicks just replace the stored click state
                                            // with the latest one.
                                            if (messagesState.selectedUnloadedMessages.put(
                                                    chosenMessageState.syncId,
                                                    ClickedMessageState(intent.motionEvent, isChatInSelection())
                                                ) == null
                                            ) {
                                                loadAttachmentByEvent(chosenMessageState.syncId)
                                            }
                                        }

                                        isChatInSelection() -> {
                                            toggleSelection(intent.syncId)
                                        }

                                        chosenMessageState.isMy && chosenMessageState.isSentFailed() -> {
                                            sendEffect(ResendConfirmDialogLambda(this, intent))
                                        }

                                        // Applies only when the message carries at least one
                                        // keyboard button. A null keyboard or an empty button list
                                        // falls through to the message menu.
                                        chosenMessageState.botxKeyboardVo?.keyboardButtons.isNullOrEmpty().not() -> {
                                            onBotxKeyboardClick(
                                                huid = chosenMessageState.sender.huid,
                                                syncId = chosenMessageState.syncId,
                                                stealth = chosenMessageState.stealth.isEnabled,
                                                botxKeyboardVo = chosenMessageState.botxKeyboardVo
                                            )
                                        }

                                        else -> {
                                            launchOnMain { OpenMessageMenuAction(this@ChatViewModel, intent.syncId, intent.motionEvent) }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    is ChatIntent.Messages.OnMessageLongClick -> {
                        // Long clicks use the same recording guard as clicks. They store no motion
                        // event, because no menu position is needed.
                        val isMemberAndInVoiceRecord =
                            (currentState.inputState as? ChatInputState.Member)
                                ?.voiceState
                                ?.voiceRecording == true

                        if (isMemberAndInVoiceRecord.not()) {
                            messagesState.getMessageStateIndexed(intent.syncId)?.let { messageStateIndexed ->

                                if (isStealthMessageVisible(messageStateIndexed.second)) {
                                    when {
                                        isVoiceAttachmentBroken(messageStateIndexed.second) -> {
                                            if (messagesState.selectedUnloadedMessages.put(
                                                    messageStateIndexed.second.syncId,
                                                    ClickedMessageState(null, isChatInSelection())
                                                ) == null
                                            ) {
                                                loadAttachmentByEvent(messageStateIndexed.second.syncId)
                                            }
                                        }

                                        else -> toggleSelection(intent.syncId)
                                    }
                                }
                            }
                        }
                    }

                    is ChatIntent.Messages.OnAttachmentClick -> {
                        messagesState.getMessageStateIndexed(intent.syncId)?.let { messageStateIndexed ->
                            val messageState = messageStateIndexed.second
                            val messageAttachmentState = messageState.attachmentState
                            val payload = messageAttachmentState.payload

                            // Inaccessible attachments ignore clicks entirely. A RETRY state
                            // restarts loading before the failed-send check, and an attachment
                            // without a payload does nothing.
                            if (messageState.isAttachmentAccessible()) {
                                when {
                                    messageAttachmentState.loadingState == AttachmentLoadingState.RETRY -> loadAttachmentByEvent(intent.syncId)
                                    messageState.isMy && messageState.isSentFailed() -> sendEffect(ResendDialogLambda(this, intent))
                                    else -> {
                                        payload?.let {
                                            sendEffect(OpenAttachmentEffect(this, messageState, it))
                                        }
                                    }
                                }
                            }
                        }
                    }

                    is ChatIntent.Messages.OnBotxButtonClick -> launchOnIO{ BotxButtonClickAction(this@ChatViewModel, intent) }
                    is ChatIntent.Messages.OnCancelAttachmentLoading -> {
                        // Nothing happens when the message or its attachment id is missing. The
                        // loading state is changed in place and then pushed to the list by index,
                        // because the mutation alone does not redraw the row.
                        messagesState.getMessageStateIndexed(intent.syncId)?.let { messageState ->
                            messageState.second.attachmentState.payload?.attachmentId?.let {
                                attachmentLoadStarter.stop(it)
                                // RETRY makes the next attachment click restart loading through
                                // loadAttachmentByEvent.
                                messageState.second.attachmentState.loadingState = AttachmentLoadingState.RETRY
                                sendReactiveData(ChatMessagesData.Update(messageState.first, ChatMessagesData.Update.UpdateType.ATTACHMENT))
                            }
                        }
                    }

                    is ChatIntent.Messages.OnChatMemberAvatarClick -> {
                        val huid = intent.sender.huid
                        // Both huid and connection type are required to show a contact. An avatar
                        // missing either one is ignored.
                        if (huid != null && intent.sender.connType != null) {

                            sendEffect(ShowContactEffectFactory(huid, intent.sender.connType, intent))
                        }
                    }

                    is ChatIntent.Messages.OnChatMentionClick -> launchOnIO { ChatMentionClickCoroutine(intent, this@ChatViewModel) }
                    is ChatIntent.Messages.OnFailedWarningClick -> launchOnIO { FailedWarningClickHandler(this@ChatViewModel, intent) }
                    is ChatIntent.Messages.OnMessageForwardClick -> {
                        messagesState.getMessageStateIndexed(intent.syncId)?.second?.forwardVo?.let {

                            // A forward from this same chat is handled within the chat. A forward
                            // from any other chat opens that chat at the original message.
                            if (it.chatId == baseMeta.chatId) {
                                launchOnIO { ForwardedMessageCoroutine(this@ChatViewModel, it) }
                            } else {
                                openStarterScreen(it.chatId, it.syncId)
                            }
                        }
                    }

                    is ChatIntent.Messages.OnGoToSettingsClick -> {
                        sendEffect(OpenSettingsEffectFactory)
                    }

                    is ChatIntent.Messages.OnSwipeToReply -> {

                        intent.syncId.let {
                            launchOnIO { SwipeToReplyCoroutine(this@ChatViewModel, it) }
                        }
                    }

                    is ChatIntent.Messages.OnPersonalReplyClick -> {
                        messagesState.getMessageStateIndexed(intent.syncId)?.second?.replyVo?.let {
                            val groupChatId = it.groupChatId
                            val syncId = it.syncId
                            // Both the group chat id and the sync id must be non-empty. A null or
                            // empty value in either one makes the click do nothing.
                            if (!groupChatId.isNullOrEmpty() && !syncId.isNullOrEmpty()) {
                                openStarterScreen(groupChatId, syncId)
                            }
                        }
                    }

                    is ChatIntent.Messages.OnReplyClick -> {

                        intent.apply {
                            launchOnIO { ReplyClickCoroutine(this@ChatViewModel, this@apply) }
                        }
                    }

                    is ChatIntent.Messages.OnStartAttachmentLoading -> loadAttachmentByEvent(intent.syncId)
                    is ChatIntent.Messages.OnStealthIconsClick ->
                        launchOnIO { StealthTimerToggle(this@ChatViewModel, intent) }

                    is ChatIntent.Messages.OnStickerInChatClick ->
                        launchOnIO { StickerClickCoroutine(this@ChatViewModel, intent) }

                    is ChatIntent.Messages.OnSystemEventClick ->
                        launchOnIO {
                            SystemEventHandler(this@ChatViewModel, intent)
                        }


                    is ChatIntent.Messages.OnTagClick -> {

                        val searchTag = intent.tag

                        // Cancelled before the state changes so that the search launched below is
                        // the only one running.
                        searchJob?.cancel()
                        val chatSearchState = currentState.searchState

                        // A blank tag resets search to a fresh Active state. An Active state keeps
                        // its other fields and takes the new tag. Idle becomes Active with the
                        // tag. Any other search state drops back to Idle. For example, tag "news"
                        // from Idle gives Active(tag = "news", isJumpingToNewMessageFromTag =
                        // true).
                        val newSearchState = if (searchTag.isBlank()) {
                            ChatSearchState.Active()
                        } else {
                            when (chatSearchState) {
                                is ChatSearchState.Active -> chatSearchState.copy(tag = searchTag, isJumpingToNewMessageFromTag = true)
                                is ChatSearchState.Idle -> ChatSearchState.Active(tag = searchTag, isJumpingToNewMessageFromTag = true)
                                else -> ChatSearchState.Idle
                            }
                        }

                        // The state is reduced before searching, so the search runs against the
                        // new tag state.
                        reduceState(SearchStateReducer(searchTag, newSearchState))
                        searchMessages(searchTag)
                    }

                    is ChatIntent.Messages.OnUserMentionClick -> {

                        if (intent.isMyHuid) {
                            sendEffect(MyMentionEffect)
                        } else {
                            sendEffect(MentionContactEffect(intent))
                        }
                    }

                    is ChatIntent.Messages.OnUserMentionLongClick -> {

                        if (intent.isMyHuid) {
                            sendEffect(OpenMyProfileEffectProvider)
                        } else {
                            sendEffect(OpenMentionMenuEffect(intent))
                        }
                    }

                    is ChatIntent.Messages.PlayOrPauseVoice -> {
                        audioPlayerAdapter.play(intent.syncId, intent.payload)
                    }

                    is ChatIntent.Messages.SaveContact -> {
                        messagesState.getMessage(intent.syncId)?.let { messageState ->
                            messageState.attachmentState?.payload?.let { payload ->
                                contactSaveInteractor.saveContactFromAttachment(payload)
                            }
                        }
                    }

                    is ChatIntent.Messages.SeekVoiceTo -> {
                        audioPlayerAdapter.seekTo(intent.syncId, intent.progress)
                    }

                    is ChatIntent.Messages.StartContactView -> {
                        messagesState.getMessage(intent.syncId)?.let { messageState ->
                            messageState.attachmentState
                                ?.payload
                                ?.let {
                                    sendEffect(OpenVCardInfoLambda(it, this))
                                }
                        }
                    }


                    is ChatIntent.Messages.OnJoinClick -> launchOnIO { JoinClickCoroutine(this@ChatViewModel, intent) }
                    is ChatIntent.Messages.OnJoinByRawLinkClick -> launchOnIO { JoinDeepLinkCoroutine(this@ChatViewModel, intent) }
                    is ChatIntent.Messages.OnRetryPersonalCallClick -> if (userStateProvider.getCtsStatus() == CtsStatus.CONNECTED || baseMeta.membersType != "rts") {
                        launchOnIO { ChatCallCheckCoroutine(this@ChatViewModel) }
                    }

                    is ChatIntent.Messages.OnScrollToBottomFabClick -> ensureBottomVisible()
                    is ChatIntent.Messages.OnMessagesHighlighted -> highlightedSyncIds.remove(intent.syncId)
                    is ChatIntent.Messages.OnMessagesScrolled -> {


                        // Empty id lists launch nothing. Each non-empty list starts two
                        // independent coroutines, and there is no ordering between the selection
                        // sync and the thread state update.
                        if (intent.newVisibleSyncIds.isNotEmpty()) {
                            launchOnIO {
                                SelectionSyncLambda(this@ChatViewModel, intent.newVisibleSyncIds)
                            }
                            launchOnIO { ThreadStateUpdater(this@ChatViewModel, intent.newVisibleSyncIds, true) }
                        }

                        if (intent.newGoneSyncIds.isNotEmpty()) {
                            launchOnIO { UpdateSyncedMessagesLambda(this@ChatViewModel, intent.newGoneSyncIds) }
                            launchOnIO { ThreadStateUpdater(this@ChatViewModel, intent.newGoneSyncIds, false) }
                        }
                    }
                    is ChatIntent.Messages.OnOpenThreadClick -> launchOnIO { OpenThreadCoroutine(this@ChatViewModel, intent) }
                    is ChatIntent.Messages.OnScrollToMessage -> launchOnIO { ScrollToMessageCoroutine(intent, this@ChatViewModel) }
                }
            }

            is ChatIntent.Input -> {
                when (intent) {
                    is ChatIntent.Input.OnCloseReply -> launchOnIO { ClearReplyCoroutine(this@ChatViewModel) }

                    is ChatIntent.Input.OnTextChanged -> launchOnIO { TypingSendCoroutine(intent, this@ChatViewModel) }
                    is ChatIntent.Input.AfterTextChanged -> launchOnIO { ChatInputTextUpdater(this@ChatViewModel, intent) }
                    is ChatIntent.Input.OnSendClick -> {

                        // Sending requires a member input state that is not already sending, plus
                        // valid message meta. A click while a send is in flight, or one that
                        // yields null meta, is dropped.
                        val memberInputState = currentState.inputState as? ChatInputState.Member
                        val meta = buildSendMessageMeta(intent.inputTextAndMentions)


                        if (memberInputState != null && memberInputState.sending.not() && meta != null) {
                            launchOnIO { SendMessageCoroutine(memberInputState, intent, this@ChatViewModel, meta) }
                        }
                    }
                    is ChatIntent.Input.OnJoinClick -> launchOnIO { JoinChatCoroutine(this@ChatViewModel) }
                    is ChatIntent.Input.OnKeyboardContentSelected -> launchOnIO { KeyboardContentSender(this@ChatViewModel, intent) }

                    is ChatIntent.Input.LoadMentions -> {
                        // Each token type maps to a mentions mode. Unknown token types produce no
                        // effect, so the mentions list stays closed.
                        val mode: MentionsComponentFragment.Mode? = when (intent.queryToken.tokenType) {
                            "chat" -> MentionsComponentFragment.Mode.ChatMentionsForChat
                            "user" -> MentionsComponentFragment.Mode.UserMentionsForChat(baseMeta.chatId)
                            "contact" -> MentionsComponentFragment.Mode.UserMentions
                            else -> null
                        }

                        mode?.let { sendEffect(MentionsEffectFactory(mode, intent)) }
                    }
                    is ChatIntent.Input.StartRecordVoice -> sendEffect(StartRecordPermissionLambda(listOf(RECORD_AUDIO), this, intent))
                    is ChatIntent.Input.StopRecordVoice -> audioRecorder.stopRecord(ChatFileResultHandler(this))
                    is ChatIntent.Input.CancelRecordVoice -> {
                        audioRecorder.stopRecord()
                        updateInputState(ChatInputMemberReducer2)
                    }
                    is ChatIntent.Input.OnSwitchNotificationsEnabled -> {
                        launchOnIO { NotificationToggleLambda(this@ChatViewModel) }
                    }

                    is ChatIntent.Input.CancelLoadLinkPreview -> {
                        // The job is cancelled before the reducer runs, so a pending preview
                        // cannot overwrite the cleared input.
                        linkPreviewJob?.cancel()
                        updateInputState(ChatInputMemberReducer)
                    }
                }
            }

            is ChatIntent.SearchNavigator -> {

                when (intent) {
                    is ChatIntent.SearchNavigator.NavigateToFoundMessage -> {
                        launchOnIO { NavigateToFoundMessageAction(this@ChatViewModel, intent) }
                    }
                }
            }

            is ChatIntent.BotxCommands -> {
                when (intent) {
                    is ChatIntent.BotxCommands.OnCommandClick -> {
                        intent.apply {

                            // With existing text, everything from lastSlashIndex() up to
                            // text.length (exclusive) is replaced by the command body, and any
                            // text before that index is kept. Empty input is simply replaced by
                            // the body with no mentions.
                            if (text.isNotEmpty()) {
                                sendReactiveData(
                                    ChatInputData.ReplaceText(
                                        newText = command.body,
                                        start = text.lastSlashIndex(),
                                        endExclusive = text.length
                                    )
                                )
                            } else {

                                sendReactiveData(ChatInputData.SetText(command.body, emptyList(), false))
                            }
                            // The command list is closed and the input state updated after the
                            // text is sent, for both branches.
                            sendEffect(ClearBotxCommandsEffect)
                            updateInputState(MemberStateReducer)
                        }
                    }
                }
            }

            is ChatIntent.Emoji -> {
                // Picker and suggestion stickers share sendSticker. Only isFromInput differs, and
                // it is true only for suggestions taken from the input.
                when (intent) {
                    is ChatIntent.Emoji.OnStickerClick -> sendSticker(
                        intent.item.stickerEmoji,
                        intent.item.stickerId,
                        intent.item.stickerPackId,
                        intent.item.stickerPackVersion,
                        isFromInput = false
                    )

                    is ChatIntent.Emoji.OnSendStickerFromSuggestions -> sendSticker(
                        intent.item.emoji,
                        intent.item.stickerId,
                        intent.item.stickerPackId,
                        intent.item.stickerPackVersion,
                        isFromInput = true
                    )

                    is ChatIntent.Emoji.OnStickerPackAdded -> {
                        launchOnIO { AddStickerPackCoroutine(this@ChatViewModel, intent) }
                    }
                    is ChatIntent.Emoji.OnStickerPackDeleted -> {
                        launchOnIO { DeleteStickerPackCoroutine(this@ChatViewModel, intent) }
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Derives the input panel from membership flags. Leaving a chat always wins, so a left
         * thread gets NotMember even when its parent is active.
         */
        fun createInputState(
            isSearch: Boolean,
            chatType: String,
            isActive: Boolean,
            parentIsActive: Boolean,
            isLeft: Boolean,
            amIAdmin: Boolean,
            inputText: String = "",
            mentions: List<MentionVo>? = null,
            isThread: Boolean
        ): ChatInputState {
            // Only channels restrict writing to admins
            val canWrite = chatType != "channel" || amIAdmin
            return when {
                // A thread whose own chat is inactive still gets a Member input when its parent is
                // active and it was not left. Member receives !isSearch as its first argument,
                // plus the draft text and mentions.
                !isLeft && (isActive && canWrite || isThread && parentIsActive) ->
                    ChatInputState.Member(!isSearch, inputText = inputText, mentions = mentions)
                isActive && !isLeft && !canWrite -> ChatInputState.Subscriber
                // An inactive chat that was not left shows CallEnd for "voex_call" and NotMember
                // for every other type.
                !isActive && !isLeft ->
                    if (chatType == "voex_call") ChatInputState.CallEnd else ChatInputState.NotMember()
                isLeft -> ChatInputState.NotMember()
                else -> ChatInputState.Hidden
            }
        }
    }
}
