/*
 * A Dagger module that captures the KeysFragment and uses it to supply the local router, the
 * in-memory key storage, KeysViewModel and several interactors. Every provider is @FragmentScope,
 * so within one KeysFragmentComponent each type is created once and then reused. Because of this,
 * every consumer in the component that asks for UserKeysInMemoryStorage receives the same instance
 * as the view model. Providers that take other scoped types, such as SyncMyRtsProfileInteractor,
 * get those shared instances rather than fresh ones.
 */
package ru.fenmevio.express.feature_auth_keys.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_base.di.FragmentScope
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_file_storage.utils.FileHelper
import ru.fenmevio.express.core_navigation.base.findLocalRouterProvider
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.domain_crypto.domain.KeysBackupInteractor
import ru.fenmevio.express.domain_crypto.domain.KeysRequestInteractor
import ru.fenmevio.express.domain_crypto.network.KdcApiProvider
import ru.fenmevio.express.domain_user_state.UserProfilesApiProvider
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.MyProfileInteractor
import ru.fenmevio.express.domain_user_state.domain.PreloadProfilesInteractor
import ru.fenmevio.express.domain_user_state.domain.SyncMyRtsProfileInteractor
import ru.fenmevio.express.feature_auth_keys.data.UserKeysInMemoryStorage
import ru.fenmevio.express.feature_auth_keys.presentation.KeysFragment
import ru.fenmevio.express.feature_auth_keys.presentation.KeysState
import ru.fenmevio.express.feature_auth_keys.presentation.KeysViewModel

@Module
internal class KeysFragmentModule(
    private val fragment: KeysFragment,
) {

    /**
     * The router is resolved from the fragment the first time it is requested and reused
     * afterwards.
     */
    @FragmentScope
    @Provides
    fun router(): Router = findLocalRouterProvider(fragment).provideLocalRouter()

    /**
     * There is one storage per component, so keys written by one holder are visible to every other
     * holder of it.
     */
    @FragmentScope
    @Provides
    fun privateKeysInMemoryStorage(): UserKeysInMemoryStorage = UserKeysInMemoryStorage()

    @FragmentScope
    @Provides
    fun keysViewModel(
        userStateProvider: UserStateProvider,
        userStateManager: UserStateManager,
        userTokenProvider: UserTokenProvider,
        keysRequestInteractor: KeysRequestInteractor,
        userKeysInMemoryStorage: UserKeysInMemoryStorage,
    ): KeysViewModel = fragment.createViewModel {
        // KeysViewModel is built only inside the lambda given to createViewModel. Its initial
        // KeysState takes the fragment's creationMode.
        KeysViewModel(
            KeysState(fragment.creationMode),
            userStateProvider,
            userStateManager,
            userTokenProvider,
            keysRequestInteractor,
            userKeysInMemoryStorage
        )
    }

    /**
     * This provider and keysBackupInteractor each build their own KdcApiProvider from the same
     * Gson and interceptor provider. The two interactors therefore do not share an API provider
     * instance.
     */
    @FragmentScope
    @Provides
    fun keysRequestInteractor(
        userStateProvider: UserStateProvider,
        gson: Gson,
        interceptorProvider: OkHttpInterceptorProvider,
    ) = KeysRequestInteractor(
        userStateProvider,
        KdcApiProvider(gson, interceptorProvider)
    )

    @FragmentScope
    @Provides
    fun keysBackupInteractor(
        userStateProvider: UserStateProvider,
        gson: Gson,
        interceptorProvider: OkHttpInterceptorProvider,
    ) =
        KeysBackupInteractor(
            userStateProvider,
            KdcApiProvider(gson, interceptorProvider)
        )

    /**
     * requireContext() throws IllegalStateException if the fragment is not attached when this
     * interactor is first requested.
     */
    @FragmentScope
    @Provides
    fun myProfileInteractor(
        userStateProvider: UserStateProvider,
        userStateManager: UserStateManager,
        userTokenProvider: UserTokenProvider,
        userProfilesApiProvider: UserProfilesApiProvider,
        preloadProfilesInteractor: PreloadProfilesInteractor,
        fileHelper: FileHelper,
        attachmentFileSaver: AttachmentFileSaver,
    ) = MyProfileInteractor(
        fragment.requireContext(),
        userStateProvider,
        userStateManager,
        userTokenProvider,
        userProfilesApiProvider,
        preloadProfilesInteractor,
        fileHelper,
        attachmentFileSaver,
    )

    /**
     * It receives the scoped MyProfileInteractor, so it works on the same instance that any other
     * consumer in this component gets.
     */
    @FragmentScope
    @Provides
    fun syncMyRtsProfileInteractor(
        userStateManager: UserStateManager,
        myProfileInteractor: MyProfileInteractor,
    ) = SyncMyRtsProfileInteractor(
        userStateManager,
        myProfileInteractor
    )
}
