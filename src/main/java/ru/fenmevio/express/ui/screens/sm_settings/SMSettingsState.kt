/*
 * Holds the immutable screen state for one chat's stealth settings; the view model replaces it
 * through copy, keeping chatId while loads fill the remaining fields.
 */
package ru.fenmevio.express.ui.screens.sm_settings

import ru.fenmevio.express.core_presentation.mvi.MviState
import ru.fenmevio.express.data.model.sm_settings.SMSettingsVO

data class SMSettingsState(
    val chatId: String,
    val loadingState: LoadingState = LoadingState.IDLE,
    val activeSmSettings: SMSettingsVO? = null,
    val stealthEnabled: Boolean = false,
    val stealthBurnIn: Int? = null,
    val stealthExpireIn: Int? = null,
    val stealthDisableWeb: Boolean = false,
    val isShowAllData: Boolean = false
) : MviState()
