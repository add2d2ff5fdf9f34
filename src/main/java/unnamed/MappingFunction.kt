/*
 * Bundles several unrelated RxJava mapping steps into one Function and picks the step by the
 * integer id. Each step casts the held target and the incoming value to the types it expects, so a
 * mismatch fails with a ClassCastException when apply runs. Any id outside 0 to 5 falls to the
 * chats filter.
 */
package unnamed

import io.reactivex.Flowable
import io.reactivex.functions.Function
import ru.fenmevio.express.core_base.extensions.toObservableOptional
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.ContactDB
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.kdc.GetKeysResponse
import ru.fenmevio.express.data.model.message.attachment.file_service.AttachmentData
import ru.fenmevio.express.data.model.phonebook.v4.GetUserContactsChangesResponse
import ru.fenmevio.express.domain.interactors.encryption.AppEventEncryptor
import ru.fenmevio.express.domain.interactors.encryption.EncryptedPayload
import ru.fenmevio.express.domain.interactors.encryption.EncryptedPayloadWithSign
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor
import ru.fenmevio.express.domain.managers.KeyProvider
import ru.fenmevio.express.notifications.NotificationPanelPresenter
import ru.fenmevio.express.ui.components.chats.model.ChatsComponentMode
import ru.fenmevio.express.ui.components.chats.observers.ChatsComponentObserver

class MappingFunction(val target: Any, val id: Int) : Function<Any, Any> {
   @Suppress("UNCHECKED_CAST")
   override fun apply(param: Any): Any {
      when (id) {
         // Writes the held hash onto the incoming data and returns that same object.
         0 -> {
            val fileHash = target as String
            val data = param as AttachmentData
            data.fileHash = fileHash
            return data
         }
         // Each contact is matched by its contactHash, and matched ones take the server's id, user
         // fields and ctsId. Both branches set syncStatus to 2, so every contact in the list
         // leaves with that status.
         1 -> {
            val encryptor = target as AppEventEncryptor
            val encryptedPayload = param as EncryptedPayload
            return encryptor.signPayload(encryptedPayload.payload.string).map { EncryptedPayloadWithSign(encryptedPayload, it) }
         }
         2 -> {
            val contactsByHashes = target as Map<Any?, GetUserContactsChangesResponse.Result.UserContactChanges>
            val dbContacts = param as List<ContactDB>
            for (db in dbContacts) {
               val changes = contactsByHashes[db.contactHash]
               if (changes != null) {
                  db.idUuid = changes.id
                  db.userHuid = changes.userHuid
                  db.userKind = changes.userKind
                  db.active = changes.active
                  db.ctsId = changes.ctsId
                  db.syncStatus = 2
                  continue
               }
               // Contacts without server changes are not registered users
               db.userKind = "unregistered"
               db.syncStatus = 2
            }
            return dbContacts
         }
         // Wraps the stealth timer lookup for this sync id as an observable optional.
         3 -> {
            val interactor = target as StealthModeInteractor
            val syncId = param as String
            return interactor.stealthTimersDao.getBySyncId(syncId).toObservableOptional()
         }
         4 -> {
            val keyProvider = target as KeyProvider
            val response = param as GetKeysResponse
            val result = response.result
            // A null or empty result passes null to toUserKeyDB, which runs with the key provider
            // as receiver; only the first key is ever used.
            return Optional.of(with(keyProvider) { result?.firstOrNull().toUserKeyDB() })
         }
         5 -> {
            val presenter = target as NotificationPanelPresenter
            val optional = param as Optional<*>
            return presenter.getNotificationInteractor.getCallHangupMeta(optional.getOrNull() as MessageDB?)
         }
         else -> {
            val observer = target as ChatsComponentObserver
            val list = param as List<Nothing>
            // In Select mode the chats are filtered by profiles before emission; in any other mode
            // the list is emitted as one unchanged item.
            return if (observer.mode is ChatsComponentMode.Select) observer.filterChatsByProfiles(list).toFlowable() else Flowable.just(list)
         }
      }
   }
}
