/*
 * An RxJava Function that performs one of three mappings chosen by ordinal, casting the stored
 * object and the input to what that branch uses. Ordinal 1 turns an optional attachment into a
 * Completable that removes its payload and preview files. Ordinal 0 turns a mapped result into a
 * Completable that saves the message and then updates unread counters. Any other value turns an
 * optional chat member into an optional profile lookup.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.functions.Function
import ru.fenmevio.express.core_base.extensions.mapToOptional
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.database.models.ChatMemberDB
import ru.fenmevio.express.data.model.phonebook.ProfileVoQuery
import ru.fenmevio.express.domain.handlers.common_handler.StealthAppEventHandler
import ru.fenmevio.express.domain.interactors.message.EventChangedInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.mappers.to_db.MapResult
import timber.log.Timber

class MultiOperationMapper(private val first: Any, private val ordinal: Int) : Function<Any, Any> {
    override fun apply(any: Any): Any {
        return when (ordinal) {
            1 -> {
                val optional = any as Optional<Attachment>
                // A failed removal is logged as a warning and then completes instead of erroring
                // the stream.
                if (optional.isPresent()) {
                    (first as EventChangedInteractor).attachmentFileManager.remove(
                        optional.get().payload,
                        optional.get().preview
                    ).doOnError { ex ->
                        Timber.w(ex)
                    }.onErrorComplete()
                } else {
                    // With no attachment there is nothing to remove, so an already completed
                    // Completable is returned.
                    Completable.complete()
                }
            }
            0 -> {
                val mapResult = any as MapResult
                (first as StealthAppEventHandler).putChatEventInteractor.save(mapResult.message)
                    .andThen(
                        (if (!mapResult.message.isMy) {
                            first.updateUnreadCountersInteractor.incrementUnreadCounters(
                                mapResult.message.groupChatId
                            )
                        } else {
                            Completable.complete()
                        })
                    )
            }
            else -> {
                val chatMembers =
                    any as Optional<ChatMemberDB?>
                // With no member the profile lookup is skipped and null goes to mapToOptional.
                val member = chatMembers.getOrNull()
                (if (member != null) (first as ProfilesInteractor).getProfileLiteVo(
                    ProfileVoQuery(
                        member.huid,
                        member.connectionType
                    )
                ) else null).mapToOptional()
            }
        }
    }
}
