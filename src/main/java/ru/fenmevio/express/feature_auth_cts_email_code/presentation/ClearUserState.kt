/*
 * Two-value status for clearing the user: idle or in progress.
 */
package ru.fenmevio.express.feature_auth_cts_email_code.presentation

enum class ClearUserState {
    IDLE,
    PROCESS
}
