/*
 * Retrofit interface for the current user's profile at the relative path self. The three POSTs
 * send multipart bodies that differ only in which parts are present, name, avatar or both, and
 * return RxJava Observables, while the GET is a suspend function. Every call takes its
 * Authorization and Target-Conn-Type header values from the caller.
 */
package ru.fenmevio.express.domain_user_state

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

import ru.fenmevio.express.domain_user_state.model.UserProfileSaveResponse

interface ProfilesApi {

    @Multipart
    @POST("self")
    fun saveProfile(
        @Header("Authorization") authToken: String,
        @Header("Target-Conn-Type") targetConnType: String,
        @Part name: MultipartBody.Part,
        @Part avatar: MultipartBody.Part,
    ): Observable<UserProfileSaveResponse>

    @Multipart
    @POST("self")
    fun saveProfileName(
        @Header("Authorization") authToken: String,
        @Header("Target-Conn-Type") targetConnType: String,
        @Part name: MultipartBody.Part,
    ): Observable<UserProfileSaveResponse>

    @Multipart
    @POST("self")
    fun saveProfileAvatar(
        @Header("Authorization") authToken: String,
        @Header("Target-Conn-Type") targetConnType: String,
        @Part avatar: MultipartBody.Part,
    ): Observable<UserProfileSaveResponse>

    /**
     * Reuses the save response type for the fetched profile.
     */
    @GET("self")
    suspend fun getMyProfile(
        @Header("Authorization") authToken: String,
        @Header("Target-Conn-Type") targetConnType: String,
    ): UserProfileSaveResponse

}
