/*
 * Callable that first emits a SaveDraft intent holding the chat input's current text and mentions,
 * then opens the fragment's attachment picker for `pickType`. The fragment's view must exist or
 * `!!` throws.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.ChatFragment
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.input.ChatInputView

class AttachmentPickLambda(
    private val fragment: ChatFragment,
    private val pickType: Int,
) : () -> Any?{
    override operator fun invoke(): Any?{
        fragment.emitIntent(
            ChatIntent.SaveDraft(
                fragment.view!!
                    .findViewById<ChatInputView>(R.id.view_input)
                    .inputTextAndMentions,
            )
        )
        fragment.attachmentPicker.pick(pickType, 0)
        return Unit
    }
}
