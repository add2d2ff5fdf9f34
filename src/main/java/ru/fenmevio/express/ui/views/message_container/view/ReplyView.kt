/*
 * Reply variant of the container view: it inflates reply_view into itself and allows three body
 * lines. showBackground puts the reply drawable on rl_reply_view.
 */
package ru.fenmevio.express.ui.views.message_container.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import kotlinx.android.synthetic.main.reply_view.view.*

import ru.fenmevio.express.R

class ReplyView : MessageContainerView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.reply_view, this, true)
    }

    override val maxLinesForText: Int
        get() = 3

    fun showBackground() {
        rl_reply_view.setBackgroundResource(R.drawable.reply)
    }
}
