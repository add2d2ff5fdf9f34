/*
 * Handles chat input view events by driving the fragment's bot command sheet, bot keyboard,
 * attachment dialog and emoji keyboard. Bot commands are toggled based on the command sheet's
 * current visibility. Every keyboard state change first updates the emoji keyboard, then hides the
 * bot keyboard unless that is the selected state.
 */
package ru.fenmevio.express.ui.screens.chat

import android.view.View
import android.widget.RelativeLayout
import com.soldebex.richeditor.Util
import ru.fenmevio.express.R
import ru.fenmevio.express.data.model.botx.BotxButtonVo
import ru.fenmevio.express.data.model.botx.Command
import ru.fenmevio.express.ui.screens.chat.input.ChatInputView
import ru.fenmevio.express.ui.views.mention.ui.MentionsEditText

class SetupInputCallback(
    private val fragment: ChatFragment
) : ChatInputView.ChatInputCallback {

    override fun onBotxCommandBtnClick(commands: List<Command>) {
        // Works as a toggle: a visible command sheet is hidden, and in any other visibility state
        // the given commands are shown.
        if (fragment.requireView().findViewById<RelativeLayout>(R.id.botx_bottom_sheet).visibility == View.VISIBLE) {
            fragment.hideBotxCommands()
        } else {
            fragment.showBotxCommands(commands)
        }
    }

    override fun onBotxKeyboardBtnClick(
        botHuid: String?,
        syncId: String,
        metadata: String?,
        buttons: List<List<BotxButtonVo>>,
        hidden: Boolean,
        needToAdjust: Boolean
    ) {
        fragment.showBotxKeyboard(botHuid, syncId, metadata, buttons, hidden, needToAdjust)
    }

    override fun onAttachmentClick() {
        // Skips when the dialog is already added, so a repeated tap cannot show it twice; the soft
        // keyboard is hidden before the dialog opens.
        if (!fragment.attachmentDialog.isAdded) {
            Util.hideKeyboard(
                fragment.requireView().findViewById(R.id.et_new_message),
                fragment.requireView().findViewById<MentionsEditText>(R.id.et_new_message).context
            )
            fragment.attachmentDialog.show(
                fragment.childFragmentManager,
                fragment.attachmentDialog.tag
            )
        }
    }

    override fun onKeyboardStateChanged(keyboardState: ChatInputView.KeyboardState) {
        fragment.setupEmojiKeyboard(keyboardState)
        if (keyboardState != ChatInputView.KeyboardState.BOTX_KEYBOARD) {
            fragment.hideBotxKeyboard()
        }
    }
}
