/*
 * Declares a Retrofit POST to query that sends ProfilesRequest as the body with an Authorization
 * header and emits the UserCtsProfilesResponseV3 through an RxJava Observable.
 */
package ru.fenmevio.express.api

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import ru.fenmevio.express.data.model.profile.ProfilesRequest
import ru.fenmevio.express.data.model.profile.UserCtsProfilesResponseV3

interface CtsProfilesApi {

    @POST("query")
    fun query(
            @Header("Authorization") authToken: String,
            @Body profilesRequest: ProfilesRequest
    ): Observable<UserCtsProfilesResponseV3>
}
