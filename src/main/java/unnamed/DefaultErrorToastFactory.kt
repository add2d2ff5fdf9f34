/*
 * Builds the toast effect with the default_error string, which AddStickerPackCoroutine sends when
 * adding a pack fails.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect

internal object DefaultErrorToastFactory : () -> ShowToastExtEffect {
  override fun invoke(): ShowToastExtEffect {
    return ShowToastExtEffect.Default(R.string.default_error)
  }
}
