/*
 * Holds one stored message and, when run is awaited, converts it to its view object through the
 * interactor's event mapper.
 */
package unnamed

import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.domain.interactors.push_service.GetNotificationInteractor

class MessageDbToVoCoroutine(
    private val interactor: GetNotificationInteractor,
    private val message: MessageDB
) {
    suspend fun run() = interactor.eventDbToVoMapper.dbToVo(message)
}
