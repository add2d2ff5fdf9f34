/*
 * Opens the document picker through IntentHelper with the caller's request code, launching from
 * the fragment when one was given and otherwise from the activity.
 */
package ru.fenmevio.express.domain.interactors.attachments.pick

import android.app.Activity
import androidx.fragment.app.Fragment
import ru.fenmevio.express.core_presentation.utils.IntentHelper

class DocumentPicker(
    private val activity: Activity,
    private val fragment: Fragment? = null,
                                         ) {

    fun pick(requestCode: Int) {
        if (fragment == null)
            IntentHelper.openDocumentPicker(activity, requestCode)
        else
            IntentHelper.openDocumentPicker(fragment, requestCode)
    }
}
