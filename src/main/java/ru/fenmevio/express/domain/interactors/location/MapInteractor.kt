package ru.fenmevio.express.domain.interactors.location

import android.content.Context
import android.content.pm.PackageManager
import java.util.Locale

/**
 * The preview image of a location attachment: a Google static map centred on the point, with a
 * marker, as wide as the screen allows. The key is the Maps key of the app's manifest.
 */
class MapInteractor(
    private val context: Context
) {

    fun getMapPreviewUrl(latitude: Double, longitude: Double): String {
        val point = String.format(Locale.US, "%.6f,%.6f", latitude, longitude)
        val width = minOf(context.resources.displayMetrics.widthPixels / 2, MAX_SIZE)
        val height = width / 2
        return "$STATIC_MAP_URL?center=$point&zoom=$ZOOM&size=${width}x$height&scale=2" +
                "&markers=$point&key=${getApiKey()}"
    }

    private fun getApiKey(): String =
        try {
            context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData?.getString(API_KEY_META_DATA)
                .orEmpty()
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }

    companion object {
        private const val STATIC_MAP_URL = "https://maps.googleapis.com/maps/api/staticmap"
        private const val API_KEY_META_DATA = "com.google.android.geo.API_KEY"
        private const val ZOOM = 16

        // The static maps API serves at most 640 pixels a side (before scale).
        private const val MAX_SIZE = 640
    }
}
