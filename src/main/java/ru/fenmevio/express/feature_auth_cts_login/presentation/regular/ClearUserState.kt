/*
 * Two-value flag: clearing the user is either idle or in progress.
 */
package ru.fenmevio.express.feature_auth_cts_login.presentation.regular

enum class ClearUserState {
    IDLE, PROCESS
}
