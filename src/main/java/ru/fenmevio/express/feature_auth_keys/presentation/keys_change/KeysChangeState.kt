/*
 * Snapshot of the screen, with only mode required. Both password fields start null, the
 * requirement set starts empty, and both actions start IDLE. Being a data class, it is updated
 * through copy.
 */
package ru.fenmevio.express.feature_auth_keys.presentation.keys_change

import ru.fenmevio.express.core_presentation.mvi.MviState
import ru.fenmevio.express.feature_auth_keys.domain.PassRequirement

data class KeysChangeState(
    val mode: KeysChangeMode,
    val passwordCreateField: String? = null,
    val passwordConfirmField: String? = null,
    val passwordRequirements: Set<PassRequirement> = emptySet(),
    val keyCreatingState: ActionState = ActionState.IDLE,
    val clearUserState: ClearUserState = ClearUserState.IDLE
) : MviState()
