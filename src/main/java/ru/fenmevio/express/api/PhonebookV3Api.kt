/*
 * Declares the Retrofit endpoints of the version 3 phonebook service: a full phonebook fetch, the
 * bot and smart app catalogs, and two searches. The caller supplies the Authorization value for
 * every call. Most calls return an RxJava Single, which emits one response or one error.
 * getOpenBots is a suspend call that returns the body directly. Paths are relative, so they
 * resolve against the base URL of the Retrofit instance.
 */
package ru.fenmevio.express.api

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import ru.fenmevio.express.data.model.phonebook.CreatePhoneEntryResponse
import ru.fenmevio.express.data.model.phonebook.GetSmartAppsResponse
import ru.fenmevio.express.data.model.phonebook.PhonebookSearchByTrustServerResponse
import ru.fenmevio.express.data.model.phonebook.PhonebookSearchResponse
import ru.fenmevio.express.domain.interactors.catalog.BotsResponse
import ru.fenmevio.express.domain.interactors.catalog.OpenBotsRequest

interface PhonebookV3Api {

    /**
     * The path "." resolves to the base URL itself, so the phonebook is read from the service
     * root.
     */
    @GET(".")
    fun getPhonebook(
        @Header("Authorization") authToken: String,
        @Header("Content-Type") type: String,
        @Query("version") version: Int,
        @Query("active") active: Boolean
    ): Single<CreatePhoneEntryResponse>

    @GET("bots")
    fun getBots(
        @Header("Authorization") authToken: String,
        @Header("Content-Type") type: String,
        @Query("version") version: Int
    ): Single<BotsResponse>

    /**
     * Callers may leave out the content type, which then defaults to JSON for the posted request
     * body.
     */
    @POST("bots/open_bots_list")
    suspend fun getOpenBots(
        @Header("Authorization") authToken: String,
        @Header("Content-Type") type: String = "application/json",
        @Body request: OpenBotsRequest
    ): BotsResponse

    @GET("smartapps")
    fun getSmartApps(
        @Header("Authorization") authToken: String,
        @Header("Content-Type") type: String,
        @Query("version") version: Int
    ): Single<GetSmartAppsResponse>

    /**
     * Unlike the fetch calls, the searches send no Content-Type header.
     */
    @GET("search")
    fun search(
        @Header("Authorization") authToken: String,
        @Query("query") query: String,
        @Query("active") active: Boolean
    ): Single<PhonebookSearchResponse>

    /**
     * Retrofit leaves a null query value out of the URL, so passing null for trustsIds sends the
     * search without a trusts_ids parameter.
     */
    @GET("trusts_search")
    fun searchByTrusts(
        @Header("Authorization") authToken: String,
        @Query("query") query: String,
        @Query("active") active: Boolean,
        @Query("trusts_ids") trustsIds: String?
    ): Single<PhonebookSearchByTrustServerResponse>
}
