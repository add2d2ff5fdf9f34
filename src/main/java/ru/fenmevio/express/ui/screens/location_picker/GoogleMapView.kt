/*
 * Implements MapView on top of Google Maps. newInstance builds a SupportMapFragment and stores the
 * GoogleMap it later delivers, and every other method works through that stored map. Until that
 * callback fires, googleMap is null, so markers, camera moves and listeners are silently dropped
 * and the coordinate getters return 0.0; callers should therefore drive the view only after
 * onMapReady. isAvailable lets a caller check Play Services before choosing this implementation.
 */
package ru.fenmevio.express.ui.screens.location_picker

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import ru.fenmevio.express.R
import androidx.core.graphics.drawable.toBitmap

class GoogleMapView(val context: Context) : MapView {

    internal var googleMap: GoogleMap? = null

    companion object {
        fun isAvailable(context: Context): Boolean {
            val googleApiAvailability = GoogleApiAvailability.getInstance()
            val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context)
            // Any result other than SUCCESS, such as missing or outdated Play Services, counts as
            // unavailable.
            return resultCode == ConnectionResult.SUCCESS
        }
    }

    override fun newInstance(onMapReady: (MapView) -> Unit): Fragment = SupportMapFragment.newInstance()
        .apply {
            getMapAsync { map ->
                // Keep the ready map so that the view can be driven through MapView
                googleMap = map
                onMapReady(this@GoogleMapView)
            }
        }

    override fun addMarker(latitude: Double, longitude: Double) {
        // Without a ready map the marker is dropped rather than queued.
        val map = googleMap ?: return
        val markerOptions = MarkerOptions().apply {
            position(LatLng(latitude, longitude))
            draggable(false)
            // If the drawable cannot be loaded, icon is never called and the map keeps its default
            // marker icon.
            AppCompatResources.getDrawable(context, R.drawable.ic_map_location)?.let {
                icon(BitmapDescriptorFactory.fromBitmap(it.toBitmap()))
            }
        }

        map.addMarker(markerOptions)
    }

    /**
     * The elvis yields Unit so that the expression body still matches the interface's Unit return
     * when there is no map.
     */
    override fun clear() = googleMap?.clear() ?: Unit

    /**
     * Reads the centre of the current camera view, not the position of any marker.
     */
    override fun getLatitude(): Double = googleMap?.cameraPosition?.target?.latitude ?: 0.0

    override fun getLongitude(): Double = googleMap?.cameraPosition?.target?.longitude ?: 0.0

    override fun moveCamera(latitude: Double, longitude: Double) {
        // Always animates to zoom level 15, whatever the current zoom is.
        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(latitude, longitude),
                15f
            )
        )
    }

    override fun setOnCameraIdleListener(listener: () -> Unit) {
        // Registering replaces any earlier idle listener on the map, and a call made before the
        // map is ready is lost.
        googleMap?.setOnCameraIdleListener {
            listener()
        }
    }

    override fun setOnCameraMoveListener(listener: () -> Unit) {
        googleMap?.setOnCameraMoveListener {
            listener()
        }
    }
}
