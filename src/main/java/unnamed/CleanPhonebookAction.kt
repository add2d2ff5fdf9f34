/*
 * Suspending action that clears phonebook data through the clean-data interactor's phonebook
 * cleaner.
 */
package unnamed

import ru.fenmevio.express.domain.interactors.system.CleanDataInteractor

class CleanPhonebookAction(private val cleanDataInteractor: CleanDataInteractor) {
    suspend operator fun invoke() {
        cleanDataInteractor.cleanPhonebookInteractor.clean()
    }
}
