/*
 * Dialog state: the current mode plus the options the dialog opened with.
 */
package ru.fenmevio.express.ui.views.media_settings

import ru.fenmevio.express.core_presentation.mvi.MviState

data class CallMediaState(
    val dialogMode: DialogMode = DialogMode.OPTIONS,
    val defaultDialogOptions: DefaultDialogOptions
) : MviState()
