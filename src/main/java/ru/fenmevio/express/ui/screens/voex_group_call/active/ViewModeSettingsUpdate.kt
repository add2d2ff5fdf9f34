/*
 * Saves the chosen screen mode through the view model's room settings interactor; only mosaic,
 * selfie and speaker modes are stored, and any other mode does nothing.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active

import timber.log.Timber

suspend fun updateViewModeSettings(
    mode: RoomActiveScreenMode,
    model: RoomActiveViewModel
) {
    // Any Throwable from the interactor is logged through Timber and not rethrown.
    try {
        when (mode) {
            RoomActiveScreenMode.MOSAIC_VIEW -> {
                model.roomSettingsInteractor.setMosaicViewMode()
            }

            RoomActiveScreenMode.SELFIE_VIEW -> {
                model.roomSettingsInteractor.setSelfViewMode()
            }

            RoomActiveScreenMode.SPEAKER_VIEW -> {
                model.roomSettingsInteractor.setSpeakerViewMode()
            }

            else -> {}
        }
    } catch (e: Throwable) {
        Timber.e(e, "Can't change view mode settings")
    }
}
