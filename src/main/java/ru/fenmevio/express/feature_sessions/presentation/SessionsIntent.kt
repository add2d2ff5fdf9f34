/*
 * Actions the sessions fragment sends to its view model. Buttons emit the Click variants. Confirm
 * variants arrive only as the intent a ShowConfirmDialog carries, sent when its OK button is
 * pressed.
 */
package ru.fenmevio.express.feature_sessions.presentation

import ru.fenmevio.express.core_presentation.mvi.MviIntent
import ru.fenmevio.express.feature_sessions.presentation.list_item.SessionVO

sealed class SessionsIntent : MviIntent() {
    object OnResume : SessionsIntent()
    object OnAddSessionClick : SessionsIntent()
    object OnCloseAllSessionsClick : SessionsIntent()
    object OnCloseAllSessionsConfirm : SessionsIntent()
    data class OnCloseSessionClick(
        val session: SessionVO
    ) : SessionsIntent()
    data class OnCloseSessionConfirm(
        val session: SessionVO
    ) : SessionsIntent()
}
