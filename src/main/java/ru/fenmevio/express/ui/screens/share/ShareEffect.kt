/*
 * One-time MVI effects for the share screen. They close it, edit a vCard from an optional Uri,
 * warn about file-size or share limits, preview Uris for a chat before sharing, and open a chat by
 * id.
 */
package ru.fenmevio.express.ui.screens.share

import android.net.Uri
import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class ShareEffect : MviEffect() {
    object Close : ShareEffect()
    data class ShowEditVCard(val uri: Uri?) : ShareEffect()
    data class ShowFileSizeLimitOverhead(val fileName: String, val fileSizeLimit: Long) : ShareEffect()
    object ShowShareLimitOverhead : ShareEffect()
    data class ShowPreviewBeforeShare(val chatId: String, val uriList: List<Uri>) : ShareEffect()
    data class OpenChat(val chatId: String) : ShareEffect()

}
