/*
 * Pairs a coordinate with an accuracy value and measures the distance from it to another point
 * using Android Location objects.
 */
package ru.fenmevio.express.data.model.message.attachment

import android.location.Location

data class LatLngAcr(
        val latLng: LatLng,
        val accuracy: Float) {

    fun distanceTo(latitude: Double?, longitude: Double?): Float {
        val startLoc = Location("").apply {
            this.latitude = this@LatLngAcr.latLng.latitude
            this.longitude = this@LatLngAcr.latLng.longitude
        }
        val endLoc = Location("").apply {
            // A null latitude or longitude becomes 0.0, so a missing value measures towards the
            // zero coordinate rather than failing.
            this.latitude = latitude ?: 0.0
            this.longitude = longitude ?: 0.0
        }

        // Location.distanceTo returns the distance in meters.
        return startLoc.distanceTo(endLoc)
    }

    companion object {
        fun default(): LatLngAcr = LatLngAcr(LatLng(0.0, 0.0), 0f)
    }
}
