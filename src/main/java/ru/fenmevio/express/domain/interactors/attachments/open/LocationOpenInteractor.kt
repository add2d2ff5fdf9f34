/*
 * Opens a location attachment's coordinates through IntentHelper.openGeoApp, using the Activity it
 * was built with as the launch context.
 */
package ru.fenmevio.express.domain.interactors.attachments.open

import android.app.Activity
import ru.fenmevio.express.core_presentation.utils.IntentHelper
import ru.fenmevio.express.data.database.models.Attachment

class LocationOpenInteractor(
    private val activity: Activity
): AttachmentOpenInteractor(activity, "location")  {

    override fun open(attachment: Attachment?, isSingleScreen: Boolean) {
        attachment?.let {
            // Only attachments with loadingState 6 are opened; others are ignored silently.
            if (it.loadingState == 6) {
                val lat = it.locationLat
                val lng = it.locationLng
                IntentHelper.openGeoApp(activity, lat, lng)
            }
        }
    }

    override fun open(chatId: String?, attachment: Attachment?, isSingleScreen: Boolean) {}
}
