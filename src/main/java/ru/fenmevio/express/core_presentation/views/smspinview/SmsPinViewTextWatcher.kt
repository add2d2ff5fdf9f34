/*
 * Per-box watcher that keeps each box to one character. One character moves focus on, a
 * full-length string is spread over all boxes as a paste, and any other length is undone; after
 * every change, the view's callbacks fire.
 */
package ru.fenmevio.express.core_presentation.views.smspinview

import android.text.Editable
import android.text.TextWatcher

import ru.fenmevio.express.core_presentation.views.smspinview.SmsPinViewState.MANUAL_INPUT
import ru.fenmevio.express.core_presentation.views.smspinview.SmsPinViewState.PARSING_CLIPBOARD

internal class SmsPinViewTextWatcher(
    private val input: SmsPinViewInput,
    private val smsPinView: SmsPinView,
    private val nextInput: SmsPinViewInput? = null
) : TextWatcher {
    /**
     * Last character seen before a change, used to undo rejected input; it is ' ' until the box
     * first holds text.
     */
    private var previousChar: Char = ' '

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        if (input.text.toString().isNotEmpty()) previousChar = input.text?.first() ?: ' '
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Ignores the nested changes made while a paste is spread.
        if (smsPinView.currentState == PARSING_CLIPBOARD) return

        if (s.isEmpty()) {
            smsPinView.setCurrentState(MANUAL_INPUT)
            input.updateCurrentState(SmsPinViewInputState.INPUT_BASED)
            return
        }
        if (s.length == 1) {
            // Switching to MANUAL_INPUT re-applies INPUT_BASED to every box, so typing clears any
            // ERROR coloring.
            smsPinView.setCurrentState(MANUAL_INPUT)
            if (input.notInState(SmsPinViewInputState.ERROR)) input.updateCurrentState(SmsPinViewInputState.INPUT_BASED)

            nextInput?.requestFocus()
            return
        }
        // E.g. with four boxes, pasting "1234" disables all boxes, puts one digit in each, then
        // re-enables them.
        if (s.length == smsPinView.pinInputs.size) {
            smsPinView.setCurrentState(PARSING_CLIPBOARD)
            s.toString().forEachIndexed { index, char ->
                smsPinView.pinInputs[index].setText(char.toString())
            }
            smsPinView.setCurrentState(MANUAL_INPUT)
        } else {
            // Any other length, such as two characters, is rolled back to the earlier character.
            input.apply {
                setText(previousChar)
            }
        }
    }

    override fun afterTextChanged(editable: Editable) {
        smsPinView.onInputChangedAction.invoke()

        // The finished callback needs the joined text to match the box count, and it is skipped
        // during the nested changes of a paste.
        if (smsPinView.getPinCode().length == smsPinView.pinInputs.size && smsPinView.currentState != PARSING_CLIPBOARD) {
            smsPinView.onInputFinishedAction.invoke()
        }
    }

}
