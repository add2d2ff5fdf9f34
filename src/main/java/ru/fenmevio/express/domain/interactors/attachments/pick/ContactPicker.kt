package ru.fenmevio.express.domain.interactors.attachments.pick

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_navigation.model.VCardScreenData
import ru.fenmevio.express.core_presentation.utils.IntentHelper
import ru.fenmevio.express.data.database.models.Attachment

class ContactPicker(
    private val activity: Activity,
    private val fragment: Fragment? = null,
    private val routerResultReceiver: RouterResultReceiver
                                        ) {

    fun pick(requestCode: Int)  {
        // The fragment, when given, takes precedence over the activity.
        if (fragment != null) {
            IntentHelper.openContactPicker(fragment, requestCode)
        }
        else {
            IntentHelper.openContactPicker(activity, requestCode)
        }
    }

    fun preview(requestCode: Int, data: Intent?) {
        routerResultReceiver.apply {
            val globalRouter = ciceroneHolder.globalRouter

            // The listener is set before navigating so the vCard screen's result has a receiver.
            // Results that are not a Bundle or lack a saved attachment are dropped.
            globalRouter.setResultListener("vcard_save_result_ok") { result ->
                val bundle = result as? Bundle ?: return@setResultListener
                // The saved attachment comes back as a one-item EXTRA_ATTACHMENTS list with
                // RESULT_OK, shaped like an ordinary pick result. Nothing happens if the activity
                // is not an ActivityPickResultListener.
                bundle.getParcelable<Attachment>(AppScreens.RESULT_ATTACHMENT_SAVED)?.let {
                    (activity as? ActivityPickResultListener)
                        ?.onActivityPickResult(requestCode, Activity.RESULT_OK, Intent().apply {
                            putParcelableArrayListExtra(AttachmentPicker.EXTRA_ATTACHMENTS, arrayListOf(it))
                        })
                }

            }

            // A null intent or URI still opens the screen, with ForSave(null).
            globalRouter.navigateTo(applicationScreens.vcardInfo(VCardScreenData.ForSave(data?.data)))

        }

    }

}
