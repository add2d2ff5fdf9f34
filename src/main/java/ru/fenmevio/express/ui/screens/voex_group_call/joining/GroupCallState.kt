/*
 * Holds the caller's name, member data and a group flag, all defaulted.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.joining

data class GroupCallState(
    val callerProfileName: String? = null,
    val members: Members = Members(),
    val isGroupCall: Boolean = true,
)
