/*
 * When the dialog is cancelled, emits an intent to the shared-media page fragment carrying the
 * media item of the effect that showed the dialog. The effect must be a ShowSharedDialog, or the
 * cast throws on cancel.
 */
package unnamed

import android.content.DialogInterface
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageEffect
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageFragment
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageIntent

class SharedCancelListener(
    private val fragment: SharedMediaPageFragment,
    private val effect: MviEffect,
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        fragment.emitIntent(
            SharedMediaPageIntent.OnLoadBeforeSharedCancel(
                (effect as SharedMediaPageEffect.ShowSharedDialog).mediaVO
            )
        )
    }
}
