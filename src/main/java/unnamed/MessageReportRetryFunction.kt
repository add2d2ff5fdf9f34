/*
 * Maps an error to the Completable that saves the captured report request and payload to the stack
 * through the interactor.
 */
package unnamed

import io.reactivex.CompletableSource
import io.reactivex.functions.Function
import ru.fenmevio.express.data.model.websocket.requests.MessageNewReportRequest
import ru.fenmevio.express.domain.interactors.message.MessageReportInteractor

class MessageReportRetryFunction(private val messageReportInteractor: MessageReportInteractor,
                                 private val request: MessageNewReportRequest,
                                 private val payload: String
) : Function<Throwable, CompletableSource> {

    /**
     * The throwable is ignored, so every error leads to the same save.
     */
    override fun apply(t: Throwable): CompletableSource {
        return messageReportInteractor.saveReportStack(request, payload)
    }

}
