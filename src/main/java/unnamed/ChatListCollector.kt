/*
 * Turns each emitted counters list into a ThreadCountersUpdate and passes it to the view model's
 * messages-state reducer, one update per emission.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class ChatListCollector<T>(private val viewModel: ChatViewModel) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        val counters = value as List<Nothing>

        viewModel.reduceMessagesState(
            ThreadCountersUpdate(
                counters,
                viewModel
            )
        )
    }
}
