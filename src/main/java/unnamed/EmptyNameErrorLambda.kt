/*
 * Reducer that marks the profile being saved as having an empty-name error.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.edit_profile.EditProfileState
import ru.fenmevio.express.ui.screens.edit_profile.Name
import ru.fenmevio.express.ui.screens.edit_profile.ProfileState

/**
 * Лямбда для обработки ошибки при пустом имени
 */
class EmptyNameErrorLambda(
    private val loaded: ProfileState.Loaded,
    private val name: String,
) : (EditProfileState) -> EditProfileState {

    /**
     * The new value is built from the captured loaded profile rather than from
     * state.savingProfileState. Its name holds the entered text plus the error string resource.
     */
    override fun invoke(state: EditProfileState): EditProfileState = state.copy(
        savingProfileState = loaded.copy(name = Name(name, R.string.edit_profile_error_name_is_empty))
    )
}
