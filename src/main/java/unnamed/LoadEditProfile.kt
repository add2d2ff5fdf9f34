/*
 * Fetches the user's profile through myProfileInteractor. On success it stores the profile in
 * state as a loaded profile with its name and an old-avatar entry. On failure it logs the error
 * and sends a snackbar effect with an error string.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect
import ru.fenmevio.express.ui.screens.edit_profile.Avatar
import ru.fenmevio.express.ui.screens.edit_profile.EditProfileViewModel
import ru.fenmevio.express.ui.screens.edit_profile.Name
import ru.fenmevio.express.ui.screens.edit_profile.ProfileState
import timber.log.Timber

internal suspend fun EditProfileViewModel.LoadEditProfile() {
        // runCatching catches any Throwable from getProfile, so a failure goes to onFailure
        // instead of propagating to the caller.
        runCatching { myProfileInteractor.getProfile() }
            .onSuccess { profile ->
                reduceState {
                    copy(
                        profile = ProfileState.Loaded(
                            name = Name(profile.name),
                            avatar = Avatar.Old(
                                huid = userStateProvider.getUserHuid(),
                                path = profile.avatar
                            )
                        )
                    )
                }
            }
            .onFailure { e ->
                Timber.e(e)
                sendEffect {
                    ShowSnackbarExtEffect.ShareError(R.string.edit_profile_error_loading_profile)
                }
            }
    }
