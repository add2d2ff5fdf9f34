package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect

/**
 * Each call yields a toast effect with the file-open error text.
 */
object FileOpenErrorEffectProvider : () -> Any {
    override fun invoke(): Any {
        return ShowToastExtEffect.Default(R.string.file_open_file_error)
    }
}
