/*
 * A FrameLayout that measures its height with the width spec, making each cell as tall as it is
 * wide; the three constructors match FrameLayout's for creation in code and from XML.
 */
package ru.fenmevio.express.content_picker.presentation.fragment.items

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SquareFrameLayout : FrameLayout{

    constructor(context: Context) : super(context)

    // Height follows the width to keep the layout square
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
