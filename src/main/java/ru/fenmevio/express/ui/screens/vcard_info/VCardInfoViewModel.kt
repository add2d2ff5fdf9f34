/*
 * Runs a contact-card (vCard) screen in MVI style: the screen sends intents to handleIntent, which
 * changes state through reduceState and emits one-off effects through sendEffect. Construction
 * marks loading and starts VCardInfoLoader through launchOnIO. When the initial view mode is
 * ViewForChat, it also starts the stealth-state observer, registers a connection callback that
 * switches between blurred and visible, and initializes the screenshot detector with the chat id.
 * onCleared undoes that setup only in the same mode. Row actions read data only once the data
 * state is Loaded.
 */
package ru.fenmevio.express.ui.screens.vcard_info

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.viewModelScope
import ezvcard.property.Email
import ezvcard.property.Telephone
import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.R
import ru.fenmevio.express.core_network.ConnectionCallback
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.domain.interactors.attachments.open.ContactSaveInteractor
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.vcard_info.VCardInfoInteractor
import ru.fenmevio.express.ui.screens.chat.screenshot_detector.ScreenshotDetector
import unnamed.BlurViewModeReducer
import unnamed.stealthStateObserver
import unnamed.VCardInfoLoader
import unnamed.VCardInProgressReducer
import unnamed.VCardVisibleReducer

class VCardInfoViewModel(
    initialState: VCardInfoState,
    internal val vcardInteractor: VCardInfoInteractor,
    private val contactSaveInteractor: ContactSaveInteractor,
    private val connectionInteractor: ConnectionInteractor,
    internal val chatsDao: ChatsDao,
    private val screenshotDetector: ScreenshotDetector,
) : MviViewModel<VCardInfoState, VCardInfoEffect, VCardInfoIntent>(initialState) {

    /**
     * Both handlers cast viewMode to ViewForChat, which holds because the callback is only
     * registered when the initial mode is ViewForChat. Connecting blurs visible content that has
     * stealth enabled, and disconnecting makes blurred content visible again.
     */
    private val connectionCallback = object : ConnectionCallback(viewModelScope) {
        override suspend fun onConnected() {
            val currentVisibleState = (currentState.viewMode as ViewMode.ViewForChat).visibleState

            if (currentVisibleState is VisibleState.Visible && currentVisibleState.stealthEnabled) {
                reduceState(BlurViewModeReducer(currentState.viewMode as ViewMode.ViewForChat))
            }
        }

        override suspend fun onDisconnected() {
            val currentVisibleState = (currentState.viewMode as ViewMode.ViewForChat).visibleState

            if (currentVisibleState is VisibleState.Blured) {
                reduceState(VCardVisibleReducer(currentState.viewMode as ViewMode.ViewForChat))
            }
        }
    }

    init {
        if (initialState.viewMode is ViewMode.ViewForChat) {
            val chatId = initialState.viewMode.chatId
            launchOnIO {
                stealthStateObserver(this@VCardInfoViewModel, chatId, currentState.viewMode as ViewMode.ViewForChat)
            }
            connectionInteractor.addCallback(connectionCallback)
            screenshotDetector.init(chatId)
        }

        // The progress state is set before the loader is launched, so the screen starts out in
        // progress rather than in its initial data state.
        reduceState(VCardInProgressReducer)
        launchOnIO(
            block = VCardInfoLoader(initialState, this),
        )
    }

    /**
     * Any data state other than Loaded gives null, so the safe calls below make row clicks and
     * saving do nothing, or report an error, until loading has finished.
     */
    private fun getLoadedData(state: VCardInfoState): VCardInfoVO? {
        val data = state.dataState
        return if (data is VCardDataState.Loaded) data.data else null
    }

    override fun onCleared() {
        // The check uses currentState rather than initialState, so the cleanup assumes the view
        // mode has not moved away from ViewForChat since init.
        if (currentState.viewMode is ViewMode.ViewForChat) {
            connectionInteractor.deleteCallback(connectionCallback)
            screenshotDetector.destroy()
        }
    }

    override fun handleIntent(intent: VCardInfoIntent) {
        when (intent) {
            is VCardInfoIntent.OnRowCheckChanged -> {
                // The cast fails if rows change before loading finishes. getValue throws for an
                // unknown rowId. The row's selected flag is changed in place, and the same Loaded
                // instance is passed back to reduceState to publish the change.
                val loaded = currentState.dataState as VCardDataState.Loaded
                loaded.data.infoMap.getValue(intent.rowId).selected = intent.isChecked
                reduceState { copy(dataState = loaded) }
            }
            is VCardInfoIntent.OnActionSaveClick -> {
                val saveViewMode = (currentState.viewMode as ViewMode.Save)
                // This is null if the data is not loaded or has no infoMap, which leads to the
                // error snackbar in the else branch.
                val data = getLoadedData(currentState)?.infoMap?.values
                if (data != null) {
                    // The button shows progress for the duration of the save, and the finally
                    // block restores IDLE after both success and failure.
                    reduceState {
                        copy(
                            viewMode = saveViewMode.copy(sendContactLoadState = LoadState.PROGRESS),
                        )
                    }
                    launchOnIO {
                        try {
                            // singleOrError turns an empty result or one with several items into
                            // an error, which the catch block reports as the save error snackbar.
                            vcardInteractor.buildTmpUriFromVO(ArrayList(data)).singleOrError().await().let { uri ->
                                sendEffect {
                                    // The contact name is read from the state at the moment the
                                    // effect is sent, not when the save was clicked.
                                    VCardInfoEffect.SaveAndExit(
                                        uri,
                                        (currentState.dataState as VCardDataState.Loaded).data.name,
                                    )
                                }
                            }
                        } catch (ex: Exception) {
                            sendEffect {
                                ShowSnackbarExtEffect.ShareError(R.string.vcard_info_error_save)
                            }
                        } finally {
                            reduceState {
                                copy(viewMode = saveViewMode.copy(sendContactLoadState = LoadState.IDLE))
                            }
                        }
                    }
                } else {
                    sendEffect {
                        ShowSnackbarExtEffect.ShareError(R.string.vcard_info_error_save)
                    }
                }
            }
            is VCardInfoIntent.OnSaveContactClick -> {
                // Only the chat and phone modes can save to contacts; the click is ignored in any
                // other view mode, including Save.
                when (val viewMode = currentState.viewMode) {
                    is ViewMode.ViewForChat -> {
                        contactSaveInteractor.saveContactFromVcard(viewMode.vcardFilePath)
                    }

                    is ViewMode.ViewForPhone -> {
                        contactSaveInteractor.saveContactFromPhone(viewMode.phone, viewMode.name)
                    }

                    else -> {}
                }
            }
            is VCardInfoIntent.OnLongRowClick -> {
                // getValue throws for a missing rowId, so the safe call only guards against a null
                // entry. A null value is copied as an empty string, used as both the clip label
                // and its text.
                getLoadedData(currentState)?.let { vo ->
                    vo.infoMap?.let { infoMap ->
                        infoMap.getValue(intent.rowId)?.let { item ->
                            val clipboard = intent.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            val clip =
                                ClipData.newPlainText(item.value.orEmpty(), item.value.orEmpty())
                            // The toast is sent only after the clip has been set on the primary
                            // clipboard.
                            clipboard.setPrimaryClip(clip)
                            sendEffect { ShowToastExtEffect.Default(R.string.vcard_info_copy_to_clipboard) }
                        }
                    }
                }
            }
            is VCardInfoIntent.OnRowClick -> {
                getLoadedData(currentState)?.let { vo ->
                    vo.infoMap?.let { infoMap ->
                        infoMap.getValue(intent.rowId)?.let { item ->
                            when (val itemData = item.data) {
                                is Telephone -> {
                                    sendEffect {
                                        VCardInfoEffect.StartDial(item.value.orEmpty())
                                    }
                                }
                                is Email -> {
                                    sendEffect {
                                        VCardInfoEffect.SendEmail(item.value.orEmpty())
                                    }
                                }
                            }
                        }
                    }
                }
            }
            VCardInfoIntent.OnStart -> {
                // The foreground flag is set regardless of view mode, even when the detector was
                // never initialized with a chat id.
                screenshotDetector.isAppForeground = true
            }
            VCardInfoIntent.OnStop -> {
                screenshotDetector.isAppForeground = false
            }
        }
    }
}
