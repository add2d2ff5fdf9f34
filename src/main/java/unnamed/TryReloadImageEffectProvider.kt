/*
 * Builds the effect that retries loading the image, carrying the change data from the view model's
 * current state as read at invoke time.
 */
package unnamed

import ru.fenmevio.express.ui.screens.common.full_screen_change_image.FullScreenChangeImageEffect
import ru.fenmevio.express.ui.screens.common.full_screen_change_image.FullScreenChangeImageViewModel

class TryReloadImageEffectProvider(private val model : FullScreenChangeImageViewModel) : () -> Any {
    override fun invoke(): Any {
        return FullScreenChangeImageEffect.TryReloadImage(model.currentState.changeData)
    }
}
