/*
 * Turns events from a service's stream into service actions, chosen by kind: search results become
 * foreground notifications, attachment errors are logged and stop the service, and any other kind
 * leaves foreground mode on a VinteoService and refreshes its notification. The service and the
 * event are cast to the types each kind expects, so a mismatch throws ClassCastException.
 */
package unnamed

import androidx.core.app.NotificationCompat
import io.reactivex.functions.Consumer
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.extensions.fromHtml
import ru.fenmevio.express.domain.interactors.push_service.NotificationsReceiver
import ru.fenmevio.express.domain.interactors.search.SearchEventsInteractor
import ru.fenmevio.express.domain.interactors.search.SearchEventsService
import ru.fenmevio.express.domain.interactors.search.SearchState
import ru.fenmevio.express.services.BaseService
import ru.fenmevio.express.services.attachment.LoadAttachmentService
import ru.fenmevio.express.services.voex.VinteoService
import timber.log.Timber

// kind: 0 - search progress updates, 1 - attachment loading errors, otherwise - call lifecycle events.
internal class ServiceEventConsumer(
    private val service: BaseService,
    private val kind: Int,
) : Consumer<Any> {

    override fun accept(event: Any) {
        when (kind) {
            0 -> {
                val searchService = service as SearchEventsService
                val result = event as SearchEventsInteractor.LastResult
                val searchState = result.searchState
                // InProgress shows an indeterminate progress notification with a cancel action,
                // Pause and Finish show the result count with continue and cancel actions, and
                // Idle stops the service.
                if (searchState is SearchState.InProgress) {
                    val contentTitle = searchService
                        .getString(R.string.search_notification_in_progress, result.searchText)
                        .fromHtml()
                    val contentIntent = searchService.pendingIntentBuilder.getSearchEventScreenPi(searchService)
                    val notification = NotificationCompat.Builder(searchService, "other_v1")
                        .setContentTitle(contentTitle)
                        .setSmallIcon(R.drawable.notification_icon)
                        .setContentIntent(contentIntent)
                        .setPriority(NotificationCompat.PRIORITY_MIN)
                        .setCategory(NotificationCompat.CATEGORY_PROGRESS)
                        .setProgress(1, 0, true)
                        .addAction(NotificationsReceiver.getCancelSearchEventsAction(searchService))
                        .build()
                    // Both notifications use id 1, so each state change replaces the same
                    // foreground notification rather than adding another.
                    searchService.startForeground(1, notification)
                } else if (searchState is SearchState.Pause || searchState is SearchState.Finish) {
                    // size is passed to getQuantityString twice: once to choose the plural form
                    // and once as the first format argument, with searchText as the second.
                    val size = result.size()
                    val contentTitle = searchService.resources
                        .getQuantityString(R.plurals.search_notification_complete, size, size, result.searchText)
                        .fromHtml()
                    val contentIntent = searchService.pendingIntentBuilder.getSearchEventScreenPi(searchService)
                    val notification = NotificationCompat.Builder(searchService, "other_v1")
                        .setContentTitle(contentTitle)
                        .setSmallIcon(R.drawable.notification_icon)
                        .setContentIntent(contentIntent)
                        .setPriority(NotificationCompat.PRIORITY_MIN)
                        .addAction(NotificationsReceiver.getContinueSearchEventsAction(searchService))
                        .addAction(NotificationsReceiver.getCancelSearchEventsAction(searchService))
                        .build()
                    searchService.startForeground(1, notification)
                } else if (searchState is SearchState.Idle) {
                    searchService.stopSelf()
                }
                // The error is logged after the notification step for every search state, Idle
                // included.
                if (result.error != null) {
                    Timber.e(result.error)
                }
            }
            1 -> {
                Timber.e(event as Throwable)
                // The service stops after the first error it receives.
                service.stopSelf()
            }
            else -> {
                (service as VinteoService).apply {
                    // foreground is cleared before updateNotification is called with the
                    // controller's current state.
                    foreground = false
                    updateNotification(vinteoController.getState())
                }
            }
        }
    }
}
