/*
 * Passes a navigation result to the contact picker's result receiver as a successful result under
 * the stored request code.
 */
package unnamed

import android.app.Activity.RESULT_OK
import android.content.Intent

import ru.fenmevio.express.core_navigation.cicerone.ResultListener
import ru.fenmevio.express.domain.interactors.attachments.pick.ContactPicker

class ContactPickResultListener(private val contactPicker: ContactPicker,
                                private val requestCode: Int) : ResultListener {

    override fun onResult(rawData: Any) {
        val data: Intent? =
                (rawData as? Intent)
        // Results that are not Intents, including null, are dropped without any call.
        data?.let { contactPicker.mRouterResultReceiver.onRouterResult(requestCode, RESULT_OK, it) }
    }
}
