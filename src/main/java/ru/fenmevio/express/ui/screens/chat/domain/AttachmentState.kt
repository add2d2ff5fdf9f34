/*
 * Holds one attachment's payload together with its loading progress and display flags, starting
 * from empty defaults such as a null payload, NONE state, zero percentages and false flags. Most
 * fields are var and can change in place, while voice, extension and joinDeepLinkVO are fixed at
 * construction.
 */
package ru.fenmevio.express.ui.screens.chat.domain

import ru.fenmevio.express.data.database.models.Attachment

data class AttachmentState (
    var payload: Attachment? = null,
    val voice: VoiceState = VoiceState(),
    var isSignature: Boolean = false,
    //DATA
    var loadingState: AttachmentLoadingState = AttachmentLoadingState.NONE,
    var attachmentsAntivirusCheckStatus: Int? = null,
    var attachmentRestrictedReason: Int? = null,
    var isUpload: Boolean = false,
    var percentages: Long = 0L,
    var showPreviewLink: Boolean = false,
    var showNotFoundPlaceholder: Boolean = false,
    //DATA VIEW
    val extension: String? = null,
    val joinDeepLinkVO: JoinDeepLinkVO? = null,
)
