/*
 * Acts as one Rx mapping function for four unrelated jobs, chosen by mode, taking the mapped item
 * as input and casting the three constructor values per branch. Mode 0 updates a chat's
 * visibility, mode 1 replaces a message's attachment when the incoming flag is true, mode 2 saves
 * events with fresh uuids, and any other mode looks up a profile for a phone entry. The type
 * parameters A, B and C do not limit what is passed, so a wrong combination fails with a cast
 * exception only when apply runs.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.functions.Function
import ru.fenmevio.express.core_base.extensions.mapToOptional
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.chat.ChatSettings
import ru.fenmevio.express.data.model.message.attachment.EventData
import ru.fenmevio.express.data.model.phonebook.ProfileVoQuery
import ru.fenmevio.express.domain.interactors.chat.ChatSettingsInteractor
import ru.fenmevio.express.domain.interactors.message.EventChangedInteractor
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor
import ru.fenmevio.express.domain.interactors.voex.UserPhoneListInteractor

class DispatchingFunction5<A, B, C>(
    private val first: A,
    private val second: B,
    private val third: C?,
    private val mode: Int,
) : Function<Any, Any> {

    override fun apply(t: Any) =
        when (mode) {
            0 -> {
                val interactor = first as ChatSettingsInteractor
                val chatId = second as String
                val mergedSettings = third as ChatSettings
                val chat = t as ChatDB
                // Chats of type voex_call take their visibility from the room chat interactor;
                // every other chat takes it from the merged settings and its sorting insert time.
                if (chat.type == "voex_call") {
                    val isVisible: Boolean = interactor.roomChatInteractor.isRoomChatVisible(chat.chatId, chat.active)
                    interactor.chatsDao.updateIsVisible(chatId, isVisible)
                } else if (ChatSettings.isChatVisible(mergedSettings, chat.sortingInsertedAt)) {
                    interactor.chatsDao.updateIsVisible(chatId, true)
                } else {
                    interactor.chatsDao.updateIsVisible(chatId, false)
                }
            }
            1 -> {
                val interactor = first as EventChangedInteractor
                val eventDB = second as MessageDB
                val newAttachment = third as Attachment
                val event = t as Boolean
                // When the flag is false nothing is changed and an already completed Completable
                // is returned.
                if (event) {
                    // andThen keeps the order: attachment files are deleted first, then all
                    // attachment rows for the sync id, and only then is the new attachment
                    // inserted.
                    val syncId = eventDB.syncId
                    interactor.deleteAttachmentFiles(syncId)
                        .andThen(interactor.attachmentsDao.deleteAllBySyncId(syncId))
                        .andThen(interactor.attachmentsDao.insert(newAttachment))
                } else {
                    Completable.complete()
                }
            }
            2 -> {
                val interactor = first as SendMessageInteractor
                val myConnType = second as String
                val dataList = third as List<EventData>
                val chat = t as ChatDB
                // Each event data is copied with a new random uuid; the input list itself is left
                // unchanged.
                val patchedData = dataList.map { it.copy(uuid = interactor.uuidUtil.random()) }
                interactor.saveEvents(chat, myConnType, patchedData)
            }
            else -> {
                val interactor = first as UserPhoneListInteractor
                val huid = second as String
                val connType = third as String
                val phoneEntry = t as Optional<*>
                // The profile lookup is wrapped in an Optional, combined with the phone entry
                // through mode 3 of ContactsMappingFunction, and returned as an Observable.
                interactor.profilesInteractor.getProfileVo(ProfileVoQuery(huid, connType)).mapToOptional()
                    .map(ContactsMappingFunction(interactor, phoneEntry, 3))
                    .toObservable()
            }
        }
}
