/*
 * Handles a dialog button click by sending the shared media page an OnLoadBeforeSharedCancel
 * intent for the media item carried by the effect that opened the dialog.
 */
package unnamed

import android.content.DialogInterface
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageEffect
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageFragment
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageIntent

@Suppress("UndeclaredKotlinFunction")
internal class SharedCancelClickListener(
    private val fragment: SharedMediaPageFragment,
    private val effect: MviEffect,
) : DialogInterface.OnClickListener {

    /**
     * The effect is cast to ShowSharedDialog on every click, so it must be that effect. The dialog
     * and button index are ignored.
     */
    override fun onClick(di: DialogInterface, i: Int) {
        fragment.emitIntent(
            SharedMediaPageIntent.OnLoadBeforeSharedCancel((effect as SharedMediaPageEffect.ShowSharedDialog).mediaVO)
        )
    }
}
