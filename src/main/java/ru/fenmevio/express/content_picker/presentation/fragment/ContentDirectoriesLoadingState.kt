/*
 * Four singleton phases for loading the directory list, with a distinct outcome when storage
 * permission is missing.
 */
package ru.fenmevio.express.content_picker.presentation.fragment

sealed class ContentDirectoriesLoadingState {

    object Idle : ContentDirectoriesLoadingState()
    object Loading : ContentDirectoriesLoadingState()
    object PermissionError : ContentDirectoriesLoadingState()
    object Loaded : ContentDirectoriesLoadingState()
}
