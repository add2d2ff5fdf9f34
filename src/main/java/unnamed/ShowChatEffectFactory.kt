package unnamed

import android.content.Context
import android.content.Intent

import ru.fenmevio.express.ui.screens.voex_group_call.RoomActivityEffect

/**
 * Each invoke wraps the stored intent builder in a new ShowChat effect.
 */
class ShowChatEffectFactory(val ref: (Context) -> Intent) : () -> Any {
    override fun invoke(): Any {
        val refKey = RoomActivityEffect.ShowChat(ref)
        return refKey
    }
}
