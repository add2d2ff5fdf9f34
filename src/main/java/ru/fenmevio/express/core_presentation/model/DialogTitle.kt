/*
 * A dialog entry made of an item id and a title, and it prints as its title text.
 */
package ru.fenmevio.express.core_presentation.model

open class DialogTitle(
    open val itemId: Int,
    open val title: CharSequence,
) {

    override fun toString(): String = title.toString()
}
