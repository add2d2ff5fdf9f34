/*
 * Declares a Retrofit suspend GET on entries with an Authorization header and a JSON Content-Type
 * by default. Retrofit omits the since query when it is null.
 */
package ru.fenmevio.express.api

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import ru.fenmevio.express.data.model.corporate_directory.CorporateDirectoryResponse

interface CorporateDirectoryApi {

    @GET("entries")
    suspend fun entries(
        @Header("Authorization") authToken: String,
        @Header("Content-Type") type: String = "application/json",
        @Query("since") since: String? = null,
    ): CorporateDirectoryResponse?
}
