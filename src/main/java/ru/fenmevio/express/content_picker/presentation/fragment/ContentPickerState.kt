/*
 * Immutable screen state combining picker options with independent content and directory loading
 * phases, both of which default to Idle.
 */
package ru.fenmevio.express.content_picker.presentation.fragment

import ru.fenmevio.express.core_presentation.mvi.MviState

data class ContentPickerState(
    val pickerOptions: PickerOptions = PickerOptions(),
    val contentLoadingState: ContentLoadingState = ContentLoadingState.Idle,
    val contentDirectoriesLoadingState: ContentDirectoriesLoadingState = ContentDirectoriesLoadingState.Idle,
) : MviState()
