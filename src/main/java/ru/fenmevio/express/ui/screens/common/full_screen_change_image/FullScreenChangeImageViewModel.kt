/*
 * Turns screen intents into effects or background work, reading the change data from the current
 * state. Sharing picks either the given file or, for avatars, an internal copy, and emits it as a
 * share effect. Saving hands the file to a gallery save action through launchOnIO. Reload emits an
 * effect carrying the change data back to the screen.
 */
package ru.fenmevio.express.ui.screens.common.full_screen_change_image

import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_file_storage.utils.FileHelper
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import unnamed.SaveImageToGalleryAction

class FullScreenChangeImageViewModel(
    initialState: FullScreenChangeImageState,
    val fileHelper: FileHelper,
    val attachmentFileSaver: AttachmentFileSaver
) : MviViewModel<FullScreenChangeImageState, FullScreenChangeImageEffect, FullScreenChangeImageIntent>(initialState) {

    override fun handleIntent(intent: FullScreenChangeImageIntent) {
        when (intent) {
            is FullScreenChangeImageIntent.OnShareImagePressed -> {
                // A null image ends handling with no effect sent.
                val file = intent.currentImage ?: return
                // Avatars are shared from a copy in the app's internal storage
                val sharingFile = if (currentState.changeData.isAvatar) {
                    fileHelper.copyFileToInternalPath(file, "avatar.jpg")
                } else {
                    file
                }
                sendEffect { FullScreenChangeImageEffect.ShowImageReadyToShare(sharingFile) }
            }
            is FullScreenChangeImageIntent.OnImageSaveToGallery -> {
                val currentImage = intent.currentImage
                // Saving runs off the calling thread through launchOnIO. A null image saves
                // nothing.
                launchOnIO {
                    // The action receives this view model as well as the file.
                    currentImage?.let { SaveImageToGalleryAction(this@FullScreenChangeImageViewModel, it).run() }
                }
            }
            is FullScreenChangeImageIntent.OnImageReloadPressed -> sendEffect { FullScreenChangeImageEffect.TryReloadImage(currentState.changeData) }
        }
    }
}
