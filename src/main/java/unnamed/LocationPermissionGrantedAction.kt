/*
 * When invoked, emits OnPermissionsForLocationUpdateGranted to the location picker activity.
 */
package unnamed

import ru.fenmevio.express.ui.screens.location_picker.LocationPickerActivity
import ru.fenmevio.express.ui.screens.location_picker.LocationPickerIntent

class LocationPermissionGrantedAction(private val activity: LocationPickerActivity) : Function0<Unit> {
    override fun invoke() {
        activity.emitIntent(LocationPickerIntent.OnPermissionsForLocationUpdateGranted)
    }

}
