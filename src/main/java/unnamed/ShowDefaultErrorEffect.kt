/*
 * Supplies the generic error toast effect, which is sent when deleting a sticker pack fails.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect

object ShowDefaultErrorEffect : () -> ShowToastExtEffect {
    override fun invoke(): ShowToastExtEffect = ShowToastExtEffect.Default(R.string.default_error)
}
