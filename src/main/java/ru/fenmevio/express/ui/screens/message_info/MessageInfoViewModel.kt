/*
 * Backs the message-info screen. On creation it starts the loader on the IO dispatcher and
 * attaches the screenshot detector to the chat; onCleared releases the detector. Internal helpers
 * turn background settings, decryption and verification codes, and delivery reports into view
 * objects. The Loaded branch of the current state also answers MessagesDataProvider queries, so
 * message views can read the message and its stealth mode from it. Intents either open a contact
 * card or switch the detector's foreground flag.
 */
package ru.fenmevio.express.ui.screens.message_info

import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.extensions.flowOnIO
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.model.encryption.DecryptionResult
import ru.fenmevio.express.data.model.message.ReportByVO
import ru.fenmevio.express.data.model.message.message_info.MessageInfoHeaderVO
import ru.fenmevio.express.data.model.message.message_info.MessageInfoStatusVO
import ru.fenmevio.express.domain.interactors.encryption.VerifyResult
import ru.fenmevio.express.domain.interactors.message.MessageInfoInteractor
import ru.fenmevio.express.domain.interactors.resource_by_type.ChatBackgroundInteractor
import ru.fenmevio.express.domain.interactors.stickers.MessagesWithStickerInteractor
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.stickers.data.dao.StickersDao
import ru.fenmevio.express.ui.screens.chat.domain.MessageState
import ru.fenmevio.express.ui.screens.chat.messages.MessagesDataProvider
import ru.fenmevio.express.ui.screens.chat.screenshot_detector.ScreenshotDetector
import unnamed.MessageInfoErrorCoroutine
import unnamed.MessageInfoLoader
import unnamed.MessageInfoStickersUpdater
import unnamed.StickerMessageObserver

/**
 * Several dependencies are internal rather than private, so other code in the same module can
 * reach them through the view model.
 */
class MessageInfoViewModel(
    val initialState: MessageInfoState,
    internal val messageInfoInteractor: MessageInfoInteractor,
    private val chatBackgroundInteractor: ChatBackgroundInteractor,
    private val messagesWithStickerInteractor: MessagesWithStickerInteractor,
    internal val stickersDao: StickersDao,
    private val userStateProvider: UserStateProvider,
    internal val chatsDao: ChatsDao,
    private val screenshotDetector: ScreenshotDetector,
    private val featureToggleManager: FeatureToggleManager,
) : MviViewModel<MessageInfoState, MessageInfoEffect, MessageInfoIntent>(initialState),
    MessagesDataProvider {
    init {
        // The loader sets the Loaded state and keeps it updated; it also starts the sticker
        // observation when the message's sticker needs it.
        launchOnIO { MessageInfoLoader(this@MessageInfoViewModel).load() }

        // Paired with destroy in onCleared, so the detector lives exactly as long as the view
        // model.
        screenshotDetector.init(initialState.chatId)
    }

    /**
     * Read on each access, so it follows changes to the default locale.
     */
    override val locale: Locale
        get() = Locale.getDefault()

    /**
     * A non-blank URL wins over a drawable, and the drawable id travels with it; for example, an
     * empty URL and id 0 give null.
     */
    internal fun getChatBackground(connType: String): ChatBackground? {
        val backgroundRes = chatBackgroundInteractor.getBackgroundResByMyConnType(connType)
        val backgroundUrl = chatBackgroundInteractor.getBackgroundUrlByMyConnType(connType)
        return when {
            !backgroundUrl.isNullOrBlank() -> ChatBackground.FromUrl(backgroundUrl, backgroundRes)
            backgroundRes != 0 -> ChatBackground.FromDrawable(backgroundRes)
            else -> null
        }
    }

    /**
     * Returns null only for SUCCESS. Every other code, including unknown ones, yields a status
     * item whose description falls back to the generic decryption error.
     */
    internal fun getDecryptionStatus(decryptionStatus: Int): MessageInfoStatusVO? {
        if (decryptionStatus == DecryptionResult.Status.SUCCESS.id) {
            return null
        }

        val description = when (decryptionStatus) {
            DecryptionResult.Status.WRONG_DATA.id,
            DecryptionResult.Status.DECRYPTION_FAILED.id -> R.string.message_info_decryption_error
            DecryptionResult.Status.RECEIVING_DATA_ERROR.id -> R.string.message_info_decryption_key_is_missing
            DecryptionResult.Status.UNKNOWN_SENDER.id -> R.string.message_info_decryption_wrong_sender
            else -> R.string.message_info_decryption_error
        }
        return MessageInfoStatusVO(R.string.message_info_decryption, description, MessageInfoRvAdapter.VIEW_TYPE_DECRYPTION_STATUS)
    }

    /**
     * Never returns null. OLD_CLIENT counts as valid, and any code not listed is reported as not
     * valid.
     */
    internal fun getVerificationStatus(verifyStatus: Int): MessageInfoStatusVO {
        val description = when (verifyStatus) {
            VerifyResult.VERIFIED.id,
            VerifyResult.OLD_CLIENT.id -> R.string.message_info_verification_valid
            VerifyResult.UNKNOWN_ENCRYPTOR.id,
            VerifyResult.UNKNOWN_SENDER.id -> R.string.message_info_verification_wrong_sender
            VerifyResult.RECEIVING_DATA_ERROR.id -> R.string.message_info_verification_key_is_missing
            VerifyResult.SIGNATURE_VERIFICATION_FAILED.id -> R.string.message_info_verification_not_valid
            else -> R.string.message_info_verification_not_valid
        }
        return MessageInfoStatusVO(R.string.message_info_verification, description, MessageInfoRvAdapter.VIEW_TYPE_VERIFICATION_STATUS)
    }

    /**
     * A null or empty report list gives null. For "chat" the header takes the first report's time.
     * Only "group_chat" and "voex_call" keep the list. For example, two reports in a "chat" give a
     * timed header and a null list.
     */
    internal fun getViewTypeState(
        chatKind: String,
        reportByList: List<ReportByVO>?,
        headerType: Int
    ): ViewTypeState? {
        if (reportByList.isNullOrEmpty()) {
            return null
        }

        val messageInfoHeader = MessageInfoHeaderVO(null, headerType)
        // In a personal chat the header shows when the only recipient reported the message
        if (chatKind == "chat") {
            // Stays null when the first report has no reportedAt.
            messageInfoHeader.time = reportByList[0].reportedAt?.time
        }
        return ViewTypeState(
            messageInfoHeader,
            if (chatKind == "group_chat" || chatKind == "voex_call") reportByList else null
        )
    }

    /**
     * flatMapConcat maps each emitted message through the observer's flow one at a time.
     * distinctUntilChanged lets the updater run only when the stickers change. After catch handles
     * an error, the flow stops. The flow runs on IO and is cancelled with viewModelScope. Each
     * call starts another collection.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    internal fun observeMessageWithSticker(syncId: String) {
        val stickers: Flow<Any?> = messagesWithStickerInteractor.observeMessageWithSticker(syncId)
            .flatMapConcat { message -> StickerMessageObserver(this).invoke(message) }
            .distinctUntilChanged()
            .onEach { stickers -> MessageInfoStickersUpdater(this, stickers).update() }
        stickers
            .catch(MessageInfoErrorCoroutine(this))
            .flowOnIO()
            .launchIn(viewModelScope)
    }

    /**
     * syncId is ignored: any id gets the single loaded message's state, and the answer is null
     * until the state is Loaded.
     */
    override fun getMessageState(syncId: String): MessageState? {
        return (currentState.infoState as? InfoState.Loaded)?.messageState
    }

    override fun getMessageHighlightedText(syncId: String): String? = null

    /**
     * False until the state is Loaded, or when the loaded chat state is absent.
     */
    override fun isChatInStealth(): Boolean {
        return (currentState.infoState as? InfoState.Loaded)
            ?.chatState
            ?.isInStealthMode
            ?: false
    }

    /**
     * This screen has no selection or highlighting, so this and the two checks below always answer
     * false.
     */
    override fun isChatInSelection(): Boolean = false

    override fun isMessageSelected(syncId: String): Boolean = false

    override fun isMessageHighlighted(syncId: String): Boolean = false

    override fun onCleared() {
        super.onCleared()
        screenshotDetector.destroy()
    }

    override fun saveFilesAllowed(): Boolean {
        return featureToggleManager.saveFilesAllowed()
    }

    override fun handleIntent(intent: MessageInfoIntent) {
        when (intent) {
            is MessageInfoIntent.OnUserClick -> {
                // Nothing happens when huid or connType is missing, or when the huid belongs to
                // the current user.
                if (intent.huid != null &&
                    intent.connType != null &&
                    !userStateProvider.isMyHuid(intent.huid)
                ) {
                    sendEffect {
                        MessageInfoEffect.OpenContactCard(
                            intent.huid,
                            intent.connType,
                            intent.kind
                        )
                    }
                }
            }

            // OnStart and OnStop keep the detector's foreground flag matched to the screen. Any
            // other intent is ignored.
            MessageInfoIntent.OnStart -> screenshotDetector.isAppForeground = true
            MessageInfoIntent.OnStop -> screenshotDetector.isAppForeground = false
            else -> Unit
        }
    }
}
