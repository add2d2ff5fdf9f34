package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect

/**
 * Sent when the common chats screen is opened without a huid: nothing can be loaded, so the
 * user sees the same error as for a failed load.
 */
object NoHuidEffect : () -> MviEffect {
    override fun invoke(): MviEffect = ShowSnackbarExtEffect.Default(R.string.default_error)
}
