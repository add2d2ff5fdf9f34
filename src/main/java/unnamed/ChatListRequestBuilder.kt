/*
 * Builds a chat list request carrying the stored generated-at value for the server type, RTS or
 * CTS, that the user is connected through.
 */
package unnamed

import ru.fenmevio.express.core_base.legacy.services.phoenix_client.ServerType
import ru.fenmevio.express.data.model.websocket.requests.ChatListRequest
import ru.fenmevio.express.domain.interactors.chat_list.ChatListLoader
import java.util.concurrent.Callable

class ChatListRequestBuilder(val loader: ChatListLoader) : Callable<ChatListRequest> {
    override fun call(): ChatListRequest {
        // The when has no else, so adding a ServerType case stops this from compiling until that
        // case gets its own stored value here.
        val generatedAt = when (loader.userStateProvider.getMyConnType()) {
            ServerType.RTS -> loader.prefHelper.rtsChatListGeneratedAt
            ServerType.CTS -> loader.prefHelper.ctsChatListGeneratedAt
        }
        return ChatListRequest(generatedAt)
    }
}
