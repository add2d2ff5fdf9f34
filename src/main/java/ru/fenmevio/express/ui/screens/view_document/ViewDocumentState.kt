/*
 * Immutable screen state: the file to show, its chat, and the stealth and blur flags.
 */
package ru.fenmevio.express.ui.screens.view_document

import ru.fenmevio.express.core_presentation.mvi.MviState

data class ViewDocumentState(
    val filePath: String,
    val fileName: String,
    val chatId: String?,
    val documentSetInStealth: Boolean = false,
    val isBlurEnabled: Boolean = false
) : MviState()
