/*
 * Turns a removal tap into a RemoveMember intent emitted on the given fragment.
 */
package ru.fenmevio.express.ui.screens.create_chat.finish

class RemoveMemberAction(private val fragment: CreateChatFinishFragment) : (String) -> Unit {
    override fun invoke(huid: String) {
        fragment.emitIntent(CreateChatFinishIntent.RemoveMember(huid))
    }
}
