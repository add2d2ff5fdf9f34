/*
 * Supplies the effect that closes the active call screen and goes back to the previous one.
 */
package unnamed

import ru.fenmevio.express.ui.screens.voex_group_call.RoomActivityEffect

object CloseAndReturnEffect : () -> RoomActivityEffect.CloseActiveScreenAndReturnToPrevious {
  override fun invoke()
      = RoomActivityEffect.CloseActiveScreenAndReturnToPrevious
}
