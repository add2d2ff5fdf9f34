/*
 * Turns each emitted flag into a toolbar update through SetMenuFlagReducer.
 */
package ru.fenmevio.express.ui.screens.chat

private class MenuFlagCollector(private val model: ChatViewModel) {

    suspend operator fun invoke(flag: Boolean) {
        model.updateToolbarState(SetMenuFlagReducer(flag))
    }

}
