/*
 * Lists every intent the smart app screen can dispatch through its MVI layer: actions without data
 * are singleton objects, while actions with data are data classes, and the sealed hierarchy lets a
 * when over them be exhaustive.
 */
package ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment

import ru.fenmevio.express.core_presentation.mvi.MviIntent
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.ui.screens.smart_app.model.SmartAppMenuItem

sealed class SmartAppIntent : MviIntent() {
    object ResetState : SmartAppIntent()
    object OnBackPressed : SmartAppIntent()
    object OnAppMenuOpenClick : SmartAppIntent()
    object OnAppCloseClick : SmartAppIntent()
    data class Prepare(val extra: SmartAppFragment.Extra) : SmartAppIntent()
    /**
     * The payload stays a raw, possibly null JSON string; nothing here parses it.
     */
    data class SmartAppEvent(val actionJson: String?) : SmartAppIntent()
    data class OnFilesResult(val files: List<Attachment>, val ref: String?) : SmartAppIntent()
    data class OnAttachmentTypePicked(val ref: String?, val type: Int) : SmartAppIntent()
    data class Log(val data: String) : SmartAppIntent()

    data class OnAppMenuItemClick(val menuItem: SmartAppMenuItem) : SmartAppIntent()
    data class ChangeFragmentVisibility(val isVisible: Boolean) : SmartAppIntent()
    object ExtraAuth : SmartAppIntent()
    object RetryRefreshToken : SmartAppIntent()

}
