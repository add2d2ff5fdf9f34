/*
 * Holds the profile screen state and starts a profile reload as soon as it is created. Each reload
 * runs through launchOnIO, and any exception from the interactor sends a server-error snackbar
 * effect whose retry calls reloadMyProfile again.
 */
package ru.fenmevio.express.feature_user_profile.presentation

import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.feature_user_profile.domain.UserProfilesInteractor

class UserProfileViewModel(
    initialState: UserProfileState,
    private val userProfilesInteractor: UserProfilesInteractor,
) :
    MviViewModel<UserProfileState, UserProfileEffect, UserProfileIntent>(initialState) {

    init {
        reloadMyProfile()
    }

    fun reloadMyProfile() {
        launchOnIO {
            try {
                userProfilesInteractor.reloadMyProfile()
            } catch (e: Exception) {
                sendEffect(ServerErrorSnackbarFactory(this@UserProfileViewModel))
            }
        }
    }

    override fun handleIntent(intent: UserProfileIntent) {

    }
}
