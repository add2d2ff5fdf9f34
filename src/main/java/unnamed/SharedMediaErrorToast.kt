package unnamed

import android.widget.Toast
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect

/**
 * A singleton that builds a new long-duration toast effect carrying the shared-media loading error
 * text on each call.
 */
object SharedMediaErrorToast : () -> ShowToastExtEffect {
    override fun invoke(): ShowToastExtEffect {
        return ShowToastExtEffect.Default(R.string.shared_media_loading_error, Toast.LENGTH_LONG)
    }
}
