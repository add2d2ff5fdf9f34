/*
 * Returns a new default toast effect showing the network error string on each call.
 */
package unnamed

import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect

internal object NetworkErrorToastEffect : () -> Any {
  public override fun invoke(): Any =
      ShowToastExtEffect.Default(ru.fenmevio.express.R.string.network_error)
}
