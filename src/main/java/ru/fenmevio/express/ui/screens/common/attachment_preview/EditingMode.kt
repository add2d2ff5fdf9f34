/*
 * Which edit tool acts on the preview. NONE is the state's default.
 */
package ru.fenmevio.express.ui.screens.common.attachment_preview

enum class EditingMode {
    NONE,
    DRAWING,
    TEXT_ADDING,
    TEXT_EDITING
}
