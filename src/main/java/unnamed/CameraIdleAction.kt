/*
 * Handles the map camera becoming idle: hides the location pin and sends the map view's latitude
 * and longitude to the activity as an OnCameraIdle intent.
 */
package unnamed

import android.view.View
import android.widget.ImageView

import ru.fenmevio.express.R
import ru.fenmevio.express.data.model.message.attachment.LatLng
import ru.fenmevio.express.ui.screens.location_picker.LocationPickerActivity
import ru.fenmevio.express.ui.screens.location_picker.LocationPickerIntent
import ru.fenmevio.express.ui.screens.location_picker.MapView

class CameraIdleAction(
    val activity: LocationPickerActivity,
    val mapView: MapView
) : () -> Unit {
    override fun invoke() {
        // The pin is looked up on each call, so it must be in the activity's current layout.
        val pin = activity.findViewById<ImageView>(R.id.iv_location_pin)
        // GONE, so the pin is removed from the layout, not just hidden.
        pin.visibility = View.GONE
        val location = LatLng(mapView.getLatitude(), mapView.getLongitude())
        activity.emitIntent(LocationPickerIntent.OnCameraIdle(location))
    }
}
