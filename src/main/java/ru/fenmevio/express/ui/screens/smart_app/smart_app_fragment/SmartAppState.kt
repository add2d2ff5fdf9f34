/*
 * Screen state is either Init, holding an optional extra, or Active, holding the chat data, key,
 * event type map, location and loading flag; both expose isFragmentVisible, so visibility can be
 * read without matching the subtype.
 */
package ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment

import ru.fenmevio.express.core_presentation.mvi.MviState

sealed class SmartAppState: MviState() {

    abstract val isFragmentVisible: Boolean

    data class Init(
        override val isFragmentVisible: Boolean = false,
        val extra: SmartAppFragment.Extra? = null
    ): SmartAppState()

    data class Active(
        val extra: SmartAppFragment.Extra,
        val chatId: String,
        val notificationEnabled: Boolean,
        val symKey: String,
        val eventsTypeMap: Map<String, String>,
        val location: Location = Location.Undefined,
        val isLoading: Boolean,
        override val isFragmentVisible: Boolean = false
    ): SmartAppState() {

        /**
         * Active starts with Undefined unless a location is passed; the options hold no data, so
         * each is a single object.
         */
        sealed class Location {

            object Undefined: Location()

            object Root: Location()

            object Nested: Location()
        }
    }
}
