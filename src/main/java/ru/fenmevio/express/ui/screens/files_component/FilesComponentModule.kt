/*
 * Supplies the files dialog's ViewModel and a PermissionsHelper to Dagger, both in fragment scope
 * and both derived from the FilesComponentDialogFragment the module is built with. The ViewModel
 * provider takes the fragment's activity and builds the activity-bound collaborators by hand. It
 * gathers five open interactors into AttachmentOpenHelper and seven pickers into AttachmentPicker.
 * It then combines the opener with the injected data and event dependencies in
 * FilesComponentInteractor and hands the interactor and the picker to the ViewModel factory. Since
 * each provider calls requireActivity, they can run only while the fragment is attached.
 */
package ru.fenmevio.express.ui.screens.files_component

import dagger.Module
import dagger.Provides

import ru.fenmevio.express.core_base.utils.UuidUtil
import ru.fenmevio.express.core_file_storage.utils.FileHelper
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEventBus
import ru.fenmevio.express.domain.interactors.attachments.AttachmentDeleteInteractor
import ru.fenmevio.express.domain.interactors.attachments.AttachmentHandleInteractor
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoadStarter
import ru.fenmevio.express.domain.interactors.attachments.AttachmentSaveInteractor
import ru.fenmevio.express.domain.interactors.attachments.open.AttachmentOpenHelper
import ru.fenmevio.express.domain.interactors.attachments.open.DocumentOpenInteractor
import ru.fenmevio.express.domain.interactors.attachments.open.ImageOpenInteractor
import ru.fenmevio.express.domain.interactors.attachments.open.LinkOpenInteractor
import ru.fenmevio.express.domain.interactors.attachments.open.LocationOpenInteractor
import ru.fenmevio.express.domain.interactors.attachments.open.VideoOpenInteractor
import ru.fenmevio.express.domain.interactors.attachments.pick.AttachmentPicker
import ru.fenmevio.express.domain.interactors.attachments.pick.ContactPicker
import ru.fenmevio.express.domain.interactors.attachments.pick.DocumentPicker
import ru.fenmevio.express.domain.interactors.attachments.pick.ImageCameraPicker
import ru.fenmevio.express.domain.interactors.attachments.pick.ImageGalleryPicker
import ru.fenmevio.express.domain.interactors.attachments.pick.LocationPicker
import ru.fenmevio.express.domain.interactors.attachments.pick.VideoCameraPicker
import ru.fenmevio.express.domain.interactors.attachments.pick.VideoGalleryPicker
import ru.fenmevio.express.domain.interactors.files_component.FilesComponentInteractor
import ru.fenmevio.express.domain.mappers.AttachmentMapper
import ru.fenmevio.express.domain_settings.interactor.settings_v2.InternalViewerSettingsInteractor
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor
import ru.fenmevio.express.ui.screens.chat.domain.MessageStateMapper

/**
 * One module instance serves one fragment, because every provider reads the fragment passed to the
 * constructor.
 */
@Module
class FilesComponentModule(val fragment: FilesComponentDialogFragment) {

    @Provides
    @FragmentScope
    fun filesComponentViewModel(
        fileHelper: FileHelper,
        attachmentsDao: AttachmentsDao,
        settingsInteractor: SettingsInteractor,
        attachmentHandleInteractor: AttachmentHandleInteractor,
        attachmentSaveInteractor: AttachmentSaveInteractor,
        attachmentLoadStarter: AttachmentLoadStarter,
        attachmentLoadEventBus: AttachmentLoadEventBus,
        uuidUtil: UuidUtil,
        attachmentMapper: AttachmentMapper,
        attachmentDeleteInteractor: AttachmentDeleteInteractor,
        messageStateMapper: MessageStateMapper,
        globalCiceroneHolder: GlobalCiceroneHolder,
        appScreens: AppScreens,
    ): FilesComponentViewModel {
        // requireActivity throws IllegalStateException when the fragment has no activity, so this
        // graph must be built after attachment.
        val activity = fragment.requireActivity()

        // Wraps the injected SettingsInteractor, and only DocumentOpenInteractor receives it,
        // together with the navigation holder and screens.
        val internalViewerSettingsInteractor = InternalViewerSettingsInteractor(settingsInteractor)
        // Five open interactors are passed in this order, and which one handles a given attachment
        // is decided inside AttachmentOpenHelper.
        val attachmentOpenHelper = AttachmentOpenHelper(
            listOf(
                ImageOpenInteractor(activity),
                VideoOpenInteractor(activity),
                DocumentOpenInteractor(
                    activity,
                    globalCiceroneHolder,
                    appScreens,
                    internalViewerSettingsInteractor,
                ),
                LocationOpenInteractor(activity),
                LinkOpenInteractor(activity),
            )
        )

        // The gallery, camera and document pickers each take the fragment as a second argument
        // besides the activity.
        val imageGalleryPicker =
            ImageGalleryPicker(
                activity,
                fragment
            )
        val imageCameraPicker =
            ImageCameraPicker(
                activity,
                fragment
            )
        val videoGalleryPicker =
            VideoGalleryPicker(
                activity,
                fragment
            )
        val videoCameraPicker =
            VideoCameraPicker(
                activity,
                fragment
            )
        val documentPicker = DocumentPicker(
            activity,
            fragment
        )
        // ContactPicker gets the fragment through the named routerResultReceiver parameter, so the
        // fragment must satisfy that parameter's type.
        val contactPicker = ContactPicker(
            activity,
            routerResultReceiver = fragment,
        )
        // LocationPicker is the only picker built from the activity alone.
        val locationPicker =
            LocationPicker(activity)

        // fileHelper and the seven pickers are passed by position, so this order must match
        // AttachmentPicker's constructor.
        val attachmentPicker = AttachmentPicker(
            fileHelper,
            imageGalleryPicker,
            imageCameraPicker,
            videoGalleryPicker,
            videoCameraPicker,
            documentPicker,
            contactPicker,
            locationPicker,
        )

        // The interactor is constructed here rather than injected, so it shares the activity-bound
        // opener created above, and its eight arguments are positional.
        val interactor = FilesComponentInteractor(attachmentsDao, messageStateMapper, attachmentOpenHelper, attachmentHandleInteractor, attachmentSaveInteractor, attachmentLoadStarter, attachmentLoadEventBus, attachmentDeleteInteractor)
        // The factory lambda gives the ViewModel a default FilesComponentState along with the
        // interactor, the picker, uuidUtil and attachmentMapper from this method.
        return fragment.createViewModel(FilesComponentViewModel::class.java) {
            FilesComponentViewModel(FilesComponentState(), interactor, attachmentPicker, uuidUtil, attachmentMapper)
        }
    }

    /**
     * This provider is also fragment-scoped and calls requireActivity, so the same attachment
     * precondition applies, and it passes both the activity and the fragment.
     */
    @Provides
    @FragmentScope
    fun permissionsHelper() = PermissionsHelper(fragment.requireActivity(), fragment)
}
