package unnamed

import ru.fenmevio.express.feature_auth_create_profile.presentation.ClearUserState
import ru.fenmevio.express.feature_auth_create_profile.presentation.CreateProfileState

/**
 * Gives the same IDLE state as CreateProfileClearSuccessReducer, so the error leaves no trace in state.
 */
object CreateProfileClearErrorReducer : (CreateProfileState) -> CreateProfileState {
    override fun invoke(state: CreateProfileState) = state.copy(
            clearUserState = ClearUserState.IDLE
    )
}
