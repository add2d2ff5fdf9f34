/*
 * Supplies the enter-phone auth feature with its AD authentication interactor and a push-token
 * source. The token adapter turns an Rx call into a suspend function. Neither binding is scoped.
 */
package ru.fenmevio.express.di.modules.proxy

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.core_base.utils.DeviceInfoHelper
import ru.fenmevio.express.domain.interactors.auth.AdAuthInteractorImpl
import ru.fenmevio.express.domain_user_auth.AdAuthenticator
import ru.fenmevio.express.feature_auth_enter_phone.domain.AdAuthInteractor
import ru.fenmevio.express.feature_auth_enter_phone.domain.PushTokenProvider

@Module
class FeatureEnterPhoneDepsModule {

    @Provides
    fun adAuthInteractor(
        adAuthenticator: AdAuthenticator,
        deviceInfoHelper: DeviceInfoHelper
    ): AdAuthInteractor {
        // This binds the concrete AD implementation directly, with no forwarding adapter around
        // it.
        return AdAuthInteractorImpl(
            adAuthenticator,
            deviceInfoHelper
        )
    }

    @Provides
    fun pushTokenProvider(
        pushTokenProvider: ru.fenmevio.express.services.push.PushTokenProvider
    ): PushTokenProvider {
        return object : PushTokenProvider {
            override suspend fun get(): String {
                // The call suspends until the token source emits. A null token causes
                // FileNotFoundException to be thrown, so callers always get either a non-null
                // string or an exception.
                return pushTokenProvider.getOrCreatePushToken().await().token ?: throw java.io.FileNotFoundException()
            }
        }
    }
}
