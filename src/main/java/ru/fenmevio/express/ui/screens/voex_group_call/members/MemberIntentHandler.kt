/*
 * Wraps the fragment's emitIntent as a plain function, passing each intent to the fragment
 * unchanged.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.members

class MemberIntentHandler(
    private val fragment: RoomMembersFragment
) : (RoomMembersIntent) -> Unit {

    override fun invoke(intent: RoomMembersIntent) {
        fragment.emitIntent(intent)
    }
}
