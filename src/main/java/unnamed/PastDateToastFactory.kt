/*
 * Factory that returns a new default toast effect with the past-date picker error text each time
 * it is invoked.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect

object PastDateToastFactory : () -> ShowToastExtEffect {
    override fun invoke(): ShowToastExtEffect {
        return ShowToastExtEffect.Default(R.string.datetimepicker_error_past)
    }
}
