/*
 * Four-value status for an action: idle, in progress, done, error.
 */
package ru.fenmevio.express.feature_auth_cts_email_code.presentation

enum class ActionState {
    IDLE,
    PROCESS,
    DONE,
    ERROR
}
