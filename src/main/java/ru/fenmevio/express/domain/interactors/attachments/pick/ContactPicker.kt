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
            globalRouter.setResultListener("vcard_save_result_ok") { result ->
                val resultIntent = result as? Intent ?: return@setResultListener
                // The saved vCard comes back as an Intent shaped like an ordinary contact pick
                // result and is handed back with RESULT_OK: to the fragment when given, otherwise
                // to the activity if it is an ActivityPickResultListener. Other results are dropped.
                fragment?.onActivityResult(requestCode, Activity.RESULT_OK, resultIntent)
                    ?: (activity as? ActivityPickResultListener)
                        ?.onActivityPickResult(requestCode, Activity.RESULT_OK, resultIntent)
            }

            // A null intent or URI still opens the screen, with ForSave(null).
            globalRouter.navigateTo(applicationScreens.vcardInfo(VCardScreenData.ForSave(data?.data)))

        }

    }

}
