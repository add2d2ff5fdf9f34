/*
 * State reducer that returns a copy of the files component state whose loading-files map is
 * replaced, not merged, by the map given at construction.
 */
package unnamed

import ru.fenmevio.express.ui.screens.files_component.FilesComponentState
import ru.fenmevio.express.ui.screens.files_component.item.FilesComponentFile

class LoadingFilesStateReducer(private val files: Map<String, FilesComponentFile>) : (FilesComponentState) -> FilesComponentState {

    override fun invoke(state: FilesComponentState): FilesComponentState {
        return state.copy(loadingFilesState = files)
    }
}
