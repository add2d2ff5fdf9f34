package unnamed

import kotlinx.coroutines.flow.FlowCollector
import ru.fenmevio.express.data.database.models.ChatMemberDB
import ru.fenmevio.express.domain.interactors.message.MessageInfoInteractor

suspend fun FlowCollector<Map<String?, String?>>.memberMapFlow(
    messageInfoInteractor: MessageInfoInteractor,
    id: String
) {
    // For a repeated huid the last member wins; null huids share one key.
    emit(messageInfoInteractor.getMembers(id)
        .associate { member: ChatMemberDB -> member.huid to member.connectionType })
}
