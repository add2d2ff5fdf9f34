/*
 * Holds the picker activity's MVI state, which starts at Init, and ignores every intent it
 * receives.
 */
package ru.fenmevio.express.content_picker.presentation.activity

import ru.fenmevio.express.core_presentation.mvi.MviViewModel

class ContentPickerActivityViewModel :
    MviViewModel<AttachmentPickerState, AttachmentPickerEffect, AttachmentPickerIntent>(
        initialState = AttachmentPickerState.Init
    ) {

    override fun handleIntent(intent: AttachmentPickerIntent) = Unit
}
