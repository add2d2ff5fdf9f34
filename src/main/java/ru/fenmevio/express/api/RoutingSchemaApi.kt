/*
 * Posts a routing request to the show endpoint and returns the response body as a String, with the
 * caller choosing the Content-Type.
 */
package ru.fenmevio.express.api

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import ru.fenmevio.express.data.model.routing.RoutingHtmlDocRequest

interface RoutingSchemaApi {
    @POST("show")
    suspend fun getRoutingHtmlDoc(
        @Header("Content-Type") contentType: String,
        @Body request: RoutingHtmlDocRequest
    ): String
}
