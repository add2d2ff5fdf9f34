/*
 * Starts the location picker for a chat, so that its result goes to the fragment when one was
 * given and to the activity otherwise.
 */
package ru.fenmevio.express.domain.interactors.attachments.pick

import android.app.Activity

import androidx.fragment.app.Fragment

import ru.fenmevio.express.ui.screens.location_picker.LocationPickerActivity

class LocationPicker(
    private val activity: Activity,
    private val fragment: Fragment? = null,
) {
    fun pick(requestCode: Int, chatId: String) {
        fragment?.let {
            LocationPickerActivity.startForResult(
                fragment,
                chatId,
                requestCode
            )
        } ?: LocationPickerActivity.startForResult(activity, chatId, requestCode)
    }
}
