/*
 * One-off effects of the SM settings screen; CloseSettings is an object and carries no data.
 */
package ru.fenmevio.express.ui.screens.sm_settings

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class SMSettingsEffect : MviEffect() {
    object CloseSettings : SMSettingsEffect()
}
