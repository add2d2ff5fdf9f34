/*
 * Function object that returns the chats component effect for opening the auth activity.
 */
package unnamed

import ru.fenmevio.express.ui.components.chats.ChatsComponentEffect

class OpenAuthActivityLambda() : Function0<ChatsComponentEffect> {
    override fun invoke(): ChatsComponentEffect {
        return ChatsComponentEffect.OpenAuthActivity
    }
}
