package unnamed

import android.widget.ImageView

import ru.fenmevio.express.R
import ru.fenmevio.express.data.model.message.attachment.LatLng
import ru.fenmevio.express.ui.screens.location_picker.LocationPickerActivity
import ru.fenmevio.express.ui.screens.location_picker.LocationPickerIntent
import ru.fenmevio.express.ui.screens.location_picker.MapView

class CameraIdleAction(
    val ref: LocationPickerActivity,
    val ref2: MapView
) : () -> Unit {
    override fun invoke() {
        val refKey = ref.findViewById<ImageView>(R.id.iv_location_pin)
        // 8 is View.GONE, so the pin is removed from the layout, not just hidden.
        refKey.visibility = 8
        // The location is taken from the map's latitude and longitude as they stand when the
        // camera goes idle.
        val refKey3 = LatLng(ref2.getLatitude(), ref2.getLongitude())
        val refKey4 = LocationPickerIntent.OnCameraIdle(refKey3)
        ref.emitIntent(refKey4)
    }
}
