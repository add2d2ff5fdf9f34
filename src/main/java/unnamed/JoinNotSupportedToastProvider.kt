package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect

object JoinNotSupportedToastProvider : Function0<ShowToastExtEffect.Default> {
    /**
     * Each call makes a new toast effect holding only the resource id.
     */
    override fun invoke() =
        ShowToastExtEffect.Default(R.string.join_join_not_support_error)
}
