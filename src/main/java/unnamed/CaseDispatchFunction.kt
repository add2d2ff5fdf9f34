/*
 * Packs several unrelated RxJava mapping steps into one Function, picked by the integer kind given
 * at construction. Each step casts target and the incoming value to the types it expects. Results
 * differ by kind: the return of a save call, a pair, an Observable, a Completable, a report
 * object, a Single of a list, or a list. Callers must know which kind they built and cast the Any
 * result back. Any kind other than 0 to 5 takes the last branch, and a mismatched target or value
 * fails with ClassCastException.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Function
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.database.models.UserProfileDB
import ru.fenmevio.express.data.model.message.ReportByVO
import ru.fenmevio.express.data.model.phonebook.ProfileLiteVo
import ru.fenmevio.express.data.model.profile.UserProfileV3
import ru.fenmevio.express.data.model.websocket.replies.ReportBy
import ru.fenmevio.express.domain.event_bus.MessageEvent
import ru.fenmevio.express.domain.handlers.common_handler.AddedAdminInChatHandler
import ru.fenmevio.express.domain.interactors.encryption.PayloadSigner
import ru.fenmevio.express.domain.interactors.message.EventDeleteInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.voex.room.RoomChatInteractor
import ru.fenmevio.express.domain.mappers.to_db.MapResult
import ru.fenmevio.express.domain_crypto.model.KeyData
import timber.log.Timber

class CaseDispatchFunction(private val target: Any, private val kind: Int) :
    Function<Any, Any> {
    override fun apply(t: Any): Any =
        when (kind) {
            // Saves the message held in the mapping result through the handler's chat-event
            // interactor and returns whatever save returns, unchanged.
            0 -> (target as AddedAdminInChatHandler).putChatEventInteractor.save((t as MapResult).message)
            // Pairs the status event's syncId with the send state of the stored message.
            1 -> (target as MessageEvent.Updated.Status).syncId to (t as MessageDB).sendState
            2 -> {
                // The cast to a pair of optional key data is unchecked, so wrong element types
                // surface only when the keys are used.
                val keys = t as Pair<Optional<KeyData>, Optional<KeyData>>
                val pubKey = keys.first.orNull
                val secretKey = keys.second.orNull

                // Existing keys are reused only when both halves are present; if either one is
                // missing, a new signing pair is generated and posted.
                if (pubKey != null && secretKey != null) {
                    Observable.just(pubKey to secretKey)
                } else {
                    (target as PayloadSigner).keysManager.generateAndPostSignKeyPair()
                }
            }

            3 -> {
                val interactor = target as EventDeleteInteractor
                val optionalAttachment = t as Optional<Attachment>

                // An absent attachment leaves nothing to clean up, so this returns an already
                // completed Completable.
                if (optionalAttachment.isPresent) {
                    val attachment = optionalAttachment.get()
                    interactor.attachmentLoadStarter.stop(attachment.attachmentId)

                    // Each removal logs and then swallows its error with onErrorComplete, so one
                    // failed delete neither fails the merge nor cancels the other.
                    val localFilesCompletable = interactor.attachmentFileManager.remove(
                        attachment.localPayload,
                        attachment.localPreview
                    ).doOnError(Timber.Forest::e).onErrorComplete()

                    val tempFileCompletable = interactor.attachmentFileManager
                        .removeTempEncryptedFile(attachment.attachmentId)
                        .doOnError(Timber.Forest::e).onErrorComplete()

                    // mergeArray runs both removals together and completes only after both finish.
                    Completable.mergeArray(localFilesCompletable, tempFileCompletable)
                } else {
                    Completable.complete()
                }
            }
            4 -> {
                val reportBy = target as ReportBy
                val profile = t as ProfileLiteVo

                // Combines the report's huid and time with the sender fields of the fetched
                // profile.
                ReportByVO(
                    huid = reportBy.huid,
                    reportedAt = reportBy.reportedAt,
                    sender = profile.name,
                    senderConnType = profile.connType,
                    senderKind = profile.kind,
                    avatar = profile.avatar,
                    isTrustedCtsUser = profile.isTrustedCtsUser
                )
            }
            5 -> {
                val interactor = target as ProfilesInteractor
                @Suppress("UNCHECKED_CAST")
                val profiles = t as List<UserProfileV3>

                // Each profile becomes its own stream of database profiles; merge interleaves them
                // and toList gathers them into one list, so output order can differ from input
                // order.
                Observable.merge(
                    profiles.map { profile ->
                        when (val huid = profile.userHuid) {
                            // A profile with no user huid is mapped directly with an empty contact
                            // list and skips the contact load.
                            null -> Observable.fromIterable(
                                interactor.profilesMapper.mapProfileToDb(
                                    profile,
                                    emptyList()
                                )
                            )
                            else -> interactor.loadContactsByHuid(huid)
                                .map(AttachmentOrProfileMapper(interactor, profile, 1))
                                .flattenAsObservable { it as List<UserProfileDB> }
                        }
                    }
                ).toList()
            }
            else -> {
                // Keeps only chats that are still visible and have no active room, and returns the
                // list of updateIsVisible results with false for each. An empty input, or none
                // matching, gives an empty list.
                val interactor = target as RoomChatInteractor
                val deactivateCompletables = (t as List<ChatDB>).filter { chat ->
                    interactor.activeRoomsData.getRoomByChatId(chat.chatId) == null && chat.isVisible
                }.map { interactor.chatsDao.updateIsVisible(it.chatId, false) }

                deactivateCompletables
            }
        }
}
