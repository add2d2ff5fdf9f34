/*
 * An RxJava function that maps an Optional input to follow-up work, with its behavior fixed by
 * which public constructor built it. The first updates an attachment's antivirus state and posts
 * an updated event once that completes. The second preloads profiles only when the last update is
 * older than a threshold.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.functions.Function
import java.util.Date
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.model.phonebook.ProfileVoQuery
import ru.fenmevio.express.domain.interactors.message.EventChangedInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor

/**
 * The private constructor stores values by position. The first public constructor puts syncId in
 * second and the interactor in third, so the reads in apply must match that order.
 */
class SyncCompletionFunction private constructor(
    val kind: Int,
    val first: Any,
    val second: Any,
    val third: Any
) : Function<Any, Any> {

    constructor(updatedAntiMalware: String, interactor: EventChangedInteractor, syncId: String) :
        this(0, updatedAntiMalware, syncId, interactor)

    constructor(threshold: Date, interactor: ProfilesInteractor, query: ProfileVoQuery) :
        this(1, threshold, interactor, query)

    override fun apply(input: Any): Any {
        return when (kind) {
            0 -> {
                val updatedAntiMalware = first as String
                val eventChangedInteractor = third as EventChangedInteractor
                val syncId = second as String
                val optional = input as Optional<*>
                // An absent attachment completes at once without updating or posting anything.
                if (optional.isNotPresent()) {
                    Completable.complete()
                } else {
                    eventChangedInteractor.updateAntivirusState((optional.get() as Attachment).attachmentId, updatedAntiMalware)
                        .doOnComplete(PostUpdatedEventAction(eventChangedInteractor, optional, syncId))
                }
            }
            else -> {
                val date = first as Date
                val profilesInteractor = second as ProfilesInteractor
                val profileVoQuery = third as ProfileVoQuery
                // A missing last-update date skips the preload. For example, with a threshold of
                // noon, a last update at nine triggers it, while one at noon or later does not,
                // since before is strict.
                val lastUpdate = (input as Optional<*>).getOrNull() as Date?
                if (lastUpdate != null && lastUpdate.before(date)) {
                    profilesInteractor.preload(profileVoQuery, true)
                } else {
                    Completable.complete()
                }
            }
        }
    }
}
