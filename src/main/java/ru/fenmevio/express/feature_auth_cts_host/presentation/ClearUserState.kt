/*
 * Tracks whether a clear-user action is idle or in progress.
 */
package ru.fenmevio.express.feature_auth_cts_host.presentation

enum class ClearUserState {
    IDLE,
    PROCESS
}
