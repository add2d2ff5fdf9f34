/*
 * Dagger module that creates the personal profile view model through the fragment's
 * createViewModel helper, from the interactor, user state provider and phone number utilities.
 */
package ru.fenmevio.express.feature_user_profile.presentation.personal

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_base.di.ChildFragmentScope
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.feature_user_profile.domain.UserProfilesInteractor

@Module
class PersonalProfileFragmentModule(private val fragment: PersonalProfileFragment) {

    /**
     * ChildFragmentScope gives one view model per component.
     */
    @Provides
    @ChildFragmentScope
    fun viewModel(
        userProfilesInteractor: UserProfilesInteractor,
        userStateProvider: UserStateProvider,
        phoneNumberUtils: PhoneNumberUtils
    ) = fragment.createViewModel(PersonalProfileViewModel::class.java) { PersonalProfileViewModel(userProfilesInteractor, userStateProvider, phoneNumberUtils) }
}
