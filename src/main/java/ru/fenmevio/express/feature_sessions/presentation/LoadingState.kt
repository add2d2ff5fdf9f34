/*
 * Tells the sessions screen whether to show its progress dialog or its list.
 */
package ru.fenmevio.express.feature_sessions.presentation

sealed class LoadingState {
    object Idle : LoadingState()
    object Loading : LoadingState()
}
