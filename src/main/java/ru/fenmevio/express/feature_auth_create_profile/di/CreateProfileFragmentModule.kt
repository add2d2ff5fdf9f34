/*
 * Supplies the create-profile screen's view model, its profile interactor and a permissions
 * helper, all scoped to the fragment passed into the module. The other dependencies come from
 * FeatureAuthCreateProfileDeps through the component. The view model provider receives the
 * interactor built by myProfileInteractor, together with a local router found from the fragment.
 * requireContext and requireActivity throw IllegalStateException unless the fragment is attached,
 * so these providers must run after attachment.
 */
package ru.fenmevio.express.feature_auth_create_profile.di

import dagger.Module
import dagger.Provides

import ru.fenmevio.express.core_base.di.FragmentScope
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_file_storage.utils.FileHelper
import ru.fenmevio.express.core_navigation.base.findLocalRouterProvider
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.domain_user_state.UserAuthRouter
import ru.fenmevio.express.domain_user_state.UserProfilesApiProvider
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.domain_user_state.domain.MyProfileInteractor
import ru.fenmevio.express.domain_user_state.domain.PreloadProfilesInteractor
import ru.fenmevio.express.feature_auth_create_profile.presentation.CreateProfileFragment
import ru.fenmevio.express.feature_auth_create_profile.presentation.CreateProfileViewModel

@Module
class CreateProfileFragmentModule(
    private val fragment: CreateProfileFragment
) {

    @Provides
    @FragmentScope
    fun createProfileViewModel(
        userStateProvider: UserStateProvider,
        userStateManager: UserStateManager,
        myProfileInteractor: MyProfileInteractor,
        userAuthRouter: UserAuthRouter,
        clearUserInteractor: ClearUserInteractor
    ): CreateProfileViewModel {
        // The local router is resolved eagerly, before the view model factory runs
        val localRouter = fragment.findLocalRouterProvider().provideLocalRouter()
        // With FragmentScope, this provider runs at most once per component instance, so every
        // injection point in this component shares one view model.
        return fragment.createViewModel {
            CreateProfileViewModel(
                userStateProvider = userStateProvider,
                userAuthRouter = userAuthRouter,
                localRouter = localRouter,
                userStateManager = userStateManager,
                myProfileInteractor = myProfileInteractor,
                clearUserInteractor = clearUserInteractor
            )
        }
    }

    /**
     * Built here rather than taken from the deps because it needs the fragment's context. Within
     * the component it is the MyProfileInteractor that the view model provider receives.
     */
    @Provides
    @FragmentScope
    fun myProfileInteractor(
        userStateProvider: UserStateProvider,
        userStateManager: UserStateManager,
        userTokenProvider: UserTokenProvider,
        userProfilesApiProvider: UserProfilesApiProvider,
        preloadProfilesInteractor: PreloadProfilesInteractor,
        fileHelper: FileHelper,
        attachmentFileSaver: AttachmentFileSaver
    ): MyProfileInteractor =
        MyProfileInteractor(
            context = fragment.requireContext(),
            stateProvider = userStateProvider,
            stateManager = userStateManager,
            tokenProvider = userTokenProvider,
            profilesApiProvider = userProfilesApiProvider,
            preloadInteractor = preloadProfilesInteractor,
            fileHelper = fileHelper,
            attachmentFileSaver = attachmentFileSaver
        )

    /**
     * Receives both the host activity and the fragment. requireActivity fails in the same way if
     * the fragment is not attached when this provider runs.
     */
    @Provides
    @FragmentScope
    fun permissionsHelper(): PermissionsHelper = PermissionsHelper(fragment.requireActivity(), fragment)
}
