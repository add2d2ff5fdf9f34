/*
 * Action that emits a save intent for whatever image the activity shows at the moment it is
 * invoked.
 */
package unnamed

import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenImageIntent
import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenMediaActivity

class SaveImageAction(val activity: FullScreenMediaActivity) : Function0<Unit> {
    override fun invoke() {
        activity.emitIntent(FullScreenImageIntent.OnSaveToClick(activity.getCurrentImage()))
    }
}
