/*
 * Stand-in for MaskedTextChangedListener of RedMadRobot's input-mask-android 6.x
 * (com.redmadrobot:input-mask-android), which the registry does not serve. It keeps the
 * constructor and the ValueListener that the app's phone and date fields use, and formats the
 * field's text with the mask as the user types.
 *
 * Mask format: a bracketed block holds input slots, where 0 is a digit, 9 an optional digit,
 * A a letter, a an optional letter, _ a letter or digit and - an optional letter or digit.
 * {x} is a fixed character that is written and also goes into the extracted value. Any other
 * character outside brackets is a literal that is written but not extracted.
 * "+7 ([000]) [000]-[00]-[00]" turns "9123456789" into "+7 (912) 345-67-89", extracted "9123456789".
 */
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

open class MaskedTextChangedListener(
    format: String,
    private val autocomplete: Boolean,
    private val field: EditText,
    private val listener: TextWatcher? = null,
    private val valueListener: ValueListener? = null
) : TextWatcher, View.OnFocusChangeListener {

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
    }

    private val mask = Mask(format)

    // The result of the last change, written back to the field in afterTextChanged.
    private var result: Mask.Result? = null

    // Set while the listener rewrites the field, so its own edit is not formatted again.
    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        listener?.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        if (!formatting) {
            // A deletion leaves the caret where the removed text was and does not autocomplete,
            // so a literal the user erases is not put back at once.
            val deleting = before > 0 && count == 0
            val caret = if (deleting) start else start + count
            result = mask.apply(text?.toString() ?: "", caret, autocomplete && !deleting)
        }
        listener?.onTextChanged(text, start, before, count)
    }

    override fun afterTextChanged(edit: Editable?) {
        val result = result
        if (formatting || edit == null || result == null) {
            listener?.afterTextChanged(edit)
            return
        }
        this.result = null
        formatting = true
        if (edit.toString() != result.formattedText) {
            edit.replace(0, edit.length, result.formattedText)
        }
        field.setSelection(result.caretPosition.coerceIn(0, field.length()))
        formatting = false
        listener?.afterTextChanged(edit)
        valueListener?.onTextChanged(result.complete, result.extractedValue, result.formattedText)
    }

    /**
     * With autocomplete, an empty field that gains focus gets the literals the mask starts with.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (autocomplete && hasFocus && field.text.isEmpty()) {
            val result = mask.apply("", 0, true)
            formatting = true
            field.setText(result.formattedText)
            field.setSelection(result.caretPosition.coerceIn(0, field.length()))
            formatting = false
            valueListener?.onTextChanged(result.complete, result.extractedValue, result.formattedText)
        }
    }

    /**
     * A parsed mask format.
     */
    private class Mask(format: String) {

        class Result(
            val formattedText: String,
            val caretPosition: Int,
            val extractedValue: String,
            val complete: Boolean
        )

        private sealed class Slot {
            // An input position: kind is one of 0 9 A a _ -.
            class Value(val kind: Char) : Slot() {
                val optional: Boolean get() = kind == '9' || kind == 'a' || kind == '-'

                fun accepts(c: Char): Boolean = when (kind) {
                    '0', '9' -> c.isDigit()
                    'A', 'a' -> c.isLetter()
                    else -> c.isLetterOrDigit()
                }
            }

            // A character written as it is; a fixed one ({x}) also goes into the extracted value.
            class Literal(val char: Char, val fixed: Boolean) : Slot()
        }

        private val slots: List<Slot> = parse(format)

        private fun parse(format: String): List<Slot> {
            val slots = ArrayList<Slot>()
            var inBlock = false
            var inFixed = false
            for (c in format) {
                when {
                    !inBlock && !inFixed && c == '[' -> inBlock = true
                    inBlock && c == ']' -> inBlock = false
                    !inBlock && !inFixed && c == '{' -> inFixed = true
                    inFixed && c == '}' -> inFixed = false
                    inFixed -> slots.add(Slot.Literal(c, true))
                    inBlock && c in "09Aa_-" -> slots.add(Slot.Value(c))
                    else -> slots.add(Slot.Literal(c, false))
                }
            }
            return slots
        }

        /**
         * Formats text with the mask. Characters that fit no slot are dropped, and a literal the
         * text lacks is inserted. caret is the caret's place in text; the result gives its place
         * in the formatted text. With autocomplete and the caret at the end, the literals that
         * follow the last filled slot are added too.
         */
        fun apply(text: String, caret: Int, autocomplete: Boolean): Result {
            val formatted = StringBuilder()
            val extracted = StringBuilder()
            var index = 0
            var caretPosition = if (caret <= 0) 0 else -1
            var complete = true

            // Moves past one character of text, keeping track of where the caret goes.
            fun consume() {
                index++
                if (index == caret) caretPosition = formatted.length
            }

            var slot = 0
            while (slot < slots.size) {
                if (index >= text.length) break
                when (val current = slots[slot]) {
                    is Slot.Literal -> {
                        formatted.append(current.char)
                        if (current.fixed) extracted.append(current.char)
                        if (text[index] == current.char) consume()
                        slot++
                    }
                    is Slot.Value -> {
                        if (current.optional) {
                            if (current.accepts(text[index])) {
                                formatted.append(text[index])
                                extracted.append(text[index])
                                consume()
                            }
                            slot++
                        } else {
                            while (index < text.length && !current.accepts(text[index])) consume()
                            if (index < text.length) {
                                formatted.append(text[index])
                                extracted.append(text[index])
                                consume()
                                slot++
                            }
                        }
                    }
                }
            }
            // Text left over after the mask is full is dropped.
            while (index < text.length) consume()

            if (autocomplete && caret >= text.length) {
                while (slot < slots.size) {
                    val current = slots[slot] as? Slot.Literal ?: break
                    formatted.append(current.char)
                    if (current.fixed) extracted.append(current.char)
                    slot++
                }
                caretPosition = formatted.length
            }
            for (i in slot until slots.size) {
                val rest = slots[i]
                if (rest is Slot.Value && !rest.optional) complete = false
            }
            if (caretPosition < 0) caretPosition = formatted.length
            return Result(formatted.toString(), caretPosition, extracted.toString(), complete)
        }
    }
}
