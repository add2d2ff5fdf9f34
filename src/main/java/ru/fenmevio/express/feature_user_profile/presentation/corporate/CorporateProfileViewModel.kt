/*
 * Drives the corporate profile screen. On creation it either streams the CTS profile into state
 * through ProfileLoadReducer or marks the profile as not connected, depending on the CTS status at
 * that moment. The connect intent writes CTS status and auth type before emitting navigation. The
 * logout intent runs logout on IO and maps the result to navigation effects, snackbar effects,
 * both, or nothing. All state changes and effects go through the MviViewModel base.
 */
package ru.fenmevio.express.feature_user_profile.presentation.corporate

import androidx.annotation.VisibleForTesting
import ru.fenmevio.express.core_base.extensions.flowOnIO
import ru.fenmevio.express.core_network.exceptions.ApiErrorException
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.extensions.launchOnMain
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect
import ru.fenmevio.express.domain_user_auth.CtsLogoutInteractor
import ru.fenmevio.express.domain_user_auth.LogoutResult
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.model.CtsAuthType
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.feature_user_profile.R
import ru.fenmevio.express.feature_user_profile.domain.UserProfilesInteractor

class CorporateProfileViewModel(
    private val userProfilesInteractor: UserProfilesInteractor,
    private val userStateManager: UserStateManager,
    internal val userStateProvider: UserStateProvider,
    private val ctsLogoutInteractor: CtsLogoutInteractor
) : MviViewModel<CorporateProfileState, CorporateProfileEffect, CorporateProfileIntent>(
    initialState = CorporateProfileState(ProfileState.Idle)
) {

    init {
        initCtsProfileFlow()
    }

    @VisibleForTesting
    fun initCtsProfileFlow() {
        // The status is read once here, so a later change of ctsStatus does not start or stop
        // collection unless this method is called again.
        if (userStateProvider.ctsStatus == CtsStatus.CONNECTED) {
            launchOnIO {
                userProfilesInteractor.observeCtsProfile()
                    .flowOnIO()
                    .collect {
                        // Every emitted profile value is handed to ProfileLoadReducer together
                        // with this view model, and the reducer decides the new state.
                        reduceState(ProfileLoadReducer(this@CorporateProfileViewModel, it))
                    }
            }
        } else {
            // When not connected, no profile flow is subscribed at all; the state only switches
            // from Idle to NotConnectedToCts.
            reduceState { copy(profileState = ProfileState.NotConnectedToCts) }
        }
    }

    override fun handleIntent(intent: CorporateProfileIntent) {
        when (intent) {
            is CorporateProfileIntent.OnConnectToCtsClick -> {
                // Status and auth type are written before the effect, so they are already set when
                // navigation to auth is emitted.
                userStateManager.ctsStatus = CtsStatus.CONNECTING
                userStateManager.ctsAuthType = CtsAuthType.SETTINGS

                // Unlike the navigations in the logout paths, this one passes finishAffinity =
                // false.
                sendEffect { CorporateProfileEffect.NavigateToAuth(finishAffinity = false) }
            }
            is CorporateProfileIntent.OnLogoutClick -> {
                launchOnIO {
                    // The call suspends inside the IO coroutine, so the result is handled on that
                    // coroutine.
                    val logoutResult = ctsLogoutInteractor.logout(false)

                    when (logoutResult) {
                        is LogoutResult.Ok, is LogoutResult.NotApproved -> {
                            // Ok and NotApproved lead to the same navigation, which is emitted
                            // through launchOnMain.
                            launchOnMain {
                                sendEffect { CorporateProfileEffect.NavigateToAuth(finishAffinity = true) }
                            }
                        }
                        is LogoutResult.ClearUser -> Unit
                        is LogoutResult.Error -> {
                            when (logoutResult.error) {
                                is ApiErrorException -> {
                                    // An API error still navigates to auth and then shows a
                                    // snackbar carrying the error. Both effects are sent in that
                                    // order within one main-thread launch.
                                    launchOnMain {
                                        sendEffect {
                                            CorporateProfileEffect.NavigateToAuth(finishAffinity = true)
                                        }
                                        sendEffect {
                                            ShowSnackbarExtEffect.ShareError(
                                                R.string.cts_login_response_ad_logout_successful,
                                                ShowSnackbarExtEffect.ErrorBody.Cause(logoutResult.error)
                                            )
                                        }
                                    }
                                }
                                else -> {
                                    // Any other error only shows the network error snackbar,
                                    // without navigation. It is sent directly from the IO
                                    // coroutine.
                                    sendEffect {
                                        ShowSnackbarExtEffect.ShareError(
                                            R.string.user_profile_error_network_error,
                                            ShowSnackbarExtEffect.ErrorBody.Cause(logoutResult.error)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
