/*
 * Opens the sticker pack dialog for the given pack id.
 */
package ru.fenmevio.express.ui.screens.chat

class StickerPackDialogAction(
    private val fragment: ChatFragment
) : (String) -> Unit {

    override fun invoke(stickerPackId: String) {
        fragment.openStickerPackDialog(stickerPackId)
    }
}
