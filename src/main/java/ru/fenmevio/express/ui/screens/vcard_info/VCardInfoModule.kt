/*
 * Builds the Dagger bindings for the vCard info screen from the fragment the module is built with.
 * The view model provider reads the fragment's arguments to pick one of three view modes. It then
 * builds the interactor and screenshot detector and passes them, with that mode as initial state,
 * to the view model. The adapter provider takes the view model as input, so the view model is
 * resolved first and the adapter's flag comes from its mode. Every binding is FragmentScope.
 */
package ru.fenmevio.express.ui.screens.vcard_info

import android.net.Uri
import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.attachments.open.ContactSaveInteractor
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor
import ru.fenmevio.express.domain.interactors.vcard_info.VCardInfoInteractor
import ru.fenmevio.express.ui.screens.chat.screenshot_detector.ScreenshotDetector
import ru.fenmevio.express.ui.screens.vcard_info.items.VCardInfoItemAdapter

@Module
class VCardInfoModule(private val fragment: VCardInfoFragment) {

    @Provides
    @FragmentScope
    internal fun providePermissionsHelper(): PermissionsHelper {
        // requireActivity throws if the fragment is not attached to an activity when this binding
        // is first resolved.
        return PermissionsHelper(fragment.requireActivity(), fragment)
    }

    @Provides
    @FragmentScope
    internal fun provideVCardInfoItemAdapter(viewModel: VCardInfoViewModel): VCardInfoItemAdapter {
        // The flag is true only for Save mode, for example when the screen was opened with a uri.
        // view_for_chat and view_for_phone give false. It is read once, when the adapter is built.
        return VCardInfoItemAdapter(fragment, viewModel.currentState.viewMode is ViewMode.Save)
    }

    @Provides
    @FragmentScope
    internal fun provideVCardInfoViewModel(
        localeProvider: LocaleProvider,
        attachmentFileSaver: AttachmentFileSaver,
        connectionInteractor: ConnectionInteractor,
        chatsDao: ChatsDao,
        sendMessageInteractor: SendMessageInteractor,
        contactSaveInteractor: ContactSaveInteractor
    ): VCardInfoViewModel {
        val interactor = VCardInfoInteractor(
            fragment.requireContext(),
            localeProvider,
            attachmentFileSaver
        )

        // If the arguments bundle or the mode key is missing, this fails at once with an
        // IllegalStateException before the when is reached.
        val mode = fragment.arguments?.getString("mode")
            ?: error("mode for VCardInfoFragment not found")

        // Each mode reads its own keys, and any missing key throws. An unknown string such as
        // "edit" falls to the else branch and also throws.
        val viewMode = when (mode) {
            "view_for_chat" -> {
                ViewMode.ViewForChat(
                    vcardFilePath = fragment.requireArguments().getString("vcard_file_path")
                        ?: error("vcardFilePath for VCardInfoFragment not found"),
                    chatId = fragment.requireArguments().getString("chat_id")
                        ?: error("chatId for VCardInfoFragment not found")
                )
            }
            "save" -> {
                ViewMode.Save(
                    uri = fragment.requireArguments().getParcelable<Uri>("uri")
                        ?: error("uri for VCardInfoFragment not found")
                )
            }
            "view_for_phone" -> {
                ViewMode.ViewForPhone(
                    phone = fragment.requireArguments().getString("vcard_raw_phone")
                        ?: error("phone for VCardInfoFragment not found"),
                    name = fragment.requireArguments().getString("contact_name")
                        ?: error("name for VCardInfoFragment not found")
                )
            }
            else -> error("wrong mode for VCardInfoFragment")
        }

        // Takes the application context rather than the fragment's own, so it holds a context that
        // outlives the fragment.
        val detector = ScreenshotDetector(
            fragment.requireContext().applicationContext,
            sendMessageInteractor,
            chatsDao
        )
        // The lambda builds the view model with the chosen mode and the default Idle data state as
        // its starting state.
        return fragment.createViewModel(VCardInfoViewModel::class.java) {
            VCardInfoViewModel(
                VCardInfoState(viewMode),
                interactor,
                contactSaveInteractor,
                connectionInteractor,
                chatsDao,
                detector
            )
        }
    }

}
