/*
 * Saves the given phonebook version to preferences only when it is greater than the stored one. An
 * equal or lower version leaves the stored value unchanged.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.domain.interactors.phonebook_v4.GetForeignPhonebookInteractor

class SaveCtsVersionAction(
    private val version: Int,
    private val getForeignPhonebookInteractor: GetForeignPhonebookInteractor
) : Action {
    override fun run() {
        if (version > getForeignPhonebookInteractor.prefHelper.ctsPhonebookVersion) {
            getForeignPhonebookInteractor.prefHelper.saveCtsPhonebookVersion(version)
        }
    }
}
