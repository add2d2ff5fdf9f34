/*
 * Extends DialogTitle with a no-argument action lambda and passes the item id and title on to the
 * base constructor.
 */
package ru.fenmevio.express.ui.screens.chat

import ru.fenmevio.express.core_presentation.model.DialogTitle

data class ActionDialogTitle(
    override val itemId: Int,
    override val title: CharSequence,
    val action: () -> Unit
) : DialogTitle(itemId, title) {
}
