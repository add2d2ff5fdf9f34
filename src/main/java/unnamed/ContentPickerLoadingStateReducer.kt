/*
 * A stateless transform for the content picker that marks directory loading as in progress. It
 * copies the given state and leaves every other field unchanged.
 */
package unnamed

import ru.fenmevio.express.content_picker.presentation.fragment.ContentDirectoriesLoadingState
import ru.fenmevio.express.content_picker.presentation.fragment.ContentPickerState

object ContentPickerLoadingStateReducer : (ContentPickerState) -> ContentPickerState {

    override fun invoke(currentState: ContentPickerState): ContentPickerState {
        return currentState.copy(
            contentDirectoriesLoadingState = ContentDirectoriesLoadingState.Loading
        )
    }
}
