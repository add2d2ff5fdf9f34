/*
 * Reducer that copies the profile state with clearUserState set to IDLE and every other field
 * kept.
 */
package unnamed

import ru.fenmevio.express.feature_auth_create_profile.presentation.ClearUserState
import ru.fenmevio.express.feature_auth_create_profile.presentation.CreateProfileState

object CreateProfileClearSuccessReducer : (CreateProfileState) -> CreateProfileState {
    override fun invoke(state: CreateProfileState) = state.copy(
            clearUserState = ClearUserState.IDLE
    )
}
