/*
 * Serves as one RxJava consumer whose mode picks one of three jobs, casting owner, arg and the
 * received value to the types that job needs. Mode 0 wraps an error and its Cmd in an ErrorMsg for
 * a Program. Mode 1 sends each link event from a saved list through the ShareViewModel's link
 * loader. Any other mode hands an error to RxQueue.handleError.
 */
package unnamed

import io.reactivex.functions.Consumer
import ru.fenmevio.express.core_presentation.rxelm.program.Cmd
import ru.fenmevio.express.core_presentation.rxelm.program.ErrorMsg
import ru.fenmevio.express.core_presentation.rxelm.program.Program
import ru.fenmevio.express.domain.interactors.message.SavedEventData
import ru.fenmevio.express.ui.screens.share.ShareViewModel
import ru.fenmevio.express.utils.RxQueue

class ErrorOrLinkConsumer(
    private val owner: Any,
    private val arg: Any,
    private val mode: Int
) : Consumer<Any> {
    /**
     * A mode paired with arguments of the wrong types fails with ClassCastException at the first
     * cast.
     */
    override fun accept(value: Any) {
        when (mode) {
            0 -> {
                val program = owner as Program<*>
                val cmd = arg as Cmd
                val error = value as Throwable
                program.dispatch(ErrorMsg(error, cmd))
            }
            1 -> {
                val viewModel = owner as ShareViewModel
                val chatId = arg as String
                @Suppress("UNCHECKED_CAST")
                val iterable = value as List<SavedEventData>
                iterable.filter { it.type == "link" }
                    .forEach {
                        val body = it.body
                        // Link events without a body are skipped, not sent.
                        if (body != null) {
                            viewModel.eventLinkAttachmentLoader.loadAndSendLinkWithQueue(body, chatId, it.syncId)
                        }
                    }
            }
            else -> {
                val queue = owner as RxQueue
                val event = arg as RxQueue.ObservableQueueEvent<*>
                val error = value as Throwable
                queue.handleError(error, event)
            }
        }
    }
}
