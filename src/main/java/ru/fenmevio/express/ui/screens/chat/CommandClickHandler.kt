package ru.fenmevio.express.ui.screens.chat

import ru.fenmevio.express.R
import ru.fenmevio.express.data.model.botx.Command
import ru.fenmevio.express.ui.views.mention.ui.MentionsEditText

// Emits the command click together with the current text of the message input.
class CommandClickHandler(private val fragment: ChatFragment) : Function1<Command, Unit> {
    override fun invoke(command: Command) {
        // Throws if the fragment has no view, so call only while it exists.
        val input = fragment.view!!.findViewById<MentionsEditText>(R.id.et_new_message)
        // A null input text is sent as an empty string.
        fragment.emitIntent(ChatIntent.BotxCommands.OnCommandClick(command, input.getText()?.toString() ?: ""))
    }
}
