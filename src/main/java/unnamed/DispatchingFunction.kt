/*
 * Computes a result from a value in one of seven ways chosen by kind, casting target and value to
 * the types that case expects, so a mismatched pairing throws ClassCastException. Kinds 2 and 3
 * build Completables and any kind above 5 yields a worker Result. The other kinds return whatever
 * their expression or call gives.
 */
package unnamed

import androidx.work.ListenableWorker
import io.reactivex.Completable
import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.database.models.ChatDbVo
import ru.fenmevio.express.data.database.models.ContactDB
import ru.fenmevio.express.data.model.phonebook.CreatePhoneEntryResponse
import ru.fenmevio.express.data.model.phonebook.v4.DeleteUserContactsRequest
import ru.fenmevio.express.domain.interactors.chat.history_resolver.GapsResolver
import ru.fenmevio.express.domain.interactors.chat.history_resolver.ResolveGapsInteractor
import ru.fenmevio.express.domain.interactors.keys.KeysChangedInteractor
import ru.fenmevio.express.domain.interactors.phonebook_v4.DeleteUserContactsInteractor
import ru.fenmevio.express.services.phoenix_client.PhoenixKeepAliveConsumer
import ru.fenmevio.express.ui.components.chats.observers.ChatsComponentObserver
import ru.fenmevio.express.workers.ReleaseStackWorker

class DispatchingFunction(
    private val target: Any,
    private val kind: Int
) : Function<Any?, Any?> {
    override fun apply(value: Any): Any? = when (kind) {
        0 -> {
            // && short-circuits, so a false value yields false without reading isVisible.
            value as Boolean && (target as Attachment).isVisible
        }
        1 -> {
            (target as ResolveGapsInteractor).historyGapsFinder.actualizeGaps((value as GapsResolver).gaps, value.direction)
        }
        2 -> {
            (target as KeysChangedInteractor).let {
        val filteredKeysIds = value as Collection<String>
        // An empty id collection completes at once without touching keysManager.
        if (filteredKeysIds.isEmpty()) {
            Completable.complete()
        } else {
            it.keysManager.reloadPublicKeysByIds(filteredKeysIds)
        }
    }
        }
        3 -> {
            (target as DeleteUserContactsInteractor).let { interactor ->
        val contacts = value as List<ContactDB>

        val contactsWithUuid = contacts.filter { it.idUuid != null }

        // Nothing is deleted at all when the list is empty
        val deletionCompletable = if (contacts.isEmpty()) {
            Completable.complete()
        } else {
            // Only contacts with a non-null idUuid go into the remote request, and with none this
            // step just completes. For example, three contacts of which one has a uuid send a
            // request holding that single uuid.
            val contactsWithoutUuidCompletable = if (contactsWithUuid.isNotEmpty()) {
                val uuids = contactsWithUuid.map { it.idUuid ?: "" }
                val request = DeleteUserContactsRequest(uuids)
                interactor.phonebookProvider.deleteUserContacts(request)
            } else {
                Completable.complete()
            }

            // Null entryIds are dropped and duplicates merged before the huid lookup. Its result
            // is flat-mapped through TwoValueDispatchingFunction with kind 2.
            val entryIds = contacts.mapNotNull { it.entryId }.toSet()
            val deletePhotosCompletable = interactor.contactsDao.getHuidsByEntryIds(entryIds)
                .flatMapCompletable(TwoValueDispatchingFunction(interactor, entryIds, 2))

            val localDeletionCompletable =
                interactor.contactsDao.deleteByEntryIds(contacts.map { it.entryId })

            // andThen runs the remote deletion, then the photo step, then the local delete. An
            // error in one step stops the later ones.
            contactsWithoutUuidCompletable
                .andThen(deletePhotosCompletable)
                .andThen(localDeletionCompletable)
        }

        // CompletionAction with kind 0 runs only on successful completion, including the
        // empty-list case, and not on error.
        deletionCompletable.doOnComplete(CompletionAction(interactor, 0))
    }
        }
        4 -> {
            (target as (CreatePhoneEntryResponse) -> CreatePhoneEntryResponse.Result)(value as CreatePhoneEntryResponse)
        }
        5 -> {
            (target as ChatsComponentObserver).filterChatsByProfiles(value as List<ChatDbVo>)
        }
        else -> {
            (target as ReleaseStackWorker).let {
        val isEmpty = value as Boolean
        // The worker succeeds either way. Only a false value also adds the FULL_MESSAGING_SYNC
        // keep-alive consumer and calls init on phoenixClientsManager.
        if (isEmpty) {
            ListenableWorker.Result.success()
        } else {
            it.phoenixKeepAliveConsumers.addConsumer(PhoenixKeepAliveConsumer.FULL_MESSAGING_SYNC)
            it.phoenixClientsManager.init()
            ListenableWorker.Result.success()
        }
    }
        }
    }
}
