/*
 * Declares what the edit-profile feature's DI component needs from outside: lifecycle handling,
 * file saving and helpers, profile preloading, the profiles API, and user state and token access.
 * It extends FeatureComponentDeps.
 */
package ru.fenmevio.express.ui.screens.edit_profile

import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_file_storage.utils.FileHelper
import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain_user_state.UserProfilesApiProvider
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.PreloadProfilesInteractor

interface FeatureEditProfileDeps: FeatureComponentDeps {
    fun activityLifecycleHandler(): ActivityLifecycleHandler
    fun attachmentFileSaver(): AttachmentFileSaver
    fun fileHelper(): FileHelper
    fun preloadProfilesInteractor(): PreloadProfilesInteractor
    fun userProfilesApiProvider(): UserProfilesApiProvider
    fun userStateManager(): UserStateManager
    /**
     * Same type as the userStateProvider that EditProfileViewModel takes.
     */
    fun userStateProvider(): UserStateProvider
    fun userTokenProvider(): UserTokenProvider
}
