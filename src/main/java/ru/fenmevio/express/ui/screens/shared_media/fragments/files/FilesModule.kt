/*
 * Dagger module tied to one FilesFragment that provides the page's fragment-scoped objects: a
 * permissions helper, a list adapter built on FilesAdapterDelegate, and the page view model. The
 * view model provider builds a document opener and a starting page state from the fragment
 * arguments and current connection status. It then passes them, with the injected data sources, to
 * createViewModel. The providers call requireActivity or requireContext, which throw if the
 * fragment is not attached when they run.
 */
package ru.fenmevio.express.ui.screens.shared_media.fragments.files

import dagger.Module
import dagger.Provides

import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_file_storage.utils.FileHelper
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder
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
import ru.fenmevio.express.domain.interactors.attachments.open.DocumentOpenInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.shared_media.SharedMediaInteractor
import ru.fenmevio.express.domain.interactors.shared_media.SharedMediaScope
import ru.fenmevio.express.domain_settings.interactor.settings_v2.InternalViewerSettingsInteractor
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor
import ru.fenmevio.express.ui.screens.shared_media.SharedMediaRvAdapter
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageState
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageViewModel

@Module
class FilesModule(val fragment: FilesFragment) {

    @FragmentScope
    @Provides
    fun permissionsHelper(): PermissionsHelper = PermissionsHelper(fragment.requireActivity(),fragment)


    /**
     * The fragment itself is passed as the SharedMediaCallback, so events from every view holder
     * go to the fragment.
     */
    @Provides
    @FragmentScope
    internal fun provideFilesRvAdapter(localeProvider: LocaleProvider): SharedMediaRvAdapter =
        SharedMediaRvAdapter(
            FilesAdapterDelegate(
                fragment.requireContext(), localeProvider.locale,
                fragment
            )
        )

    @Provides
    @FragmentScope
    internal fun provideShareMediaFragmentPresenter(
        chatsDao: ChatsDao,
        attachmentsDao: AttachmentsDao,
        chatStarter: ChatStarter,
        attachmentLoader: AttachmentLoader,
        attachmentLoadStarter: AttachmentLoadStarter,
        attachmentLoaderInteractor: AttachmentLoaderInteractor,
        sharedMediaInteractor: SharedMediaInteractor,
        attachmentLoadEventBus: AttachmentLoadEventBus,
        fileHelper: FileHelper,
        attachmentFileSaver: AttachmentFileSaver,
        settingsInteractor: SettingsInteractor,
        connectionInteractor: ConnectionInteractor,
        globalCiceroneHolder: GlobalCiceroneHolder,
        appScreens: AppScreens
    ): SharedMediaPageViewModel {
        // Built here from the injected settings rather than injected itself, and used only by the
        // document opener below.
        val internalViewerSettingsInteractor = InternalViewerSettingsInteractor(settingsInteractor)

        // The opener gets a single DocumentOpenInteractor, which holds the activity taken at the
        // moment this provider runs.
        val openHelper = AttachmentOpenHelper(
            mutableListOf(
                DocumentOpenInteractor(
                    fragment.requireActivity(),
                    globalCiceroneHolder,
                    appScreens,
                    internalViewerSettingsInteractor
                )
            )
        )

        // Scope and chat id come from the "scope_extra" and "chat_id_extra" arguments. With no
        // arguments, fromValue gets null and the chat id is null. If arguments exist but lack
        // "scope_extra", Bundle.getInt returns 0, so fromValue gets 0. The connected flag is read
        // once here as the starting value.
        val state = SharedMediaPageState(
            SharedMediaScope.fromValue(fragment.arguments?.getInt("scope_extra")),
            fragment.arguments?.getString("chat_id_extra"),
            connectionInteractor.isConnected(),
            2
        )

        return fragment.createViewModel(SharedMediaPageViewModel::class.java) {
            SharedMediaPageViewModel(
                state,
                chatsDao,
                attachmentsDao,
                chatStarter,
                sharedMediaInteractor,
                openHelper,
                attachmentLoader,
                attachmentLoadStarter,
                attachmentLoaderInteractor,
                attachmentLoadEventBus,
                fileHelper,
                attachmentFileSaver,
                connectionInteractor
            )
        }
    }
}
