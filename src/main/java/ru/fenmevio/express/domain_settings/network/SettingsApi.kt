/*
 * Declares the Retrofit HTTP calls for settings, server metadata, consent text and user cache
 * time. It mixes suspend calls with RxJava Single and Observable return types. Most calls take
 * caller-supplied Authorization and Target-Conn-Type headers, while getServerFeatures and
 * getConsentHTML send neither.
 */
package ru.fenmevio.express.domain_settings.network

import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.fenmevio.express.domain_settings.model.ServerFeaturesResponse
import ru.fenmevio.express.domain_settings.model.ServerMetaResponse
import ru.fenmevio.express.domain_settings.model.SetSettingsRequest
import ru.fenmevio.express.domain_settings.model.SettingsResponse
import ru.fenmevio.express.domain_settings.model.UserCacheTimeResponse

interface SettingsApi {

    @GET("server/meta")
    suspend fun getServerMeta(@Header("Authorization") authToken: String): ServerMetaResponse

    @GET("server/features")
    suspend fun getServerFeatures(): ServerFeaturesResponse

    /**
     * Sends only Target-Conn-Type and no Authorization header, with userHuid substituted into the
     * path.
     */
    @GET("users/{userHuid}")
    fun getUserCacheTime(
        @Header("Target-Conn-Type") targetConnType: String,
        @Path("userHuid") userHuid: String
    ): Single<UserCacheTimeResponse>

    /**
     * "." resolves to the base URL itself under Retrofit's relative URL rules. When since is null
     * Retrofit omits the query parameter, so the default fetches without it.
     */
    @GET(".")
    suspend fun getSettings(
        @Header("Authorization") authToken: String,
        @Header("Target-Conn-Type") targetConnType: String,
        @Query("since") since: String? = null
    ): SettingsResponse

    @POST("user")
    suspend fun postUserSettings(
        @Header("Authorization") authToken: String,
        @Header("Target-Conn-Type") targetConnType: String,
        @Body request: SetSettingsRequest
    ): SettingsResponse

    /**
     * Unlike the user and platform variants, this returns an Observable instead of suspending, so
     * the response only arrives to a subscriber.
     */
    @POST("device")
    fun postDeviceSettings(
        @Header("Authorization") authToken: String,
        @Header("Target-Conn-Type") targetConnType: String,
        @Body request: SetSettingsRequest
    ): Observable<SettingsResponse>

    @POST("platform")
    suspend fun postPlatformSettings(
        @Header("Authorization") authToken: String,
        @Header("Target-Conn-Type") targetConnType: String,
        @Body request: SetSettingsRequest
    ): SettingsResponse

    @GET("user_consent/{locale}")
    suspend fun getConsentHTML(@Path("locale") locale: String): String
}
