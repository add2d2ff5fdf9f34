/*
 * Reducer that sets the files component mode and chat id, mapping a null chat id to an empty
 * string.
 */
package unnamed

import ru.fenmevio.express.core_navigation.model.FilesComponentMode
import ru.fenmevio.express.ui.screens.files_component.FilesComponentState

class FilesComponentModeReducer(
	private val mode: FilesComponentMode,
	private val chatId: String?,
) : (FilesComponentState) -> FilesComponentState {
	override fun invoke(state: FilesComponentState) = state.copy(mode = mode, chatId = chatId ?: "")
}
