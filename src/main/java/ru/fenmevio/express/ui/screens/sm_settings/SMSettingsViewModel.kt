/*
 * Loads and edits the stealth message settings of one chat. On creation it watches the chat row,
 * re-reads the settings for each change and copies them into state, putting default timers in
 * place while stealth is off. Intents save the settings in a launched job, change the chosen
 * timers so that burn-in does not exceed expiry, or toggle the web-disable flag. Load errors are
 * logged and shown in a snackbar.
 */
package ru.fenmevio.express.ui.screens.sm_settings

import androidx.lifecycle.viewModelScope

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.await

import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.extensions.flowOnIO
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.core_presentation.mvi.ShowSupportExtEffect
import ru.fenmevio.express.core_presentation.utils.TimeHelper
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.domain.interactors.sm_settings.SMSettingsInteractor
import ru.fenmevio.express.ui.screens.sm_settings.model.BurnInTime

import timber.log.Timber

import unnamed.BurnTimeWarningToast
import unnamed.StealthStateReducer
import unnamed.TimerStateReducer
import unnamed.SaveSmSettingsJob

class SMSettingsViewModel(
    initialState: SMSettingsState,
    chatsDao: ChatsDao,
    internal val smSettingsInteractor: SMSettingsInteractor
) : MviViewModel<SMSettingsState, SMSettingsEffect, SMSettingsIntent>(initialState) {

    init {
        // Each new chat emission triggers a fresh settings fetch; distinctUntilChanged skips
        // identical rows, and conflate drops rows that arrive while a fetch is still running.
        chatsDao.observeById(initialState.chatId)
            .asFlow()
            .distinctUntilChanged()
            .conflate()
            .onEach {
                val vo = smSettingsInteractor.getSettingsByChat(it.chatId).await()
                val stealthEnabled = vo.stealthEnabled

                // When stealth is off, the stored timers are ignored and the pickers start at one
                // hour and one day.
                val stealthBurnIn = if (stealthEnabled) vo.stealthBurnIn else TimeHelper.HOUR.seconds
                val stealthExpireIn = if (stealthEnabled) vo.stealthExpireIn else TimeHelper.DAY.seconds
                // isShowAllData becomes true only after a successful load.
                reduceState { copy(
                    activeSmSettings = vo,
                    stealthEnabled = stealthEnabled,
                    stealthBurnIn = stealthBurnIn,
                    stealthExpireIn = stealthExpireIn,
                    stealthDisableWeb = vo.stealthDisableWeb,
                    isShowAllData = true
                ) }
            }
            .catch {
                // catch completes the flow, so after any error this chat is no longer observed for
                // the life of the view model.
                Timber.e("Error while loading SmSettings : $it")
                sendEffect { ShowSupportExtEffect.InSnackbar(R.string.cm_settings_error_loading) }
            }
            .flowOnIO()
            .launchIn(viewModelScope)
    }

    override fun handleIntent(intent: SMSettingsIntent) {
        when (intent) {
            is SMSettingsIntent.OnStealthSettingsApplied -> launchOnIO {
                // launchOnIO keeps the save out of intent handling; the job gets this view model
                // and the requested enabled flag.
                SaveSmSettingsJob(this@SMSettingsViewModel, intent.isSettingsEnabled)()
            }
            is SMSettingsIntent.OnTimersSelected -> {
                val startData = intent.startData
                // The holder lets the possibly lowered burn-in go to TimerStateReducer.
                val burnIn = Ref.ObjectRef<Int?>()
                burnIn.element = startData.stealthBurnIn
                val expireIn = startData.stealthExpireIn
                val selectedBurnIn = burnIn.element
                // Burn-in time must not exceed the expiration time
                if (selectedBurnIn != null && expireIn != null && expireIn < selectedBurnIn) {
                    // Example: a burn-in of 7200 with an expiry of 3600 fails the check, so
                    // burn-in becomes getLessOrEqual(3600).time and a warning toast is sent. If
                    // either value is null, nothing changes.
                    burnIn.element = BurnInTime.getLessOrEqual(expireIn).time
                    sendEffect(BurnTimeWarningToast)
                }
                reduceState(TimerStateReducer(startData, burnIn))
            }
            is SMSettingsIntent.OnDisableWebChanged -> reduceState(StealthStateReducer(intent.isEnabled))
        }
    }
}
