/*
 * Tells Dagger how to create each user-state object, all scoped singletons. PreferencesHelper
 * backs UserStateManager and UserStateProvider, and EncryptedKeyValueStorage backs TokensStore.
 * The router and token provider are built on top of these, so Dagger resolves UserStateProvider
 * and TokensStore first.
 */
package ru.fenmevio.express.domain_user_state.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_key_value_storage.EncryptedKeyValueStorage
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.domain_user_state.UserAuthRouter
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.TokensStore

@Module
class UserStateModule {

    @Provides
    @Singleton
    fun provideUserStateManager(
        prefHelper: PreferencesHelper,
    ): UserStateManager = UserStateManager(prefHelper)

    @Provides
    @Singleton
    fun provideUserStateProvider(
        prefHelper: PreferencesHelper,
        configProvider: BuildConfigProvider,
    ): UserStateProvider = UserStateProvider(prefHelper, configProvider)

    @Provides
    @Singleton
    fun tokensStore(encryptedKeyValue: EncryptedKeyValueStorage): TokensStore {
        return TokensStore(encryptedKeyValue)
    }

    /**
     * Because UserStateProvider is scoped, this router and userTokenProvider receive the same
     * instance.
     */
    @Provides
    @Singleton
    fun userAuthRouter(
        userStateProvider: UserStateProvider,
        appScreens: AppScreens,
    ): UserAuthRouter {
        return UserAuthRouter(userStateProvider, appScreens)
    }

    @Provides
    @Singleton
    fun userTokenProvider(
        userStateProvider: UserStateProvider,
        tokensStore: TokensStore,
    ): UserTokenProvider {
        return UserTokenProvider(userStateProvider, tokensStore)
    }
}
