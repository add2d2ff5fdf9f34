/*
 * Function object that returns a toast effect saying the call to join is not active.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.ChatEffect

class JoinCallNotActiveEffectLambda() : Function0<ChatEffect> {
    override fun invoke(): ChatEffect {
        return ChatEffect.ShowToast(R.string.join_call_is_not_active)
    }
}
