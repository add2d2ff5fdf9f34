/*
 * The same four phases as the directory state, tracked separately for loading the content items.
 */
package ru.fenmevio.express.content_picker.presentation.fragment

sealed class ContentLoadingState {

    object Idle : ContentLoadingState()
    object Loading : ContentLoadingState()
    object PermissionError : ContentLoadingState()
    object Loaded : ContentLoadingState()
}
