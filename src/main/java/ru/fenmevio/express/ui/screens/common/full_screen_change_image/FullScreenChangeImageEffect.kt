/*
 * Sealed set of one-off events this screen emits: sharing a prepared file, or reloading the image
 * from given change data.
 */
package ru.fenmevio.express.ui.screens.common.full_screen_change_image

import java.io.File
import ru.fenmevio.express.core_navigation.model.FullScreenChangeData
import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class FullScreenChangeImageEffect : MviEffect() {
    data class ShowImageReadyToShare(val fileToShare: File) : FullScreenChangeImageEffect()
    data class TryReloadImage(val changeData: FullScreenChangeData) : FullScreenChangeImageEffect()
}
