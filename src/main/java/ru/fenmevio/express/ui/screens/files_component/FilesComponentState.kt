/*
 * Immutable MVI screen state for the files component, starting with no mode, an empty chatId and
 * no symKeyForFiles.
 */
package ru.fenmevio.express.ui.screens.files_component

import ru.fenmevio.express.core_navigation.model.FilesComponentMode
import ru.fenmevio.express.core_presentation.mvi.MviState
import ru.fenmevio.express.ui.screens.files_component.item.FilesComponentFile

/**
 * loadingFilesState maps a String key to a FilesComponentFile and starts empty.
 */
data class FilesComponentState(
    val mode: FilesComponentMode? = null,
    val chatId: String = "",
    val symKeyForFiles: String? = null,
    val loadingFilesState: Map<String, FilesComponentFile> = mapOf(),
) : MviState()
