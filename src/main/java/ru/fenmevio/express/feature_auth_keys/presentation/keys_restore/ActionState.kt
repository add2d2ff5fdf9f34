/*
 * Two-value status of the keys restore action: idle or in progress.
 */
package ru.fenmevio.express.feature_auth_keys.presentation.keys_restore

enum class ActionState {
    IDLE, PROCESS
}
