/*
 * Overrides two positioning hooks of the Material text field. Each override reads the current text
 * length at the moment of the call and only then forwards the request.
 */
package ru.fenmevio.express.ui.views;

import android.content.Context;
import android.text.Selection;
import android.util.AttributeSet;

// Clamps cursor and span positions to the current text length.
public class TextInputEditText extends com.google.android.material.textfield.TextInputEditText {
    public TextInputEditText(Context context) { super(context);
    }

    public TextInputEditText(Context context, AttributeSet attrs) { super(context, attrs);
    }

    public TextInputEditText(Context context, AttributeSet attrs, int style) { super(context, attrs, style);
    }

    @Override
    public void setCursorPosition_internal(int start, int end) {
        // Math.min only lowers values. With length 5, start 2 and end 7 give a selection from 2 to
        // 5, while an offset already within range, or a negative one, passes through as is.
        int length = getText().length();
        Selection.setSelection(getText(), Math.min(start, length), Math.min(end, length));
    }

    /**
     * Both ends are clamped. With length 5, end 9 becomes 5.
     */
    @Override
    public void setSpan_internal(Object span, int start, int end, int spanInclusion) {
        // The span object and its inclusion flags are forwarded untouched; only the two offsets
        // change.
        int length = getText().length();
        getText().setSpan(span, Math.min(start, length), Math.min(end, length), spanInclusion);
    }
}
