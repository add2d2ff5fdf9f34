/*
 * Supplies the device position and turns coordinates into address text. getLastLocation and the
 * updates started by start both write one cached lastLocation, which keeps its previous value when
 * no fix arrives. onLocationChanged passes each fix to the callback given to start. stop clears
 * that callback and unregisters the listener. Address lookups use the platform Geocoder with the
 * locale from localeProvider.
 */
package ru.fenmevio.express.utils.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import java.io.IOException
import ru.fenmevio.express.core_base.extensions.addSuffix
import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.data.model.message.attachment.LatLng
import ru.fenmevio.express.data.model.message.attachment.LatLngAcr
import ru.fenmevio.express.data.model.message.attachment.LocationData

class LocationProvider(
  private val context: Context,
  private val locationManager: LocationManager?,
  private val localeProvider: LocaleProvider
) : LocationListener {

  companion object

  /**
   * Most recent fix. It is returned unchanged when permission is missing or no provider has a fix.
   */
  private var lastLocation: LatLngAcr = LatLngAcr.default()
  private var started = false
  val isStarted: Boolean get() = started
  /**
   * Set by start and cleared by stop. Fixes arriving without a callback still update the cache.
   */
  private var locationCallback: ((LatLngAcr) -> Unit)? = null

  /**
   * Returns null when latLng is null or the lookup finds nothing or throws IOException.
   */
  fun latLngToAddressName(latLng: LatLng?): String? {
    val address = latLng.reverseGeocode()
    return address?.getAddressLine(0)
  }

  fun latLngToLocationData(latLng: LatLng?): LocationData {
    val address = latLng.reverseGeocode()
    // Joins thoroughfare, with the ", " suffix, and featureName, skipping whichever is null.
    val cutAddress = StringBuilder().apply {
      address?.thoroughfare?.addSuffix(", ")?.let { append(it) }
      address?.featureName?.let { append(it) }
    }
    // A blank label means neither part was found, so it becomes null.
    val prettyAddress = cutAddress.toString().let { if (it.isBlank()) null else it }
    val rawAddress = address?.getAddressLine(0)
    // Without a label only coordinates are set. A null latLng gives 0.0, 0.0.
    return if (prettyAddress == null) {
      LocationData(
        latitude = latLng?.latitude ?: 0.0,
        longitude = latLng?.longitude ?: 0.0
      )
    } else {
      LocationData(
        name = prettyAddress,
        address = rawAddress,
        latitude = latLng?.latitude ?: 0.0,
        longitude = latLng?.longitude ?: 0.0
      )
    }
  }

  // Returns the first address found for the coordinates, or null on failure
  private fun LatLng?.reverseGeocode(): Address? {
    if (this == null) return null
    // Asks for at most one result. Only IOException is caught, so other exceptions from this call
    // reach the caller.
    val geocoder = Geocoder(context, localeProvider.locale)
    return try {
      val addresses = geocoder.getFromLocation(latitude, longitude, 1)
      addresses?.getOrNull(0)
    } catch (e: IOException) {
      null
    }
  }

  private fun updateLastLocation(location: Location?) {
    // A null Location leaves the cache unchanged.
    location?.let { lastLocation = LatLngAcr(LatLng(it.latitude, it.longitude), it.accuracy) }
  }

  /**
   * Java callers see this as requestLastLocation.
   */
  @SuppressLint("MissingPermission")
  @JvmName("requestLastLocation")
  fun getLastLocation(): LatLngAcr {
    if (PermissionsHelper.isLocationGranted(context)) {
      updateLastLocation(
        runCatching {
          // Prefers GPS when it is enabled, otherwise network. runCatching turns any exception
          // here into null, so the cached value is kept.
          val provider = if (locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true) {
            LocationManager.GPS_PROVIDER
          } else {
            LocationManager.NETWORK_PROVIDER
          }
          // A null locationManager also yields null and keeps the cache.
          locationManager?.getLastKnownLocation(provider)
        }.getOrNull()
      )
    }
    return lastLocation
  }

  override fun onLocationChanged(location: Location) {
    updateLastLocation(location)
    // The callback receives the cache that this fix just replaced.
    locationCallback?.invoke(lastLocation)
  }

  @SuppressLint("MissingPermission")
  fun start(onLocationUpdated: ((LatLngAcr) -> Unit)? = null) {
    if (PermissionsHelper.isLocationGranted(context)) {
      // Removes the earlier registration and callback first, so restarting does not leave an old
      // callback in place. Without permission nothing changes.
      stop()
      locationCallback = onLocationUpdated
      started = true
      // Both providers feed this listener with a minimum interval of 2000 ms and a minimum
      // distance of 10 m. Whichever fix arrives last wins. A null Looper means the calling
      // thread's looper is used.
      locationManager?.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 2000, 10f, this, null)
      locationManager?.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000, 10f, this, null)
    }
  }

  fun stop() {
    // lastLocation is kept, so getLastLocation still returns the final fix.
    started = false
    locationCallback = null
    locationManager?.removeUpdates(this)
  }

  /**
   * Provider changes are ignored here. getLastLocation checks GPS availability again on each call.
   */
  override fun onProviderEnabled(provider: String) {}
  override fun onProviderDisabled(provider: String) {}
  override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
}
