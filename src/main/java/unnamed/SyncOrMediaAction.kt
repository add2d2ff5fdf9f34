package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.core_base.extensions.applySchedulers
import ru.fenmevio.express.domain.event_bus.PhonebookProgressEventBus
import ru.fenmevio.express.domain.interactors.phonebook_v4.SyncUserContactInteractor
import ru.fenmevio.express.ui.screens.shared_media.list_item.MediaItemVH

/**
 * Action shared by two lambdas; `when(factoryKey)` picks:
 *  0: posts CREATE_BY_DIFF_PROGRESS on the contact sync interactor's event bus
 *  else: reloads the attachment of a media item
 */
class SyncOrMediaAction(private val holder: Any, private val factoryKey: Int) : Action {
    override fun run() {
        when (factoryKey) {
            0 -> (holder as SyncUserContactInteractor).progressEventBus.postEvent(PhonebookProgressEventBus.CREATE_BY_DIFF_PROGRESS)
            else -> {
                val mediaHolder = holder as MediaItemVH
                // Any earlier attachment request is disposed first, so only the latest
                // subscription stays active.
                mediaHolder.pendingDisposable?.dispose()
                // Without a sync id nothing is requested, and pendingDisposable keeps the already
                // disposed earlier subscription.
                mediaHolder.media.attachment?.syncId?.let { syncId ->
                    mediaHolder.pendingDisposable = mediaHolder.callback.getAttachment(syncId)
                        .applySchedulers()
                        .subscribe(UiActionConsumer(mediaHolder, 1), ErrorHandlers.logError)
                }
            }
        }
    }
}
