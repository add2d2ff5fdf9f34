/*
 * Reducer that copies the upload mode's symmetric key into the files state. mode must be Upload,
 * or the cast throws.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import ru.fenmevio.express.core_navigation.model.FilesComponentMode
import ru.fenmevio.express.ui.screens.files_component.FilesComponentState

class UploadSymKeyReducer(@JvmField val mode: FilesComponentMode) : Lambda<FilesComponentState>(1), Function1<FilesComponentState, FilesComponentState> {

    override fun invoke(state: FilesComponentState): FilesComponentState = state.copy(symKeyForFiles = (mode as FilesComponentMode.Upload).symKey)
}
