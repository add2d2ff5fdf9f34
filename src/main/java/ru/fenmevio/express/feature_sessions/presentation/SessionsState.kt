/*
 * Holds the sessions screen's state: whether a web login URL is configured, the session rows
 * shown, and the loading status.
 */
package ru.fenmevio.express.feature_sessions.presentation

import ru.fenmevio.express.core_presentation.mvi.MviState
import ru.fenmevio.express.feature_sessions.presentation.list_item.SessionVO

data class SessionsState(
    val hasWebUrl: Boolean = false,
    val sessions: List<SessionVO> = emptyList(),
    val loadingState: LoadingState = LoadingState.Idle
): MviState()
