/*
 * Immutable state for the location picker screen: a required chat id, plus optional message input,
 * mentions, reply, chosen point and place name.
 */
package ru.fenmevio.express.ui.screens.location_picker

import ru.fenmevio.express.core_presentation.mvi.MviState
import ru.fenmevio.express.data.model.chat.MentionVo
import ru.fenmevio.express.data.model.chat.Reply
import ru.fenmevio.express.data.model.message.attachment.LatLng
import ru.fenmevio.express.data.model.message.attachment.LatLngAcr

/**
 * selectedLocation stays null until a point is chosen, while lastLocation is never null because it
 * starts from LatLngAcr.default().
 */
data class LocationPickerState(
        val chatId: String,
        val myConnType: String? = null,
        val inputText: String? = null,
        val mentions: List<MentionVo>? = null,
        val reply: Reply? = null,
        val selectedLocation: LatLng? = null, // current selected map location point
        val lastLocation: LatLngAcr = LatLngAcr.default(), // last location point
        val locationName: String? = null
) : MviState()
