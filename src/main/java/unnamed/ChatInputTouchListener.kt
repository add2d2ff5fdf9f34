package unnamed

import android.view.MotionEvent
import android.view.View

import ru.fenmevio.express.ui.screens.chat.input.ChatInputView

class ChatInputTouchListener(val chatInput: ChatInputView) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // Every action calls performClick and returns its result. Only ACTION_UP also requests
        // focus.
        return when (event.action) {
            MotionEvent.ACTION_UP -> {
                chatInput.requestFocus(true)
                return chatInput.performClick()
            }
            else -> chatInput.performClick()
        }
    }
}
