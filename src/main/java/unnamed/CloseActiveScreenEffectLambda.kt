/*
 * Supplies the room activity effect that closes the active screen and returns to the previous one,
 * through one shared instance.
 */
package unnamed

import ru.fenmevio.express.ui.screens.voex_group_call.RoomActivityEffect

class CloseActiveScreenEffectLambda : () -> Any {

    override fun invoke(): Any = RoomActivityEffect.CloseActiveScreenAndReturnToPrevious

    companion object {
        @JvmField
        val instance = CloseActiveScreenEffectLambda()
    }
}
