/*
 * Singleton provider that returns a new default-error toast effect on every call.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect

internal object DefaultErrorToastProvider: () -> ShowToastExtEffect {
    override fun invoke(): ShowToastExtEffect {
        return ShowToastExtEffect.Default(R.string.default_error)
    }
}
