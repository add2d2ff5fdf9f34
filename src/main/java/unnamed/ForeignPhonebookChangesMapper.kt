/*
 * Maps a contact-changes result to a Completable. The changes are handed to the interactor's RTS
 * contact handler, and the follow-up action, given the notify flag and the whole result, runs only
 * after that handling completes, so it is skipped if handling fails.
 */
package unnamed

import io.reactivex.CompletableSource
import io.reactivex.functions.Function
import ru.fenmevio.express.data.model.phonebook.v4.GetUserContactsChangesResponse
import ru.fenmevio.express.domain.interactors.phonebook_v4.GetForeignPhonebookInteractor

class ForeignPhonebookChangesMapper(
    private val interactor: GetForeignPhonebookInteractor,
    private val notifyOnComplete: Boolean
) : Function<GetUserContactsChangesResponse.Result, CompletableSource> {

    override fun apply(response: GetUserContactsChangesResponse.Result): CompletableSource {
        val result = response
        val changes = result.userContactsChanges
        val rtsCompletable = interactor.rtsUserContactInteractor.handle(changes)
        return rtsCompletable.doOnComplete(ContactsGeneratedAtAction(notifyOnComplete, interactor, result))
    }

}
