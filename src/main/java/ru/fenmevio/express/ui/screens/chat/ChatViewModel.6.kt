package ru.fenmevio.express.ui.screens.chat

import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.core_markdown.MarkdownInteractor
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.model.chat.MentionVo
import ru.fenmevio.express.data.model.message.Mention
import ru.fenmevio.express.data.model.message.attachment.LinkData
import ru.fenmevio.express.domain.interactors.chat.ChatMentionsInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor
import ru.fenmevio.express.domain.interactors.chat.PresencesInteractor
import ru.fenmevio.express.domain.interactors.chat.ReloadEventInteractor
import ru.fenmevio.express.domain.interactors.chat.history_resolver.ResolveGapsInteractor
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.message.EventLinkAttachmentLoader
import ru.fenmevio.express.domain.interactors.reply.ReplyInteractor
import ru.fenmevio.express.domain.interactors.typing.TypingEventSender
import ru.fenmevio.express.domain.mappers.MentionMapper
import ru.fenmevio.express.domain.mappers.to_db.StatusMapper
import ru.fenmevio.express.ui.screens.chat.domain.JoinDeepLinkMapper
import ru.fenmevio.express.ui.screens.chat.domain.MessageStateInteractor
import ru.fenmevio.express.ui.screens.chat.message_menu.MessageMenuStateMapper
import ru.fenmevio.express.ui.screens.chat.messages.MessagesDataProvider
import timber.log.Timber

class ChatViewModel(
    val markdownInteractor: MarkdownInteractor,
    private val messageMenuStateMapper: MessageMenuStateMapper,
    private val messagesDataPreparer: MessagesDataPreparer,
    private val messagesDataProvider: MessagesDataProvider,
    private val chatsDao: ChatsDao,
    private val visibleAreaInteractor: VisibleAreaInteractor,
    private val connectionStateInteractor: ConnectionStateInteractor,
    private val statusMapper: StatusMapper,
    private val contactsVoCache: ContactsVoCache,
    private val chatStarter: ChatStarter,
    private val mentionMapper: MentionMapper,
    private val reactionMapper: MessageReactionInteractor,
    private val joinDeepLinkMapper: JoinDeepLinkMapper,
    private val emojiSuggestionsLoader: EmojiSuggestionsLoader,
    private val messageStateInteractor: MessageStateInteractor,
    private val globalMessagesActionCache: GlobalMessagesActionCache,
    private val connectionInteractor: ConnectionInteractor,
    private val getSettingsInteractor: GetSettingsInteractor,
    private val searchInteractor: SearchInteractor,
    private val resolveGapsInteractor: ResolveGapsInteractor,
    private val presencesInteractor: PresencesInteractor,
    private val reloadEventInteractor: ReloadEventInteractor,
    private val replyInteractor: ReplyInteractor,
    private val chatMentionsInteractor: ChatMentionsInteractor,
    private val typingEventSender: TypingEventSender,
    private val stickerInteractor: StickerInteractor,
    private val clipboardInteractor: ClipboardInteractor,
    private val eventLinkAttachmentLoader: EventLinkAttachmentLoader,
    private val shareApi: ShareApi,
    private val eventEnricher: EventEnricher,
    private val getEventsInteractor: GetEventsInteractor
) : MviViewModel<ChatState, ChatEffect, ChatIntent>(), MessagesDataProvider by messagesDataProvider {

    companion object

    // Any failure is logged and no OpenChatEffect is sent.
    fun openStarterScreen(huid: String, name: String) = launchOnIO {
        val starterScreen = try {
            chatStarter.getStarterScreen(huid, null, name)
        } catch (e: Throwable) {
            Timber.e(e)
            return@launchOnIO
        }
        sendEffect { OpenChatEffect(starterScreen) }
    }

    // The link attachment is tied to the first sync id, so syncIds must not be empty whenever a
    // link is sent.
    private suspend fun clearInputAfterSend(syncIds: List<String>, text: String, hasUrl: Boolean, linkUrl: String?) {
        val chatId = getBaseMeta().chatId

        replyInteractor.deleteReplyByChat(chatId).await()

        sendReactiveData(ChatInputData.ClearInput)
        typingEventSender.stopTypingJob(chatId)

        // The attachment is sent only if a URL is actually extracted from the text. Otherwise
        // hasUrl alone sends nothing.
        if (hasUrl) {
            extractUrl(text)?.let { url ->
                eventLinkAttachmentLoader.loadAndSendLinkWithQueue(
                    source = url,
                    cid = chatId,
                    syncId = syncIds.first()
                )
            }
        }

        // This runs independently of the hasUrl branch, so both link sends can happen for one
        // message.
        linkUrl?.let {
            eventLinkAttachmentLoader.sendLinkWithQueue(
                link = LinkData(it),
                cid = chatId,
                syncId = syncIds.first()
            )
        }

        chatMentionsInteractor.deleteMentionsToChat(chatId)
    }

    private fun buildSendMessageMeta(textWithTags: Pair<CharSequence, List<MentionVo>>?): SendMessageMeta? {
        val inputState = getCurrentState().inputState
        // No send meta is built unless the input state is Member.
        if (inputState !is ChatInputState.Member) return null

        // Blank or missing text gives null text and null tags. Text without mentions is sent
        // trimmed with an empty tag list, and its links are left unprocessed.
        val text = textWithTags?.first?.toString()?.trim()
        val processedText: String?
        val processedTags: List<Mention>?
        if (text.isNullOrBlank()) {
            processedText = null
            processedTags = null
        } else {
            val mentions = textWithTags?.second
            if (mentions.isNullOrEmpty()) {
                processedText = text
                processedTags = emptyList()
            } else {
                // Links are processed first so mention positions are computed on the same text
                // whose mentions are then replaced by ids.
                val textLinksProcessed = markdownInteractor.processLinks(text)
                val assignMentionsResult = chatMentionsInteractor.setMentionsPositions(textLinksProcessed, mentions)

                val mention = mentionMapper.mapMentionVoToMention(assignMentionsResult)
                processedText = chatMentionsInteractor.replaceTextMentionsToIds(textLinksProcessed, mention)
                processedTags = mention
            }
        }

        // The reply is taken from the base meta even when the text is null.
        val replyMeta = replyInteractor.replyVoToReply(getBaseMeta().reply)

        return SendMessageMeta(
            text = processedText,
            tags = processedTags,
            reply = replyMeta
        )
    }

    // Only a Member input state is updated. Any other input state is kept unchanged.
    private fun updateInputState(update: ChatInputState.Member.() -> ChatInputState.Member) = reduceState {
        val inputState = getCurrentState().inputState
        copy(inputState = if (inputState is ChatInputState.Member) inputState.update() else this.inputState)
    }

    fun updateToolbarState(function: ChatToolbarState.() -> ChatToolbarState) = reduceState {
        copy(toolbarState = toolbarState.function())
    }

    // Returns null unless search is active with found messages. Found messages that are not
    // currently loaded produce no update.
    private fun getSearchHighlights(): List<ChatMessagesData.Update>? {
        val searchState = getCurrentState().searchState
        val foundMessages = (if (searchState is ChatSearchState.Active) {
            searchState.foundMessages
        } else null) ?: return null

        return foundMessages.keys.mapNotNull {
            val indexed = getMessagesState().getMessageStateIndexed(it) ?: return@mapNotNull null
            val index = indexed.first
            ChatMessagesData.Update(
                position = index,
                type = ChatMessagesData.Update.UpdateType.SEARCH_HIGHLIGHT
            )
        }
    }

    fun clearSelectedMessages() = reduceMessagesState {
        // The selected ids are copied before the map is cleared, so positions are still resolved
        // for every message that was selected; ids with no loaded message state are dropped.
        val recyclerViewBatchUpdates = getMessagesState().selectedMessages.keys.toList()
            .also {
                getMessagesState().selectedMessages.clear()
            }.mapNotNull { messageId ->
                getMessagesState().getMessageStateIndexed(messageId)
            }.map {
                ChatMessagesData.Update(
                    position = it.first,
                    type = ChatMessagesData.Update.UpdateType.BACKGROUND
                )
            }

        val highlights = if (getCurrentState().searchState is ChatSearchState.Active) {
            getSearchHighlights().orEmpty()
        } else emptyList()

        // The lockers are read before reduceState, so SEARCHING is removed only while search is
        // active, and MESSAGES_IN_SELECTION is then removed in every case.
        val backPressedLockers = if (getCurrentState().searchState is ChatSearchState.Active) {
            getCurrentState().backPressedLockers - BackPressedLocker.SEARCHING
        } else {
            getCurrentState().backPressedLockers
        }

        reduceState {
            copy(
                backPressedLockers = backPressedLockers - BackPressedLocker.MESSAGES_IN_SELECTION
            )
        }
        // Background resets and, while search is active, search highlight updates go to the list
        // as one batch.
        sendReactiveData(BatchData(recyclerViewBatchUpdates + highlights))
    }

    fun ensureBottomVisible() {
        // The bottom counts as reachable only when the message with sortingSyncId is already
        // loaded.
        val bottomPositionEnsured = getMessagesState().messages
            .firstOrNull { it.syncId == getBaseMeta().sortingSyncId } != null

        if (bottomPositionEnsured) {
            sendReactiveData(ChatMessagesData.ScrollToBottom)
        } else {
            // The bottom message is not loaded yet: load messages around the position event
            launchOnIO {
                // Loads up to 20 items per list around positionEventInsertedAt. The reference time
                // is null when no position event is set.
                val events = getEventsInteractor.loadMessagesByRange(
                    chatId = getBaseMeta().chatId,
                    isActiveForHistory = getBaseMeta().isActiveForHistory,
                    myConnType = getBaseMeta().myConnType,
                    referenceTimeMs = getBaseMeta().positionEventInsertedAt?.time,
                    sizeOfLists = 20
                )
                // The loaded range replaces the current messages. It does not merge with them.
                reduceMessagesState {
                    it.reloadMessages(
                        finalItems = events,
                        oldMessages = it.messages
                    )
                }
            }
        }
    }

    fun reloadMessages(
        messageId: String,
        highlightMessage: Boolean,
        smoothScroll: Boolean,
        scrollToBottom: Boolean = false
    ): Any = reduceMessagesState {
        it.reloadMessages(messageId, highlightMessage, smoothScroll, scrollToBottom)
    }
}
