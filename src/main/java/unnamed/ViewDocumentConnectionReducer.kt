/*
 * Produces a new document view state whose blur flag is on exactly when the connection interactor
 * reports no connection, copying all other fields unchanged.
 */
package unnamed

import ru.fenmevio.express.ui.screens.view_document.ViewDocumentState
import ru.fenmevio.express.ui.screens.view_document.ViewDocumentViewModel

class ViewDocumentConnectionReducer(
    private val viewModel: ViewDocumentViewModel
): Function1<ViewDocumentState, ViewDocumentState> {
    override fun invoke(state: ViewDocumentState): ViewDocumentState {
        return state.copy(isBlurEnabled = !viewModel.connectionInteractor.isConnected())
    }
}
