/*
 * Provides a single RxJava Function whose mapping is chosen by id and run against target. Each
 * branch casts target and the input to the types it expects. Depending on id, it returns a plain
 * value, a Completable, an Observable chain, or, in the last branch, the retry decision for a
 * retry-with-delay stream.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.database.models.PreloadedMessages
import ru.fenmevio.express.data.model.phonebook.ProfileVo
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor
import ru.fenmevio.express.domain.interactors.chat.UpdateLastEventInteractor
import ru.fenmevio.express.domain.interactors.chat_list.ChatListMetaLoader
import ru.fenmevio.express.domain.interactors.chat_list.MetaDataSaveBundle
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.phonebook.SearchExpressContactsInteractor
import ru.fenmevio.express.domain.interactors.voex.room.OnActiveRoomsSyncedMsg
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.exceptions.EmptyException
import ru.fenmevio.express.utils.RetryWithDelayObservable

// Shared Rx mapper: [id] selects the mapping, [target] is the object it works on.
class ChainedMapperFunction(val target: Any, val id: Int) : Function<Any, Any> {

    /**
     * The casts to generic types, such as List<Nothing> and Map<*, *>, are unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(it: Any): Any {
        // The id and the target type must match. A wrong pairing throws ClassCastException at the
        // cast.
        return when (id) {
            0 -> (target as GetEventsInteractor).eventDbToStateMapper.dbToStateList(it as PreloadedMessages)
            1 -> {
                // An empty Optional yields a Completable that completes at once, and nothing is
                // updated.
                val optional = it as Optional<*>
                if (optional.isPresent()) {
                    val message = optional.get() as MessageDB
                    (target as UpdateLastEventInteractor).updateSortingEventForMessage(message)
                } else {
                    Completable.complete()
                }
            }
            2 -> {
                val bundle = it as MetaDataSaveBundle
                val loader = target as ChatListMetaLoader
                // distinct() removes duplicate huids when one user has more than one profile
                // entry.
                val allProfileHuids = bundle.profiles.map { profile -> profile.userHuid }.distinct()
                val profilesInteractor = loader.profilesInteractor
                val eventMessages = bundle.syncEvents.mapNotNull { result ->
                    result.asEvent?.mapResult?.message
                }
                val eventHuids = profilesInteractor.collectFromEvents(eventMessages).map { query -> query.huid }
                // Only huids that events mention but the bundle's profiles lack are checked.
                // Example: events name a, b and c, and profiles hold b, so {a, c} is passed on.
                loader.findExistingHuids(eventHuids.distinct().subtract(allProfileHuids.toSet()))
                    .flatMap(MappingFunction7(loader.profilesInteractor, 1))
                    .map(BundleMappingFunction(bundle, 0))
            }
            3 -> {
                val profilesInteractor = target as ProfilesInteractor
                val profile = it as ProfileVo
                // An unknown profile is swapped for the result of buildMyProfile. Any other
                // profile passes through unchanged.
                if (profile.isUnknown) {
                    profilesInteractor.buildMyProfile()
                } else {
                    profile
                }
            }
            4 -> (target as SearchExpressContactsInteractor).phoneEntryToVOMapper.mapExpressSearchForCreateChat(it as List<Nothing>)
            5 -> OnActiveRoomsSyncedMsg((target as RoomController).roomRepository.getRooms())
            // The input is ignored, and the target map itself is returned.
            6 -> target as Map<*, *>
            else -> {
                val retry = target as RetryWithDelayObservable
                val throwable = it as Throwable
                // When the predicate matches, retrying stops with EmptyException instead of the
                // original error.
                if (retry.predicate(throwable)) {
                    Observable.error<Any>(EmptyException())
                } else {
                    // The count is stored on the shared retry object, so it adds up across calls.
                    ++retry.retryCount
                    // Example: with maxRetries 3, the third failure brings retryCount to 3 and the
                    // error is passed on. With maxRetries 0, the limit never applies.
                    if (retry.retryCount >= retry.maxRetries && retry.maxRetries != 0) {
                        Observable.error<Any>(throwable)
                    } else {
                        // Otherwise a timer emits once after retryDelayMillis.
                        Observable.timer(retry.retryDelayMillis, TimeUnit.MILLISECONDS)
                    }
                }
            }
        }
    }
}
