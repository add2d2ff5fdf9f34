/*
 * Defines every effect the chat screen's MVI layer can emit: toasts and snackbars, dialogs,
 * navigation to other screens, bot keyboards and suggestion lists, permission checks, clipboard
 * copies and error signals. Effects that need data are data classes that carry it as constructor
 * fields, and effects that need none are singleton objects. Several effects carry a lambda such as
 * onComplete, callback, result or onLoadingComplete, which the code handling the effect calls to
 * pass an outcome back to whoever emitted it.
 */
package ru.fenmevio.express.ui.screens.chat

import android.content.ClipData
import android.view.MotionEvent
import android.view.View
import ru.fenmevio.express.core_navigation.cicerone.Screen
import ru.fenmevio.express.core_navigation.model.JoinChatScreenData
import ru.fenmevio.express.core_navigation.model.ShareMode
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.model.botx.BotxButtonVo
import ru.fenmevio.express.data.model.botx.Command
import ru.fenmevio.express.domain.interactors.voex.CallStarterData
import ru.fenmevio.express.ui.components.contacts.EncryptDialogType
import ru.fenmevio.express.ui.components.mentions.MentionsComponentFragment
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.item.StickerItem
import ru.fenmevio.express.ui.screens.group_chat_info.data.ChatStartInfo

/**
 * Because the class is sealed, a `when` over ChatEffect that is used as an expression must cover
 * each subclass, so adding a subclass means updating any such handler.
 */
sealed class ChatEffect : MviEffect() {
    data class ReactiveData(val chatReactiveData: ChatReactiveData) : ChatEffect()
    data class ShowToast(val messageRes: Int) : ChatEffect()
    /**
     * args defaults to null, so a snackbar can be built from a message resource alone.
     */
    data class ShowSnackbar(val messageRes: Int, val args: List<CharSequence>? = null) : ChatEffect()
    data class StartCall(val data: CallStarterData) : ChatEffect()
    object OpenNotesChatInfoScreen : ChatEffect()
    data class OpenGroupChatInfoScreen(val chatStartInfo: ChatStartInfo) : ChatEffect()
    data class OpenContactCardInfoScreen(val chatId: String) : ChatEffect()
    data class OpenRouting(val chatId: String) : ChatEffect()
    /**
     * Only message and onComplete must be given, while title and positiveButton default to null;
     * onComplete takes a Boolean. As with the other lambda-carrying effects, equals and hashCode
     * compare the lambda by reference, so two instances built with separate lambdas are never
     * equal.
     */
    data class OpenConfirmDialog(
        val title: Int? = null,
        val message: Int,
        val positiveButton: Int? = null,
        val onComplete:(Boolean) -> Unit,
    ) : ChatEffect()
    /**
     * stealthEnabled defaults to false unless the caller passes it.
     */
    data class OpenAttachment(val attachment: Attachment, val chatId: String?, val stealthEnabled: Boolean = false) : ChatEffect()
    data class ShowBotxToast(val alertText: String?, val command: String) : ChatEffect()
    object HideBotxKeyboard : ChatEffect()
    /**
     * The buttons are grouped as a list of lists, and the layout is kept as given.
     */
    data class ShowBotxKeyboard(
        val botHuid: String?,
        val syncId: String,
        val metadata: String?,
        val buttons: List<List<BotxButtonVo>>,
        val hidden: Boolean,
        val needToAdjust: Boolean,
    ) : ChatEffect()
    /**
     * motionEvent is nullable, so the popup can be requested without a touch event; the chosen
     * action comes back through callback as a MessagePopupCallback.
     */
    data class ShowMessagePopup(
        val chatMenuState: ChatMenuState,
        val motionEvent: MotionEvent?,
        val callback: (MessagePopupCallback) -> Unit,
    ) : ChatEffect()
    data class ShowEncryptionDialogOnJoin(val dialogType: EncryptDialogType) : ChatEffect()
    data class ShowContactScreen(val huid: String, val connType: String, val kind: String?) : ChatEffect()
    data class ShowJoinOpenChat(val chatId: String) : ChatEffect()
    data class ShowEncryptionDialog(val dialogType: EncryptDialogType) : ChatEffect()
    data class OpenChatScreen(val chatScreen: Screen) : ChatEffect()
    object OpenSettingsScreen : ChatEffect()
    data class OpenStickerPackDialog(val stickerPackId: String) : ChatEffect()
    object OpenMyProfileScreen : ChatEffect()
    /**
     * Holds a live Android View, so the effect keeps that view reachable for as long as the effect
     * is referenced.
     */
    data class OpenMentionMenu(val huid: String, val userKind: String?, val connType: String, val view: View) : ChatEffect()
    data class OpenVCardInfoScreen(val payload: String?, val chatId: String) : ChatEffect()
    data class OpenJoinScreen(val data: JoinChatScreenData) : ChatEffect()
    data class OpenForwardScreen(val mode: ShareMode) : ChatEffect()
    data class OpenMessageInfoScreen(val chatId: String, val syncId: String) : ChatEffect()
    data class OpenShareScreen(val type: String, val payload: String, val name: String, val mimeType: String) : ChatEffect()
    data class OpenPrepareShareDialog(val attachment: Attachment, val onLoadingComplete: () -> Unit) : ChatEffect()
    /**
     * Only options is required; by default the dialog has no title, is cancelable and has no
     * preselected item.
     */
    data class OpenSelectOptionsDialog(
        val title: Int? = null,
        val cancelable: Boolean = true,
        val selectedItem: Int? = null,
        val options: List<DialogOption>,
    ): ChatEffect()
    data class OpenInfoDialog(val title: String, val message: String, val selectableText: Boolean) : ChatEffect()
    /**
     * Permissions are passed here as a List and the answer comes back as one Boolean through
     * result.
     */
    data class CheckPermissions(val permissions: List<String>, val result: (Boolean) -> Unit): ChatEffect()
    /**
     * Unlike CheckPermissions, the permissions are a Set, so duplicates collapse before the
     * request.
     */
    data class RequestPermission(val permissions: Set<String>, val result: (Boolean) -> Unit): ChatEffect()
    data class OpenMentionsSuggestions(
        val mode: MentionsComponentFragment.Mode,
        val keywords: String,
        val explicit: String,
    ): ChatEffect()
    data class OpenBotxCommandsSuggestions(val commands: List<Command>) : ChatEffect()
    object CloseBotxCommandsSuggestions : ChatEffect()
    data class OpenStickerSuggestions(val stickers: List<StickerItem>) : ChatEffect()
    object CloseStickerSuggestions : ChatEffect()
    /**
     * The ClipData is built by the emitter, and the handler only places it on the clipboard.
     */
    data class CopyToClipboard(val clipData: ClipData): ChatEffect()
    data class OpenSMSettingsScreen(val chatId: String): ChatEffect()
    /**
     * fileSizeLimit is a Long, which fits limits beyond the Int range.
     */
    data class ShowFileSendLimitError(val fileName: String, val fileSizeLimit: Long): ChatEffect()
    /**
     * These payload-free objects are singletons, so each one is equal only to itself.
     */
    object CloseItselfIfVisible: ChatEffect()
    object CloseKeyboard: ChatEffect()
    object ForwardingErrorEffect: ChatEffect()
    object WrongFileHashEffect: ChatEffect()
    object FileSendErrorEffect: ChatEffect()
}
