package ru.fenmevio.express.ui.screens.location_picker

import ru.fenmevio.express.core_presentation.mvi.MviIntent
import ru.fenmevio.express.data.model.message.attachment.LatLng

/**
 * Only OnCameraIdle carries data, namely the point where the camera stopped. The other intents are
 * singletons with no fields.
 */
sealed class LocationPickerIntent : MviIntent() {

    /** User touched Send button (or equivalent)  */
    object OnSendLocationClick : LocationPickerIntent()

    /** Activity destroyed  */
    object OnDestroy : LocationPickerIntent()

    /** Map initialized and ready to use  */
    object OnMapReady : LocationPickerIntent()

    /** Permissions for location updates have been granted  */
    object OnPermissionsForLocationUpdateGranted : LocationPickerIntent()

    /** User touched the current location button  */
    object OnCurrentLocationClick : LocationPickerIntent()

    /** Camera started moving  */
    object OnCameraMove : LocationPickerIntent()

    /** Camera stopped moving  */
    data class OnCameraIdle(val location: LatLng) : LocationPickerIntent()
}
