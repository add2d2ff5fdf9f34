/*
 * Two-value flag telling whether clearing the user is idle or in progress.
 */
package ru.fenmevio.express.feature_auth_cts_logout.presentation

enum class ClearUserState {
    IDLE,
    PROCESS
}
