/*
 * Two-state flag for whether user clearing is idle or in progress.
 */
package ru.fenmevio.express.feature_auth_create_profile.presentation

enum class ClearUserState {
    IDLE, PROCESS
}
