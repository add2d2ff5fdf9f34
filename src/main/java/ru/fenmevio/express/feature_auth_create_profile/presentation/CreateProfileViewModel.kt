/*
 * A view model for the create-profile screen. On construction it loads the user's profile on an IO
 * coroutine and moves profileState from Loading to either Loaded or Error. Avatar and name edits
 * reach it as intents through handleIntent and count only once the profile is Loaded. The continue
 * click validates the name, and saving waits until permissions are granted. A successful save
 * updates the stored user state and replaces the navigation root; a failure resets the saving
 * state and shows a snackbar and a support button.
 */
package ru.fenmevio.express.feature_auth_create_profile.presentation

import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.extensions.launchOnMain
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect
import ru.fenmevio.express.core_presentation.mvi.ShowSupportExtEffect
import ru.fenmevio.express.domain_user_state.UserAuthRouter
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.domain_user_state.domain.MyProfileInteractor
import ru.fenmevio.express.domain_user_state.model.UserAuthStatus
import ru.fenmevio.express.feature_auth_create_profile.R
import unnamed.clearAllData
import unnamed.SetCreateProfileProcessReducer
import unnamed.CreateProfileNameErrorProvider
import unnamed.RequestPermissionsEffectFactory
import unnamed.SupportButtonEffectProvider
import unnamed.UsernameLimitEffectProvider

/**
 * justRegisteredUser is computed once, at construction, and is true when the provider reports the
 * profile as not active.
 */
class CreateProfileViewModel(
    userStateProvider: UserStateProvider,
    localRouter: Router,
    userAuthRouter: UserAuthRouter,
    userStateManager: UserStateManager,
    myProfileInteractor: MyProfileInteractor,
    clearUserInteractor: ClearUserInteractor,
) : MviViewModel<CreateProfileState, CreateProfileEffect, CreateProfileIntent>(
    CreateProfileState(
        profileState = ProfileState.Init,
        savingProfileState = SavingProfileState.Idle,
        selectionState = SelectionState(),
        justRegisteredUser = !userStateProvider.isUserProfileIsActive()
    )
) {

    private val router = localRouter
    private val userAuthRouter = userAuthRouter
    private val userStateManager = userStateManager
    private val profileInteractor = myProfileInteractor
    val clearUserInteractor = clearUserInteractor

    init {
        // Loading starts at once, so Init is visible only until this coroutine first reduces
        // state.
        loadProfile()
    }

    /**
     * The snackbar retry action calls this again; each call resets to Loading and repeats the
     * whole fetch.
     */
    fun loadProfile() {
        launchOnIO {
            reduceState {
                copy(profileState = ProfileState.Loading)
            }

            try {
                val profile = profileInteractor.getProfile()
                reduceState {
                    copy(
                        profileState = ProfileState.Loaded(
                            profile.avatar,
                            profile.name
                        )
                    )
                }
            } catch (e: Exception) {
                // Any exception from getProfile ends here, giving Error plus a retryable snackbar
                // and a support button effect.
                reduceState {
                    copy(profileState = ProfileState.Error)
                }
                sendEffect {
                    ShowSnackbarExtEffect.Default(
                        R.string.network_error,
                        ShowSnackbarExtEffect.Action(
                            R.string.snackbar_retry,
                            { loadProfile() }
                        ),
                        // indefinite snackbar duration
                        -2
                    )
                }
                sendEffect { CreateProfileEffect.ShowSupportButton }
            }
        }
    }

    override fun handleIntent(intent: CreateProfileIntent) {
        if (intent is CreateProfileIntent.OnAvatarCropped) {
            // Edits made while the profile is Loading or Error are dropped, so a crop done then is
            // lost.
            if (currentState.profileState is ProfileState.Loaded) {
                reduceState {
                    copy(
                        selectionState = currentState.selectionState.copy(
                            selectedAvatarUri = intent.avatarUri
                        )
                    )
                }
            }
        } else if (intent is CreateProfileIntent.OnTextChanged) {
            if (currentState.profileState is ProfileState.Loaded) {
                reduceState {
                    copy(
                        selectionState = currentState.selectionState.copy(
                            enteredName = intent.text,
                        )
                    )
                }
            }
        } else if (intent is CreateProfileIntent.OnContinueClick) {
            val loadedState = currentState.profileState as? ProfileState.Loaded
            if (loadedState != null) {
                // A name the user typed overrides the loaded one even when it is empty; null means
                // nothing was typed. Example: entered null and loaded "Ann" gives "Ann"; entered "
                // Bob " gives "Bob"; entered "" gives a blank name, which fails.
                val newName =
                    (currentState.selectionState.enteredName ?: loadedState.loadedName)?.trim()
                if (newName.isNullOrBlank()) {
                    sendEffect(CreateProfileNameErrorProvider)
                    sendEffect(SupportButtonEffectProvider.instance)
                } else if (newName.length > 80) {
                    sendEffect(UsernameLimitEffectProvider)
                    sendEffect(SupportButtonEffectProvider.instance)
                } else {
                    // No save happens here; it starts on OnPermissionsForSavingProfileGranted,
                    // which brings the validated name back.
                    sendEffect(RequestPermissionsEffectFactory(newName))
                }
            }
        } else if (intent is CreateProfileIntent.OnPermissionsForSavingProfileGranted) {
            // Saving is set before the coroutine launches, and this branch does not check
            // profileState.
            reduceState {
                copy(savingProfileState = SavingProfileState.Saving)
            }

            launchOnIO {
                try {
                    // The avatar is read from the selection at the moment the save runs, not from
                    // the intent.
                    profileInteractor.saveProfile(intent.name, currentState.selectionState.selectedAvatarUri)
                    reduceState {
                        copy(savingProfileState = SavingProfileState.Saved)
                    }

                    // These updates run only after saveProfile succeeds; the SMS code is cleared
                    // and the send date reset to 0.
                    userStateManager.setUserAuthStatus(UserAuthStatus.PROFILE_CREATED)
                    userStateManager.setUserProfileIsActive(true)
                    userStateManager.saveSmsCode(null)
                    userStateManager.setUserSendSmsDate(0L)

                    // newRootScreen replaces the navigation chain, so this screen is not left on
                    // the back stack.
                    launchOnMain {
                        router.newRootScreen(userAuthRouter.getScreenByCurrentState())
                    }

                } catch (e: Exception) {
                    // A failure in any user-state update after a successful save also lands here
                    // and resets Saved back to Idle.
                    reduceState {
                        copy(savingProfileState = SavingProfileState.Idle)
                    }
                    sendEffect { CreateProfileEffect.ShowSnackbar(R.string.create_profile_error_creating_profile)  }
                    sendEffect { CreateProfileEffect.ShowSupportButton  }

                }
            }

        } else if (intent is CreateProfileIntent.OnSupportClick) {
            sendEffect {  ShowSupportExtEffect.Default }
        } else if (intent is CreateProfileIntent.OnClearUserClick) {
            // The reducer is applied before clearAllData starts on the IO coroutine.
            reduceState(SetCreateProfileProcessReducer)
            launchOnIO { clearAllData(this@CreateProfileViewModel) }
        }
    }
}
