/*
 * Builds the QR login interactor for the QR auth feature out of two app-level interactors, one for
 * the remote QR flow and one for the local QR flow. Both are created inside a single provider call
 * from the injected dependencies and are then hidden behind the feature's QRAuthInteractor
 * interface. The binding has no scope, so every injection of QRAuthInteractor builds a fresh
 * encryptor, decryptor and pair of interactors that share nothing with earlier injections. Each
 * feature method forwards directly to one of the two interactors and keeps no state of its own.
 */
package ru.fenmevio.express.di.modules.proxy

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_base.utils.DeviceInfoHelper
import ru.fenmevio.express.core_base.utils.UuidUtil
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_network.RetrofitErrorHelper
import ru.fenmevio.express.data.database.ExpressDatabase
import ru.fenmevio.express.domain.interactors.auth.auth_via_qr.LocalAuthViaQRInteractor
import ru.fenmevio.express.domain.interactors.auth.auth_via_qr.RemoteAuthViaQRInteractor
import ru.fenmevio.express.domain.managers.KeysManager
import ru.fenmevio.express.domain_crypto.encryption.ByteAsymEncryptor
import ru.fenmevio.express.domain_crypto.encryption.StringSymDecryptor
import ru.fenmevio.express.domain_settings.interactor.settings.CtsSettingsInteractor
import ru.fenmevio.express.domain_user_auth.network.AuthApiProvider
import ru.fenmevio.express.domain_user_state.UserProfilesApiProvider
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.TokensStore
import ru.fenmevio.express.feature_auth_qr.domain.QRAuthInteractor
import ru.fenmevio.express.services.push.PushTokenProvider

@Module
class FeatureAuthQRDepsModule {

    @Provides
    fun qrAuthInteractor(
        buildConfigProvider: BuildConfigProvider,
        envelopeParser: EnvelopeParser,
        keysManager: KeysManager,
        gson: Gson,
        preferencesHelper: PreferencesHelper,
        userStateManager: UserStateManager,
        userStateProvider: UserStateProvider,
        deviceInfoHelper: DeviceInfoHelper,
        userTokenProvider: UserTokenProvider,
        apiProvider: ApiProvider,
        authApiProvider: AuthApiProvider,
        retrofitErrorHelper: RetrofitErrorHelper,
        uuidUtil: UuidUtil,
        userProfilesApiProvider: UserProfilesApiProvider,
        tokensStore: TokensStore,
        pushTokenProvider: PushTokenProvider,
        expressDatabase: ExpressDatabase,
        ctsSettingsInteractor: CtsSettingsInteractor
    ): QRAuthInteractor {
        // The asymmetric byte encryptor goes only to the remote flow, and the symmetric string
        // decryptor goes only to the local flow.
        val encryptor = ByteAsymEncryptor()
        val decryptor = StringSymDecryptor()
        // Arguments are positional, so this order must follow RemoteAuthViaQRInteractor's
        // constructor. Two parameters of the same type swapped here would still compile but would
        // be wired wrongly.
        val remoteInteractor = RemoteAuthViaQRInteractor(
            keysManager,
            gson,
            encryptor,
            userStateProvider,
            deviceInfoHelper,
            userTokenProvider,
            authApiProvider,
            retrofitErrorHelper,
            envelopeParser
        )
        // The local flow takes the larger set of dependencies: storage (preferences, tokens,
        // database), the API providers, and the device, push and build information. Like the
        // remote constructor, it relies on positional order.
        val localInteractor = LocalAuthViaQRInteractor(
            keysManager,
            preferencesHelper,
            userStateProvider,
            userStateManager,
            tokensStore,
            retrofitErrorHelper,
            envelopeParser,
            decryptor,
            apiProvider,
            authApiProvider,
            userProfilesApiProvider,
            uuidUtil,
            pushTokenProvider,
            deviceInfoHelper,
            buildConfigProvider,
            expressDatabase,
            ctsSettingsInteractor
        )
        // localAuth sends its three registration values to the local interactor's auth, and
        // remoteAuth sends its id and key to remoteAuth, matching by position.
        return object : QRAuthInteractor {

            override suspend fun localAuth(
                registrationId: String,
                registrationToken: String,
                registrationKey: String
            ) {
                localInteractor.auth(registrationId, registrationToken, registrationKey)
            }

            override suspend fun remoteAuth(regId: String, regKey: String) {
                remoteInteractor.remoteAuth(regId, regKey)
            }
        }
    }
}
