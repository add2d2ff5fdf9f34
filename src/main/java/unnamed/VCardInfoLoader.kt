/*
 * Loads the vCard view object for the current view mode inside a coroutine, then reduces the view
 * model's state to Loaded. Any exception during loading sends an error effect and resets the data
 * state to Idle.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.ui.screens.vcard_info.VCardInfoState
import ru.fenmevio.express.ui.screens.vcard_info.VCardInfoViewModel
import ru.fenmevio.express.ui.screens.vcard_info.ViewMode

class VCardInfoLoader(
    private val state: VCardInfoState,
    private val viewModel: VCardInfoViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The when covers each ViewMode case, and each branch returns a stream from the
            // interactor. singleOrError fails if that stream emits no item or more than one, and
            // await rethrows that failure into the catch below.
            val vo = when (val viewMode = state.viewMode) {
                is ViewMode.Save -> {
                    viewModel.vcardInteractor.mapToVCardInfoVO(viewMode.uri)
                }
                is ViewMode.ViewForChat -> {
                    viewModel.vcardInteractor.mapToVCardInfoVO(viewMode.vcardFilePath)
                }
                is ViewMode.ViewForPhone -> {
                    viewModel.vcardInteractor.mapToVCardInfoVO(viewMode.name, viewMode.phone)
                }
            }.singleOrError().await()

            viewModel.reduceState(LoadedVCardReducer(vo))
        } catch (e: Exception) {
            // The error effect is sent first, then the state drops back to Idle rather than
            // keeping any earlier data.
            viewModel.sendEffect(UnexpectedErrorEffect)
            viewModel.reduceState(IdleVCardReducer)
        }
    }
}
