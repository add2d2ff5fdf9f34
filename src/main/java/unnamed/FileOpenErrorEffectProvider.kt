/*
 * Supplies a default toast effect that shows the file-open error string; each call creates a new
 * effect.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect

object FileOpenErrorEffectProvider : () -> ShowToastExtEffect {
    override fun invoke(): ShowToastExtEffect {
        return ShowToastExtEffect.Default(R.string.file_open_file_error)
    }
}
