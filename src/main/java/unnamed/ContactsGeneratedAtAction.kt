/*
 * An RxJava Action that, when run, copies result.generatedAt into
 * interactor.prefHelper.phonebookContactsGeneratedAt, but only if shouldUpdateGeneratedAt was true
 * at construction; otherwise run does nothing.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.data.model.phonebook.v4.GetUserContactsChangesResponse
import ru.fenmevio.express.domain.interactors.phonebook_v4.GetForeignPhonebookInteractor

class ContactsGeneratedAtAction (
        val shouldUpdateGeneratedAt: Boolean,
        val interactor: GetForeignPhonebookInteractor,
        val result: GetUserContactsChangesResponse.Result
) : Action {

    override fun run() {
        if (shouldUpdateGeneratedAt) {
            interactor.prefHelper.phonebookContactsGeneratedAt = result.generatedAt
        }
    }
}
