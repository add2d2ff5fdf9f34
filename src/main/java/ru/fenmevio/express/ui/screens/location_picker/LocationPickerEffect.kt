package ru.fenmevio.express.ui.screens.location_picker

import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.data.model.message.attachment.LatLng

/**
 * Commands for the map screen; the camera and marker effects carry the point to act on.
 */
sealed class LocationPickerEffect : MviEffect() {

    /** One-time event to close the screen  */
    object Close : LocationPickerEffect()

    /** Move camera to a point  */
    data class MoveCamera(val location: LatLng) : LocationPickerEffect()

    /** Add marker on map  */
    data class AddMarker(val location: LatLng) : LocationPickerEffect()
}
