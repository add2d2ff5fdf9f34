package unnamed

import android.view.MotionEvent
import android.view.View

import ru.fenmevio.express.ui.screens.chat.input.ChatInputView

class ChatInputTouchListener(val chatInput: ChatInputView) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // Only ACTION_UP requests focus and calls performClick; other actions are consumed.
        return when (event.action) {
            MotionEvent.ACTION_UP -> {
                chatInput.requestFocus(true)
                return chatInput.performClick()
            }
            else -> true
        }
    }
}
