/*
 * Each call has the view model's participants interactor subscribe to the room id given at
 * construction.
 */
package ru.fenmevio.express.ui.screens.chat

private class RoomParticipantsSubscriber(
    private val model: ChatViewModel,
    private val roomId: String
) {

    suspend operator fun invoke(map: Map<*, *>) {
        model.roomParticipantsInteractor.subscribeRoomParticipants(roomId)
    }

}
