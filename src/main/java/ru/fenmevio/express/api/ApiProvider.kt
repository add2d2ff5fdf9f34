/*
 * Hands out one client instance per service interface and endpoint string, building it through the
 * inherited buildApi on first request and reusing it afterwards. Each provide method pairs a
 * ConcurrentHashMap cache with a fixed combination of base path, API version, gateway flag and,
 * for some services, a custom OkHttp client, so the endpoint string is the only cache key. Callers
 * may pass any number of endpoints, and each distinct string gets its own instance. That instance
 * is kept for the life of the provider, because nothing removes entries from the caches.
 */
package ru.fenmevio.express.api

import com.google.gson.Gson
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import ru.fenmevio.express.core_network.api.ApiVersion
import ru.fenmevio.express.core_network.api.BaseApiProvider
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider

class ApiProvider(
    gson: Gson,
    okHttpInterceptorProvider: OkHttpInterceptorProvider
) : BaseApiProvider(gson, okHttpInterceptorProvider) {

    private val ctsProfilesApis = ConcurrentHashMap<String, CtsProfilesApi>()
    private val phonebookV1Apis = ConcurrentHashMap<String, PhonebookV1Api>()
    private val phonebookV3Apis = ConcurrentHashMap<String, PhonebookV3Api>()
    private val phonebookV4Apis = ConcurrentHashMap<String, PhonebookV4Api>()
    private val fileServiceV2Apis = ConcurrentHashMap<String, FileServiceV2Api>()
    private val kdcApis = ConcurrentHashMap<String, KdcApi>()
    private val kdcV2Apis = ConcurrentHashMap<String, KdcV2Api>()
    private val previewApis = ConcurrentHashMap<String, PreviewApi>()
    private val pushServiceApis = ConcurrentHashMap<String, PushServiceApi>()
    private val routingSchemaApis = ConcurrentHashMap<String, RoutingSchemaApi>()
    private val rtsProfilesV3Apis = ConcurrentHashMap<String, RtsProfilesV3Api>()
    private val voExApis = ConcurrentHashMap<String, VoExApi>()
    private val stickersApis = ConcurrentHashMap<String, StickersApi>()
    private val messagingApis = ConcurrentHashMap<String, MessagingApi>()
    private val corporateDirectoryApis = ConcurrentHashMap<String, CorporateDirectoryApi>()

    /**
     * Kotlin's getOrPut on a ConcurrentMap stores at most one value per key. Two threads racing on
     * a new endpoint may each run the builder, but only one result is kept and returned.
     */
    fun provideCorporateDirectoryApi(endpoint: String) =
        corporateDirectoryApis.getOrPut(endpoint) {
            buildApi(endpoint, api = BASE_PATH_CORPORATE_DIRECTORY, apiInterface = CorporateDirectoryApi::class.java)
        }

    fun provideCtsProfilesApi(endpoint: String) =
        ctsProfilesApis.getOrPut(endpoint) {
            buildApi(endpoint, api = BASE_PATH_CTS_PROFILES, apiInterface = CtsProfilesApi::class.java)
        }

    /**
     * Uses createFileServiceOkHttpClient instead of the inherited default client, with API version
     * V2 under the file_service/ base path.
     */
    fun provideFileServiceV2Api(endpoint: String): FileServiceV2Api =
        fileServiceV2Apis.getOrPut(endpoint) {
            buildApi(
                endpoint = endpoint,
                apiVersion = ApiVersion.V2,
                api = BASE_PATH_FILE_SERVICE,
                okHttpClient = createFileServiceOkHttpClient(),
                apiInterface = FileServiceV2Api::class.java
            )
        }

    /**
     * Passes gateway = false, unlike most services here, which leave gateway at buildApi's
     * default.
     */
    fun provideKdcApi(endpoint: String) =
        kdcApis.getOrPut(endpoint) {
            buildApi(endpoint, api = BASE_PATH_KDC, apiInterface = KdcApi::class.java, gateway = false)
        }

    /**
     * Shares the kdc/ base path with provideKdcApi. The V2 version and a separate cache keep the
     * two interfaces apart for the same endpoint.
     */
    fun provideKdcV2Api(endpoint: String) =
        kdcV2Apis.getOrPut(endpoint) {
            buildApi(
                endpoint = endpoint,
                apiVersion = ApiVersion.V2,
                api = BASE_PATH_KDC,
                apiInterface = KdcV2Api::class.java,
                gateway = false
            )
        }

    fun provideMessagingApi(endpoint: String) =
        messagingApis.getOrPut(endpoint) {
            buildApi(endpoint, api = BASE_PATH_MESSAGING, apiInterface = MessagingApi::class.java)
        }

    fun providePhonebookV1Api(endpoint: String) =
        phonebookV1Apis.getOrPut(endpoint) {
            buildApi(
                endpoint = endpoint,
                apiVersion = ApiVersion.V1,
                api = BASE_PATH_PHONEBOOK,
                apiInterface = PhonebookV1Api::class.java
            )
        }

    /**
     * Derives a client from createOkHttpClient via newBuilder and raises the connect, read and
     * write timeouts to five minutes each. The builder runs only when this endpoint is first
     * cached.
     */
    fun providePhonebookV3Api(endpoint: String) =
        phonebookV3Apis.getOrPut(endpoint) {
            buildApi(
                endpoint = endpoint,
                apiVersion = ApiVersion.V3,
                api = BASE_PATH_PHONEBOOK,
                okHttpClient = createOkHttpClient().newBuilder()
                    .connectTimeout(5, TimeUnit.MINUTES)
                    .readTimeout(5, TimeUnit.MINUTES)
                    .writeTimeout(5, TimeUnit.MINUTES)
                    .build(),
                apiInterface = PhonebookV3Api::class.java
            )
        }

    /**
     * Uses the same five-minute timeouts as V3 but builds its client separately, so V3 and V4 for
     * one endpoint each hold their own OkHttpClient.
     */
    fun providePhonebookV4Api(endpoint: String) =
        phonebookV4Apis.getOrPut(endpoint) {
            buildApi(
                endpoint = endpoint,
                apiVersion = ApiVersion.V4,
                api = BASE_PATH_PHONEBOOK,
                okHttpClient = createOkHttpClient().newBuilder()
                    .connectTimeout(5, TimeUnit.MINUTES)
                    .readTimeout(5, TimeUnit.MINUTES)
                    .writeTimeout(5, TimeUnit.MINUTES)
                    .build(),
                apiInterface = PhonebookV4Api::class.java
            )
        }

    fun providePreviewApi(endpoint: String) =
        previewApis.getOrPut(endpoint) {
            buildApi(endpoint, api = BASE_PATH_PREVIEW, apiInterface = PreviewApi::class.java)
        }

    fun providePushServiceApi(endpoint: String) =
        pushServiceApis.getOrPut(endpoint) {
            buildApi(endpoint, api = BASE_PATH_PUSH_SERVICE, apiInterface = PushServiceApi::class.java)
        }

    fun provideRoutingSchemaApi(endpoint: String) =
        routingSchemaApis.getOrPut(endpoint) {
            buildApi(endpoint, api = BASE_PATH_ROUTING_SCHEMA, apiInterface = RoutingSchemaApi::class.java)
        }

    /**
     * Targets phonebook/profiles/ with version V3, nested under the phonebook path like the CTS
     * profiles service.
     */
    fun provideRtsProfilesV3Api(endpoint: String) =
        rtsProfilesV3Apis.getOrPut(endpoint) {
            buildApi(
                endpoint = endpoint,
                apiVersion = ApiVersion.V3,
                api = BASE_PATH_PROFILES,
                apiInterface = RtsProfilesV3Api::class.java
            )
        }

    /**
     * Passes ApiVersion.V2 and the stickers path positionally as the second and third arguments,
     * where the other calls name them.
     */
    fun provideStickersApi(endpoint: String): StickersApi =
        stickersApis.getOrPut(endpoint) {
            buildApi(endpoint, ApiVersion.V2, BASE_PATH_STICKERS, apiInterface = StickersApi::class.java)
        }

    fun provideVoexApi(endpoint: String) =
        voExApis.getOrPut(endpoint) {
            buildApi(endpoint, api = BASE_PATH_VOEX, apiInterface = VoExApi::class.java)
        }

    /**
     * Relative base paths, each ending with a slash. The CTS and profiles paths are built by
     * prefixing the phonebook path, so BASE_PATH_CTS_PROFILES becomes "phonebook/cts_profiles/".
     */
    companion object {
        const val BASE_PATH_PHONEBOOK = "phonebook/"
        const val BASE_PATH_CTS_PROFILES = "${BASE_PATH_PHONEBOOK}cts_profiles/"
        const val BASE_PATH_PROFILES = "${BASE_PATH_PHONEBOOK}profiles/"
        const val BASE_PATH_PREVIEW = "preview/"
        const val BASE_PATH_FILE_SERVICE = "file_service/"
        const val BASE_PATH_PUSH_SERVICE = "push_service/"
        const val BASE_PATH_KDC = "kdc/"
        const val BASE_PATH_ROUTING_SCHEMA = "routing_schema/"
        const val BASE_PATH_VOEX = "voex/"
        const val BASE_PATH_STICKERS = "stickers/"
        const val BASE_PATH_MESSAGING = "messaging/"
        const val BASE_PATH_CORPORATE_DIRECTORY = "corporate_directory/"
    }
}
