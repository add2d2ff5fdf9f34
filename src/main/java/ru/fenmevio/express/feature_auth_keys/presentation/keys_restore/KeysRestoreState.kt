/*
 * Holds the immutable screen state for restoring keys. Every field has a default, so
 * KeysRestoreState() gives the idle, non-loading starting state.
 */
package ru.fenmevio.express.feature_auth_keys.presentation.keys_restore

import ru.fenmevio.express.core_presentation.mvi.MviState

data class KeysRestoreState(
    val loading: Boolean = false,
    val keysRestoreAttempts: Int = 0,
    val showKeysWarningDialog: Boolean = false,
    val keysRestoringState: ActionState = ActionState.IDLE,
    val clearUserState: ClearUserState = ClearUserState.IDLE
) : MviState() {
    companion object {
        const val PASSWORD_RESTORE_ATTEMPTS_WARNING = 3
        const val MAX_PASSWORD_RESTORE_ATTEMPTS = 5
    }
}
