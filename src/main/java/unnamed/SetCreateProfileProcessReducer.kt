/*
 * A stateless reducer that returns a copy of the create-profile state with clearUserState set to
 * PROCESS and every other field unchanged.
 */
package unnamed

import ru.fenmevio.express.feature_auth_create_profile.presentation.ClearUserState
import ru.fenmevio.express.feature_auth_create_profile.presentation.CreateProfileState

object SetCreateProfileProcessReducer : (CreateProfileState) -> CreateProfileState {
	override fun invoke(
		state: CreateProfileState
	) = state.copy(clearUserState = ClearUserState.PROCESS)
}
