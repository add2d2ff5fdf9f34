/*
 * Two-step progress flag that the host view model uses for logoutState.
 */
package ru.fenmevio.express.feature_auth_cts_host.presentation

enum class LoadingState {
    IDLE, PROCESS
}
