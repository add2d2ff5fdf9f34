/*
 * Error fallback for sending a new message report: when the Phoenix client is not connected it
 * retries over REST, with a further retry function if REST fails, and any other error saves the
 * report to a stack.
 */
package unnamed

import io.reactivex.CompletableSource
import io.reactivex.functions.Function
import ru.fenmevio.express.data.model.websocket.requests.MessageNewReportRequest
import ru.fenmevio.express.domain.interactors.message.MessageReportInteractor
import ru.fenmevio.express.exceptions.PhoenixClientNotConnectedException

class MessageReportErrorHandler(
    private val interactor: MessageReportInteractor, private val payload: String, private val request: MessageNewReportRequest
) : Function<Throwable, CompletableSource> {

    override fun apply(throwable: Throwable): CompletableSource {
        if (throwable is PhoenixClientNotConnectedException) {
            val retryFunction = MessageReportRetryFunction(interactor, request, payload)
            // The retry function receives the same request and payload.
            return interactor.messageNewReportRest(payload).onErrorResumeNext(retryFunction)
        } else {
            return interactor.saveReportStack(request, payload)
        }
    }
}
