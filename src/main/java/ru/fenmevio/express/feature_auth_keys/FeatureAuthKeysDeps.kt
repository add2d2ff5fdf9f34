/*
 * Declares the objects that KeysFragmentComponent takes from its parent through Dagger component
 * dependencies. Each provision method here becomes a binding inside that component, so the
 * @Provides methods of KeysFragmentModule get their Gson, interceptor provider, user state objects
 * and file helpers from here. If the module asks for a type that neither this interface nor the
 * module supplies, Dagger reports an error at compile time. Extending FeatureComponentDeps adds
 * whatever bindings that base type declares.
 */
package ru.fenmevio.express.feature_auth_keys

import com.google.gson.Gson
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_file_storage.utils.FileHelper
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain_crypto.data.UsersKeysDao
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore
import ru.fenmevio.express.domain_user_auth.ActivationsManager
import ru.fenmevio.express.domain_user_state.UserAuthRouter
import ru.fenmevio.express.domain_user_state.UserProfilesApiProvider
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.domain_user_state.domain.PreloadProfilesInteractor

interface FeatureAuthKeysDeps : FeatureComponentDeps {
    fun gson(): Gson
    fun okHttpInterceptorProvider(): OkHttpInterceptorProvider
    fun myKeysStore(): MyKeysStore
    fun usersKeysDao(): UsersKeysDao
    fun preloadProfilesInteractor(): PreloadProfilesInteractor
    fun activationsManager(): ActivationsManager

    /**
     * The user state, token and profile API providers feed both the view model and
     * MyProfileInteractor in the module.
     */
    fun userStateProvider(): UserStateProvider
    fun userStateManager(): UserStateManager
    fun userTokenProvider(): UserTokenProvider
    fun userProfilesApiProvider(): UserProfilesApiProvider
    fun userAuthRouter(): UserAuthRouter
    fun clearUserInteractor(): ClearUserInteractor

    /**
     * Used only by MyProfileInteractor among the module's providers shown.
     */
    fun fileHelper(): FileHelper
    fun attachmentFileSaver(): AttachmentFileSaver
}
