/*
 * Converts a stored message into its view object with the interactor's event mapper.
 */
package unnamed

import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.domain.interactors.push_service.GetNotificationInteractor

internal suspend fun loadNotificationEvent(
    interactor: GetNotificationInteractor,
    message: MessageDB
) = interactor.eventDbToVoMapper.dbToVo(message)
