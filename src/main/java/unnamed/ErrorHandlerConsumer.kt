/*
 * Routes a Throwable by kind. Kind 0 reports it to a Program's interceptors as an OnCmdError for
 * the failed Cmd, and any other kind passes it with its queue event to RxQueue.handleError.
 */
package unnamed

import io.reactivex.functions.Consumer
import ru.fenmevio.express.core_presentation.rxelm.interceptor.OnCmdError
import ru.fenmevio.express.core_presentation.rxelm.program.Cmd
import ru.fenmevio.express.core_presentation.rxelm.program.Program
import ru.fenmevio.express.utils.RxQueue

internal class ErrorHandlerConsumer(
    private val carrier: Any,
    private val payload: Any,
    private val kind: Int,
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        // carrier and payload are cast only when an error arrives, so they must match the kind
        // that was chosen.
        when (kind) {
            0 -> (carrier as Program<*>).notifyInterceptors(
                OnCmdError(
                    cmd = payload as Cmd,
                    err = throwable
                )
            )

            else -> (carrier as RxQueue).handleError(
                e = throwable,
                event = payload as RxQueue.CompletableQueueEvent
            )
        }
    }
}
