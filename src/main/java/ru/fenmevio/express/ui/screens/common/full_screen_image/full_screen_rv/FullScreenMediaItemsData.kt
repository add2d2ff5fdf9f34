package ru.fenmevio.express.ui.screens.common.full_screen_image.full_screen_rv

import androidx.recyclerview.widget.DiffUtil

/**
 * Changes of the full-screen media list that the activity applies to its adapter.
 */
sealed class FullScreenMediaItemsData {

    /** A new list, the diff from the old one and the position to show. */
    class Updated(
        val diffResult: DiffUtil.DiffResult,
        val newSelectedIndex: Int,
        val newData: List<FullScreenMediaItem>
    ) : FullScreenMediaItemsData()

    /** The item at position changed; the list stays the same. */
    class ItemUpdatedOnPosition(val position: Int) : FullScreenMediaItemsData()

    /** The list scrolls to currentPosition. */
    class CurrentPosition(val currentPosition: Int) : FullScreenMediaItemsData()
}
