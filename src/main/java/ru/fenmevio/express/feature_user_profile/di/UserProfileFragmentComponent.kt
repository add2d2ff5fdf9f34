/*
 * Builds the fragment-scoped Dagger graph for the user-profile screen. Bindings come from
 * FeatureUserProfileDeps and from UserProfilesFragmentModule, which holds the fragment itself.
 * Initializer.init wires both together, and the result injects UserProfileFragment and exposes
 * shared services to code inside the feature. Each init call produces a separate component, so
 * scoped objects are shared only within that one instance.
 */
package ru.fenmevio.express.feature_user_profile.di

import com.google.gson.Gson
import dagger.Component
import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_base.di.FragmentScope
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_network.RetrofitErrorHelper
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider
import ru.fenmevio.express.core_presentation.base.ViewErrorShare
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore
import ru.fenmevio.express.domain_user_auth.AdAuthenticator
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.domain_user_state.domain.TokensStore
import ru.fenmevio.express.feature_user_profile.FeatureUserProfileDeps
import ru.fenmevio.express.feature_user_profile.domain.UserProfilesInteractor
import ru.fenmevio.express.feature_user_profile.presentation.UserProfileFragment

/**
 * FragmentScope matches the module's scoped providers, so the Router and the view model are each
 * created at most once per component instance. Dagger rejects a scoped binding whose scope does
 * not match its component's scope.
 */
@FragmentScope
@Component(
    dependencies = [FeatureUserProfileDeps::class],
    modules = [UserProfilesFragmentModule::class]
)
interface UserProfileFragmentComponent {

    /**
     * Fills the fragment's injectable members from this graph, including the scoped view model.
     */
    fun inject(fragment: UserProfileFragment)
    fun userProfilesInteractor(): UserProfilesInteractor
    fun globalCiceroneHolder(): GlobalCiceroneHolder
    fun appScreens(): AppScreens
    fun viewErrorShare(): ViewErrorShare
    fun adAuthenticator(): AdAuthenticator
    fun tokensStore(): TokensStore

    fun retrofitErrorHelper(): RetrofitErrorHelper
    fun clearUserInteractor(): ClearUserInteractor
    fun buildConfigProvider(): BuildConfigProvider
    fun myKeysStore(): MyKeysStore
    fun envelopeParser(): EnvelopeParser
    fun interceptorProvider(): OkHttpInterceptorProvider
    fun gson(): Gson
    fun phoneNumberUtils(): PhoneNumberUtils
    fun userStateProvider(): UserStateProvider
    fun userTokenProvider(): UserTokenProvider
    fun userStateManager(): UserStateManager

    /**
     * Gives callers one entry point, so they never touch the generated
     * DaggerUserProfileFragmentComponent class directly.
     */
    class Initializer {
        companion object {
            /**
             * Both arguments are required. The module has a constructor parameter and the deps
             * object is a component dependency, so Dagger cannot create either one itself. The
             * generated build() throws IllegalStateException if either is missing.
             */
            fun init(
                fragment: UserProfileFragment,
                deps: FeatureUserProfileDeps,
            ): UserProfileFragmentComponent {

                // The generated builder is named after this interface. Renaming the component or
                // the module changes these method names.
                return DaggerUserProfileFragmentComponent.builder()
                    .userProfilesFragmentModule(UserProfilesFragmentModule(fragment))
                    .featureUserProfileDeps(deps)
                    .build()
            }
        }
    }
}
