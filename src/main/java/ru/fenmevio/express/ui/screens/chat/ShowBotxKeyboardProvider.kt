/*
 * Builds the effect that shows a bot keyboard, with the chat ID passed as the bot's ID.
 */
package ru.fenmevio.express.ui.screens.chat

import ru.fenmevio.express.data.model.botx.BotxButtonVo
import ru.fenmevio.express.data.model.botx.BotxKeyboardVo

class ShowBotxKeyboardProvider(
    private val chatId: String,
    private val syncId: String,
    private val botxKeyboard: BotxKeyboardVo,
    private val buttons: List<List<BotxButtonVo>>,
    private val hidden: Boolean,
    private val model: ChatViewModel
) : () -> ChatEffect {

    override fun invoke(): ChatEffect {
        // The hidden flag follows the same rule as the keyboard input reducer: hidden is set only
        // when requested and stealth is off. A null buttonsAutoAdjust becomes false here as well.
        return ChatEffect.ShowBotxKeyboard(
            botHuid = chatId,
            syncId = syncId,
            metadata = botxKeyboard.metadata,
            buttons = buttons,
            hidden = hidden && !model.baseMeta.stealthEnabled,
            needToAdjust = botxKeyboard.buttonsAutoAdjust ?: false,
        )
    }

}
