/*
 * Confirmation callback: a true answer shares the captured throwable through the activity's
 * shareError, and false does nothing.
 */
package unnamed

import ru.fenmevio.express.core_presentation.mvi.BaseMviActivity
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.mvi.MviIntent
import ru.fenmevio.express.core_presentation.mvi.MviState

class ShareErrorLambda(val activity: BaseMviActivity<MviState, MviEffect, MviIntent>, val throwable: Throwable) : (Boolean) -> Unit {
  override fun invoke(isConfirmed: Boolean) {
    if (isConfirmed) activity.run {
      shareError(throwable)
    }
  }
}
