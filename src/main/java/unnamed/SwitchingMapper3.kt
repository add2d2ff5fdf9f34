/*
 * Reactive mapping function that switches on type. Type 0 restores a chat's visibility, type 1
 * merges remote contact changes into stored contacts, and any other type filters a chat list by
 * profiles and returns a Flowable. The target and value are cast to what each branch needs, so a
 * mismatched pair throws ClassCastException.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.model.phonebook.v4.GetUserContactsChangesResponse
import ru.fenmevio.express.domain.interactors.chat.ChatSettingsInteractor
import ru.fenmevio.express.domain.interactors.phonebook_v4.UserContactsSavedInteractor
import ru.fenmevio.express.ui.components.chats.observers.ChatsComponentObserver

class SwitchingMapper3(
    private val target: Any,
    private val type: Int
) : Function<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Any {
        return when (type) {
            0 -> {
                val chatSettingsInteractor = target as ChatSettingsInteractor
                val chatDb = value as ChatDB
                // Chats of type voex_call are restored only while their room chat is visible.
                // Channels are never restored, and every other type is always restored. Skipped
                // cases return an already completed Completable.
                when (chatDb.type) {
                    "voex_call" -> if (chatSettingsInteractor.roomChatInteractor.isRoomChatVisible(chatDb.chatId, chatDb.active)) {
                        chatSettingsInteractor.restoreChatVisibility(chatDb)
                    } else {
                        Completable.complete()
                    }
                    "channel" -> Completable.complete()
                    else -> chatSettingsInteractor.restoreChatVisibility(chatDb)
                }
            }
            1 -> {
                val userContactsSavedInteractor = target as UserContactsSavedInteractor
                val result = value as GetUserContactsChangesResponse.Result
                // Sorting by id before associateBy means the highest id wins among duplicate
                // contactHash values, because later entries overwrite earlier ones. For example,
                // ids 3 and 7 sharing one hash keep id 7.
                val remoteContacts = result.userContactsChanges
                    .sortedBy { it.id }
                    .associateBy { it.contactHash }
                // Loads stored contacts matching these hashes with "rts", maps them through
                // LookupSwitchingMapper and writes them via DaoSwitchingMapper. SwitchingAction
                // runs only after the writes complete.
                userContactsSavedInteractor.contactsDao.getListByHashes(remoteContacts.keys, "rts")
                    .map(LookupSwitchingMapper(remoteContacts, 2))
                    .flatMapCompletable(DaoSwitchingMapper(userContactsSavedInteractor.contactsDao, 0))
                    .doOnComplete(SwitchingAction(userContactsSavedInteractor, result, 3))
            }
            else -> (target as ChatsComponentObserver).filterChatsByProfiles(value as List<Nothing>).toFlowable()
        }
    }
}
