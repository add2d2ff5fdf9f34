/*
 * A row of dot images that shows how many PIN digits have been entered. setPinLength rebuilds the
 * row to a given count by reusing existing dot views and inflating the rest, then resets every dot
 * to empty. refresh then fills the first n dots. The drawables come from XML attributes, with
 * bundled fallbacks. They stay null when the view is built without attributes, unless they are
 * assigned later.
 */
package ru.fenmevio.express.feature_pin_code.presentation.pin_code.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import ru.fenmevio.express.feature_pin_code.R

class PinCodeDotView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private var dotViews: MutableList<ImageView> = ArrayList()
    var emptyDotDrawable: Drawable? = null
    var fullDotDrawable: Drawable? = null

    /**
     * Dot i is full when i < pinLength. With four dots, pinLength 2 fills dots 0 and 1 and leaves
     * 2 and 3 empty; zero or a negative value empties all of them.
     */
    fun refresh(pinLength: Int) {
        for (i in dotViews.indices) {
            if (pinLength - 1 >= i) {
                dotViews.get(i).setImageDrawable(fullDotDrawable)
            } else {
                dotViews.get(i).setImageDrawable(emptyDotDrawable)
            }
        }
    }

    fun setPinLength(pinLength: Int) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val oldDotViews = dotViews
        // Detaching every child first lets the reused dots be added again, because a view that
        // already has a parent cannot be added to another one.
        this.findViewById<LinearLayout>(R.id.round_container).removeAllViews()
        val newDotViews = ArrayList<ImageView>(pinLength)
        // A zero or negative pinLength gives an empty range, which leaves no dots.
        for (index in 0..pinLength - 1) {
            val newDotView = if (index < oldDotViews.size) oldDotViews[index] else inflater.inflate(
                R.layout.view_round,
                this.findViewById<LinearLayout>(R.id.round_container),
                false
            ) as ImageView
            this.findViewById<LinearLayout>(R.id.round_container).addView(newDotView)
            newDotViews.add(newDotView)
        }
        // oldDotViews refers to this same list, so clearing must wait until the new list has been
        // built from it.
        dotViews.clear()
        dotViews.addAll(newDotViews)
        refresh(0)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_pin_code_dot, this, true)
        if (attrs != null && !isInEditMode) {
            val a = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.PinCodeDotView, defStyleAttr, 0
            )
            emptyDotDrawable = a.getDrawable(R.styleable.PinCodeDotView_lp_empty_pin_dot)
            if (emptyDotDrawable == null) emptyDotDrawable = ContextCompat.getDrawable(
                context,
                R.drawable.pin_code_dot_dark_round_empty
            )
            fullDotDrawable = a.getDrawable(R.styleable.PinCodeDotView_lp_full_pin_dot)
            if (fullDotDrawable == null) fullDotDrawable = ContextCompat.getDrawable(
                context,
                R.drawable.pin_code_dot_dark_round_full
            )
            a.recycle()
            dotViews = ArrayList()
        }
    }
}
