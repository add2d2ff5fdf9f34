/*
 * A single-line text field with a transparent background that sits inside a ConstraintLayout Flow
 * as its input. The init block gives it a new view id and layout params pinned to the flow's start
 * and end edges, so its width is capped by the flow and it sits at the start edge. A focus request
 * moves the cursor to the end before focusing. toggleHint either shows the stored hint or clears
 * it, and hintShown remembers which state was last asked for.
 */
package ru.fenmevio.express.core_presentation.views.chipflow

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ru.fenmevio.express.core_presentation.R
import ru.fenmevio.express.core_presentation.extensions.showKeyboard

class ChipInput @JvmOverloads constructor(attachToFlowId: Int,context: Context, attributeSet: AttributeSet?=null, hint:String?, textColor:Int = 0) : AppCompatMultiAutoCompleteTextView(context,attributeSet) {
    val hintText: String? = hint
    var hintShown: Boolean = false

    init {
        id = generateViewId()
        layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            startToStart = attachToFlowId
            endToEnd = attachToFlowId
            constrainedWidth = true
            horizontalBias = 0.0f
        }
        maxLines = 1
        textSize = 16f
        minWidth = 10
        // textColor is read as a color resource id, not as a color value.
        setTextColor(ContextCompat.getColor(context, textColor))
        setBackgroundColor(ContextCompat.getColor(context,R.color.transparent))
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        // Moving the cursor to the end first means that after focusing, any typing is added after
        // the text already there.
        setSelection(length()) // ставит курсор в конец строки
        return super.requestFocus(direction, previouslyFocusedRect)
    }

    fun toggleHint(toggle: Boolean){
        if (toggle) {
            hint = hintText
        }
        else if (hintShown) {
            val activity = context as? Activity
            hint = ""
            activity?.showKeyboard(this)
        }
        hintShown = toggle
    }

}
