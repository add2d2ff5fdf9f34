/*
 * Supplies the share screen's view model to the fragment's Dagger graph at fragment scope.
 * Interactors, the attachment mapper, file helpers, the UUID utility and the user state provider
 * come from the graph. The share mode is read from the fragment and the launching intent from its
 * host activity, both at the moment the provider runs.
 */
package ru.fenmevio.express.ui.screens.share

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_base.utils.UuidUtil
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_file_storage.utils.FileHelper
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor
import ru.fenmevio.express.domain.interactors.message.EventLinkAttachmentLoader
import ru.fenmevio.express.domain.interactors.message.ForwardMessageInteractor
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor
import ru.fenmevio.express.domain.mappers.AttachmentMapper
import ru.fenmevio.express.domain_user_state.UserStateProvider

@Module
class ShareFragmentModule(val fragment: ShareFragment) {

    /**
     * Calls requireActivity, which throws IllegalStateException if the fragment is not yet
     * attached, so injection must happen after attach. The view model receives the activity's
     * intent as it stands at that moment.
     */
    @Provides
    @FragmentScope
    fun provideViewModel(
        sendMessageInteractor: SendMessageInteractor,
        eventLinkAttachmentLoader: EventLinkAttachmentLoader,
        attachmentMapper: AttachmentMapper,
        chatStarter: ChatStarter,
        forwardMessageInteractor: ForwardMessageInteractor,
        createChatInteractor: CreateChatInteractor,
        attachmentFileSaver: AttachmentFileSaver,
        uuidUtil: UuidUtil,
        userStateProvider: UserStateProvider,
        fileHelper: FileHelper
    ): ShareViewModel {
        // The view model is built inside the lambda handed to createViewModel, so its constructor
        // arguments are captured from this provider call.
        return fragment.createViewModel(ShareViewModel::class.java) { 
            ShareViewModel(
                fragment.mode, 
                fragment.requireActivity().intent,
                sendMessageInteractor, 
                eventLinkAttachmentLoader, 
                attachmentMapper,
                forwardMessageInteractor, 
                createChatInteractor,
                attachmentFileSaver,
                uuidUtil,
                userStateProvider,
                fileHelper
            )
        }
    }
}
