/*
 * Holds the screen's only state, the change data it was opened with.
 */
package ru.fenmevio.express.ui.screens.common.full_screen_change_image

import ru.fenmevio.express.core_navigation.model.FullScreenChangeData
import ru.fenmevio.express.core_presentation.mvi.MviState

data class FullScreenChangeImageState(
    val changeData: FullScreenChangeData
) : MviState()
