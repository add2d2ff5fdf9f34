/*
 * Wraps the stored intent builder in a new ShowChat effect per call without running it.
 */
package unnamed

import android.content.Context
import android.content.Intent

import ru.fenmevio.express.ui.screens.voex_group_call.RoomActivityEffect

class ShowChatEffectFactory(val intentBuilder: (Context) -> Intent) : () -> Any {
    override fun invoke(): Any {
        return RoomActivityEffect.ShowChat(intentBuilder)
    }
}
