/*
 * Runs the action carried by a clicked action dialog title.
 */
package ru.fenmevio.express.ui.screens.chat

object ActionDialogTitleClickHandler : (ActionDialogTitle) -> Unit {

    override fun invoke(title: ActionDialogTitle) {
        title.action()
    }
}
