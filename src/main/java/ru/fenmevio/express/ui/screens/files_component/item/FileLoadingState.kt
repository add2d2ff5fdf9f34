/*
 * Sealed set of load stages for one file; only Loading carries data, a Long progress value.
 */
package ru.fenmevio.express.ui.screens.files_component.item

sealed class FileLoadingState {
    object PreparingForLoad : FileLoadingState()
    data class Loading(val progress: Long) : FileLoadingState()
    object Completed : FileLoadingState()
    object Error : FileLoadingState()
    object Canceled : FileLoadingState()
}
