/*
 * Defines, as a closed set of MviIntent subtypes, the events and commands for the attachment
 * preview screen: editing or adding text, drawing, cropping, video quality, paging,
 * save-before-send, mentions and input changes. Singleton objects are payload-free signals, while
 * data classes carry the values they need.
 */
package ru.fenmevio.express.ui.screens.common.attachment_preview

import android.net.Uri
import android.text.Editable
import ru.fenmevio.express.core_presentation.mvi.MviIntent
import ru.fenmevio.express.data.model.chat.MentionVo
import ru.fenmevio.express.ui.views.mention.tokenization.QueryToken

/**
 * Being sealed lets a `when` over these intents be exhaustive without an else branch.
 */
sealed class AttachmentPreviewIntent : MviIntent() {

    object SetEditingText : AttachmentPreviewIntent()
    object SetAddingText : AttachmentPreviewIntent()
    object SetDrawing : AttachmentPreviewIntent()
    /**
     * The content Uri is nullable, so a handler must accept a crop with no resulting image.
     */
    data class OnImageCropped(val content: Uri?) : AttachmentPreviewIntent()
    data class OnVideoQualityChange(val position: Int) : AttachmentPreviewIntent()
    data class OnAttachmentsAdded(val attachmentsList: List<Uri>) : AttachmentPreviewIntent()
    data class OnPageChanged(val selectedPage: Int) : AttachmentPreviewIntent()
    data class OnPreviewLoaded(val uri: Uri?) : AttachmentPreviewIntent()
    data class OnLoadPrevImgError(val isImage: Boolean) : AttachmentPreviewIntent()
    /**
     * When omitted, filesForSave defaults to 0.
     */
    data class SendAttachmentsAfterSaving(val attachmentId: String, val uri: Uri?, val filesForSave: Int = 0) : AttachmentPreviewIntent()
    object OnSaveBeforeSendReady : AttachmentPreviewIntent()
    object OnSaveBeforeSendError : AttachmentPreviewIntent()
    object PrepareForCropping : AttachmentPreviewIntent()
    object OnTextSaved : AttachmentPreviewIntent()
    object OnAddMediaClick : AttachmentPreviewIntent()
    object OnSendPreviewClick : AttachmentPreviewIntent()
    object OnUndoClick : AttachmentPreviewIntent()
    object OnDeleteImageClick : AttachmentPreviewIntent()
    data class OnMentionAdded(val mentionVo: MentionVo, val text: String) : AttachmentPreviewIntent()
    data class LoadMentions(val queryToken: QueryToken) : AttachmentPreviewIntent()
    data class OnMentionRemoved(val mentionVo: MentionVo, val text: String) : AttachmentPreviewIntent()
    /**
     * The data class stores the Editable reference itself, so its text can change after the intent
     * is created.
     */
    data class InputChanged(val editable: Editable): AttachmentPreviewIntent()
}
