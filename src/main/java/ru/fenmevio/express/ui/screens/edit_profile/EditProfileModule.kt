/*
 * Dagger module tied to one EditProfileFragment that provides the screen's profile interactor and
 * view model, both in FragmentScope. The interactor is built from the user-state, token, profile
 * API, preload and file helpers taken from the graph. The view model is then made from that
 * interactor.
 */
package ru.fenmevio.express.ui.screens.edit_profile

import dagger.Module
import dagger.Provides

import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_file_storage.utils.FileHelper
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain_user_state.UserProfilesApiProvider
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.MyProfileInteractor
import ru.fenmevio.express.domain_user_state.domain.PreloadProfilesInteractor

@Module
class EditProfileModule(
    private val fragment: EditProfileFragment,
) {

    @Provides
    @FragmentScope
    fun myProfileInteractor(
        userStateProvider: UserStateProvider,
        userStateManager: UserStateManager,
        userTokenProvider: UserTokenProvider,
        userProfilesApiProvider: UserProfilesApiProvider,
        preloadProfilesInteractor: PreloadProfilesInteractor,
        fileHelper: FileHelper,
        attachmentFileSaver: AttachmentFileSaver,
    ): MyProfileInteractor {
        // Passes the application context rather than the fragment's, so the interactor does not
        // hold the screen's context. requireContext throws if the fragment is not attached when
        // this runs.
        return MyProfileInteractor(
            context = fragment.requireContext().applicationContext,
            stateProvider = userStateProvider,
            stateManager = userStateManager,
            tokenProvider = userTokenProvider,
            profilesApiProvider = userProfilesApiProvider,
            preloadInteractor = preloadProfilesInteractor,
            fileHelper = fileHelper,
            attachmentFileSaver = attachmentFileSaver
        )
    }

    @Provides
    @FragmentScope
    fun provideEditProfileViewModel(
        myProfileInteractor: MyProfileInteractor,
        userStateProvider: UserStateProvider
    ): EditProfileViewModel {
        // The lambda is the factory createViewModel uses to build EditProfileViewModel for this
        // fragment, using the interactor provided above and the user-state provider.
        return fragment.createViewModel(EditProfileViewModel::class.java) {
            EditProfileViewModel(
                myProfileInteractor = myProfileInteractor,
                userStateProvider = userStateProvider
            )
        }
    }
}
