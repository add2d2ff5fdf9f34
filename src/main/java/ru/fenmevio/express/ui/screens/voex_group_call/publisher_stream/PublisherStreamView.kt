/*
 * Callbacks that switch the screen among self, selected and sorted streams.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.publisher_stream

interface PublisherStreamView {
    fun showSelfStream()

    fun showSelectedStream(publisherId: String)

    fun showSortedStream()
}
