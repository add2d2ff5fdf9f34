package unnamed

import kotlinx.coroutines.flow.FlowCollector
import ru.fenmevio.express.domain.interactors.message.MessageInfoInteractor

suspend fun FlowCollector<Map<String?, String?>>.memberMapFlow(
    messageInfoInteractor: MessageInfoInteractor,
    id: String
) {
    // getMembers already maps each member's huid to its connection type.
    emit(messageInfoInteractor.getMembers(id).toMap())
}
