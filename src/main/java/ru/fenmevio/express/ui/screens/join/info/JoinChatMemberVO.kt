/*
 * Display data for one chat member; the member list adapter keys its rows by huid.
 */
package ru.fenmevio.express.ui.screens.join.info

data class JoinChatMemberVO(
    val huid: String,
    val name: String,
    val avatar: String?,
    val accessoryType: String,
)
