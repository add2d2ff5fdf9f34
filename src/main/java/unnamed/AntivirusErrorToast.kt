package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect

/**
 * Each call builds a default toast effect saying the antivirus check is still running; the file is
 * loaded again after a delay.
 */
object AntivirusErrorToast : () -> ShowToastExtEffect {
    override fun invoke(): ShowToastExtEffect {
        return ShowToastExtEffect.Default(R.string.attachment_antivirus_in_progress, 1)
    }
}
