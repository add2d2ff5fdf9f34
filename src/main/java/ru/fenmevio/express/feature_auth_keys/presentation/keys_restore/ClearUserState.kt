/*
 * Two-value status of the clear-user action: idle or in progress.
 */
package ru.fenmevio.express.feature_auth_keys.presentation.keys_restore

enum class ClearUserState {
    IDLE, PROCESS
}
