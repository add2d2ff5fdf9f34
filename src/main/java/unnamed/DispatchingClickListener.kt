/*
 * Routes a click to one of three actions chosen by the kind given at construction: join the active
 * room call from a bottom sheet, open a contact from a message holder, or toggle the bot keyboard
 * of the chat input. Each branch casts target and argument to the types its kind expects, so a
 * mismatched pair throws ClassCastException only when the view is clicked.
 */
package unnamed

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.fenmevio.express.ui.components.call_plate.CallPlateComponent
import ru.fenmevio.express.ui.screens.chat.ChatInputState
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.chat_item.message.MessageContactVH
import ru.fenmevio.express.ui.screens.chat.domain.MessageState
import ru.fenmevio.express.ui.screens.chat.input.ChatInputView

/** Click listener shared by several views; [kind] selects which action runs. */
class DispatchingClickListener(val target: Any, val argument: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val dialog = target as BottomSheetDialog
                val callPlateComponent = argument as CallPlateComponent
                // The sheet is dismissed before joining, so it is already gone even if
                // joinActiveRoomCall throws.
                dialog.dismiss()
                callPlateComponent.joinActiveRoomCall()
            }
            1 -> {
                val holder = target as MessageContactVH
                val messageState = argument as MessageState
                holder.intentHandler.invoke(ChatIntent.Messages.StartContactView(messageState.syncId))
            }
            else -> {
                val chatInputView = target as ChatInputView
                val member = argument as ChatInputState.Member
                // Toggles the bot keyboard: closes it when shown, otherwise reports the click and shows it
                val newState = when (chatInputView.keyboardSwitcherState) {
                    ChatInputView.KeyboardState.BOTX_KEYBOARD -> ChatInputView.KeyboardState.NONE
                    else -> {
                        // If the member has no botx keyboard, or the view has no callback, nothing
                        // is reported, yet the state below still switches to BOTX_KEYBOARD.
                        member.botxKeyboard?.let { keyboard ->
                            chatInputView.chatInputCallback?.onBotxKeyboardBtnClick(
                                keyboard.botHuid,
                                keyboard.sourceSyncId,
                                keyboard.metadata,
                                keyboard.buttons,
                                keyboard.hidden,
                                keyboard.buttonsAutoAdjust
                            )
                        }
                        ChatInputView.KeyboardState.BOTX_KEYBOARD
                    }
                }
                chatInputView.keyboardSwitcherState = newState
            }
        }
    }
}
