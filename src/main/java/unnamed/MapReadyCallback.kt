package unnamed

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import ru.fenmevio.express.ui.screens.location_picker.GoogleMapView

/**
 * Once Google Maps hands over the map, it is stored on the view first. The given block then runs
 * with the view as its receiver, so the block can use googleMap.
 */
class MapReadyCallback(
    private val mapView: GoogleMapView,
    private val onMapReady: GoogleMapView.() -> Unit
) : OnMapReadyCallback {

    override fun onMapReady(googleMap: GoogleMap) {
        mapView.googleMap = googleMap
        mapView.onMapReady()
    }
}
