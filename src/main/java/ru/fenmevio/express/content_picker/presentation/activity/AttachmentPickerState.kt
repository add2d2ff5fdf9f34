/*
 * The picker activity's MVI state, whose only variant is the Init singleton.
 */
package ru.fenmevio.express.content_picker.presentation.activity

import ru.fenmevio.express.core_presentation.mvi.MviState

sealed class AttachmentPickerState : MviState() {
    object Init : AttachmentPickerState()
}
