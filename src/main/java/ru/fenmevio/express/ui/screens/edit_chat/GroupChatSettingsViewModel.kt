/*
 * Runs the settings screen of a group chat or channel as an MVI view model. It watches the chat's
 * edit info and description in local storage and folds them into state. It also turns screen
 * intents into UpdateChatInteractor calls and sends one-shot effects such as toasts, snackbars and
 * dialogs. Each write sets operationState to Loading and returns it to Idle. Thread and encryption
 * toggles change state before the call and are flipped back if the call fails. When the edit info
 * stream emits null, the screen is asked to close and viewModelScope is cancelled, which ends
 * every observer and job started here.
 */
package ru.fenmevio.express.ui.screens.edit_chat

import android.text.SpannableString
import android.text.util.Linkify
import androidx.core.text.util.LinkifyCompat
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.awaitSingleOrNull
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.extensions.flowOnIO
import ru.fenmevio.express.core_markdown.MarkdownInteractor
import ru.fenmevio.express.core_presentation.extensions.encodeBase64
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect
import ru.fenmevio.express.core_presentation.utils.image.AttachmentImageHelper
import ru.fenmevio.express.data.database.dao.CatalogDao
import ru.fenmevio.express.data.database.dao.ChatDescriptionDao
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.model.chat.ChatEditInfo
import ru.fenmevio.express.domain.interactors.chat.UpdateChatInteractor
import ru.fenmevio.express.exceptions.ThreadsNotSupportedError
import ru.fenmevio.express.ui.components.contacts.EncryptDialogType
import timber.log.Timber
import unnamed.CloseIfVisibleEffectFactory
import unnamed.DescriptionLoadedReducer
import unnamed.GroupChatSettingsReducer

/**
 * chatsDao and chatDescriptionDao are used only in init to start observers, so they are not kept
 * as properties.
 */
class GroupChatSettingsViewModel(
    initialState: GroupChatSettingsState,
    private val updateChatInteractor: UpdateChatInteractor,
    chatsDao: ChatsDao,
    private val catalogDao: CatalogDao,
    chatDescriptionDao: ChatDescriptionDao,
    private val chatMembersDao: ChatMembersDao,
    private val markdownInteractor: MarkdownInteractor
) : MviViewModel<GroupChatSettingsState, GroupChatSettingsEffect, GroupChatSettingsIntent>(initialState) {
    init {
        // distinctUntilChanged skips equal consecutive emissions, so an unchanged row does not
        // rerun GroupChatSettingsReducer.
        chatsDao.observeEditInfoById(initialState.settingsData.chatId)
            .distinctUntilChanged()
            .onEach(::updateChat)
            .flowOnIO()
            .launchIn(viewModelScope)

        launchOnIO {
            // The result feeds isOpenChat, which both description effects pass on to the next
            // screen.
            val isOpenChat = catalogDao.isChatExists(initialState.settingsData.chatId)

            reduceState {
                copy(isOpenChat = isOpenChat)
            }
        }

        chatDescriptionDao.observeById(initialState.settingsData.chatId)
            .distinctUntilChanged()
            .onEach(::updateDescription)
            .flowOnIO()
            .launchIn(viewModelScope)
    }

    /**
     * A null edit info is treated as the chat being gone, not as data that is still loading.
     */
    private fun updateChat(chatInfo: ChatEditInfo?) {
        if (chatInfo != null) {
            reduceState(GroupChatSettingsReducer(chatInfo))
        } else {
            sendEffect(CloseIfVisibleEffectFactory)
            // Cancelling the scope stops both DAO flows and any launchOnIO work still running, so
            // this view model does nothing more afterwards.
            viewModelScope.cancel()
        }
    }


    private fun updateDescription(description: String?) {
        // A null description is rendered as an empty string. The markdown result is wrapped in a
        // SpannableString so that link spans can be added to it in place.
        val text = SpannableString.valueOf(markdownInteractor.toMarkdown(description.orEmpty()))

        // Adds clickable spans for phone numbers, web URLs and email addresses to the same text
        // object that goes into state.
        LinkifyCompat.addLinks(text, Linkify.PHONE_NUMBERS or Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)

        reduceState(
            DescriptionLoadedReducer(
                description = text,
            )
        )
    }

    /**
     * Besides the screen, the retry action of the submit snackbar also calls this method, passing
     * the original SubmitChanges intent.
     */
    override fun handleIntent(intent: GroupChatSettingsIntent) {
        when (intent) {
            is GroupChatSettingsIntent.SubmitChanges -> submitSettings(intent)
            is GroupChatSettingsIntent.OnMakeLateSaveChanges -> onMakeLateSaveChanges(intent)
            is GroupChatSettingsIntent.OnEditAvatarResult -> onEditAvatarResult(intent)
            is GroupChatSettingsIntent.ChangeThreadSettings -> threadsChange(intent)
            is GroupChatSettingsIntent.ChangeE2ESettings -> changeE2ESettings(intent)
            is GroupChatSettingsIntent.ChangeE2ESettingsConfirm -> changeE2ESettingsConfirm(intent)
            GroupChatSettingsIntent.OnShowFullDescriptionClick -> onShowFullDescriptionClick()
            GroupChatSettingsIntent.OnChangeDescriptionClick -> onChangeDescriptionClick()
        }
    }

    /**
     * Opens the description screen read-only (openForView = true) with the chat id, type and
     * catalog flag taken from the current state.
     */
    private fun onShowFullDescriptionClick() {
        sendEffect {
            GroupChatSettingsEffect.ShowFullChatSettingsDescription(
                chatId = currentState.settingsData.chatId,
                chatType = currentState.settingsData.type,
                isOpenChat = currentState.isOpenChat,
                openForView = true,
            )
        }
    }

    /**
     * Same effect as the full-description click, but with openForView = false so the description
     * can be edited.
     */
    private fun onChangeDescriptionClick() {
        sendEffect {
            GroupChatSettingsEffect.ShowFullChatSettingsDescription(
                chatId = currentState.settingsData.chatId,
                chatType = currentState.settingsData.type,
                isOpenChat = currentState.isOpenChat,
                openForView = false,
            )
        }
    }

    /**
     * Validation runs before any state change: a blank name is checked first, then the trimmed
     * length, and either failure shows a toast worded for a channel or a chat and stops.
     */
    private fun submitSettings(intent: GroupChatSettingsIntent.SubmitChanges) = launchOnIO {
        if (intent.name.isBlank()) {
            sendEffect {
                ShowToastExtEffect.Default(
                    resId = if (currentState.settingsData.type == "channel") {
                        R.string.group_chat_info_error_empty_channel_name
                    } else {
                        R.string.group_chat_info_error_empty_chat_name
                    }
                )
            }
            return@launchOnIO
        }

        // The limit includes 128: a trimmed name of 128 characters passes and 129 fails. Only the
        // check trims, so the untrimmed intent.name is what gets sent and stored.
        if (intent.name.trim().length > 128) {
            sendEffect {
                ShowToastExtEffect.Default(
                    resId = if (currentState.settingsData.type == "channel") {
                        R.string.group_chat_info_error_channel_name_length_limit
                    } else {
                        R.string.group_chat_info_error_chat_name_length_limit
                    }
                )
            }
            return@launchOnIO
        }

        runCatching {
            reduceState { currentState.copy(operationState = OperationState.Loading) }

            // The name is sent only if it differs from the stored one. An unchanged name still
            // reaches onSuccess, which clears submitAvailable.
            if (intent.name != currentState.settingsData.name) {
                updateChatInteractor.updateChatName(
                    chatId = currentState.settingsData.chatId,
                    name = intent.name
                )
            }
        }.onSuccess {
            // The new name is written into state right away rather than waiting for the edit info
            // observer to emit it.
            reduceState { copy(
                settingsData = settingsData.copy(
                    name = intent.name
                ),
                operationState = OperationState.Idle,
                submitAvailable = false
            ) }
        }.onFailure { ex ->
            reduceState { copy(operationState = OperationState.Idle) }

            Timber.e(ex)

            val messageRes = if (currentState.settingsData.type == "channel") {
                R.string.edit_chat_error_submit_settings_channel
            } else {
                R.string.edit_chat_error_submit_settings_chat
            }
            // Duration 0 is passed to the snackbar. Retry sends the same intent through
            // handleIntent again, so validation and the name comparison run once more.
            sendEffect {
                ShowSnackbarExtEffect.Default(
                    text = messageRes,
                    action = ShowSnackbarExtEffect.Action(
                        title = R.string.snackbar_retry,
                        onActionClick = { handleIntent(intent) }
                    ),
                    duration = 0
                )
            }
            reduceState { currentState.copy(
                operationState = OperationState.Idle,
            ) }
        }
    }

    private fun onEditAvatarResult(intent: GroupChatSettingsIntent.OnEditAvatarResult) = launchOnIO {
        val bitmap = AttachmentImageHelper.resizeAvatarImageFromUri(
            context = intent.context,
            uri = intent.avatar
        )

        // If the image cannot be resized, the method returns without a loading state, an error or
        // a snackbar.
        val base64 = bitmap?.encodeBase64() ?: return@launchOnIO

        reduceState { copy(operationState = OperationState.Loading) }

        runCatching {
            updateChatInteractor.updateChatAvatar(currentState.settingsData.chatId, base64)
        }.onFailure { ex ->
            Timber.e(ex)
            sendEffect {
                ShowSnackbarExtEffect.ShareError(
                    text = R.string.group_chat_info_error_network_error,
                    errorBody = ShowSnackbarExtEffect.ErrorBody.Cause(ex)
                )
            }
        }

        // Runs after both success and failure, so the loading state always ends once the avatar
        // call returns or throws.
        reduceState { copy(operationState = OperationState.Idle) }
    }

    private fun threadsChange(intent: GroupChatSettingsIntent.ChangeThreadSettings) = launchOnIO {
        // Does nothing when the thread feature is unsupported or the requested value already
        // matches state.
        if (!currentState.isFeatureThreadSupported || (intent.threadsEnabled == currentState.settingsData.isThreadsEnabled)) {
            return@launchOnIO
        }

        // The toggle shows the new value before the server call, so the UI reacts at once.
        reduceState {
            currentState.copy(
                settingsData = settingsData.copy(isThreadsEnabled = intent.threadsEnabled),
                operationState = OperationState.Loading,
            )
        }

        runCatching {
            updateChatInteractor.updateThreadsEnabled(
                chatId = currentState.settingsData.chatId,
                threadsEnabled = intent.threadsEnabled
            )
        }.onFailure { ex ->
            Timber.e(ex)
            sendEffect {
                ShowSnackbarExtEffect.ShareError(
                    text = if (ex is ThreadsNotSupportedError) {
                        R.string.group_chat_info_enable_thread_error
                    } else {
                        R.string.group_chat_info_error_network_error
                    },
                    errorBody = ShowSnackbarExtEffect.ErrorBody.Cause(ex)
                )
            }
            // On failure the toggle is set to the opposite of the requested value, which restores
            // the value held before the call.
            reduceState {
                copy(
                    settingsData = settingsData.copy(isThreadsEnabled = !intent.threadsEnabled),
                    operationState = OperationState.Idle,
                )
            }
        }.onSuccess {
            reduceState { currentState.copy(operationState = OperationState.Idle) }
        }
    }

    private fun changeE2ESettingsConfirm(intent: GroupChatSettingsIntent.ChangeE2ESettingsConfirm) = launchOnIO {
        // Same value as the current state means nothing to change, so no dialog result is acted
        // on.
        if (intent.enable == currentState.settingsData.isEncryptionEnabled) {
            return@launchOnIO
        }

        launchOnIO {
            reduceState {
                currentState.copy(
                    settingsData = settingsData.copy(isEncryptionEnabled = intent.enable),
                    operationState = OperationState.Loading,
                )
            }

            runCatching {
                // Turning encryption on disables shared history, turning it off enables it
                if (intent.enable) {
                    updateChatInteractor.disableSharedHistory(currentState.settingsData.chatId)
                } else {
                    updateChatInteractor.enableSharedHistory(currentState.settingsData.chatId)
                }
            }.onFailure { ex ->
                Timber.e(ex)

                sendEffect {
                    ShowSnackbarExtEffect.ShareError(
                        text = R.string.group_chat_info_error_network_error,
                        errorBody = ShowSnackbarExtEffect.ErrorBody.Cause(ex)
                    )
                }
                // Reverts the optimistic encryption flag. operationState stays Loading until the
                // reset below runs.
                reduceState { copy(settingsData = settingsData.copy(isEncryptionEnabled = !intent.enable)) }
            }

            // Runs whether the shared-history call succeeded or failed.
            reduceState { currentState.copy(operationState = OperationState.Idle) }
        }
    }

    private fun changeE2ESettings(intent: GroupChatSettingsIntent.ChangeE2ESettings) = launchOnIO {
        // A missing members count is treated as 0, which falls into the turn-on branch.
        val membersCount = chatMembersDao.getMembersCount(currentState.settingsData.chatId)
            .awaitSingleOrNull() ?: 0
        sendEffect {
            // This only chooses which dialog to show; the actual change arrives later as
            // ChangeE2ESettingsConfirm. With 128 members the dialog offers ENCRYPT_TURN_ON and
            // with 129 it shows ENCRYPTION_CANT_BE_ON. Turning encryption off always shows
            // ENCRYPT_TURN_OFF, whatever the count.
            if (intent.enable) {
                GroupChatSettingsEffect.ShowEncryptionChangeDialog(
                    dialogType = if (membersCount <= 128) EncryptDialogType.ENCRYPT_TURN_ON
                    else EncryptDialogType.ENCRYPTION_CANT_BE_ON
                )
            } else {
                GroupChatSettingsEffect.ShowEncryptionChangeDialog(
                    dialogType = EncryptDialogType.ENCRYPT_TURN_OFF
                )
            }
        }
    }

    /**
     * Only ever sets submitAvailable to true; a successful submit sets it back to false. The
     * comparison is exact, so a name that differs only by spaces still counts as a change.
     */
    private fun onMakeLateSaveChanges(intent: GroupChatSettingsIntent.OnMakeLateSaveChanges) {
        if (intent.name != currentState.settingsData.name) {
            reduceState { copy(submitAvailable = true) }
        }
    }
}
