/*
 * Builds a reducer that replaces the member input state's bot keyboard with one built from the
 * given buttons and keyboard data.
 */
package ru.fenmevio.express.ui.screens.chat

import ru.fenmevio.express.data.model.botx.BotxButtonVo
import ru.fenmevio.express.data.model.botx.BotxKeyboardVo
import ru.fenmevio.express.ui.screens.chat.ChatInputState.Member

class BotxKeyboardInputReducer(
    private val chatId: String,
    private val syncId: String,
    private val buttons: List<List<BotxButtonVo>>,
    private val botxKeyboard: BotxKeyboardVo,
    private val hidden: Boolean,
    private val model: ChatViewModel
) : (Member) -> Member {

    override fun invoke(memberState: Member): Member {
        // The keyboard is hidden only when hidden is requested and stealth is off. For example,
        // hidden true with stealthEnabled true gives false. A null buttonsAutoAdjust becomes
        // false.
        val newKeyboard = Member.BotxKeyboard(
            sourceSyncId = syncId,
            buttons = buttons,
            metadata = botxKeyboard.metadata,
            hidden = hidden && !model.baseMeta.stealthEnabled,
            buttonsAutoAdjust = botxKeyboard.buttonsAutoAdjust ?: false,
        )

        return memberState.copy(botxKeyboard = newKeyboard)
    }

}
