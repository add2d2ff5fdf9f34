/*
 * A two-state flag that tells whether clearing the user is idle or in progress.
 */
package ru.fenmevio.express.feature_auth_cts_suggest.presentation

enum class ClearUserState {
    IDLE, PROCESS
}
