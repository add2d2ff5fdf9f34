/*
 * Receives image taps from chooser rows, with position and selection state.
 */
package ru.fenmevio.express.ui.screens.common.attachment_preview

interface AttachmentChooserItemNavigation {
    fun onChooserItemClick(position: Int, isSelected: Boolean)
}
