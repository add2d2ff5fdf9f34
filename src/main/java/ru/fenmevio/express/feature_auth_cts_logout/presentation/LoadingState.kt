/*
 * Two-value progress flag for the connecting and logout fields of the screen state.
 */
package ru.fenmevio.express.feature_auth_cts_logout.presentation

enum class LoadingState {
    IDLE,
    PROCESS
}
