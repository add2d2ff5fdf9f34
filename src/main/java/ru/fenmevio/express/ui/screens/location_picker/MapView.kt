/*
 * Wraps a map widget behind a fragment: newInstance reports readiness through its callback, and
 * the instance then handles camera listeners, camera moves, markers and coordinate reads.
 */
package ru.fenmevio.express.ui.screens.location_picker

import androidx.fragment.app.Fragment

interface MapView {
    fun newInstance(onMapReady: (MapView) -> Unit): Fragment?

    fun setOnCameraIdleListener(listener: () -> Unit)

    fun setOnCameraMoveListener(listener: () -> Unit)

    fun moveCamera(latitude: Double, longitude: Double)

    fun addMarker(latitude: Double, longitude: Double)

    fun getLatitude(): Double

    fun getLongitude(): Double

    fun clear()
}
