/*
 * Handles a failed flow by setting the view model's sticker loading state to ERROR and logging the
 * error with Timber. Nothing is emitted to the collector, and the error is not rethrown.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import ru.fenmevio.express.ui.screens.chat.domain.StickerState
import ru.fenmevio.express.ui.screens.message_info.MessageInfoViewModel
import timber.log.Timber

class MessageInfoErrorCoroutine(
    val model: MessageInfoViewModel
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        model.reduceState { copy(stickerState = StickerState(loadingState = StickerState.StickerLoadingState.ERROR)) }
        Timber.e(error)
    }
}
