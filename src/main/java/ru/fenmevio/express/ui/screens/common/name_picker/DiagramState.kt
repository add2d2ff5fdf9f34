package ru.fenmevio.express.ui.screens.common.name_picker

/**
 * Rendering of the loaded diagram in the web view.
 */
sealed class DiagramState {
    /** progress is the page load progress, 0..100. */
    data class InProgress(val progress: Int = 0) : DiagramState() {
        val progressValue: Int
            get() = progress
    }

    object Loaded : DiagramState()
}
