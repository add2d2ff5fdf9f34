/*
 * Declares Retrofit calls for a VoEx session: start, stop and report. Each call posts its own
 * request object with only an Authorization header and returns a Single of the matching response.
 * No Target-Conn-Type header is sent.
 */
package ru.fenmevio.express.api

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import ru.fenmevio.express.data.model.webrtc.VoExSessionReportRequest
import ru.fenmevio.express.data.model.webrtc.VoExSessionReportResponse
import ru.fenmevio.express.data.model.webrtc.VoExStartSessionRequest
import ru.fenmevio.express.data.model.webrtc.VoExStartSessionResponse
import ru.fenmevio.express.data.model.webrtc.VoExStopSessionRequest
import ru.fenmevio.express.data.model.webrtc.VoExStopSessionResponse

interface VoExApi {
    @POST("start_session")
    fun startSession(
        @Header("Authorization") authToken: String,
        @Body voExStartSessionRequest: VoExStartSessionRequest
    ): Single<VoExStartSessionResponse>

    @POST("stop_session")
    fun stopSession(
        @Header("Authorization") authToken: String,
        @Body voExStopSessionRequest: VoExStopSessionRequest
    ): Single<VoExStopSessionResponse>


    /**
     * Each Single is cold, so the POST goes out only when the Single is subscribed to, and again
     * on every resubscription.
     */
    @POST("session_report")
    fun sessionReport(
        @Header("Authorization") authToken: String,
        @Body voExSessionReportRequest: VoExSessionReportRequest
    ): Single<VoExSessionReportResponse>
}
