/*
 * Screen-side operations for a group-call room: the media settings dialog, the floating video
 * view, navigation to chat, members, link or member-add screens, and closing the screen.
 */
package ru.fenmevio.express.ui.screens.voex_group_call

interface RoomView {

    fun openRoomMediaSettingsDialog(disableVideoSwitch: Boolean, onSettingsChosen: (camera: Boolean, video: Boolean) -> Unit)

    fun showSelfVideoStreamInDraggedView()
    fun showDraggedSortedPublisherView()
    fun hideDraggedView()
    fun openRoomChatScreen(chatId: String)

    fun closeScreen()

    fun openRoomMembersScreen()

    fun openCreateLinkScreen(chatId: String)

    fun openChatMembersAddScreen(chatId: String)
}
