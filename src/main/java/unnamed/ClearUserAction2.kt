/*
 * Wipes local user data in a fixed sequence: removes notifications, stops phonebook observation
 * and push services, deletes the app database file, then clears related preferences and all files
 * through fileHelper.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.domain.interactors.system.ClearUserInteractorImpl
import ru.fenmevio.express.notifications.NotificationPanelEvent

class ClearUserAction2(
    private val interactor: ClearUserInteractorImpl
) : Action {
    override fun run() {
        interactor.notificationsPanelEventBus.postEvent(NotificationPanelEvent.RemoveAllNotifications)
        interactor.phonebookChangesObserver.terminate()
        interactor.stopPushServices()
        interactor.context.deleteDatabase("EXPRESS_DATABASE.db")
        interactor.prefHelper.clearPropertiesOnDBClean()
        interactor.fileHelper.deleteAll()
    }
}
