/*
 * Supplies the change-image screen's view model and permission helper, both scoped to the fragment
 * and built from the fragment passed to the constructor.
 */
package ru.fenmevio.express.ui.screens.common.full_screen_change_image

import dagger.Module
import dagger.Provides

import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_file_storage.utils.FileHelper
import ru.fenmevio.express.core_navigation.model.FullScreenChangeData
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.di.scopes.FragmentScope

@Module
class FullScreenChangeImageModule(
    private val fragment: FullScreenChangeImageFragment
) {

    @Provides
    @FragmentScope
    internal fun provideFullScreenChangeImageViewModel(
        fileHelper: FileHelper,
        attachmentFileSaver: AttachmentFileSaver
    ): FullScreenChangeImageViewModel = fragment.createViewModel {
        // Null arguments and a missing entry under this key both end in IllegalStateException, so
        // the screen must be opened with its change data set.
        val fullScreenData = fragment.arguments?.getParcelable<FullScreenChangeData>("full_screen_image_change_data") ?:
            throw IllegalStateException("FullScreenChangeData not found")
        FullScreenChangeImageViewModel(FullScreenChangeImageState(fullScreenData), fileHelper, attachmentFileSaver)
    }

    @Provides
    @FragmentScope
    internal fun providePermissionsHelper(): PermissionsHelper =
        PermissionsHelper(fragment.requireActivity(), fragment)
}
