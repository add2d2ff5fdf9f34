/*
 * Removes a group chat's pinned message using the ignore timestamp; a null lastIgnoreMessagesAt
 * throws NullPointerException.
 */
package unnamed

import ru.fenmevio.express.data.model.websocket.events.EventChangeIgnoreData
import ru.fenmevio.express.domain.interactors.message.EventChangedInteractor

internal suspend fun EventChangedInteractor.pinMessageRemoval(data: EventChangeIgnoreData) {
    removePinMessage(data.groupChatId, data.lastIgnoreMessagesAt!!)
}
