package unnamed

import ru.fenmevio.express.ui.screens.files_component.FilesComponentState
import ru.fenmevio.express.ui.screens.files_component.FilesComponentViewModel
import ru.fenmevio.express.ui.screens.files_component.item.FilesComponentFile

class FilesStateReducer(
    val model: FilesComponentViewModel,
    val files: List<FilesComponentFile>
) : (FilesComponentState) -> FilesComponentState {

    /**
     * Files sharing a fileId keep the last one, and new entries replace existing ones with the
     * same key.
     */
    public override operator fun invoke(filesComponentState: FilesComponentState): FilesComponentState {
        // Loading states are taken from the view model's current state, not from the reduced one.
        return filesComponentState.copy(
            loadingFilesState = model.currentState.loadingFilesState + files.associateBy { it.fileId })
    }
}
