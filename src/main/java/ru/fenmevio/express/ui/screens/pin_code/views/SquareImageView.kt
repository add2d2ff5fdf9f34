/*
 * Image view that lets normal measurement run first and then cuts its larger side down to the
 * smaller one, so the final size is square.
 */
package ru.fenmevio.express.ui.screens.pin_code.views

import android.content.Context
import android.util.AttributeSet

class SquareImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    androidx.appcompat.widget.AppCompatImageView(context, attrs, defStyleAttr){

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width: Int = measuredWidth
        val height: Int = measuredHeight

        // For example, 120x200 becomes 120x120, and 200x120 becomes 120x120; equal sides go
        // through the else branch unchanged.
        if (height > width) setMeasuredDimension(width, width)
        else setMeasuredDimension(height, height)
    }
}
