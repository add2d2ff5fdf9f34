/*
 * Distinguishes creating a conference from editing one; only Edit carries EditConferenceData.
 */
package ru.fenmevio.express.ui.screens.create_conf

import ru.fenmevio.express.core_navigation.model.EditConferenceData

sealed class LaunchMode {
    object Creation : LaunchMode()

    data class Edit(val editConferenceData: EditConferenceData) : LaunchMode()
}
