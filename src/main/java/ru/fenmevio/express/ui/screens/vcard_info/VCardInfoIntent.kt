/*
 * Lists the user actions and lifecycle events the vCard screen sends to its view model; row events
 * carry the row id, and a long click also carries the Context it came from.
 */
package ru.fenmevio.express.ui.screens.vcard_info

import android.content.Context
import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class VCardInfoIntent : MviIntent() {
    object OnSaveContactClick : VCardInfoIntent()
    object OnActionSaveClick : VCardInfoIntent()

    data class OnRowCheckChanged(val rowId: String, val isChecked: Boolean) : VCardInfoIntent()

    data class OnRowClick(val rowId: String) : VCardInfoIntent()

    data class OnLongRowClick(val rowId: String, val context: Context) : VCardInfoIntent()

    object OnStart : VCardInfoIntent()

    object OnStop : VCardInfoIntent()
}
