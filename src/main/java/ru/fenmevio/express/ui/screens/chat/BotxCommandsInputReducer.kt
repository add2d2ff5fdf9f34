/*
 * Builds a reducer that puts bot command data into the member input state. It reads the current
 * chat type from the view model each time it runs.
 */
package ru.fenmevio.express.ui.screens.chat

import ru.fenmevio.express.data.model.botx.Command
import ru.fenmevio.express.ui.screens.chat.ChatInputState.Member

class BotxCommandsInputReducer(
    private val commands: List<Command>,
    private val model: ChatViewModel
) : (Member) -> Member {

    override fun invoke(memberState: Member): Member {
        // The flag needs both a non-empty list and a chat type of "botx". For example, two
        // commands in any other chat type give false, though the list is still stored below.
        val hasBotxCommands = commands.isNotEmpty() && model.currentState.baseMeta.chatType == "botx"

        return memberState.copy(
            hasBotxCommands = hasBotxCommands,
            botxCommands = commands,
        )
    }

}
