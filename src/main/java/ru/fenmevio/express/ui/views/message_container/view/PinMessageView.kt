/*
 * Pinned-message variant of the container view: it inflates pin_message_view into itself and
 * limits the quoted body to one line.
 */
package ru.fenmevio.express.ui.views.message_container.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import ru.fenmevio.express.R

class PinMessageView : MessageContainerView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.pin_message_view, this, true)
    }

    override val maxLinesForText: Int
        get() = 1
}
