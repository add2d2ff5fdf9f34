/*
 * Sealed set of intents for the publisher stream screen: three pick which stream mode to show, one
 * reports the view being hidden, and one carries whether the screen is in the foreground.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.publisher_stream

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class PublisherStreamIntent : MviIntent() {
    object ShowSelfStream : PublisherStreamIntent()

    data class ShowSelectedStream(val publisherId: String) : PublisherStreamIntent()

    object ShowSortedStream : PublisherStreamIntent()

    object OnHideView : PublisherStreamIntent()

    data class SetIsInForeground(val isInForeground: Boolean) : PublisherStreamIntent()
}
