/*
 * Wraps a button and a progress bar from one layout so a single view can show a label or a
 * spinner. The label comes from the buttonText attribute or setButtonText and is cached in
 * buttonText, because setLoading(true) clears the visible text and setLoading(false) puts the
 * cached label back. Clicks and enabled state are passed on to the inner button.
 */
package ru.fenmevio.express.core_presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import ru.fenmevio.express.core_presentation.R

open class ProgressButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Cached label; setLoading(false) restores it.
     */
    private var buttonText: CharSequence? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.button_with_progress, this, true)

        context.theme.obtainStyledAttributes(attrs, R.styleable.ProgressButton, defStyleAttr, 0)
            .apply {
                // null when the attribute is missing, which leaves the button blank.
                buttonText = getString(R.styleable.ProgressButton_buttonText)
            }

        findViewById<Button>(R.id.button).text = buttonText
    }

    fun setButtonClickListener(listener: OnClickListener) {
        findViewById<Button>(R.id.button).setOnClickListener(listener)
    }

    fun setButtonText(textResId: Int) {
        buttonText = context.getString(textResId)
        findViewById<Button>(R.id.button).text = buttonText
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        findViewById<Button>(R.id.button).isEnabled = enabled
    }

    /**
     * Loading disables the button and clears its text while the bar shows; ending it always
     * re-enables the button, whatever setEnabled set before.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            findViewById<Button>(R.id.button).isEnabled = false
            findViewById<Button>(R.id.button).text = null
            findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
        } else {
            findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
            findViewById<Button>(R.id.button).text = buttonText
            findViewById<Button>(R.id.button).isEnabled = true
        }
    }
}
