/*
 * Wraps the app event sender as an RxJava Function, so each request in a stream is sent or queued
 * with one fixed persist flag.
 */
package unnamed

import io.reactivex.functions.Function

import ru.fenmevio.express.data.model.websocket.requests.AppEventRequest
import ru.fenmevio.express.domain.interactors.message.AppEventSender

class AppEventSendMapper(private val appEventSender: AppEventSender,
                         private val isPersist: Boolean) : Function<Any, Any> {

    @Throws(Exception::class)
    override fun apply(t: Any): Any {
        // Input that is not an AppEventRequest fails the cast and so fails the stream.
        return appEventSender.sendOrQueue(t as AppEventRequest, isPersist)
    }
}
