/*
 * Adds a selection-state close button and a collapse callback to the search toolbar.
 */
package ru.fenmevio.express.ui.screens.common.search_toolbar

interface SearchToolbarWithSendButton: SearchToolbar {
    fun hideSelectionState()
    fun setOnCollapseToolbarListener(listener: () -> Unit)
    fun showSelectionState()
}
