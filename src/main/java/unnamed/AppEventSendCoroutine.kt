/*
 * Sends one stored app event through phoenixEventSender, parsing its eventJson into an
 * AppEventRequest first. On success, it clears the chat's job entry and deletes the row by syncId.
 * A parse failure or any other exception also deletes the row.
 */
package unnamed

import kotlinx.coroutines.rx2.await

import ru.fenmevio.express.data.database.models.AppEventStackDB
import ru.fenmevio.express.data.model.websocket.requests.AppEventRequest
import ru.fenmevio.express.domain.handlers.AppEventStackHandler
import ru.fenmevio.express.exceptions.PhoenixClientNotConnectedException

import timber.log.Timber

suspend fun AppEventStackHandler.sendAppEvent(appEventStackDB: AppEventStackDB) {
    try {
        phoenixEventSender.appEvent(
            envelopeParser.fromJson(appEventStackDB.eventJson, AppEventRequest::class.java)
                ?: throw IllegalArgumentException("Parsing $appEventStackDB to json failed")
        ).await()
        jobsByChatId.remove(appEventStackDB.chatId)
        eventStackDao.deleteBySyncId(appEventStackDB.syncId).await()
    } catch (e: PhoenixClientNotConnectedException) {
        // Not being connected is the only failure that leaves the row in the stack; it just
        // enqueues the release-stack worker.
        workersManager.enqueueReleaseStackWorker()
    } catch (e: Exception) {
        // A failed event is removed from the stack before the error is logged
        eventStackDao.deleteBySyncId(appEventStackDB.syncId).await()
        Timber.e(e)
    }
}
