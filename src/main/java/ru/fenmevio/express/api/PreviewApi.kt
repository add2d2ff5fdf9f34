/*
 * Declares one suspend Retrofit call that asks the base URL itself for a preview of the given url,
 * which is passed as a query parameter.
 */
package ru.fenmevio.express.api

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import ru.fenmevio.express.data.model.preview.PreviewResponse

interface PreviewApi {
    @GET(".")
    suspend fun getPreview(
        @Header("Authorization") authToken: String,
        @Header("Target-Conn-Type") targetConnType: String,
        @Query("url") url: String
    ): PreviewResponse
}
