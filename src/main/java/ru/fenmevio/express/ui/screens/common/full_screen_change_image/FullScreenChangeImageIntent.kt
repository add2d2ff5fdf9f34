/*
 * User actions on the full-screen image change screen: reload, share and save to gallery, the last
 * two carrying a possibly null file.
 */
package ru.fenmevio.express.ui.screens.common.full_screen_change_image

import java.io.File

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class FullScreenChangeImageIntent : MviIntent() {
    object OnImageReloadPressed : FullScreenChangeImageIntent()

    data class OnShareImagePressed(val currentImage: File?) : FullScreenChangeImageIntent()

    data class OnImageSaveToGallery(val currentImage: File?) : FullScreenChangeImageIntent()
}
