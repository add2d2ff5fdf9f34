/*
 * Supplies the room effect that closes the active call screen.
 */
package unnamed

import ru.fenmevio.express.ui.screens.voex_group_call.RoomActivityEffect

object CloseActiveScreenEffect : () -> RoomActivityEffect.CloseActiveScreen {
  override fun invoke()
      = RoomActivityEffect.CloseActiveScreen
}
