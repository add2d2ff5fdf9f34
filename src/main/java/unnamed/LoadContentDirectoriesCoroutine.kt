/*
 * Loads the content directories for the picker's content type and stores them in the view model
 * state. A fixed leading entry with a null directory id is placed before the remote ones.
 */
package unnamed

import ru.fenmevio.express.content_picker.R
import ru.fenmevio.express.content_picker.presentation.fragment.ContentDirectoriesLoadingState
import ru.fenmevio.express.content_picker.presentation.fragment.ContentPickerViewModel
import ru.fenmevio.express.content_picker.presentation.fragment.items.ContentDirectoryVO
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect

class LoadContentDirectoriesCoroutine(private val viewModel: ContentPickerViewModel) {

    suspend operator fun invoke(){
        // The leading entry is always present, so the list has at least one element even when
        // loading fails.
        val directories = listOf(
            ContentDirectoryVO(
                name = "",
                directoryId = null
            )
        ) + buildList {
            // The request uses the content type from the current picker options.
            val remoteDirectories = try {
                viewModel.interactor.getContentDirectories(viewModel.currentState.pickerOptions.contentType)
            } catch (e: Exception) {
                viewModel.sendEffect {
                    ShowSnackbarExtEffect.ShareError(
                        R.string.default_error,
                        ShowSnackbarExtEffect.ErrorBody.Cause(e)
                    )
                }
                // After a failure, a snackbar effect is sent and an empty list is used, leaving
                // only the leading entry.
                emptyList()
            }
            addAll(remoteDirectories.map { directory ->
                ContentDirectoryVO(
                    name = directory.name,
                    directoryId = directory.id
                )
            })
        }

        // The state becomes Loaded even after a failure, so the loading state never stays pending.
        viewModel.reduceState {
            copy(
                pickerOptions = pickerOptions.copy(
                    directories = directories
                ),
                contentDirectoriesLoadingState = ContentDirectoriesLoadingState.Loaded
            )
        }
    }


}
