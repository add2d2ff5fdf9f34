/*
 * Declares one Retrofit call that posts a profiles request to the query endpoint. It sends both
 * the Authorization and Target-Conn-Type headers and emits the version 3 user profiles response
 * through an Observable.
 */
package ru.fenmevio.express.api

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import ru.fenmevio.express.data.model.profile.ProfilesRequest
import ru.fenmevio.express.data.model.profile.UserProfilesResponseV3

interface RtsProfilesV3Api {

    @POST("query")
    fun query(@Header("Authorization") authToken: String,
              @Header("Target-Conn-Type") targetConnType: String,
              @Body profilesRequest: ProfilesRequest
    ): Observable<UserProfilesResponseV3>
}
