package unnamed

import android.view.KeyEvent
import android.view.View
import ru.fenmevio.express.core_presentation.views.smspinview.SmsPinViewInput

/**
 * Обработчик события нажатия на кнопку удаления в СМС пин
 *
 * @param startInput - startInput
 * @param prevInput - prevInput
 */
class SmsPinBackspaceListener(
    private val startInput: SmsPinViewInput,
    private val prevInput: SmsPinViewInput,
) : View.OnKeyListener {

    override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            // Only a delete key-down in an already empty field clears the previous input and moves
            // focus to it.
            if (event.keyCode == KeyEvent.KEYCODE_DEL && startInput.text.toString().isEmpty()) {
                prevInput.text = null
                prevInput.requestFocus()
            }
        }
        // Never consumes the key, so normal deletion still happens.
        return false
    }
}
