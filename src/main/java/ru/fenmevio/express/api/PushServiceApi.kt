/*
 * Declares Retrofit calls that store a push token on the server with a PUT and remove it with a
 * DELETE. Each call returns an Observable that emits the one response.
 */
package ru.fenmevio.express.api

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Query
import ru.fenmevio.express.data.model.push_service.DeletePushTokenResponse
import ru.fenmevio.express.data.model.push_service.SavePushTokenRequest
import ru.fenmevio.express.data.model.push_service.SavePushTokenResponse

interface PushServiceApi {
    @PUT("protected/token")
    fun savePushToken(@Header("Authorization") authToken: String,
                      @Header("Target-Conn-Type") targetConnType: String,
                      @Body savePushTokenRequest: SavePushTokenRequest): Observable<SavePushTokenResponse>

    /**
     * Unlike saving, deletion uses the token path rather than protected/token and sends no body.
     * The platform query parameter alone selects what is removed.
     */
    @DELETE("token")
    fun deleteToken(@Header("Authorization") authToken: String,
                    @Header("Target-Conn-Type") targetConnType: String,
                    @Query("platform") platform: String): Observable<DeletePushTokenResponse>
}
