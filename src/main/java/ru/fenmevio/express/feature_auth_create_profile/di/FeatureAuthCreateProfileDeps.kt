/*
 * Lists the objects that the create-profile feature expects its host to supply, extending
 * FeatureComponentDeps. The module consumes every binding listed here. The view model provider
 * takes the state, auth-router and clear-user bindings. The profile interactor takes the state,
 * token, profiles-api, preload, file and attachment bindings.
 */
package ru.fenmevio.express.feature_auth_create_profile.di

import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_file_storage.utils.FileHelper
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain_user_state.UserAuthRouter
import ru.fenmevio.express.domain_user_state.UserProfilesApiProvider
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.domain_user_state.domain.PreloadProfilesInteractor

interface FeatureAuthCreateProfileDeps: FeatureComponentDeps {

    fun userStateProvider(): UserStateProvider

    fun userTokenProvider(): UserTokenProvider

    fun userAuthRouter(): UserAuthRouter

    fun userProfilesApiProvider(): UserProfilesApiProvider

    fun userStateManager(): UserStateManager

    /**
     * Dagger matches component dependencies by return type, so this method name does not have to
     * match the PreloadProfilesInteractor type name.
     */
    fun preloadProfileInteractor(): PreloadProfilesInteractor

    fun clearUserInteractor(): ClearUserInteractor

    fun fileHelper(): FileHelper

    fun attachmentFileSaver(): AttachmentFileSaver
}
