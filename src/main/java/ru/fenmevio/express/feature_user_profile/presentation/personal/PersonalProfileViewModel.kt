/*
 * Holds the personal profile screen state, which it never changes in response to intents. At
 * construction it starts collecting the interactor's RTS profile flow through launchOnIO and
 * flowOnIO. It hands each emitted profile to a ProfileFlowCollector, which replaces the Idle state
 * with a Loaded one.
 */
package ru.fenmevio.express.feature_user_profile.presentation.personal

import androidx.annotation.VisibleForTesting
import ru.fenmevio.express.core_base.extensions.flowOnIO
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.feature_user_profile.domain.UserProfilesInteractor

/**
 * The constructor properties are public because ProfileFlowCollector reads userStateProvider and
 * phoneNumberUtils through this view model.
 */
class PersonalProfileViewModel(
  val userProfilesInteractor: UserProfilesInteractor,
  val userStateProvider: UserStateProvider,
  val phoneNumberUtils: PhoneNumberUtils
) : MviViewModel<PersonalProfileState, PersonalProfileEffect, PersonalProfileIntent>(
      initialState = PersonalProfileState(ProfileState.Idle)
    ) {

  override fun handleIntent(intent: PersonalProfileIntent) {
    // The profile is not editable, so there are no intents to handle
  }

  init {
    // The state stays Idle until the first profile arrives, and each later emission builds a new
    // Loaded state.
    initRtsProfileFlow()
  }

  // to be accessible in tests
  @VisibleForTesting
  fun initRtsProfileFlow() {
    launchOnIO {
      userProfilesInteractor.observeRtsProfile()
        .flowOnIO()
        .collect(ProfileFlowCollector(this@PersonalProfileViewModel))
    }
  }
}
