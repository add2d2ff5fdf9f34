/*
 * Shows the location pin and clears the map. The pin is looked up on every call, so the activity's
 * layout must contain it, or setting visibility fails.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.location_picker.LocationPickerActivity
import ru.fenmevio.express.ui.screens.location_picker.MapView

class ShowLocationPinAndClearMap(
    private val activity: LocationPickerActivity,
    private val mapView: MapView
) : () -> Unit {
    override fun invoke() {
        val locationPinImage = activity.findViewById<ImageView>(
            R.id.iv_location_pin
        )
        locationPinImage.visibility = View.VISIBLE
        mapView.clear()
    }
}
