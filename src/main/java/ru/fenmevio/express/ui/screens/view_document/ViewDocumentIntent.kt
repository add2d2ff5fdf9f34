/*
 * Intents the document view model receives when its screen starts and stops.
 */
package ru.fenmevio.express.ui.screens.view_document

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class ViewDocumentIntent : MviIntent() {
    object OnStart : ViewDocumentIntent()
    object OnStop : ViewDocumentIntent()
}
