/*
 * Supplies the screen's presenter and list adapter, both scoped to the fragment, and passes the
 * one fragment in as the view, the navigation and the context source.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.messages

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.debug.DebugEventsFacade
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugRvAdapter
import ru.fenmevio.express.ui.screens.main.settings.debug.messages.model.DebugEventsAdapterDelegate

@Module
class DebugEventsModule(private val fragment: DebugEventsFragment) {

    @Provides
    @FragmentScope
    fun provideDebugMessagesPresenter(messagesDao: MessagesDao, shareLogInteractor: ShareLogInteractor): DebugEventsPresenter {
         // requireActivity throws unless the fragment is attached, so injection must happen after
         // attachment; the facade is built here from the activity and the DAO.
         return DebugEventsPresenter(fragment, DebugEventsFacade(fragment.requireActivity(), messagesDao), shareLogInteractor)
    }

    @Provides
    @FragmentScope
    fun provideDebugRvAdapter() = DebugRvAdapter(DebugEventsAdapterDelegate(fragment.requireContext(), fragment))

}
