/*
 * Dagger module bound to one MediaFragment that provides the fragment-scoped permissions helper,
 * list adapter and page view model. The adapter's delegate gets the fragment itself as its
 * SharedMediaCallback. The view model starts from a state built from the fragment's arguments and
 * a one-time connectivity check, and its collaborators come from SubFeatureMediaDeps. Several
 * providers call requireActivity, so they must run while the fragment is attached.
 */
package ru.fenmevio.express.ui.screens.shared_media.fragments.media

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
import ru.fenmevio.express.domain.interactors.attachments.open.ImageOpenInteractor
import ru.fenmevio.express.domain.interactors.attachments.open.VideoOpenInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.shared_media.SharedMediaInteractor
import ru.fenmevio.express.domain.interactors.shared_media.SharedMediaScope
import ru.fenmevio.express.ui.screens.shared_media.SharedMediaRvAdapter
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageState
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageViewModel

@Module
class MediaModule(private val fragment: MediaFragment) {

    @Provides
    @FragmentScope
    fun permissionsHelper(): PermissionsHelper {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        return PermissionsHelper(fragment.requireActivity(), fragment)
    }

    @Provides
    @FragmentScope
    internal fun provideMediaRvAdapter(localeProvider: LocaleProvider) : SharedMediaRvAdapter {
        // The locale is read once at this point, and the delegate keeps that value.
        return SharedMediaRvAdapter(MediaAdapterDelegate(localeProvider.locale, fragment))
    }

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

        // Exactly two open interactors, for images and videos, are given to AttachmentOpenHelper,
        // in this order. Each is built with the fragment's current activity.
        val openInteractors = listOf(
                ImageOpenInteractor(fragment.requireActivity()),
                VideoOpenInteractor(fragment.requireActivity())
        )

        // Inside this block, arguments and this refer to the fragment.
        with(fragment) {

            val attachmentOpenHelper = AttachmentOpenHelper(openInteractors)

            // The call uses plain let, not ?.let. So fromValue receives null when the fragment has
            // no arguments, and receives 0 when the arguments lack the key, because getInt falls
            // back to 0.
            val scope = arguments?.getInt("scope_extra").let {
                SharedMediaScope.fromValue(it) }


            // chatId is null when there are no arguments or the key is absent.
            val chatId = arguments?.getString("chat_id_extra")

            // Connectivity is sampled once here. The initial state holds this snapshot, and the
            // same interactor is also passed to the view model.
            val isConnected = connectionInteractor.isConnected()

            val state = SharedMediaPageState(scope, chatId, isConnected, 1)

            // The lambda is the factory handed to createViewModel, and it captures the state and
            // collaborators built above.
            return this.createViewModel(SharedMediaPageViewModel::class.java) {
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
    }

}
