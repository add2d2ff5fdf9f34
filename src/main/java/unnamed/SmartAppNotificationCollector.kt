/*
 * Suspend lambda that handles SmartAppDB values for one bottom smart-app notification. Each value
 * becomes a NotificationForSmartAppEvent stored in the presenter's rendered events under the
 * notification's sender huid. invoke and create each build a fresh instance bound to the same
 * presenter and notification, holding the value in db; invoke then runs the body at once. The body
 * never suspends, so it completes in one step and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import ru.fenmevio.express.data.database.models.SmartAppDB
import ru.fenmevio.express.notifications.BaseNotificationMeta
import ru.fenmevio.express.notifications.NotificationForSmartAppEvent
import ru.fenmevio.express.notifications.NotificationPanelPresenter
import ru.fenmevio.express.notifications.SmartAppMeta
import ru.fenmevio.express.notifications.SmartAppNotification

class SmartAppNotificationCollector(
    @JvmField val presenter: NotificationPanelPresenter,
    @JvmField val bottomNotification: SmartAppNotification,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField
    var db: Any? = null

    override fun invoke(value: Any?, completion: Any?): Any? {
        val smartApp = value as SmartAppDB
        // A new instance per call keeps each value's db apart from the instance that received the
        // call.
        val collector = SmartAppNotificationCollector(presenter, bottomNotification, completion as Continuation<Any?>)
        collector.db = smartApp
        return collector.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failure passed in on resumption before any work is done.
        result.getOrThrow()
        val smartApp = db as SmartAppDB
        val baseMeta: BaseNotificationMeta = presenter.notificationInteractor.getBaseMeta(bottomNotification)
        val smartAppMeta = SmartAppMeta(smartApp.appId,
                smartApp.name,
                smartApp.avatar ?: smartApp.avatarPreview,
                bottomNotification.body,
                bottomNotification.meta)
        val event = NotificationForSmartAppEvent(baseMeta, smartAppMeta)
        // Replaces the rendered events with an updated copy instead of mutating the current map
        val renderedEvents = presenter.renderedSmartAppEvents.toMutableMap()
        // A later value for the same sender replaces the earlier event, while entries for other
        // senders are kept.
        renderedEvents[bottomNotification.senderHuid] = event
        presenter.renderedSmartAppEvents = renderedEvents
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val collector = SmartAppNotificationCollector(presenter, bottomNotification, completion as Continuation<Any?>)
        collector.db = value
        return collector as Continuation<Unit>
    }
}
