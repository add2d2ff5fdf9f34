/*
 * Three-stage progress marker for an action: idle, processing, done.
 */
package ru.fenmevio.express.feature_auth_cts_login.presentation.regular

enum class ActionState {
    IDLE, PROCESS, DONE
}
