/*
 * Builds a files-component effect that opens a picker with the mode's picker type and single-file
 * flag.
 */
package unnamed

import ru.fenmevio.express.core_navigation.model.FilesComponentMode
import ru.fenmevio.express.ui.screens.files_component.FilesComponentEffect

class OpenPickerEffect(
    val mode: FilesComponentMode
) : () -> FilesComponentEffect.OpenPickerByType {

    override fun invoke(): FilesComponentEffect.OpenPickerByType {
        // mode must be FilesComponentMode.Upload, or this cast throws ClassCastException.
        return FilesComponentEffect.OpenPickerByType(
            pickerType = (mode as FilesComponentMode.Upload).pickerType,
            isOnlyOneFile = mode.isOnlyOneFile,
        )
    }
}
