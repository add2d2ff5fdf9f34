/*
 * Flow body that maps one stored message to its state through the interactor's event mapper and
 * emits that single value to the collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.domain.interactors.message.MessageInfoInteractor

class MessageStateFlow(
    private val interactor: MessageInfoInteractor,
    private val message: MessageDB
) {
    operator suspend fun invoke(collector: FlowCollector<Any?>) =
        interactor.eventMapper.dbToStateSuspend(message).let {
            collector.emit(it)
        }

}
