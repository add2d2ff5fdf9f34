/*
 * Wires the app's HTTP layer for Dagger. Seven interceptors are built as singletons and gathered
 * behind one OkHttpInterceptorProvider, and that provider, together with Gson, is handed to each
 * of the four API provider classes. Every binding is @Singleton, so each event bus, logger and
 * interceptor exists once per component and is shared by all of its consumers. ApiGatewayEventBus
 * is passed to both ApiGateway and GatewayRequestsInterceptor, and ApiErrorEventBus to both
 * ErrorHandlingInterceptor and GatewayRequestsInterceptor. LoadProgressEventBus and
 * FileServiceLogger go to both the upload and download interceptors. Dagger resolves providers by
 * type, so the order of the methods here does not matter.
 */
package ru.fenmevio.express.di.modules

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

import ru.fenmevio.express.api.ApiGateway
import ru.fenmevio.express.api.ApiGatewayEventBus
import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.api.interceptors.AuthRequestsInterceptor
import ru.fenmevio.express.api.interceptors.DebugEventsStatisticsInterceptor
import ru.fenmevio.express.api.interceptors.DownloadFileInterceptor
import ru.fenmevio.express.api.interceptors.ErrorHandlingInterceptor
import ru.fenmevio.express.api.interceptors.GatewayRequestsInterceptor
import ru.fenmevio.express.api.interceptors.UploadFileInterceptor
import ru.fenmevio.express.core_network.ApiErrorEventBus
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider
import ru.fenmevio.express.domain.event_bus.LoadProgressEventBus
import ru.fenmevio.express.domain.interactors.attachments.logger.FileServiceLogger
import ru.fenmevio.express.domain.interactors.debug.TrafficCounter
import ru.fenmevio.express.domain.managers.KeysManager
import ru.fenmevio.express.domain_crypto.data.UsersKeysDao
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore
import ru.fenmevio.express.domain_crypto.encryption.StringSigner
import ru.fenmevio.express.domain_crypto.encryption.StringVerifier
import ru.fenmevio.express.domain_settings.network.SettingsApiProvider
import ru.fenmevio.express.domain_user_auth.network.AuthApiProvider
import ru.fenmevio.express.domain_user_state.UserProfilesApiProvider
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider

import unnamed.MediaBundleCreator

@Module
class NetworkModule {

    /**
     * ApiProvider, SettingsApiProvider, AuthApiProvider and UserProfilesApiProvider all receive
     * the same OkHttpInterceptorProvider instance, so the interceptors they obtain from it are the
     * very same objects.
     */
    @Singleton
    @Provides
    fun apiProvider(gson: Gson, okHttpInterceptorProvider: OkHttpInterceptorProvider): ApiProvider =
        ApiProvider(gson, okHttpInterceptorProvider)

    @Singleton
    @Provides
    fun settingsApiProvider(gson: Gson, interceptorProvider: OkHttpInterceptorProvider): SettingsApiProvider =
        SettingsApiProvider(gson, interceptorProvider)

    @Singleton
    @Provides
    fun authApiProvider(gson: Gson, interceptorProvider: OkHttpInterceptorProvider): AuthApiProvider =
        AuthApiProvider(gson, interceptorProvider)


    /**
     * No return type is declared, so Dagger binds the inferred type ApiGatewayEventBus; changing
     * the expression would change the type that gets bound.
     */
    @Singleton
    @Provides
    fun apiGatewayEventBus() = ApiGatewayEventBus()

    /**
     * The ApiGatewayEventBus passed here is the same singleton given to
     * GatewayRequestsInterceptor, so both hold one shared bus.
     */
    @Singleton
    @Provides
    fun apiGateway(
        apiGatewayEventBus: ApiGatewayEventBus,
        userStateProvider: UserStateProvider,
        keysManager: KeysManager
    ) =
        ApiGateway(apiGatewayEventBus, userStateProvider, keysManager)

    @Singleton
    @Provides
    fun apiErrorEventBus() =
        ApiErrorEventBus()


    /**
     * Dagger injects by type, but the constructor is positional: the parameters arrive as signer
     * then key store and are passed as key store then signer, so keep that order when editing.
     */
    @Singleton
    @Provides
    fun authRequestsInterceptor(stringSigner: StringSigner, myKeysStore: MyKeysStore): AuthRequestsInterceptor =
        AuthRequestsInterceptor(myKeysStore, stringSigner)


    @Singleton
    @Provides
    fun debugEventsStatisticsInterceptor(trafficCounter: TrafficCounter): DebugEventsStatisticsInterceptor =
        DebugEventsStatisticsInterceptor(trafficCounter)

    /**
     * Download and upload interceptors receive the same LoadProgressEventBus and FileServiceLogger
     * singletons, so both hold the same bus and logger instances.
     */
    @Singleton
    @Provides
    fun downloadFileInterceptor(
        loadProgressEventBus: LoadProgressEventBus,
        fileServiceLogger: FileServiceLogger
    ): DownloadFileInterceptor =
        DownloadFileInterceptor(loadProgressEventBus, fileServiceLogger)

    @Singleton
    @Provides
    fun errorHandlingInterceptor(
        apiErrorEventBus: ApiErrorEventBus
    ): ErrorHandlingInterceptor =
        ErrorHandlingInterceptor(apiErrorEventBus)

    /**
     * The eight dependencies are reordered for the positional constructor, which takes the gateway
     * bus first and the key store before the signer and verifier; the parameter order of this
     * method itself is irrelevant to Dagger.
     */
    @Singleton
    @Provides
    fun gatewayRequestsInterceptor(
        userStateProvider: UserStateProvider,
        userTokenProvider: UserTokenProvider,
        usersKeysDao: UsersKeysDao,
        stringSigner: StringSigner,
        stringVerifier: StringVerifier,
        apiGatewayEventBus: ApiGatewayEventBus,
        myKeysStore: MyKeysStore,
        apiErrorEventBus: ApiErrorEventBus
    ): GatewayRequestsInterceptor =
        GatewayRequestsInterceptor(
            apiGatewayEventBus,
            userStateProvider,
            userTokenProvider,
            usersKeysDao,
            myKeysStore,
            stringSigner,
            stringVerifier,
            apiErrorEventBus
        )

    @Singleton
    @Provides
    fun loadProgressEventBus() =
        LoadProgressEventBus()

    /**
     * Level BODY makes the interceptor log request and response lines, headers and bodies, handing
     * each line to MediaBundleCreator.logger.
     */
    @Singleton
    @Provides
    fun loggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor(MediaBundleCreator.logger)
            .apply { level = HttpLoggingInterceptor.Level.BODY }

    /**
     * Builds an anonymous OkHttpInterceptorProvider that captures the seven injected interceptor
     * singletons; this object is what ties the interceptors to the API providers in this module.
     */
    @Singleton
    @Provides
    fun okHttpInterceptorProvider(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        errorHandlingInterceptor: ErrorHandlingInterceptor,
        debugEventsStatisticsInterceptor: DebugEventsStatisticsInterceptor,
        downloadFileInterceptor: DownloadFileInterceptor,
        uploadFileInterceptor: UploadFileInterceptor,
        gatewayRequestsInterceptor: GatewayRequestsInterceptor,
        authRequestsInterceptor: AuthRequestsInterceptor
    ): OkHttpInterceptorProvider =

        object : OkHttpInterceptorProvider {
            // Each accessor returns the captured instance rather than building a new one, so every
            // call yields the same object, exposed only as Interceptor.
            override fun provideAuthRequestsInterceptor(): Interceptor =
                authRequestsInterceptor

            override fun provideDebugEventsStatisticsInterceptor(): Interceptor =
                debugEventsStatisticsInterceptor

            override fun provideDownloadFileInterceptor(): Interceptor =
                downloadFileInterceptor

            override fun provideErrorHandlingInterceptor(): Interceptor =
                errorHandlingInterceptor

            override fun provideGatewayRequestsInterceptor(): Interceptor =
                gatewayRequestsInterceptor

            override fun provideHttpLoggingInterceptor(): Interceptor =
                httpLoggingInterceptor

            override fun provideUploadFileInterceptor(): Interceptor =
                uploadFileInterceptor

        }


    @Singleton
    @Provides
    fun uploadFileInterceptor(
        loadProgressEventBus: LoadProgressEventBus,
        fileServiceLogger: FileServiceLogger
    ): UploadFileInterceptor =
        UploadFileInterceptor(loadProgressEventBus, fileServiceLogger)

    @Singleton
    @Provides
    fun userProfilesApiProvider(gson: Gson, interceptorProvider: OkHttpInterceptorProvider): UserProfilesApiProvider =
        UserProfilesApiProvider(gson, interceptorProvider)

    /**
     * Needs no dependencies; as a singleton, this one FileServiceLogger is the instance both file
     * interceptors receive.
     */
    @Singleton
    @Provides
    fun attachmentLogger(): FileServiceLogger =
        FileServiceLogger()

    companion object {
        // Compile-time constant inlined where it is read, holding the JSON media type string.
        const val CONTENT_TYPE_JSON = "application/json"
    }
}
