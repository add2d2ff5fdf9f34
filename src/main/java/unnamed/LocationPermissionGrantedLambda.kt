/*
 * Callable that tells the location picker activity, through its intent stream, that permissions
 * for location updates were granted, then returns Unit.
 */
package unnamed

import ru.fenmevio.express.ui.screens.location_picker.LocationPickerActivity
import ru.fenmevio.express.ui.screens.location_picker.LocationPickerIntent

class LocationPermissionGrantedLambda(
    private val activity: LocationPickerActivity,
) : () -> Any?{
    override fun invoke(): Any? {
        activity.emitIntent(LocationPickerIntent.OnPermissionsForLocationUpdateGranted)
        return Unit
    }
}
