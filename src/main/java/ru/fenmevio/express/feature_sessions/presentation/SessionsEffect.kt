/*
 * One-shot screen events: open web login, or show a confirm dialog whose OK button sends the
 * carried intent.
 */
package ru.fenmevio.express.feature_sessions.presentation

import androidx.annotation.StringRes

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class SessionsEffect : MviEffect() {
    object OpenWebLoginScreen : SessionsEffect()
    data class ShowConfirmDialog(
        @StringRes val title: Int,
        val message: String,
        val intent: SessionsIntent,
    ) : SessionsEffect()
}
