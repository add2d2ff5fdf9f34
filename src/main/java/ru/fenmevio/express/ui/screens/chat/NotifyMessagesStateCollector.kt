/*
 * When invoked, reads the view model's current messages state and passes it to the given action.
 */
package ru.fenmevio.express.ui.screens.chat

internal class NotifyMessagesStateCollector(
    private val action: (ChatMessagesState) -> Unit,
    private val model: ChatViewModel
){

    suspend operator fun invoke(
    ){
        action.invoke(model.getMessagesState())
    }
}
