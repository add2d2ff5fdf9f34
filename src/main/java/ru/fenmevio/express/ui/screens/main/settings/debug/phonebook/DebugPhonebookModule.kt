/*
 * Supplies the fragment-scoped presenter and list adapter. Both are built from the fragment passed
 * to the constructor and from the DAOs and interactor exposed by the parent dependencies.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.phonebook

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.data.database.dao.ContactsDao
import ru.fenmevio.express.data.database.dao.PhoneEntriesDao
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.debug.DebugPhonebookFacade
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugRvAdapter
import ru.fenmevio.express.ui.screens.main.settings.debug.phonebook.model.DebugPhonebookAdapterDelegate

@Module
class DebugPhonebookModule(private val fragment: DebugPhonebookFragment) {

    @Provides
    @FragmentScope
    fun provideDebugMainPresenter(
        phoneEntriesDao: PhoneEntriesDao,
        contactsDao: ContactsDao,
        shareLogInteractor: ShareLogInteractor
    ): DebugPhonebookPresenter {
        // The fragment serves both as the presenter's view and, through requireContext, as the
        // facade's context. requireContext throws if the fragment is not attached when this
        // provider runs.
        return DebugPhonebookPresenter(
            fragment,
            DebugPhonebookFacade(fragment.requireContext(), phoneEntriesDao, contactsDao),
            shareLogInteractor
        )
    }

    @Provides
    @FragmentScope
    fun provideDebugRvAdapter(): DebugRvAdapter {
        return DebugRvAdapter(
            DebugPhonebookAdapterDelegate(fragment.requireContext())
        )
    }
}
