/*
 * Fetches the profile with the given id from the interactor's Rx source by awaiting it in a
 * coroutine. On success it copies the avatar, name and huid into the view model state; any thrown
 * failure is logged and shown as a snackbar rather than rethrown.
 */
package unnamed

import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect
import ru.fenmevio.express.ui.screens.main.settings.Profile
import ru.fenmevio.express.ui.screens.main.settings.SettingsViewModel
import timber.log.Timber

internal suspend fun SettingsViewModel.loadProfileCoroutine(id: String) {
    runCatching {
        profilesInteractor.getMyProfile(id).await()
    }.also { response ->
        if (response.isSuccess) {
            // getOrThrow cannot throw here because isSuccess was checked just above.
            response.getOrThrow().let { vo ->
                reduceState {
                    copy(
                        profile = Profile(
                            avatarUrl = vo.avatar,
                            name = vo.name,
                            huid = vo.huid
                        )
                    )
                }
            }
        }
    }.run {
        // exceptionOrNull is null after success, so this block runs only on failure.
        exceptionOrNull()?.let {
            Timber.e(it)
            sendEffect {
                ShowSnackbarExtEffect.Default(
                    text = R.string.edit_profile_error_loading_profile
                )
            }
        }
    }
}
