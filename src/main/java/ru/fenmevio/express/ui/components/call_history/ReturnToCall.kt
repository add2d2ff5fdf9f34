/*
 * Singleton effect producer that always returns CallHistoryEffect.ReturnToCall and takes no input.
 */
package ru.fenmevio.express.ui.components.call_history

object ReturnToCall : () -> CallHistoryEffect {
    override fun invoke(): CallHistoryEffect {
        return CallHistoryEffect.ReturnToCall
    }
}
