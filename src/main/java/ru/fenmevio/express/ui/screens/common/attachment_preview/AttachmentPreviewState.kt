/*
 * Immutable MVI state of the preview screen. Only chatState, attachmentPreviews and startMode are
 * required. A fresh state has no editing, position 0, idle sending and isViewInitializing true.
 */
package ru.fenmevio.express.ui.screens.common.attachment_preview

import ru.fenmevio.express.core_presentation.mvi.MviState
import ru.fenmevio.express.ui.screens.common.attachment_preview.model.AttachmentPreview

data class AttachmentPreviewState(
    val chatState: ChatState,
    val attachmentPreviews: List<AttachmentPreview>,
    val startMode: StartMode,
    val editingMode: EditingMode = EditingMode.NONE,
    val videoQualitySettings: VideoQualitySettings = VideoQualitySettings(),
    val selectedPreviewPosition: Int = 0,
    val isAttachmentsCreating: Boolean = false,
    val isViewInitializing: Boolean = true,
    val sendingState: SendingState = SendingState.Idle,
) : MviState()
