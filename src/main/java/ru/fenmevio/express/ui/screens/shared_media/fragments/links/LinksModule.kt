/*
 * Dagger module that builds the links page's fragment-scoped objects from the LinksFragment it is
 * given: the list adapter, the page view model and a PermissionsHelper. The adapter wraps a
 * LinksAdapterDelegate that uses the fragment itself as its SharedMediaCallback, and the view
 * model gets its starting state from the fragment's arguments and the current connection status.
 * Each provider calls requireContext or requireActivity, so these objects must only be requested
 * once the fragment is attached, or those calls throw.
 */
package ru.fenmevio.express.ui.screens.shared_media.fragments.links

import dagger.Module
import dagger.Provides

import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_file_storage.utils.FileHelper
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.repository.attachment_loader.AttachmentLoader
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEventBus
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoadStarter
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoaderInteractor
import ru.fenmevio.express.domain.interactors.attachments.open.AttachmentOpenHelper
import ru.fenmevio.express.domain.interactors.attachments.open.LinkOpenInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.shared_media.SharedMediaInteractor
import ru.fenmevio.express.domain.interactors.shared_media.SharedMediaScope
import ru.fenmevio.express.ui.screens.shared_media.SharedMediaRvAdapter
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageState
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageViewModel

@Module
class LinksModule(
    private val fragment: LinksFragment
) {

    /**
     * The locale is read from LocaleProvider once, when the adapter is built; the delegate keeps
     * that Locale value, not the provider.
     */
    @Provides
    @FragmentScope
    internal fun provideLinksRvAdapter(localeProvider: LocaleProvider): SharedMediaRvAdapter =
        SharedMediaRvAdapter(LinksAdapterDelegate(fragment.requireContext(), localeProvider.locale, fragment))

    @Provides
    @FragmentScope
    internal fun provideShareMediaFragmentPresenter(
        chatsDao: ChatsDao,
        attachmentsDao: AttachmentsDao,
        chatStarter: ChatStarter,
        attachmentLoader: AttachmentLoader,
        attachmentLoadStarter: AttachmentLoadStarter,
        attachmentLoaderInteractor: AttachmentLoaderInteractor,
        attachmentLoadEventBus: AttachmentLoadEventBus,
        sharedMediaInteractor: SharedMediaInteractor,
        fileHelper: FileHelper,
        attachmentFileSaver: AttachmentFileSaver,
        connectionInteractor: ConnectionInteractor
    ): SharedMediaPageViewModel {
        // The open helper receives a list holding one opener, a LinkOpenInteractor bound to the
        // hosting activity.
        val attachmentOpenHelper = AttachmentOpenHelper(arrayListOf(LinkOpenInteractor(fragment.requireActivity())))
        // Scope and chat id come from the fragment arguments under scope_extra and chat_id_extra;
        // with no arguments both lookups yield null. isConnected is read once here, so the initial
        // state reflects the connection at creation time, and mediaType is fixed at 4 for this
        // page.
        val state = SharedMediaPageState(
            sharedMediaScope = SharedMediaScope.fromValue(fragment.arguments?.getInt("scope_extra")),
            chatId = fragment.arguments?.getString("chat_id_extra"),
            isConnected = connectionInteractor.isConnected(),
            mediaType = 4
        )
        // createViewModel is handed a factory lambda; the constructor call inside runs only when
        // that lambda is invoked, and it captures the state and open helper built above.
        return fragment.createViewModel(SharedMediaPageViewModel::class.java) {
            SharedMediaPageViewModel(
                initState = state,
                chatsDao = chatsDao,
                attachmentsDao = attachmentsDao,
                chatStarter = chatStarter,
                sharedMediaInteractor = sharedMediaInteractor,
                attachmentOpenHelper = attachmentOpenHelper,
                attachmentLoader = attachmentLoader,
                attachmentLoadStarter = attachmentLoadStarter,
                attachmentLoaderInteractor = attachmentLoaderInteractor,
                attachmentLoadEventBus = attachmentLoadEventBus,
                fileHelper = fileHelper,
                attachmentFileSaver = attachmentFileSaver,
                connectionInteractor = connectionInteractor
            )
        }
    }

    @Provides
    @FragmentScope
    fun permissionsHelper(): PermissionsHelper = PermissionsHelper(fragment.requireActivity(), fragment)
}
