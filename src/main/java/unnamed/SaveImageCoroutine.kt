/*
 * Awaits the save Completable and then sends the success toast effect. If awaiting throws, it
 * sends the error toast and logs the exception instead.
 */
package unnamed

import io.reactivex.Completable
import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenMediaViewModel
import timber.log.Timber

class SaveImageCoroutine constructor(
    val completable: Completable,
    val viewModel: FullScreenMediaViewModel
) {
    suspend fun save() {
        try {
            completable.await()
            viewModel.sendEffect(SaveSuccessEffect)
        } catch (e: Exception) {
            viewModel.sendEffect(SaveErrorEffect)
            Timber.e(e)
        }
    }
}
