/*
 * Provides a MapView whose methods do nothing and whose getters return 0.0, while isAvailable
 * always reports false, so LocationPickerActivity never selects it. Because newInstance returns
 * null, a caller that did create it would get no map fragment to show.
 */
package ru.fenmevio.express.ui.screens.location_picker

import android.content.Context
import androidx.fragment.app.Fragment

// Huawei maps are not supported: no map fragment is provided
class HuaweiMapView(val context: Context) : MapView {
    override fun newInstance(onMapReady: (MapView) -> Unit): Fragment? {
        return null
    }

    override fun addMarker(latitude: Double, longitude: Double) {}

    override fun clear() {}

    override fun getLatitude(): Double = 0.0

    override fun getLongitude(): Double = 0.0

    override fun moveCamera(latitude: Double, longitude: Double) {}

    override fun setOnCameraIdleListener(listener: () -> Unit) {}

    override fun setOnCameraMoveListener(listener: () -> Unit) {}

    companion object {
        fun isAvailable(context: Context): Boolean {
            return false
        }
    }
}
