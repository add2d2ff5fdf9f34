/*
 * Single shared object that returns a new default toast effect with the incorrect-checksum message
 * on each call.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect

/**
 * Лямбда показа сообщения о некорректности файла
 */
object FileChecksumErrorLambda : () -> ShowToastExtEffect {

    override fun invoke(): ShowToastExtEffect =
        ShowToastExtEffect.Default(R.string.file_check_sum_incorrect, 1)
}
