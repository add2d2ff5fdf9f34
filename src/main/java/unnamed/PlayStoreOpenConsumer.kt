package unnamed

import io.reactivex.functions.Consumer
import ru.fenmevio.express.core_presentation.utils.IntentHelper
import ru.fenmevio.express.domain.interactors.attachments.open.AttachmentOpenInteractor

/**
 * Opens the Play Store page for packageName, through the interactor's context, each time the
 * source emits.
 */
class PlayStoreOpenConsumer(val interactor: AttachmentOpenInteractor, val packageName: String) : Consumer<Boolean> {
    override fun accept(result: Boolean) {
        IntentHelper.openPlayStore(interactor.context, packageName)
    }
}
