/*
 * Defines the closed set of events the chat screen can send into its MVI pipeline, as a sealed
 * hierarchy of ChatIntent subtypes. Lifecycle, draft and attachment events sit at the top level.
 * Nested sealed groups cover the toolbar, the message list, the input bar, search navigation, bot
 * commands and the emoji keyboard. Events without data are singleton objects, and events with data
 * are data classes, so two intents with equal fields compare equal. Because ChatIntent and every
 * group are sealed, a `when` over them can be exhaustive without an else branch.
 */
package ru.fenmevio.express.ui.screens.chat

import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import ru.fenmevio.express.core_presentation.mvi.MviIntent
import ru.fenmevio.express.data.model.botx.BotxButtonVo
import ru.fenmevio.express.data.model.botx.Command
import ru.fenmevio.express.data.model.chat.MentionVo
import ru.fenmevio.express.ui.screens.chat.domain.SenderState
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.EmojiKeyboardItem
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.item.StickerItem
import ru.fenmevio.express.ui.views.mention.tokenization.QueryToken

/**
 * Each nested group extends ChatIntent, so a handler can first match a whole group with `is
 * ChatIntent.Toolbar` and then branch on its members.
 */
sealed class ChatIntent : MviIntent() {
    object OnResume : ChatIntent()
    /**
     * The Pair carries the text as first and the mention list as second. Every intent below with
     * an inputTextAndMentions field uses this same shape.
     */
    data class OnPause(val inputTextAndMentions: Pair<String, List<MentionVo>>) : ChatIntent()
    object OnForceRenderStateDone : ChatIntent()
    object OnBackPressed : ChatIntent()
    object OnStartSearching : ChatIntent()

    /**
     * Being a data class, equality and hashCode include the Intent field as well as the text pair.
     */
    data class SendDocumentAttachment(
        val inputTextAndMentions: Pair<String, List<MentionVo>>,
        val data: Intent,
    ) : ChatIntent()

    data class SendContactAttachment(
        val inputTextAndMentions: Pair<String, List<MentionVo>>,
        val data: Intent,
    ) : ChatIntent()

    object OnStealthClick : ChatIntent()

    data class SaveDraft(
        val inputTextAndMentions: Pair<String, List<MentionVo>>,
    ) : ChatIntent()

    data class OnPinnedMessageClick(val syncId: String) : ChatIntent()
    object OnUnpinMessageClick : ChatIntent()
    /**
     * Several names here, such as OnReplyClick and OnPersonalReplyClick, also exist in Messages,
     * so references must be qualified by their group. These toolbar versions carry no syncId.
     */
    sealed class Toolbar : ChatIntent() {
        object OnCreateOptionsMenu : Toolbar()
        object OnToolbarClick : Toolbar()
        object OnCallClick : Toolbar()
        object OnRoutingClick : Toolbar()
        object OnForwardClick : Toolbar()
        object OnSaveMessageClick : Toolbar()
        object OnReplyClick : Toolbar()
        object OnPersonalReplyClick : Toolbar()
        object OnCopyClick : Toolbar()
        object OnMessageInfoClick : Toolbar()
        object OnEditClick : Toolbar()
        object OnPinMessageClick : Toolbar()
        object OnOpenCallChatMenuItemClick : Toolbar()
        object OnShareClick : Toolbar()
        object OnDeleteClick : Toolbar()
        object OnDebugClick : Toolbar()
        object OnSaveClick : Toolbar()
        data class OnSearchText(val newText: String) : Toolbar()
        object OnSearchClose : Toolbar()
        object OpenMessageInParentChat : Toolbar()
        object OnCreateThreadClick : Toolbar()
    }

    sealed class Messages : ChatIntent() {
        data class LoadMoreMessages(val direction: MessagesDirection) : Messages()
        /**
         * motionEvent defaults to null, so a click can be raised from the syncId alone.
         */
        data class OnMessageClick(val syncId: String, val motionEvent: MotionEvent? = null) : Messages()
        data class OnMessageLongClick(val syncId: String) : Messages()
        data class OnAttachmentClick(val syncId: String) : Messages()
        data class OnGoToSettingsClick(val syncId: String) : Messages()
        data class OnStartAttachmentLoading(val syncId: String) : Messages()
        data class OnCancelAttachmentLoading(val syncId: String) : Messages()
        data class OnUserMentionClick(val huid: String, val connType: String, val isMyHuid: Boolean, val userKind: String?) : Messages()
        /**
         * Unlike OnUserMentionClick, this holds a View reference, and that reference takes part in
         * equals.
         */
        data class OnUserMentionLongClick(
            val huid: String,
            val connType: String,
            val isMyHuid: Boolean,
            val userKind: String?,
            val view: View,
        ) : Messages()

        data class OnFailedWarningClick(val syncId: String) : Messages()
        data class OnChatMentionClick(val chatId: String, val canJoin: Boolean) : Messages()
        data class OnTagClick(val tag: String) : Messages()
        data class OnSwipeToReply(val syncId: String) : Messages()
        /**
         * This reply and personal reply carry the target message's syncId, unlike the
         * parameterless toolbar objects of the same name.
         */
        data class OnReplyClick(val syncId: String) : Messages()
        data class OnPersonalReplyClick(val syncId: String) : Messages()
        data class OnMessageForwardClick(val syncId: String) : Messages()
        data class OnChatMemberAvatarClick(val sender: SenderState) : Messages()
        data class OnStealthIconsClick(val syncId: String) : Messages()
        /**
         * metadata is nullable, and isBubble is a plain flag passed through with the button.
         */
        data class OnBotxButtonClick(val syncId: String, val button: BotxButtonVo, val metadata: String?, val isBubble: Boolean) : Messages()
        data class OnSystemEventClick(val syncId: String) : Messages()
        data class SaveContact(val syncId: String) : Messages()
        data class StartContactView(val syncId: String) : Messages()
        data class OnStickerInChatClick(val syncId: String) : Messages()
        /**
         * progress is an Int with no range enforced here; any bounds are up to the handler.
         */
        data class SeekVoiceTo(val syncId: String, val progress: Int) : Messages()
        data class PlayOrPauseVoice(val syncId: String, val payload: String) : Messages()
        data class OnJoinClick(val syncId: String) : Messages()
        data class OnJoinByRawLinkClick(val url: String) : Messages()

        data class OnRetryPersonalCallClick(val syncId: String) : Messages()

        data class OnMessagesHighlighted(val syncId: String) : Messages()
        object OnScrollToBottomFabClick : Messages()
        /**
         * Visibility changes arrive as two separate collections, and data-class equality compares
         * them with their own equals.
         */
        data class OnMessagesScrolled(
            val newVisibleSyncIds: Collection<String>,
            val newGoneSyncIds: Collection<String>,
        ) : Messages()
        data class OnOpenThreadClick(val syncId: String) : Messages()

        /**
         * syncId is nullable, so handlers of this intent must cover a null target.
         */
        data class OnScrollToMessage(val syncId: String?) : Messages()
    }

    sealed class Input : ChatIntent() {
        object OnCloseReply : Input()
        data class StartRecordVoice(
            val inputTextAndMentions: Pair<String, List<MentionVo>>,
        ) : Input()

        object StopRecordVoice : Input()
        object CancelRecordVoice : Input()
        object OnSwitchNotificationsEnabled : Input()
        object CancelLoadLinkPreview : Input()
        data class OnKeyboardContentSelected(val uri: Uri) : Input()
        data class LoadMentions(val queryToken: QueryToken) : Input()
        data class OnTextChanged(val text: String) : Input()
        data class AfterTextChanged(
            val inputTextAndMentions: Pair<String, List<MentionVo>>,
        ) : Input()

        data class OnSendClick(
            val inputTextAndMentions: Pair<String, List<MentionVo>>,
        ) : Input()

        /**
         * This shares its simple name with Messages.OnJoinClick but carries no syncId; only the
         * qualified name tells them apart.
         */
        object OnJoinClick : Input()
    }

    sealed class SearchNavigator : ChatIntent() {
        /**
         * Direction is nested here, so callers write NavigateToFoundMessage.Direction.NEXT or
         * PREVIOUS.
         */
        data class NavigateToFoundMessage(val direction: Direction) : SearchNavigator() {
            enum class Direction {
                NEXT,
                PREVIOUS
            }
        }
    }


    sealed class BotxCommands : ChatIntent() {
        data class OnCommandClick(val command: Command, val text: String) : BotxCommands()
    }

    sealed class Emoji : ChatIntent() {
        /**
         * This takes EmojiKeyboardItem.StickerItem, while OnSendStickerFromSuggestions takes the
         * separately imported stickers.item.StickerItem; the two are different types.
         */
        data class OnStickerClick(val item: EmojiKeyboardItem.StickerItem) : Emoji()
        data class OnSendStickerFromSuggestions(val item: StickerItem) : Emoji()
        /**
         * Pack added and pack deleted events carry only the pack id string.
         */
        data class OnStickerPackAdded(val stickerPackId: String) : Emoji()
        data class OnStickerPackDeleted(val stickerPackId: String) : Emoji()
    }
}
