/*
 * Handles each value emitted to an RxJava Consumer in one of four ways, chosen by the action fixed
 * at construction, with target as the object acted on. Actions 0 to 2 have their own branches, and
 * any other value is the DebugKeysPresenter case. Per-branch casts throw ClassCastException on a
 * mismatched pair.
 */
package unnamed

import io.reactivex.functions.Consumer
import java.io.File
import java.io.FileWriter
import ru.fenmevio.express.domain.interactors.phonebook_v4.PhonebookV4Synchronizer
import ru.fenmevio.express.domain_phonebook.model.VCard
import ru.fenmevio.express.ui.screens.main.settings.debug.keys.DebugKeysPresenter
import ru.fenmevio.express.ui.screens.main.settings.debug.keys.model.DebugKeysViewState

// Shared consumer; action selects how the emitted value is handled.
class ResultConsumer3(val target: Any?, val action: Int) : Consumer<Any> {
    override fun accept(obj: Any) {
        when (action) {
            0 -> {
                val function0 = target as Function0<*>?
                function0?.invoke()
            }
            1 -> {
                val phonebookV4Synchronizer = target as PhonebookV4Synchronizer
                val bool = obj as Boolean
                // Progress event 0 is posted for every emission; the next stage proceeds only when
                // the value is true.
                phonebookV4Synchronizer.progressEventBus.postEvent(0)
                if (bool) {
                    phonebookV4Synchronizer.proceedStageInteractor.proceed()
                }
            }
            2 -> {
                val vCard = target as VCard
                val file = obj as File
                // use closes the writer even when write throws, and FileWriter replaces any
                // earlier content of the file.
                FileWriter(file).use { it.write(vCard.convertToString()) }
            }
            else -> {
                val debugKeysPresenter = target as DebugKeysPresenter
                val debugKeysViewState = obj as DebugKeysViewState
                debugKeysPresenter.keysView.showServerRtsPublicKeyInfo(debugKeysViewState.serverRtsPublicKey)
                debugKeysPresenter.keysView.showRtsKeysInfo(debugKeysViewState.rtsKeysInfo)
                debugKeysPresenter.keysView.showCtsKeysInfo(debugKeysViewState.ctsKeysInfo)
            }
        }
    }
}
