/*
 * One-time commands from the view model, each handled by ViewDocumentActivity.renderEffect: open a
 * PDF file, convert HTML and open the result, request write-storage permission, or finish.
 */
package ru.fenmevio.express.ui.screens.view_document

import com.soldebex.pdf.config.ViewerConfig

import java.io.File

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class ViewDocumentEffect : MviEffect() {

    object Finish : ViewDocumentEffect()

    data class OpenDocumentFromFile(
            val file: File,
            val config: ViewerConfig
    ) : ViewDocumentEffect()

    data class OpenHtmlDocument(
            val htmlText: String,
            val config: ViewerConfig
    ) : ViewDocumentEffect()

    /**
     * The activity invokes this callback with true when permission is granted and false when it is
     * denied.
     */
    data class RequestWriteStorage(val onPermissionsResult: (Boolean) -> Unit) : ViewDocumentEffect()

}
