/*
 * Supplies the screen's navigation Router and its view model, both derived from the fragment
 * passed into the module's constructor. The view model factory combines user state, the
 * account-deleting feature flag and the profile interactor into the initial UserProfileState.
 */
package ru.fenmevio.express.feature_user_profile.di

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_base.di.FragmentScope
import ru.fenmevio.express.core_navigation.base.findLocalRouterProvider
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.feature_user_profile.domain.AccountDeletingFeatureManager
import ru.fenmevio.express.feature_user_profile.domain.UserProfilesInteractor
import ru.fenmevio.express.feature_user_profile.presentation.UserProfileFragment
import ru.fenmevio.express.feature_user_profile.presentation.UserProfileState
import ru.fenmevio.express.feature_user_profile.presentation.UserProfileViewModel

@Module
class UserProfilesFragmentModule(
    private val fragment: UserProfileFragment,
) {

    @Provides
    @FragmentScope
    fun router(): Router {
        // Looks up a router provider from the fragment rather than from the graph, so the result
        // depends on where the fragment is placed in the navigation hierarchy.
        return fragment.findLocalRouterProvider().provideLocalRouter()
    }

    /**
     * All three parameters are resolved by Dagger from FeatureUserProfileDeps.
     */
    @Provides
    @FragmentScope
    fun viewModel(
        userStateProvider: UserStateProvider,
        userProfilesInteractor: UserProfilesInteractor,
        accountDeletingFeatureManager: AccountDeletingFeatureManager
    ): UserProfileViewModel {
        // The flags are read only when this lambda runs, so later changes in CTS status are not
        // reflected in the initial state. isCtsConnected is true only for CtsStatus.CONNECTED; any
        // other status gives false.
        return fragment.createViewModel(UserProfileViewModel::class.java) {
            UserProfileViewModel(
                UserProfileState(
                    isCtsConnected = userStateProvider.ctsStatus == CtsStatus.CONNECTED,
                    isAccountDeletingEnabled = accountDeletingFeatureManager.isAccountDeletingSupported()
                ),
                userProfilesInteractor
            )
        }
    }
}
