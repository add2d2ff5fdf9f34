/*
 * Sealed call-mode hierarchy: OneToOne is a single shared instance and GroupCall carries room
 * details, so when-expressions over Call can match exhaustively.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active

sealed class CallMode {
    sealed class Call : CallMode() {
        object OneToOne : Call()
        data class GroupCall(val isRoom: Boolean = false, val roomMembersCount: Int) :
            CallMode.Call()
    }

}
