/*
 * Edit-profile reducer that sets the profile to the captured loaded profile, with its name set to
 * the given text and the empty-name error string.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.edit_profile.EditProfileState
import ru.fenmevio.express.ui.screens.edit_profile.Name
import ru.fenmevio.express.ui.screens.edit_profile.ProfileState

// Marks the profile name as empty
class NameEmptyErrorReducer(private val loaded: ProfileState.Loaded, private val name: String) :
    (EditProfileState) -> EditProfileState {
  /**
   * The profile comes from the captured Loaded value, not from state, so profile changes made in
   * state since capture are dropped.
   */
  override operator fun invoke(state: EditProfileState): EditProfileState =
      state.copy(profile = loaded.copy(name = Name(name, R.string.edit_profile_error_name_is_empty)))
}
