/*
 * Saves sm settings for the current chat in one suspend call. It sets loading to PROGRESS, sends
 * the settings through the interactor and awaits the Rx result, then emits CloseSettings. On any
 * failure it logs, resets loading to IDLE and shows a snackbar error, so the user can retry.
 */
package unnamed

import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowSupportExtEffect
import ru.fenmevio.express.ui.screens.sm_settings.LoadingState
import ru.fenmevio.express.ui.screens.sm_settings.SMSettingsEffect
import ru.fenmevio.express.ui.screens.sm_settings.SMSettingsViewModel
import timber.log.Timber

class SaveSmSettingsJob(private val model: SMSettingsViewModel, private val enabled: Boolean) {
    suspend operator fun invoke() {
        model.reduceState { copy(loadingState = LoadingState.PROGRESS) }
        try {
            // Only enabled comes from the constructor; chat id and stealth values are read from
            // the state at the moment of sending.
            model.smSettingsInteractor
                .sendSettingByChat(
                    model.currentState.chatId,
                    enabled,
                    model.currentState.stealthBurnIn,
                    model.currentState.stealthExpireIn,
                    model.currentState.stealthDisableWeb
                )
                .await()
            model.sendEffect {
                SMSettingsEffect.CloseSettings
            }
        } catch (e: Throwable) {
            Timber.e("Error while saving SmSettings : $e")
            // Loading is reset only on failure; on success it stays PROGRESS while the screen
            // closes.
            model.reduceState { copy(loadingState = LoadingState.IDLE) }
            model.sendEffect { ShowSupportExtEffect.InSnackbar(R.string.cm_settings_error_save) }
        }
    }
}
