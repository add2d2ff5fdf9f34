/*
 * Two-value flag for whether a key change action is idle or running.
 */
package ru.fenmevio.express.feature_auth_keys.presentation.keys_change

enum class ActionState {
    IDLE,
    PROCESS
}
