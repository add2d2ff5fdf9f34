/*
 * Fetches a message's sticker data from the interactor and wraps the result with asOptional.
 */
package unnamed

import ru.fenmevio.express.core_base.extensions.asOptional
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.domain.interactors.message.ForwardMessageInteractor

suspend fun stickerDataSuspendLambda(interactor: ForwardMessageInteractor, message: MessageDB): Any {
  return interactor.getStickerData(message).asOptional()
}
