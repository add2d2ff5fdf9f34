/*
 * Implements an RxJava Action whose run wipes the local state held by the collaborators on the
 * interactor, then ends the connection and deletes the push instance ID, always in this same fixed
 * order.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.domain.interactors.system.ClearUserInteractorImpl
import ru.fenmevio.express.notifications.NotificationPanelEvent

// Wipes all local user data.
class ClearUserAction(val interactor: ClearUserInteractorImpl) : Action {

  override fun run() {
    interactor.preferencesStorage.clear(true)
    interactor.cacheStorage.clearAll()
    interactor.context.deleteDatabase("EXPRESS_DATABASE.db")
    interactor.secureStorage.deleteAll()
    interactor.notificationEventBus.postEvent(NotificationPanelEvent.RemoveAllNotifications)
    interactor.connectionManager.terminate()
    interactor.clearFiles()
    interactor.pushTokenManager.deleteInstanceId()
  }
}
