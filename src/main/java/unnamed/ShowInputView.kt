/*
 * Returns a lambda that, when invoked, marks replyAnimator's view as visible.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.input.ChatInputView

private fun ChatInputView.ShowInputView(): () -> Unit = { replyAnimator.isViewVisible = true }
