/*
 * One-off MVI effects for the phone-entry view: errors and messages given as string resource ids,
 * permission requests, navigation and dialogs.
 */
package ru.fenmevio.express.feature_auth_enter_phone.presentation

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class EnterPhoneEffect : MviEffect() {
    data class ShowPhoneError(val resId: Int) : EnterPhoneEffect()
    data class ShowMessage(val resId: Int) : EnterPhoneEffect()
    data class RequestDefaultPermissions(val loginType: LoginType, val phone: String): EnterPhoneEffect()
    object RequestStoragePermission: EnterPhoneEffect()
    object ShowEnterSmsScreen : EnterPhoneEffect()
    object ShowSupportButton : EnterPhoneEffect()
    object ShowEasyLoginSuccess : EnterPhoneEffect()
    data class ShowRootInfoDialog(val reasons: String): EnterPhoneEffect()

    /**
     * Nested sealed group, so a handler can match either developer-mode notice in one branch;
     * AlmostTurnedOn reports progress as current and required attempt counts.
     */
    sealed class ShowDeveloperModeInfo : EnterPhoneEffect() {
        data class AlmostTurnedOn(
            val currentAttempts: Int,
            val requiredAttempts: Int
        ) : EnterPhoneEffect.ShowDeveloperModeInfo()

        object TurnedOn : EnterPhoneEffect.ShowDeveloperModeInfo()
    }
}
